/*
 * Robolectric tests of device-bound key storage on a phone with no hardware TEE. setUpTee sets a
 * device id, sends the boot-completed broadcast so the app's receiver installs the software
 * (WHITEBOX) TEE, and waits with await until DeviceIdProvider reports setup complete. The tests
 * then cover the launcher's TEE step, unblocking against a local DkcServer fixture, start-up from
 * stored preferences, key put, get, list and delete through exchangeKey, uninstall, and the
 * thirty-day activation record. DeviceIdProvider is used as a singleton, and KstNfc2 is queried
 * through static calls.
 */
package evreza.tee.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import android.app.Activity;

import com.fenvatec.hyundai.digitalcarkey.DkcFixture;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.controller.UnBlockController;
import com.fenvatec.hyundai.digitalcarkey.ui.AppStartTest;
import com.google.common.util.concurrent.MoreExecutors;
import com.talnobex.components.thpagent.agent.TEEClients;
import com.talnobex.teec4java.values.TeeErrors;
import com.welvara.evreza.securestorage.tee.KstNfc2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import dkcserver.DkcServer;

import tee.TeeException2;

@RunWith(RobolectricTestRunner.class)
public class TeeStorageTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shared singleton; the restart test writes its fields directly to stand for a fresh
     * process.
     */
    private final DeviceIdProvider provider = DeviceIdProvider.getInstance();

    /** Idles the main looper while the TEE's tasks run, until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 1000 times with 10 ms sleeps, about ten seconds, idling the main looper so
        // callbacks posted there can run; the final assert fails if done never holds.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Sets the TEE up as the boot receiver does, on a phone with no hardware TEE. */
    public static void setUpTee(Application app) throws InterruptedException {
        // The fixed ANDROID_ID is stored before the broadcast so that setup reads a set value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // setPackage limits delivery to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        await(() -> DeviceIdProvider.getInstance().isSetupComplete(app));
    }

    @Test
    public void launcherTeeStepCompletesWithPermissionsGranted() throws Exception {
        Activity intro = AppStartTest.launch(true, true);
        // The intro screen starts an activity for a result; answering it with RESULT_OK lets the
        // TEE step go on.
        shadowOf(intro).receiveResult(
                shadowOf(intro).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        await(() -> provider.isSetupComplete(app));
        assertEquals(DeviceIdProvider.SwpStatus.SUPPORTED, provider.swpStatus);
    }

    @Test
    public void unblockVerifiesTheTokenOpensTheKeyTaAndReportsToTheServer() throws Exception {
        setUpTee(app);
        DkcServer server = DkcFixture.start(app);
        try {
            DkcFixture.signIn(app);
            assertEquals(0, KstNfc2.getStatus());
            UnBlockController controller = new UnBlockController(app,
                    MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()));
            // unblock blocks until it finishes, so it runs on a pool thread while await pumps the
            // main looper.
            CompletableFuture<Boolean> unblocked = CompletableFuture.supplyAsync(controller::unblock);
            await(unblocked::isDone);
            assertTrue(unblocked.get());
            // The KstNfc2 status goes from 0 to 2, and the server records one auth token and one
            // unblock report.
            assertEquals(2, KstNfc2.getStatus());
            assertEquals(1, server.state.table("authTokens").size());
            assertEquals(1, server.state.table("unblockReports").size());
        } finally {
            // The fixture server is stopped even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void bootReinitSetsUpTheSoftwareTeeAndTheStateOutlivesTheProcess() throws InterruptedException {
        setUpTee(app);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Setup stores the WHITEBOX client value under KEY_THP_TEE and a non-empty suid in the
        // default preferences.
        assertEquals(TEEClients.WHITEBOX.getValue(), prefs.getInt(DeviceIdProvider.KEY_THP_TEE, 0));
        assertEquals(DeviceIdProvider.SwpStatus.SUPPORTED, provider.swpStatus);
        assertFalse(prefs.getString("teeStorage.tee.suid", "").isEmpty());
        // A new process starts with a fresh provider: the stored state answers at once, with no new set-up.
        provider.installState = DeviceIdProvider.InstallState.NOT_INSTALLED;
        provider.swpStatus = DeviceIdProvider.SwpStatus.UNKNOWN;
        AtomicReference<String> outcome = new AtomicReference<>();
        provider.init(app, new DeviceIdProvider.ResultCallback() {
            @Override
            public void onSuccess() {
                outcome.set("success");
            }

            @Override
            public void onFailure(TeeException2 e) {
                outcome.set(e.getCode());
            }
        });
        assertEquals("success", outcome.get());
        assertEquals(DeviceIdProvider.InstallState.INSTALLED, provider.installState);
        assertEquals(DeviceIdProvider.SwpStatus.SUPPORTED, provider.swpStatus);
    }

    @Test
    public void keyRecordsReadBackAndAnUnknownRecordIsNotFound() throws Exception {
        setUpTee(app);
        byte[] key = {1, 2, 3};
        // status reads the result code from the returned map, where 0 means success; for KEY_GET
        // the value sits at key 0.
        assertEquals(0, DeviceIdProvider.status(provider.exchangeKey(app, DeviceIdProvider.KEY_PUT, "key1", key)));
        Map<Integer, byte[]> read = provider.exchangeKey(app, DeviceIdProvider.KEY_GET, "key1");
        assertEquals(0, DeviceIdProvider.status(read));
        assertArrayEquals(key, read.get(0));
        // KEY_LIST returns the stored names, each followed by a NUL byte.
        assertEquals("key1\0", new String(provider.exchangeKey(app, DeviceIdProvider.KEY_LIST).get(0)));
        assertEquals(TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND.getValue(),
                DeviceIdProvider.status(provider.exchangeKey(app, DeviceIdProvider.KEY_GET, "key2")));
        assertEquals(0, DeviceIdProvider.status(provider.exchangeKey(app, DeviceIdProvider.KEY_DELETE, "key1")));
        assertEquals(TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND.getValue(),
                DeviceIdProvider.status(provider.exchangeKey(app, DeviceIdProvider.KEY_GET, "key1")));
        // The store is the device's: another auth key is refused.
        KstNfc2.invalidateSession();
        assertFalse(KstNfc2.open("other".getBytes(), 2));
    }

    @Test
    public void uninstallInvalidatesTheKeySessionAndResetsTheState() throws Exception {
        setUpTee(app);
        provider.exchangeKey(app, DeviceIdProvider.KEY_PUT, "key1", new byte[]{1});
        // The put leaves a KstNfc2 session open, which uninstall must close.
        assertTrue(KstNfc2.isOpened());
        AtomicReference<Boolean> done = new AtomicReference<>();
        provider.uninstall(app, new DeviceIdProvider.ResultCallback() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onFailure(TeeException2 e) {
                done.set(false);
            }
        });
        // uninstall reports through its callback later, so done stays null until the callback
        // runs.
        await(() -> done.get() != null);
        assertTrue(done.get());
        assertFalse(KstNfc2.isOpened());
        assertEquals(0, KstNfc2.getStatus());
        assertFalse(provider.isSetupComplete(app));
        assertEquals(DeviceIdProvider.InstallState.NOT_INSTALLED, provider.installState);
        // The -1 default shows that KEY_THP_TEE is written as 0 rather than removed.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt(DeviceIdProvider.KEY_THP_TEE, -1));
    }

    @Test
    public void activationIsRecordedOnceWithinThirtyDaysAndAgainAfter() throws Exception {
        setUpTee(app);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The activation preference keys end with "_ZKB_" followed by the TA UUID resource string.
        String ta = "_ZKB_" + app.getString(R.string.taPerso_uuid);
        AtomicReference<Integer> runs = new AtomicReference<>(0);
        DeviceIdProvider.ActivationCallback counter = result -> runs.set(runs.get() + 1);
        provider.recordActivation(app, counter);
        await(() -> runs.get() == 1);
        long first = prefs.getLong("firstActivation" + ta, 0);
        assertTrue(first > 0);
        provider.recordActivation(app, counter);
        await(() -> runs.get() == 2);
        // A second record within thirty days still calls the callback but writes no
        // lastActivation.
        assertEquals(0, prefs.getLong("lastActivation" + ta, 0));
        // Moving firstActivation back 31 days, 31 × 24 × 3600 × 1000 = 2,678,400,000 ms, puts it
        // past the window; commit writes synchronously, so the next call sees the new value.
        prefs.edit().putLong("firstActivation" + ta, first - 31L * 24 * 3600 * 1000).commit();
        provider.recordActivation(app, counter);
        await(() -> runs.get() == 3);
        // After the window, lastActivation is written with a time no earlier than the original
        // first activation.
        assertTrue(prefs.getLong("lastActivation" + ta, 0) >= first);
    }
}
