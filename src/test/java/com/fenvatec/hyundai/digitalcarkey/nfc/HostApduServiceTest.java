/*
 * Drives the phone-side APDU service the way a car's reader would, sending hex commands through
 * processCommandApdu and checking the hex answers. It then follows registration, server key
 * issuance, clock sync and reboot out into the registration screen, the server stub and local
 * storage. send and iau turn hex strings into command bytes and turn the answer back into
 * upper-case hex. Tests that change the shared registration flag or the default event bus undo it
 * in a finally block, because the helper and the bus are singletons that later tests would
 * inherit.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenvatec.hyundai.digitalcarkey.DkcFixture;
import com.fenvatec.hyundai.digitalcarkey.HmaDKForeGroundService;
import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.DkRegisterActivity;
import com.google.common.util.concurrent.MoreExecutors;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.EvreZaSyncDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NfcTimeoutDialog;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.utils.VehicleProtocolHelper;
import com.welvara.evreza.securestorage.utils.HexStringConverter;

import dkcserver.DkcServer;

import evreza.tee.storage.TeeStorageTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The car's reader talking to the phone as Android hands its APDUs to the service.
 */
@RunWith(RobolectricTestRunner.class)
public class HostApduServiceTest {

    /**
     * The phone key used both for registration and for the HMAC proof: 16 bytes written as 32 hex
     * digits.
     */
    private static final String KEY = "00112233445566778899AABBCCDDEEFF";
    private HmaDKHostApduService service;

    @Before
    public void setUp() throws Exception {
        // The TEE storage is prepared before the service is built, and each test gets its own
        // freshly created service.
        TeeStorageTest.setUpTee(RuntimeEnvironment.getApplication());
        service = Robolectric.buildService(HmaDKHostApduService.class).create().get();
    }

    /**
     * Turns the hex command into bytes, hands it to the service with no extras, and returns the
     * answer as upper-case hex, so a bare status word reads "9000".
     */
    private String send(String apdu) {
        return HexStringConverter.hexToString(service.processCommandApdu(HexStringConverter.stringToHex(apdu), null))
                .toUpperCase();
    }

    /** One general command holding the IAU frame TYPE(2) RESULT(1) DATA MESSAGE(2). */
    private String iau(String frame) {
        // Wraps the frame in a general command: CLA 90, INS 7C, P1 and P2 zero, and a one-byte Lc
        // giving the frame's length in bytes. For example, "6134010000" is 10 hex digits, so Lc is
        // 05.
        return send(String.format("907C0000%02X%s", frame.length() / 2, frame));
    }

    @Test
    public void selectAnswersOnlyTheAppsAid() {
        // A SELECT by name with a 7-byte AID gets 9000 for the app's AID and 6A82 for an AID that
        // differs only in its last byte; an instruction the service does not handle gets 6D00.
        assertEquals("9000", send("00A4040007F0445643415201"));
        assertEquals("6A82", send("00A4040007F0445643415202"));
        assertEquals("6D00", send("00B0000000"));
    }

    @Test
    public void registeredKeyIsListedProvesItselfAndIsDeleted() throws Exception {
        // Selects the app first, as a reader does before any general command.
        send("00A4040007F0445643415201");
        // A general command without data is answered, not a crash.
        assertTrue(send("907C000000").length() >= 4);
        // Register phone key 5 in two blocks of a chain: the first says more follow.
        String frame = "61330105" + KEY + "0000";
        // The chain's first block sets P1 to 80 and carries only the frame's first 4 bytes (type
        // 6133, result 01, key id 05). The service only acknowledges it with 9000.
        assertEquals("9000", send("907C8000" + String.format("%02X", 4) + frame.substring(0, 8)));
        // The second block's Lc is the 22-byte frame less the 4 bytes already sent, so 18 (0x12).
        // Only now is the joined frame handled, and the answer is type 3233, key id 05, then 9000.
        assertEquals("32330590" + "00", send("907C0000" + String.format("%02X", frame.length() / 2 - 4) + frame.substring(8)));
        // The key list answers type 3234 with a count of 01 followed by the id 05.
        assertEquals("323401059000", iau("613401" + "0000"));

        String random = "0102030405060708";
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(HexStringConverter.stringToHex(KEY), "HmacSHA256"));
        // The expected proof is computed here on its own terms: HMAC-SHA256 over the 8 random
        // bytes under KEY, giving 32 bytes or 64 hex digits.
        String proof = HexStringConverter.hexToString(mac.doFinal(HexStringConverter.stringToHex(random))).toUpperCase();
        // Asking key 05 to sign the random must return type 3236, the id, the same HMAC, then
        // 9000.
        assertEquals("323605" + proof + "9000", iau("61360105" + random + "0000"));
        // Key 07 was never registered, so the service refuses with 6A88.
        assertEquals("6A88", iau("61360107" + random + "0000"));

