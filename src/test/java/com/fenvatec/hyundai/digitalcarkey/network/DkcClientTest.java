package com.fenvatec.hyundai.digitalcarkey.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenvatec.hyundai.digitalcarkey.DkcFixture;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.fenvatec.hyundai.digitalcarkey.nfc.IauResponseType;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;

import dkcserver.DkcServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DkcClientTest {

    private Application app;
    private DkcServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = DkcFixture.start(app);
        DkcFixture.signIn(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String latestToast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aServerErrorReachesAScreenAsTheAppsMessageButNotABackgroundCaller() {
        VehicleInfo notMine = new VehicleInfo();
        notMine.vin = "KMHOTHER000000002";
        assertFalse(DKCWrapper.a(DKCWrapper.ReqCode.BLE_CONNECTION_SERVICE, app, notMine));
        assertNull(latestToast());

        assertFalse(DKCWrapper.a(DKCWrapper.ReqCode.VEHICLE_DETAIL_ACTIVITY, app, notMine));
        assertEquals(DKC_E_Type.ERR_9013.description, latestToast());

        server.stop();
        assertFalse(DKCWrapper.a(DKCWrapper.ReqCode.VEHICLE_DETAIL_ACTIVITY, app, notMine));
        assertEquals(app.getString(R.string.dkc_error_network), latestToast());
    }

    @Test
    public void theCarsClockCheckGetsTheServersTimeForItsOwnVehicleOnly() {
        ResponseApdu answer = DKCWrapper.dkcReqGetCurrentTime(app, "A", DkcFixture.VIN, new byte[]{1, 2, 3, 4});
        assertEquals(WellKnownSW.SUCCESS.getSW(), answer.getSw());
        byte[] data = answer.getResponseData();
        assertArrayEquals(IauResponseType._29.toByteArray(), Arrays.copyOf(data, 2));
        assertTrue(new String(data, 2, data.length - 2).matches("20\\d{12}"));

        assertEquals(WellKnownSW.ERROR_CONDITIONS_OF_USE_NOT_SATISFIED.getSW(),
                DKCWrapper.dkcReqGetCurrentTime(app, "A", "KMHOTHER000000002", new byte[]{1}).getSw());
    }

    @Test
    public void theCarImageIsDownloadedIntoItsFileAndAMissingOneLeavesNone() throws Exception {
        File image = new File(app.getFilesDir(), "car_images/" + DkcFixture.CAR_UID + ".png");
        assertTrue(DKCWrapper.a(app, image, DkcFixture.CAR_UID, DKCWrapper.ReqCode.VEHICLE_DETAIL_ACTIVITY));
        assertArrayEquals(server.state.files.get("/images/" + DkcFixture.CAR_UID + ".png"),
                Files.readAllBytes(image.toPath()));

        File missing = new File(app.getFilesDir(), "car_images/none.png");
        assertFalse(DKCWrapper.a(app, missing, "none", DKCWrapper.ReqCode.VEHICLE_DETAIL_ACTIVITY));
        assertFalse(missing.exists());
    }
}
