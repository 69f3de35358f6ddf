/*
 * Robolectric tests that drive the key's dialog activities against a DkcServer and then check both
 * the server's tables and the local vehicle database. Before each test the server is started
 * signed in and the vehicle DAO is taken; after each test the server is stopped. The dialogs
 * finish only once their server calls come back, so every check on a result waits in await. await
 * polls a condition and idles the main looper between checks, so that callbacks posted to that
 * looper run.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvatec.hyundai.digitalcarkey.DkcFixture;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.PinAuthActivity;
import com.google.gson.JsonObject;

import dkcserver.DkcServer;

import evreza.tee.storage.DeviceIdProvider;
import evreza.tee.storage.TeeStorageTest;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The key's life dialogs against the DKC stand-in server: pause/resume, reset, sync, terminate, a new key's popup.
 */
@RunWith(RobolectricTestRunner.class)
public class EvreZaDialogsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private DkcServer server;
    private VehicleInfoDao dao;

    @Before
    public void startServer() throws Exception {
        // startSignedIn both starts the server and signs the app in, so the dialogs' requests
        // reach it as the fixture's user.
        server = DkcFixture.startSignedIn(app);
        dao = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 200 times with a 25 ms sleep each time, about 5 seconds in all, and idles the
     * main looper every round; the final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int n = 0; n < 200 && !done.getAsBoolean(); n++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Stores a bare vehicle whose uid is "uid-" plus vin, for example uid-GONEVIN0000000002, and
     * returns it so it can be passed as an extra.
     */
    private VehicleInfo storeCar(String vin) {
        VehicleInfo car = new VehicleInfo();
        car.vin = vin;
        car.uid = "uid-" + vin;
        dao.add(car);
        return car;
    }

    /** The pause dialog as the home screen opens it after the PIN check that answered controlToken; its result. */
    private int pauseOnce(String controlToken) throws InterruptedException {
        // A null controlToken is still put as the extra, with a null value. The save button starts
        // the pause or resume, and the result code is read once the dialog is finishing.
        EvreZaPauseDialog dialog = Robolectric.buildActivity(EvreZaPauseDialog.class, new Intent(app, EvreZaPauseDialog.class)
                .putExtra(PinAuthActivity.EXTRA_CONTROL_TOKEN, controlToken)).setup().get();
        dialog.findViewById(R.id.btn_save).performClick();
        await(dialog::isFinishing);
        return shadowOf(dialog).getResultCode();
    }

    @Test
    public void pauseMakesTheServerReportThePauseAndResumeWithThePinUndoesIt() throws Exception {
        // The first call pauses without any token, after which pausedUsers holds exactly one
        // entry.
        assertEquals(Activity.RESULT_OK, pauseOnce(null));
        assertEquals(app.getString(R.string.evreza_paused), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.state.table("pausedUsers").size());
        // Resuming needs the control token of a passed PIN check; refused, the dialog reports the failure.
        assertEquals(Activity.RESULT_CANCELED, pauseOnce(null));
        assertEquals(1, server.state.table("pausedUsers").size());
        // passPin gives the token of a PIN check the server accepted; with it the same dialog
        // resumes the key and empties pausedUsers.
        assertEquals(Activity.RESULT_OK, pauseOnce(DkcFixture.passPin()));
        assertEquals(app.getString(R.string.evreza_resumed), ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.table("pausedUsers").isEmpty());
    }

    @Test
    public void resetAfterThePinDeletesAllKeysOfTheVehicle() throws Exception {
        // One phoneKeys row for the fixture VIN gives the reset something to delete on the server.
        JsonObject key = new JsonObject();
        key.addProperty("carVin", DkcFixture.VIN);
        server.state.table("phoneKeys").add(key);
        VehicleInfo car = storeCar(DkcFixture.VIN);
        // The stored car is passed as the "vehicleInfo" extra. OK does not reset at once but opens
        // PinAuthActivity.
        EvreZaResetDialog dialog = Robolectric.buildActivity(EvreZaResetDialog.class,
                new Intent(app, EvreZaResetDialog.class).putExtra("vehicleInfo", car)).setup().get();
        dialog.findViewById(R.id.btn_pop_ok_textview).performClick();
        Intent pin = shadowOf(dialog).getNextStartedActivity();
        assertEquals(PinAuthActivity.class.getName(), pin.getComponent().getClassName());

        // Without a PIN checked by the server, nothing is deleted.
        shadowOf(dialog).receiveResult(pin, Activity.RESULT_OK, new Intent());
        // The toast is the only visible sign that the refused reset was handled; the dialog stays
        // open and the key row remains.
        await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(dialog.isFinishing());
        assertEquals(1, server.state.table("phoneKeys").size());

        shadowOf(dialog).receiveResult(pin, Activity.RESULT_OK,
                new Intent().putExtra(PinAuthActivity.EXTRA_CONTROL_TOKEN, DkcFixture.passPin()));
        // With an accepted token the dialog finishes with RESULT_OK, the server's phoneKeys are
        // cleared and the local record for the VIN is gone.
        await(dialog::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertTrue(server.state.table("phoneKeys").isEmpty());
        assertNull(dao.getVehicleInfo(DkcFixture.VIN));
    }

    @Test
    public void syncBringsTheLocalKeysToTheServersList() throws Exception {
        // There are two local cars: the fixture VIN, which survives the sync, and a VIN that the
        // sync removes.
        storeCar(DkcFixture.VIN);
        storeCar("GONEVIN0000000002");
        // The sync starts during setup with no click; targets[0] names the removed vehicle.
        EvreZaSyncDialog dialog = Robolectric.buildActivity(EvreZaSyncDialog.class).setup().get();
        await(dialog::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals("GONEVIN0000000002", dialog.targets[0]);
        assertNull(dao.getVehicleInfo("GONEVIN0000000002"));
        assertNotNull(dao.getVehicleInfo(DkcFixture.VIN));
    }

    @Test
    public void terminateUninstallsTheKeyAndForgetsTheVehicles() throws Exception {
        storeCar(DkcFixture.VIN);
        // setUpTee prepares the TEE storage before terminating; afterwards DeviceIdProvider
        // reports NOT_INSTALLED.
        TeeStorageTest.setUpTee(app);
        EvreZaTerminateDialog dialog = Robolectric.buildActivity(EvreZaTerminateDialog.class).setup().get();
        dialog.findViewById(R.id.btn_rspa_linearlayout).performClick();
        await(dialog::isFinishing);
        // The latest toast text is the assertion's message, so a failed terminate shows what the
        // dialog reported.
        assertEquals(ShadowToast.getTextOfLatestToast(), Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        // The server's record for the fixture email is no longer enrolled, and every local vehicle
        // is deleted.
        assertFalse(server.state.users.get(DkcFixture.EMAIL).enrolled);
        assertEquals(DeviceIdProvider.InstallState.NOT_INSTALLED, DeviceIdProvider.getInstance().installState);
        assertTrue(dao.getAll().isEmpty());
    }

    @Test
    public void aNewKeyNoticeShowsItsPopupAndStoresTheKey() throws Exception {
        VehicleInfo issued = new VehicleInfo();
        issued.vin = DkcFixture.VIN;
        // The popup reads its vehicle from this static field, so the field has to be set before
        // the activity is built.
        NewVehicleNotifyDialog.vehicleInfo = issued;
        NewVehicleNotifyDialog popup = Robolectric.buildActivity(NewVehicleNotifyDialog.class).setup().get();
        popup.findViewById(R.id.btn_remote_start_linearlayout).performClick();
        // The notice that the keys are up to date comes once the key is stored.
        String done = app.getString(R.string.evreza_done);
        // Waits until the latest dialog is showing and the first child of its content view is a
        // TextView whose text equals evreza_done; each condition guards the casts and lookups
        // after it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.content) != null
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0) instanceof TextView
                && done.contentEquals(((TextView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getText()));
        // carName "Test Car" is in the stored record even though the VehicleInfo given to the
        // popup held only a vin.
        assertEquals("Test Car", dao.getVehicleInfo(DkcFixture.VIN).carName);
        // The popup closes with the notice.
        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the notice lets the popup's close run on the main looper, after which the
        // popup is finishing with RESULT_OK.
        ShadowLooper.idleMainLooper();
        assertTrue(popup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
    }
}
