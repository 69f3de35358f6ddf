/*
 * Checks how HmaDKFirebaseMessagingService acts on each push category, against the DkcFixture
 * server with the fixture user signed in. push() builds a data bundle as Firebase hands it over
 * and calls onMessageReceived directly. The tests then look at the local vehicle table, the stored
 * push list, started activities and services, secure storage, and the server's tables. await()
 * polls for work the app finishes asynchronously, idling the main looper between checks. The jobs
 * and the token service are run directly against the same server.
 */
package com.fenvatec.hyundai.digitalcarkey.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRunner;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.fenvatec.hyundai.digitalcarkey.DkcFixture;
import com.fenvatec.hyundai.digitalcarkey.HmaDKForeGroundService;
import com.fenvatec.hyundai.digitalcarkey.JobDeleteKey;
import com.fenvatec.hyundai.digitalcarkey.JobPushReveivedReport;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.room.PushMessage;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NewShareVehicleNotifyDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NewVehicleNotifyDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.welvara.evreza.securestorage.tee.EvreZaInfo;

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
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private Context context;
    private DkcServer server;
    /**
     * Created once per test; tests call onMessageReceived on it rather than going through Firebase
     * delivery.
     */
    private HmaDKFirebaseMessagingService service;
    private VehicleInfoDao vehicles;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Starts the server, points the app's DKC URL at it and signs in, so pushes that call the
        // server are answered for the fixture user.
        server = DkcFixture.startSignedIn(context);
        service = Robolectric.buildService(HmaDKFirebaseMessagingService.class).create().get();
        vehicles = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao();
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp, so each test gets a new one.
        server.stop();
    }

    /** Hands a push over as Firebase does: its data payload (ver, id, cat and the command's fields). */
    private void push(String category, String... fields) {
        Bundle data = new Bundle();
        data.putString("ver", "1");
        // nanoTime makes each push's id distinct even when one test sends the same category twice.
        data.putString("id", category + System.nanoTime());
        data.putString("cat", category);
        // fields are taken as name/value pairs. An odd count throws ArrayIndexOutOfBoundsException
        // on fields[i + 1]; ("uid", CAR_UID) adds one entry.
        for (int i = 0; i < fields.length; i += 2) {
            data.putString(fields[i], fields[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(data));
    }

    /**
     * Stores the fixture's vehicle locally under carName, so a test can tell whether a push
     * rewrote it or removed it.
     */
    private void keepFixtureVehicle(String carName) {
        VehicleInfo vehicle = new VehicleInfo();
        vehicle.vin = DkcFixture.VIN;
        vehicle.uid = DkcFixture.CAR_UID;
        vehicle.carName = carName;
        vehicles.add(vehicle);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of idling the main looper and sleeping 50 ms, about five seconds. The
        // final assert turns a timeout into a failure instead of a hang.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aNewVehiclePushStartsItsPopupWhoseOkStoresTheKey() throws Exception {
        push("newVehicle", "carVin", DkcFixture.VIN, "uid", DkcFixture.CAR_UID, "title", "Digital Key", "body", "A new key");
        Intent popup = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewVehicleNotifyDialog.class.getName(), popup.getComponent().getClassName());
        // Started from a service, the popup needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((popup.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The popup gets its vehicle through the static field, and nothing is stored locally until
        // it is accepted.
        assertEquals(DkcFixture.VIN, NewVehicleNotifyDialog.vehicleInfo.vin);
        assertNull(vehicles.getVehicleInfo(DkcFixture.VIN));
        NewVehicleNotifyDialog dialog = Robolectric.buildActivity(NewVehicleNotifyDialog.class, popup).setup().get();
        dialog.findViewById(R.id.btn_remote_start_linearlayout).performClick();
        // Storing completes asynchronously and the dialog reports RESULT_OK once it is done, hence
        // the wait.
        await(() -> shadowOf(dialog).getResultCode() == Activity.RESULT_OK);
        // The stored name comes from the server's vehicle row, since the push carried none.
        assertEquals("Test Car", vehicles.getVehicleInfo(DkcFixture.VIN).carName);
        List<PushMessage> pushes = DatabaseHolder.getInstance().getDatabase().pushMessageDao().getAll();
        assertEquals("newVehicle", pushes.get(0).category);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Besides the popup, the push leaves one notification.
        assertEquals(1, shadowOf(notifications).size());
        // A key shared with the user shows its own popup.
        push("shared", "carVin", "SHAREDVIN00000002");
        assertEquals(NewShareVehicleNotifyDialog.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("SHAREDVIN00000002", NewShareVehicleNotifyDialog.vehicleInfo.vin);
    }

    @Test
    public void syncTakesTheServersVehicleAndDeleteForgetsIt() {
        keepFixtureVehicle("old name");
        // A bare sync push replaces the local "old name" with the server's "Test Car".
        push("sync");
        assertEquals("Test Car", vehicles.getVehicleInfo(DkcFixture.VIN).carName);
        push("delete", "uid", DkcFixture.CAR_UID);
        assertNull(vehicles.getVehicleInfo(DkcFixture.VIN));
        // Both pushes, sync and delete, are kept in the push list.
        assertEquals(2, DatabaseHolder.getInstance().getDatabase().pushMessageDao().getAll().size());
    }

    @Test
    public void pauseDropsTheKeyAccountAndStopsTheKeyServiceAndAnUnknownCommandChangesNothing() {
        keepFixtureVehicle("mine");
        d.d.a.a.d.SecureStorage secureStorage = new d.d.a.a.d.SecureStorage(context);
        secureStorage.setAccount(new EvreZaInfo(DkcFixture.CAR_UID, false));
        push("unknownCommand", "uid", DkcFixture.CAR_UID);
        assertNotNull(secureStorage.getAccount());
        assertEquals(1, vehicles.getAll().size());
        assertEquals("unknownCommand", DatabaseHolder.getInstance().getDatabase().pushMessageDao().getAll().get(0).category);
        HmaDKForeGroundService.startHmaDKForegroundService(context);
        ServiceController<HmaDKForeGroundService> keyService = Robolectric.buildService(HmaDKForeGroundService.class,
                shadowOf((Application) context).getNextStartedService()).create().startCommand(0, 1);
        push("pause");
        assertNull(secureStorage.getAccount());
        // Pause asks the key service to start again; running that second intent makes the service
        // stop itself.
        keyService.withIntent(shadowOf((Application) context).getNextStartedService()).startCommand(0, 2);
        assertTrue(shadowOf(keyService.get()).isStoppedBySelf());
    }

    @Test
    public void aKeyPushIsStoredInTheKeyTa() throws Exception {
        TeeStorageTest.setUpTee(RuntimeEnvironment.getApplication());
        // rndNumber is passed along with the key but not checked here.
        push("syncKey", "encPhoneKey", "0A0B0C", "rndNumber", "42");
        Map<Integer, byte[]> read = DeviceIdProvider.getInstance().exchangeKey(context, DeviceIdProvider.KEY_GET, "encPhoneKey");
        assertEquals(0, DeviceIdProvider.status(read));
        // Status 0 means the read succeeded, and entry 0 holds the pushed hex text as UTF-8 bytes,
        // not the bytes it spells.
        assertEquals("0A0B0C", new String(read.get(0), StandardCharsets.UTF_8));
    }

    @Test
    public void clearDataAndTerminateForgetTheVehicles() throws Exception {
        keepFixtureVehicle("mine");
        push("clearData");
        await(() -> vehicles.getAll().isEmpty());
        // Stored again so terminate is shown to clear the table on its own, not just to find it
        // already empty.
        keepFixtureVehicle("mine");
        push("terminate");
        await(() -> vehicles.getAll().isEmpty());
    }

    @Test
    public void aNewTokenIsSentToTheServer() throws Exception {
        Robolectric.buildService(HmaDKFirebaseInstanceIDService.class).create().startCommand(0, 1);
        await(() -> {
            // Read under the state lock, as the fixture writes to it, because the token is sent
            // from another thread.
            synchronized (server.state) {
                return !server.state.table("pushTokens").isEmpty();
            }
        });
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertEquals(token, server.state.table("pushTokens").get(0).get("pushToken").getAsString());
        // The same token is also kept in FcmTokenManager's future.
        assertEquals(token, FcmTokenManager.singletonInstance.tokenFuture.get());
    }

    @Test
    public void theJobsReportAPushAndDeleteAKey() {
        PersistableBundleCompat report = new PersistableBundleCompat();
        report.putString("id", "push-7");
        report.putString("category", "syncKey");
        // JobRunner.run runs the job in this thread, so the report is already on the server when
        // this returns.
        assertEquals(Job.Result.SUCCESS, JobRunner.run(new JobPushReveivedReport(), context, report));
        JsonObject reported = server.state.table("pushReports").get(0);
        assertEquals("push-7", reported.get("id").getAsString());
        keepFixtureVehicle("mine");
        PersistableBundleCompat key = new PersistableBundleCompat();
        key.putString("uid", DkcFixture.CAR_UID);
        // JobDeleteKey finds the local vehicle by its uid and removes it.
        assertEquals(Job.Result.SUCCESS, JobRunner.run(new JobDeleteKey(), context, key));
        assertNull(vehicles.getVehicleInfo(DkcFixture.VIN));
    }
}
