/*
 * Calls DKCWrapper against the DkcFixture server with the fixture user signed in. How a failure
 * shows depends on the ReqCode: screen callers get a toast, while the BLE service caller gets
 * none. Covered here are the car clock APDU, a key holder's refresh of a shared car, car image
 * download, the phone key list and the car status sync. Several tests stop the server partway
 * through to reach the network failure path; tearDown then stops it a second time.
 */
package com.fenvatec.hyundai.digitalcarkey.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import a.d_2;

import android.app.Application;

import com.fenvatec.hyundai.digitalcarkey.DkcFixture;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.fenvatec.hyundai.digitalcarkey.nfc.IauResponseType;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyStatus;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleStatus;
import com.fenvatec.hyundai.digitalcarkey.storage.room.OfflineVehicleStatusData;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.VehicleDetailActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.VehicleDetailActivity$2;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.JsonObject;
import com.welvara.evreza.securestorage.utils.HexStringConverter;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;

import common.UiThreadExecutor;

import dkcserver.DkcServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class DkcClientTest {

    private Application app;
    private DkcServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = DkcFixture.startSignedIn(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String latestToast() {
        // Toasts are shown through the main looper, so it is idled first; the answer is null when
        // no toast was shown.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aServerErrorReachesAScreenAsTheAppsMessageButNotABackgroundCaller() {
        VehicleInfo notMine = new VehicleInfo();
        notMine.vin = "OTHERVIN000000002";
        // A VIN the user does not have fails; from this background caller the failure stays
        // silent.
        assertFalse(DKCWrapper.reqCarInfo(DKCWrapper.ReqCode.BLE_CONNECTION_SERVICE, app, notMine));
        assertNull(latestToast());

        assertFalse(DKCWrapper.reqCarInfo(DKCWrapper.ReqCode.VEHICLE_DETAIL_ACTIVITY, app, notMine));
        // The same failure from a screen caller shows the app's text for error 9013, not the
        // server's own message.
        assertEquals(DKC_E_Type.ERR_9013.description, latestToast());

        server.stop();
        // With the server down, the screen caller gets the app's network error string instead.
        assertFalse(DKCWrapper.reqCarInfo(DKCWrapper.ReqCode.VEHICLE_DETAIL_ACTIVITY, app, notMine));
        assertEquals(app.getString(R.string.dkc_error_network), latestToast());
    }

    @Test
    public void theCarsClockCheckGetsTheServersTimeForItsOwnVehicleOnly() {
        // The answer data is the two bytes of IauResponseType._29 followed by fourteen digits
        // starting with "20", as the regex checks.
        ResponseApdu answer = DKCWrapper.dkcReqGetCurrentTime(app, "A", DkcFixture.VIN, new byte[]{1, 2, 3, 4});
        assertEquals(WellKnownSW.SUCCESS.getSW(), answer.getSw());
        byte[] data = answer.getResponseData();
        assertArrayEquals(IauResponseType._29.toByteArray(), Arrays.copyOf(data, 2));
        assertTrue(new String(data, 2, data.length - 2).matches("20\\d{12}"));

        // A VIN the user does not have is answered with the conditions-of-use status word and no
        // time.
        assertEquals(WellKnownSW.ERROR_CONDITIONS_OF_USE_NOT_SATISFIED.getSW(),
                DKCWrapper.dkcReqGetCurrentTime(app, "A", "OTHERVIN000000002", new byte[]{1}).getSw());
    }

    @Test
    public void aKeyHoldersRefreshOfTheSharedCarReadsItAsShared() throws Exception {
        DkcFixture.shareWithHolder(server);
        // Logging in as the holder makes the next call run as the key holder instead of the owner.
        CCSP.getInstance().login(app, DkcFixture.HOLDER, DkcFixture.PASSWORD);
        VehicleDetailActivity detail = Robolectric.buildActivity(VehicleDetailActivity.class).get();
        detail.vehicleInfo = new VehicleInfo();
        detail.vehicleInfo.vin = DkcFixture.VIN;
        // VehicleDetailActivity$2 is run directly as a callable, with only vehicleInfo.vin set. It
        // fills in the name from the server and marks the holder as not the owner driver.
        assertEquals(Boolean.TRUE, new VehicleDetailActivity$2(detail).call());
        assertEquals("Test Car", detail.vehicleInfo.carName);
        assertFalse(detail.vehicleInfo.isOwnerDriver);
    }

    @Test
    public void theCarImageIsDownloadedIntoItsFileAndAMissingOneLeavesNone() throws Exception {
        File image = new File(app.getFilesDir(), "car_images/" + DkcFixture.CAR_UID + ".png");
        assertTrue(DKCWrapper.downloadCarImage(app, image, DkcFixture.CAR_UID, DKCWrapper.ReqCode.VEHICLE_DETAIL_ACTIVITY));
        // The saved file must match the server's bytes exactly.
        assertArrayEquals(server.state.files.get("/images/" + DkcFixture.CAR_UID + ".png"),
                Files.readAllBytes(image.toPath()));

        File missing = new File(app.getFilesDir(), "car_images/none.png");
        assertFalse(DKCWrapper.downloadCarImage(app, missing, "none", DKCWrapper.ReqCode.VEHICLE_DETAIL_ACTIVITY));
        // A failed download answers false and leaves no file at the target path.
        assertFalse(missing.exists());
    }

    private static JsonObject phoneKey(String vin, String index, String status) {
        JsonObject key = new JsonObject();
        key.addProperty("carVin", vin);
        // Every d_2 field from 23 to 34 is first set to "", then 23 takes the index and 24 the
        // status.
        for (int field = 23; field <= 34; field++) {
            key.addProperty(d_2.get(String.valueOf(field)), "");
        }
        key.addProperty(d_2.get("23"), index);
        key.addProperty(d_2.get("24"), status);
        return key;
    }

    @Test
    public void thePhoneKeyListComesSortedByStatusAndOfflineRunsTheOfflineAction() throws Exception {
        // Four rows: three for the fixture VIN and one for another car, which must not be listed.
        server.state.table("phoneKeys").addAll(Arrays.asList(phoneKey(DkcFixture.VIN, "1", "C"),
                phoneKey(DkcFixture.VIN, "2", "P"), phoneKey("OTHERVIN000000002", "3", "P"),
                phoneKey(DkcFixture.VIN, "4", "S")));
        List<PhoneKeyInfo> keys = new ArrayList<>();
        // ran[0] records the action run on offline, ran[1] the action that ends each request; both
        // are reset each round.
        boolean[] ran = new boolean[2];
        for (int round = 0; round < 2; round++) {
            ran[0] = false;
            ran[1] = false;
            DKCWrapper.reqPhoneKeyList(DKCWrapper.ReqCode.PANEL_FRAGMENT, app,
                    MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()), new UiThreadExecutor(),
                    () -> ran[0] = true, keys, DkcFixture.VIN, () -> ran[1] = true);
            // Up to 200 waits of 20 ms, idling the main looper so callbacks posted through
            // UiThreadExecutor can run.
            for (int i = 0; i < 200 && !ran[1]; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(ran[1]);
            // The offline action runs only in round 1, when the server is down.
            assertEquals(round == 1, ran[0]);
            List<PhoneKeyStatus> statuses = new ArrayList<>();
            for (PhoneKeyInfo key : keys) {
                statuses.add(key.status);
            }
            // keys is not cleared between rounds, yet still holds exactly three entries. The
            // request therefore replaces the list's contents, in the order SHARING, USE, DELETING,
            // both times.
            assertEquals(Arrays.asList(PhoneKeyStatus.SHARING, PhoneKeyStatus.USE, PhoneKeyStatus.DELETING), statuses);
            server.stop();
        }
    }

    @Test
    public void aStatusSyncReachesTheServerOrIsKeptForTheNextStart() {
        // Built from the server's own vehicle row, so the VIN is the fixture's.
        VehicleInfo vehicle = new VehicleInfo(server.state.table("vehicles").get(0));
        byte[] status = new byte[32];
        status[0] = 1;
        vehicle.status = new VehicleStatus(VehicleStatus.EventType.RKE_LOCK, System.currentTimeMillis(), status, null);
        DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().add(vehicle);
        assertTrue(DKCWrapper.syncCarInfo(app, VehicleStatus.EventType.RKE_LOCK.toString(), vehicle));
        JsonObject car = server.state.table("vehicles").get(0);
        // The server keeps the 32 status bytes as a hex string, together with the event type.
        assertEquals(HexStringConverter.hexToString(status), car.get("carInfo").getAsString());
        assertEquals(VehicleStatus.EventType.RKE_LOCK.toString(), car.get("eventType").getAsString());
        // A sync that reaches the server leaves nothing in the offline table.
        assertTrue(DatabaseHolder.getInstance().getDatabase().offlineVehicleStatusDao().getAll().isEmpty());

        server.stop();
        assertFalse(DKCWrapper.syncCarInfo(app, VehicleStatus.EventType.RKE_LOCK.toString(), vehicle));
        // After a failed sync, exactly one offline row holds the VIN with offlineYn "Y", kept for
        // a later start.
        List<OfflineVehicleStatusData> kept = DatabaseHolder.getInstance().getDatabase().offlineVehicleStatusDao().getAll();
        assertEquals(1, kept.size());
        assertEquals(DkcFixture.VIN, kept.get(0).vin);
        assertEquals("Y", kept.get(0).offlineYn);
    }
}