        // Deleting key 05 answers type 3235 with the id. A second delete of the same id finds
        // nothing and gets 6A83.
        assertEquals("3235059000", iau("61350105" + "0000"));
        assertEquals("6A83", iau("61350105" + "0000"));
        // After the delete, the list count is 00, and a proof request for key 05 is refused as for
        // an unknown key.
        assertEquals("3234009000", iau("613401" + "0000"));
        assertEquals("6A88", iau("61360105" + random + "0000"));
    }

    @Test
    public void nfcTimeoutDialogRunsItsActionOnOk() {
        // A one-element array lets the lambda record the call, since a captured local must be
        // effectively final.
        boolean[] ran = {false};
        NfcTimeoutDialog dialog = new NfcTimeoutDialog(Robolectric.setupActivity(android.app.Activity.class), () -> ran[0] = true);
        dialog.show();
        // Clicking OK must both run the action and dismiss the dialog.
        dialog.findViewById(R.id.btn_ok_textview).performClick();
        assertEquals(true, ran[0]);
        assertEquals(false, dialog.isShowing());
    }

    /** Hears what the key registration screen (DkRegisterActivity) hears. */
    public static class RegisterScreen {
        /**
         * Events are kept in arrival order so a test can compare the whole sequence at once.
         */
        final List<Event> heard = new ArrayList<>();
        VehicleInfo named;

        @Subscribe
        public void onMessageEvent(EventMessage event) {
            heard.add(event.getEvent());
            // Only the start event's VehicleInfo is kept; later events leave named as it is.
            if (event.getEvent() == Event.DK_REG_START) {
                named = event.getVehicleInfo();
            }
        }
    }

    /** The car's registration request: algorithm version 1, then the car's VIN and uid. */
    private static String registration(String vin) {
        // Builds type 6131, result 01, version 01, the VIN's ASCII bytes as hex (a 17-character
        // VIN gives 34 hex digits), the car uid with its dashes dropped, and an empty message
        // 0000.
        return "613101" + "01" + HexStringConverter.hexToString(vin.getBytes(StandardCharsets.US_ASCII))
                + DkcFixture.CAR_UID.replace("-", "") + "0000";
    }

    /**
     * Built once from the fixture's VIN and reused for both requests in the mode test.
     */
    private static final String REGISTRATION = registration(DkcFixture.VIN);

    @Test
    public void carRegistrationIsToldToTheRegisterScreenOnlyInRegistrationMode() {
        // Registered on the default bus before any command, so no event the service posts is
        // missed.
        RegisterScreen screen = new RegisterScreen();
        EventBus.getDefault().register(screen);
        try {
            send("00A4040007F0445643415201");
            // Outside registration mode, the car's request is still answered with 9000 but no
            // event reaches the screen.
            assertTrue(iau(REGISTRATION).endsWith("9000"));
            assertEquals(new ArrayList<Event>(), screen.heard);
            // registrationMode lives on the helper singleton, so the finally block switches it
            // back off for later tests.
            VehicleProtocolHelper.getInstance().registrationMode = true;
            assertTrue(iau(REGISTRATION).endsWith("9000"));
            // The requests 6131, 6132 and 6133 together must produce start, in-progress and end,
            // in that order.
            assertTrue(iau("613201" + "A1B2" + "0000").endsWith("9000"));
            assertTrue(iau("61330105" + KEY + "0000").endsWith("9000"));
            assertEquals(Arrays.asList(Event.DK_REG_START, Event.DK_REG_ING, Event.DK_REG_END), screen.heard);
            // The car named itself: the screen pairs the key with the DKC server for that car.
            assertEquals(DkcFixture.VIN, screen.named.vin);
            assertTrue(DkcFixture.CAR_UID.equalsIgnoreCase(screen.named.uid));
        } finally {
            VehicleProtocolHelper.getInstance().registrationMode = false;
            EventBus.getDefault().unregister(screen);
        }
    }

    /**
     * The key registration screen from its button to its last step while the car named vin registers the phone's key.
     * Its binding is blocked by a hidden value (README), so the steps it shows are plain views here.
     */
    private DkRegisterActivity registerOnScreen(String vin) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The phone reports NFC as a feature, as existing hardware, and as enabled before the
        // screen is built.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        // get() without create inflates no layout, so each view and collaborator the registration
        // flow touches is assigned by hand below.
        DkRegisterActivity screen = Robolectric.buildActivity(DkRegisterActivity.class).get();
        screen.rlKeyRegister01 = new LinearLayout(app);
        screen.rlKeyRegister02 = new LinearLayout(app);
        screen.rlKeyRegister03 = new LinearLayout(app);
        screen.rlKeyRegister04 = new LinearLayout(app);
        screen.rlKeyRegisterError = new LinearLayout(app);
        screen.sbKeyRegistering = new SeekBar(app);
        screen.tvKeyRegistering = new TextView(app);
        screen.helper = VehicleProtocolHelper.getInstance();
        // A real single-thread executor runs the screen's background work off the main thread; the
        // polling loop below waits for it.
        screen.listeningExecutorService = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
        screen.uiThreadExecutor = new common.UiThreadExecutor();
        // Registered so the events the service posts during the three commands reach the screen.
        EventBus.getDefault().register(screen);
        try {
            // The click comes before the car's first command; the finally block switches
            // registrationMode back off afterwards.
            screen.onButtonClicked(null);
            send("00A4040007F0445643415201");
            assertTrue(iau(registration(vin)).endsWith("9000"));
            assertTrue(iau("613201" + "A1B2" + "0000").endsWith("9000"));
            assertTrue(iau("61330105" + KEY + "0000").endsWith("9000"));
            // Polls at most 200 times at 25 ms, about 5 seconds, running queued main-thread work
            // each time, until the screen clears isRegistering. It returns the screen whether or
            // not that happened.
            for (int n = 0; n < 200 && screen.isRegistering; n++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            return screen;
        } finally {
            // This teardown also runs when an assertion fails. Unregistering, cancelling the
            // screen's timer and stopping the executor keep them from acting during later tests.
            EventBus.getDefault().unregister(screen);
            screen.timer.cancel();
            screen.listeningExecutorService.shutdown();
            VehicleProtocolHelper.getInstance().registrationMode = false;
        }
    }

    @Test
    public void aRegistrationOfTheUsersCarEndsPairedWithTheServerAndOfAnUnknownCarInTheError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the server stub with a signed-in account; it is stopped in the finally block.
        DkcServer server = DkcFixture.startSignedIn(app);
        try {
            DkRegisterActivity screen = registerOnScreen(DkcFixture.VIN);
            // For the account's car, the last step is shown, the server holds exactly one phone
            // key, and the car is stored locally.
            assertEquals(View.VISIBLE, screen.rlKeyRegister04.getVisibility());
            assertEquals(1, server.state.table("phoneKeys").size());
            assertNotNull(DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getVehicleInfo(DkcFixture.VIN));

            // A car the server does not know leaves the error view shown and the last step hidden,
            // and adds no second phone key.
            screen = registerOnScreen("UNKNOWNVIN0000009");
            assertEquals(View.VISIBLE, screen.rlKeyRegisterError.getVisibility());
            assertEquals(View.GONE, screen.rlKeyRegister04.getVisibility());
            assertEquals(1, server.state.table("phoneKeys").size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aKeyIssuedByTheServerLetsTheCarCheckItsClockAndRunsTheKeyServiceAfterAReboot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DkcServer server = DkcFixture.startSignedIn(app);
        try {
            VehicleInfo car = new VehicleInfo();
            car.vin = DkcFixture.VIN;
            // The server issues the car's key before the clock exchange.
            assertTrue(HttpRequest.isSuccess(EvreZaController.reqCarKey(app, car)));
            // Runs the main-thread work the request posted.
            ShadowLooper.idleMainLooper();

            // A clock request carries type 6138, result 01, 7 time bytes, 4 more bytes and an
            // empty message. The answer has type 3239, and the server records exactly one clock
            // request.
            String clock = iau("613801" + "20261217213000" + "A1B2C3D4" + "0000");
            assertTrue(clock, clock.startsWith("3239") && clock.endsWith("9000"));
            assertEquals(1, server.state.table("rtcRequests").size());
            // The key list reads the account's uid, the car beacon's UUID, as hex.
            assertEquals("3234009000", iau("613401" + "0000"));

            // Clears the services started so far, so the next started service is the one the boot
            // broadcast caused.
            shadowOf(app).clearStartedServices();
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            ShadowLooper.idleMainLooper();
            assertEquals(HmaDKForeGroundService.ACTION_START_FOREGROUND_SERVICE,
                    shadowOf(app).getNextStartedService().getAction());
        } finally {
            server.stop();
        }
    }

    @Test
    public void afterAKeySyncForgetsTheAccountsCarTheCarThatStaysChecksItsClock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DkcServer server = DkcFixture.startSignedIn(app);
        try {
            // deepCopy, so renaming the copy leaves the account's original vehicle row unchanged.
            JsonObject gone = server.state.table("vehicles").get(0).deepCopy();
            gone.addProperty("carVin", "GONEVIN0000000002");
            gone.addProperty("carUid", "car-0002");
            server.state.table("vehicles").add(gone);
            // Issues a key for each car in turn; the car about to vanish is issued last.
            for (String vin : new String[]{DkcFixture.VIN, "GONEVIN0000000002"}) {
                VehicleInfo car = new VehicleInfo();
                car.vin = vin;
                assertTrue(HttpRequest.isSuccess(EvreZaController.reqCarKey(app, car)));
            }
            // The last key issued is the account; then the server no longer has that car.
            server.state.table("vehicles").remove(gone);
            // setup() starts the sync, and await blocks until the dialog finishes itself.
            EvreZaSyncDialog sync = Robolectric.buildActivity(EvreZaSyncDialog.class).setup().get();
            TeeStorageTest.await(sync::isFinishing);
            // The first sync target is the car the server dropped.
            assertEquals("GONEVIN0000000002", sync.targets[0]);

            String clock = iau("613801" + "20261217213000" + "A1B2C3D4" + "0000");
            assertTrue(clock, clock.startsWith("3239") && clock.endsWith("9000"));
            // The clock check reaches the server under the VIN of the car that remains.
            assertEquals(DkcFixture.VIN, server.state.table("rtcRequests").get(0).get("carVin").getAsString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void rtcSynchronizationAnswersTheReadersTimeAndUnknownCommandsAreRefused() {
        // The clock synchronization answer echoes the reader's 7 time bytes after type 3239. No
        // SELECT is sent first in this test.
        assertEquals("323920261217213000" + "9000", iau("613901" + "20261217213000" + "0000"));
        // Type 6140 is not a known command, so the answer is 6A81.
        assertEquals("6A81", iau("614001" + "0000"));
        // A one-byte APDU, too short for a header, gets 6700.
        assertArrayEquals(new byte[]{0x67, 0x00}, service.processCommandApdu(new byte[]{0x00}, null));
    }
}
