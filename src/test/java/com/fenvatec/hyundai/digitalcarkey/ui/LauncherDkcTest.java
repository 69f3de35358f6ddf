/*
 * Drives the launcher from AppStartTest.launch through the PIN or login screen to
 * DefaultMainActivity. Each test has its own DkcServer from DkcFixture, and every permission in
 * CheckPermissionsActivity.permissions is granted. Each test polls for the next activity started
 * for a result, feeds that screen's result back with receiveResult and polls again. It then checks
 * what the launcher left in the Room database, the app's files directory and the server's tables.
 * tearDown waits for DeviceIdProvider's set-up to complete before stopping the server.
 */
package com.fenvatec.hyundai.digitalcarkey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;
import android.widget.EditText;

import a.d_2;

import com.fenvatec.hyundai.digitalcarkey.DkcFixture;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;
import com.fenvatec.hyundai.digitalcarkey.network.CCSP;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.room.OfflineVehicleStatusData;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.CheckPermissionsActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.HiddenMenuActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.NativeLoginActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.PinAuthActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.DefaultMainActivity;
import com.google.gson.JsonObject;

import dkcserver.DkcServer;

import evreza.tee.storage.DeviceIdProvider;
import evreza.tee.storage.TeeStorageTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The launcher's steps that talk to the DKC server, against the stand-in, on a phone whose permissions are granted.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherDkcTest {

    private Application app;
    /**
     * Created in setUp and stopped in tearDown. Tests read and edit its state tables directly.
     */
    private DkcServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before any launch, so every test starts on a phone that already holds the
        // permissions the permissions screen asks for.
        shadowOf(app).grantPermissions(CheckPermissionsActivity.permissions);
        server = DkcFixture.start(app);
    }

    @After
    public void tearDown() throws InterruptedException {
        // The launcher's TEE set-up runs on: it ends here, not in a later test (the TEE's provider is one per process).
        TeeStorageTest.await(() -> DeviceIdProvider.getInstance().isSetupComplete(app));
        server.stop();
    }

    /**
     * The next screen activity starts, once its background steps got there.
     */
    private static ShadowActivity.IntentForResult next(Activity activity) throws InterruptedException {
        // Polls up to 400 times with 50 ms sleeps, about 20 seconds. Each round idles the main
        // looper so callbacks posted by background steps can run, and it returns the first
        // activity started for a result. Otherwise the test fails.
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            // Robolectric removes each intent it returns from its list, so two calls to next give
            // the PIN screen first and then the main screen.
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no next screen");
    }

    @Test
    public void aSignedInUserPassesThePinAndTheServersStepsToTheMainScreenSendingWhatWasKeptOffline() throws Exception {
        DkcFixture.signIn(app);
        // An offline status row for the fixture's VIN is stored before launch. The final asserts
        // expect it on the server and gone locally.
        OfflineVehicleStatusData offline = new OfflineVehicleStatusData();
        offline.vin = DkcFixture.VIN;
        offline.timestamp = "20260101120000";
        offline.offlineYn = "Y";
        DatabaseHolder.getInstance().getDatabase().offlineVehicleStatusDao().insert(offline);
        Activity intro = AppStartTest.launch(true, true);
        ShadowActivity.IntentForResult pin = next(intro);
        assertEquals(PinAuthActivity.class.getName(), pin.intent.getComponent().getClassName());
        assertEquals(RequestCodeCollection.REQ_CODE_PIN_INTRO, pin.requestCode);
        // RESULT_OK is what the launcher receives from a passed PIN check; after it, the launcher
        // runs its server steps and opens the main screen.
        shadowOf(intro).receiveResult(pin.intent, Activity.RESULT_OK, null);

        assertEquals(DefaultMainActivity.class.getName(), next(intro).intent.getComponent().getClassName());
        VehicleInfo vehicle = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getVehicleInfo(DkcFixture.VIN);
        assertNotNull(vehicle);
        // The launcher's steps leave the car image, named after CAR_UID, and the certificate file
        // in the app's files directory.
        assertTrue(new File(app.getFilesDir(), "car_images/" + DkcFixture.CAR_UID + ".png").exists());
        assertTrue(new File(app.getFilesDir(), "dkc_certificate.der").exists());
        // Exactly one row each in the server's compatibility and offlineStatus tables. Together
        // with the empty local table below, this shows the offline row was sent and then cleared.
        assertEquals(1, server.state.table("compatibility").size());
        assertEquals(1, server.state.table("offlineStatus").size());
        assertTrue(DatabaseHolder.getInstance().getDatabase().offlineVehicleStatusDao().getAll().isEmpty());
    }

    @Test
    public void aKeyHoldersSharedCarStaysOnThePhoneAtTheNextStartAndIsNotTheirMainVehicleUntilRevoked() throws Exception {
        VehicleInfo own = new VehicleInfo();
        // The holder's own car. The server gets a copy of the fixture's vehicle row under this
        // VIN, with a new carUid and the holder as owner.
        own.vin = "HOLDERVIN00000002";
        // The fixture's driver shared their car (their main one) with the holder's phone.
        JsonObject key = DkcFixture.shareWithHolder(server);
        // The copy and insert happen while holding server.state's lock, so other code
        // synchronizing on the state sees the new vehicle row whole.
        synchronized (server.state) {
            // deepCopy leaves the fixture's vehicle row unchanged while the copy takes the new
            // VIN, carUid and owner.
            JsonObject car = server.state.table("vehicles").get(0).deepCopy();
            car.addProperty("carVin", own.vin);
            car.addProperty("carUid", "car-0002");
            car.addProperty("ownerEmail", DkcFixture.HOLDER);
            server.state.table("vehicles").add(car);
        }
        HmaDKDataStorage.singletonInstance = null; // a new phone: no main vehicle kept from an earlier test
        // Signing in as the holder and loading the profile comes before the key requests, so those
        // requests run as the holder.
        CCSP.getInstance().login(app, DkcFixture.HOLDER, DkcFixture.PASSWORD);
        CCSP.getInstance().getUserProfile(app);
        VehicleInfo shared = new VehicleInfo();
        shared.vin = DkcFixture.VIN;
        // The holder's phone takes its own car's key, then the shared one, as the new-key popups do.
        EvreZaController.reqCarKey(app, own);
        EvreZaController.reqCarKey(app, shared);
        VehicleInfoDao dao = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao();
        // Right after the keys are taken, the shared car is not marked as the main vehicle.
        assertFalse(dao.getVehicleInfo(DkcFixture.VIN).isMainVehicle);

        Activity intro = AppStartTest.launch(true, true);
        ShadowActivity.IntentForResult pin = next(intro);
        shadowOf(intro).receiveResult(pin.intent, Activity.RESULT_OK, null);
        assertEquals(DefaultMainActivity.class.getName(), next(intro).intent.getComponent().getClassName());
        // At the next start the shared car is kept, neither owner-driver nor main, while the
        // holder's own car is the main one.
        VehicleInfo kept = dao.getVehicleInfo(DkcFixture.VIN);
        assertNotNull(kept);
        assertFalse(kept.isOwnerDriver);
        assertFalse(kept.isMainVehicle);
        assertTrue(dao.getVehicleInfo(own.vin).isMainVehicle);

        // The owner revokes the key (/dkc/deletePhoneKey marks it "C"): the holder's next start no longer has the car.
        key.addProperty(d_2.get("24"), "C");
        Activity again = AppStartTest.launch(true, true);
        // The PIN screen from next() is answered with RESULT_OK in one step, as on the first
        // launch.
        shadowOf(again).receiveResult(next(again).intent, Activity.RESULT_OK, null);
        assertEquals(DefaultMainActivity.class.getName(), next(again).intent.getComponent().getClassName());
        // Only the revoked shared car is gone; the holder's own car stays.
        assertNull(dao.getVehicleInfo(DkcFixture.VIN));
        assertNotNull(dao.getVehicleInfo(own.vin));
    }

    @Test
    public void aNewUserWhoSetsTheServerInTheHiddenMenuAndSignsInGetsNoPinBeforeTheMainScreen() throws Exception {
        // Without PREF_DKC_URL the launcher's first screen is the login screen, as the last test
        // asserts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove(HttpRequest.PREF_DKC_URL).commit();
        Activity intro = AppStartTest.launch(true, true);
        ShadowActivity.IntentForResult login = next(intro);
        // The login screen is built from the launcher's intent and given intro as its caller,
        // since intro never really started it.
        NativeLoginActivity screen = Robolectric.buildActivity(NativeLoginActivity.class, login.intent).setup().get();
        shadowOf(screen).setCallingActivity(intro.getComponentName());
        // Five taps on the hidden button start HiddenMenuActivity for a result.
        for (int n = 0; n < 5; n++) {
            screen.findViewById(R.id.btn_hidden_menu).performClick();
        }
        HiddenMenuActivity menu = Robolectric.buildActivity(HiddenMenuActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        // The second radio button and the fixture server's URL are set in the menu before a(null)
        // is called and the login goes ahead.
        menu.radioGroup.check(R.id.rg_btn2);
        menu.urlEditText.setText(server.url());
        menu.a(null);
        ((EditText) screen.findViewById(R.id.login_id)).setText(DkcFixture.EMAIL);
        ((EditText) screen.findViewById(R.id.login_pass)).setText(DkcFixture.PASSWORD);
        screen.findViewById(R.id.btn_login).performClick();
        // Up to 200 rounds of 50 ms, about 10 seconds, waiting for the login screen to finish
        // after its request.
        for (int n = 0; n < 200 && !screen.isFinishing(); n++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The login screen's own result code goes back to intro. The next screen must be the main
        // one, with no PIN screen in between.
        shadowOf(intro).receiveResult(login.intent, shadowOf(screen).getResultCode(), null);

        assertEquals(DefaultMainActivity.class.getName(), next(intro).intent.getComponent().getClassName());
    }

    @Test
    public void withoutADkcUrlTheLoginComesFirstAndASignedInUserStartsOffline() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove(HttpRequest.PREF_DKC_URL).commit();
        Activity intro = AppStartTest.launch(true, true);
        ShadowActivity.IntentForResult login = next(intro);
        assertEquals(NativeLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // With no URL the launcher asks for login with REQ_CODE_NATIVE_FIRST_LOGIN, and cancelling
        // that login finishes intro.
        assertEquals(RequestCodeCollection.REQ_CODE_NATIVE_FIRST_LOGIN, login.requestCode);
        shadowOf(intro).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertTrue(intro.isFinishing());

        // The URL is set only for signing in and is then removed, leaving a signed-in user and a
        // launcher with no server URL.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(HttpRequest.PREF_DKC_URL, server.url()).commit();
        DkcFixture.signIn(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove(HttpRequest.PREF_DKC_URL).commit();
        Activity offline = AppStartTest.launch(true, true);
        assertEquals(DefaultMainActivity.class.getName(), next(offline).intent.getComponent().getClassName());
        // The offline start is announced by the intro_offline_start toast.
        assertEquals(app.getString(R.string.intro_offline_start), ShadowToast.getTextOfLatestToast());
    }
}
