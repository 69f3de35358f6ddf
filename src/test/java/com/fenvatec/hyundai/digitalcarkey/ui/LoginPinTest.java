/*
 * Checks the login screen, its hidden server menu, the PIN check and the PIN change, with a
 * DkcServer started before and stopped after every test. signInWith drives login through the
 * screen's views and waits for the first visible outcome. The PIN tests call the screens' static
 * request and result methods directly, wrapping a request's answer in an already completed Guava
 * future before passing it to the result handler. Tests that need a known user sign in through
 * DkcFixture first.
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
import android.content.ComponentName;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.fenvatec.hyundai.digitalcarkey.DkcFixture;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.CCSP;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.IDM_Type;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.AuthSettingActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.ChangePinActivity1;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.ChangePinActivity2;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.CheckPermissionsActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.HiddenMenuActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.IntroActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.NativeLoginActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.PinAuthActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.DefaultMainActivity;
import com.google.common.util.concurrent.Futures;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dkcserver.DkcServer;
import dkcserver.DkcState;

import evreza.tee.storage.DeviceIdProvider;
import evreza.tee.storage.TeeStorageTest;

import java.util.concurrent.atomic.AtomicInteger;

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

/**
 * The login screen, its hidden menu, the PIN check and the PIN change against the DKC stand-in server. The PIN
 * screens' ViewBindings stop at a hidden value, so their checks run through the screens' own bridges.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPinTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private DkcServer server;

    @Before
    public void startServer() {
        server = DkcFixture.start(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The login screen as the launcher opens it (for its result), with the inputs typed and the button tapped. */
    private NativeLoginActivity signInWith(String email, String password) throws InterruptedException {
        // Uses a plain intent, for tests that do not go through the launcher.
        return signInWith(new Intent(app, NativeLoginActivity.class), email, password);
    }

    private NativeLoginActivity signInWith(Intent intent, String email, String password) throws InterruptedException {
        NativeLoginActivity login = Robolectric.buildActivity(NativeLoginActivity.class, intent).setup().get();
        // Gives the screen a caller to return its result to, as when the launcher opens it.
        shadowOf(login).setCallingActivity(new ComponentName(app, IntroActivity.class));
        ((EditText) login.findViewById(R.id.login_id)).setText(email);
        ((EditText) login.findViewById(R.id.login_pass)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        EditText emailInput = login.findViewById(R.id.login_id);
        EditText passwordInput = login.findViewById(R.id.login_pass);
        // Polls at most 100 times with 50 ms sleeps, about 5 seconds. It stops at the first
        // outcome: the screen finishing, a toast appearing, or an error on either input.
        for (int n = 0; n < 100 && !login.isFinishing() && ShadowToast.getLatestToast() == null
                && emailInput.getError() == null && passwordInput.getError() == null; n++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return login;
    }

    @Test
    public void theStandInUserSignsInAndTheLauncherGoesOnToTheMainScreen() throws Exception {
        // With permissions granted, the first screen the launcher starts for a result is expected
        // to be the login screen.
        shadowOf(app).grantPermissions(CheckPermissionsActivity.permissions);
        Activity intro = AppStartTest.launch(true, true);
        ShadowActivity.IntentForResult next = null;
        // Waits up to 200 rounds of 50 ms, about 10 seconds, idling the main looper each time.
        for (int n = 0; n < 200 && next == null; n++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(intro).getNextStartedActivityForResult();
        }
        assertEquals(NativeLoginActivity.class.getName(), next.intent.getComponent().getClassName());

        NativeLoginActivity login = signInWith(next.intent, DkcFixture.EMAIL, DkcFixture.PASSWORD);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(DkcFixture.EMAIL, CCSP.getInstance().getLoginInfo(app).getProfile().getEmail());
        // Both the result code and the result intent go back to intro, as a real finish would
        // deliver them.
        shadowOf(intro).receiveResult(next.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // The launcher's later steps run against the stand-in, then it opens the main screen.
        Intent main = null;
        // Waits up to 400 rounds of 50 ms, about 20 seconds. A started intent for the login
        // screen's component is skipped, so only another screen counts.
        for (int n = 0; n < 400 && main == null; n++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(intro).getNextStartedActivity();
            if (started != null && !started.getComponent().equals(next.intent.getComponent())) {
                main = started;
            }
        }
        assertEquals(DefaultMainActivity.class.getName(), main.getComponent().getClassName());
        // The launcher's TEE set-up runs on: it ends here, not in a later test (the TEE's provider is one per process).
        TeeStorageTest.await(() -> DeviceIdProvider.getInstance().isSetupComplete(app));
    }

    @Test
    public void emptyInputsAndAWrongPasswordAreRefused() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // The handler for IFIDM_110t1's URL counts each request and answers ERR_9992, so the test
        // can tell which inputs reached the server.
        server.handleOpen(IDM_Type.IFIDM_110t1.url, (request, user) -> {
            requests.incrementAndGet();
            return DkcServer.result(DKC_E_Type.ERR_9992);
        });
        // An empty e-mail or an empty password puts an error on that input while the count stays
        // 0: the screen refuses before sending anything.
        NativeLoginActivity login = signInWith("", DkcFixture.PASSWORD);
        assertNotNull(((EditText) login.findViewById(R.id.login_id)).getError());
        login = signInWith(DkcFixture.EMAIL, "");
        assertNotNull(((EditText) login.findViewById(R.id.login_pass)).getError());
        assertEquals(0, requests.get());

        // The server's refusal reaches the user as the login screen's message.
        login = signInWith(DkcFixture.EMAIL, "Wrong0pass");
        // A wrong but non-empty password makes exactly one request. The screen stays open, shows
        // login_wrong_account and keeps no login info.
        assertEquals(1, requests.get());
        assertFalse(login.isFinishing());
        assertEquals(app.getString(R.string.login_wrong_account), ShadowToast.getTextOfLatestToast());
        assertNull(CCSP.getInstance().getLoginInfo(app));
    }

    @Test
    public void hiddenTapsOpenTheMenuThatSetsTheServer() {
        // Built without the launcher's intent, since only the hidden menu is under test.
        NativeLoginActivity login = Robolectric.buildActivity(NativeLoginActivity.class).setup().get();
        for (int n = 0; n < 5; n++) {
            login.findViewById(R.id.btn_hidden_menu).performClick();
        }
        Intent menuIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(HiddenMenuActivity.class.getName(), menuIntent.getComponent().getClassName());

        HiddenMenuActivity menu = Robolectric.buildActivity(HiddenMenuActivity.class, menuIntent).setup().get();
        menu.radioGroup.check(R.id.rg_btn2);
        menu.urlEditText.setText("not a url");
        menu.a(null);
        // After an unparsable URL, the base URL still equals the fixture server's.
        assertEquals(server.url(), HttpRequest.getBaseUrl(app));
        menu.urlEditText.setText("http://localhost:8000/");
        menu.a(null);
        // getBaseUrl returns the entered URL without its trailing slash, while the stored
        // preference keeps the text as typed, slash included. The menu finishes after a valid URL.
        assertEquals("http://localhost:8000", HttpRequest.getBaseUrl(app));
        assertTrue(menu.isFinishing());
        assertEquals("http://localhost:8000/",
                PreferenceManager.getDefaultSharedPreferences(app).getString(HttpRequest.PREF_DKC_URL, null));
    }

    private static JsonObject answer(String text) {
        // Parses a response body into a JsonObject so resultCode can be read with
        // HttpRequest.getString.
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void thePinCheckHandsOnItsTokenAndALockEndsItUnpassed() throws Exception {
        DkcFixture.signIn(app);
        // The fixture's PIN check must yield a non-empty result before the lock is tested.
        assertFalse(DkcFixture.passPin().isEmpty());

        PinAuthActivity pin = Robolectric.buildActivity(PinAuthActivity.class).get();
        // DkcState.MAX_PIN_TRIES wrong PINs in a row, the count at which the server's PIN is
        // expected to lock.
        for (int n = 0; n < DkcState.MAX_PIN_TRIES; n++) {
            PinAuthActivity.requestPinVerify(pin, "0000");
        }
        // Locked: the right PIN no longer passes, and the screen ends unpassed.
        PinAuthActivity second = Robolectric.buildActivity(PinAuthActivity.class).get();
        // The request runs synchronously and its answer is wrapped in a completed future, so the
        // result handler runs with no executor.
        PinAuthActivity.handlePinVerifyResult(second, Futures.immediateFuture(PinAuthActivity.requestPinVerify(second, DkcFixture.PIN)));
        // Once locked, the correct PIN still ends the screen with RESULT_CANCELED and the
        // pin_locked toast.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).getResultCode());
        assertTrue(second.isFinishing());
        assertEquals(app.getString(R.string.pin_locked), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theChangePinScreensOpenOnlyAfterThePinPassed() {
        // The settings screen's ViewBinding stops at a hidden value: its button's handler is called directly.
        AuthSettingActivity settings = Robolectric.buildActivity(AuthSettingActivity.class).get();
        // null stands in the place of the clicked view; the handler is expected to start
        // PinAuthActivity.
        settings.onChangePinButtonClick(null);
        Intent pin = shadowOf(settings).getNextStartedActivity();
        assertEquals(PinAuthActivity.class.getName(), pin.getComponent().getClassName());
        // A cancelled PIN check starts no further screen.
        shadowOf(settings).receiveResult(pin, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(settings).getNextStartedActivity());
        // RESULT_OK from the PIN check opens the first PIN-change screen.
        shadowOf(settings).receiveResult(pin, Activity.RESULT_OK, new Intent());
        assertEquals(ChangePinActivity1.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChangedPinIsTheOnlyOneThatPasses() throws Exception {
        DkcFixture.signIn(app);
        PinAuthActivity pin = Robolectric.buildActivity(PinAuthActivity.class).get();
        // The fixture's PIN passes before any change is made.
        assertEquals(DKC_E_Type.SUCCESS.type, HttpRequest.getString(answer(PinAuthActivity.requestPinVerify(pin, DkcFixture.PIN)), "resultCode"));
        ChangePinActivity2 change = Robolectric.buildActivity(ChangePinActivity2.class).get();
        // The new PIN is sent as pinHash of its digits, and the handler ends the change screen
        // with RESULT_OK.
        ChangePinActivity2.handlePinChangeResult(change,
                Futures.immediateFuture(ChangePinActivity2.requestPinChange(change, PinAuthActivity.pinHash("5678"))));
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());

        // After the change the new PIN answers SUCCESS and the fixture's old PIN answers ERR_5011.
        assertEquals(DKC_E_Type.SUCCESS.type, HttpRequest.getString(answer(PinAuthActivity.requestPinVerify(pin, "5678")), "resultCode"));
        assertEquals(DKC_E_Type.ERR_5011.type, HttpRequest.getString(answer(PinAuthActivity.requestPinVerify(pin, DkcFixture.PIN)), "resultCode"));
    }
}
