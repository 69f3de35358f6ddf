package com.fenvatec.hyundai.digitalcarkey.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.HmaDKApplication;
import com.fenvatec.hyundai.digitalcarkey.HmaDKForeGroundService;
import com.fenvatec.hyundai.digitalcarkey.HmaDKJobCreator;
import com.fenvatec.hyundai.digitalcarkey.JobDeleteKey;
import com.fenvatec.hyundai.digitalcarkey.JobPushReveivedReport;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;
import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.room.PushMessage;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NewShareVehicleNotifyDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NewVehicleNotifyDialog;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import evreza.tee.storage.DeviceIdProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.concurrent.Executors;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import eporwjyzuu.Loader;

import java.util.concurrent.ScheduledExecutorService;

public class HmaDKFirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    private static String TAG;

    public static int NOTIFICATION_ID;
    private ListeningExecutorService listeningExecutorService;

    private ScheduledExecutorService executorService;
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-1763517674);
        initStatics();
    }

    static private void initStatics() {
        TAG = HmaDKFirebaseMessagingService.class.getSimpleName();
        NOTIFICATION_ID = 2;
    }

    private static Object[] buildState() {
        return new Object[]{MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor()),
                Executors.newSingleThreadScheduledExecutor()};
    }

    private static void applyState(Object instance, Object state) {
        HmaDKFirebaseMessagingService service = (HmaDKFirebaseMessagingService) instance;
        service.listeningExecutorService = (ListeningExecutorService) ((Object[]) state)[0];
        service.executorService = (ScheduledExecutorService) ((Object[]) state)[1];
    }
    // Event Handling



    private void notifyMessage(String title, String chattingMsg) {
        String channelId = HmaDKFirebaseMessagingService.class.getName();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.push_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_key)
                .setContentTitle(title == null ? getString(R.string.app_name) : title)
                .setContentText(chattingMsg)
                .setAutoCancel(true)
                .build());
    }

    /**
     * Schedules the report to the DKC server that the push id of category arrived, with its result.
     */
    void report(String id, String category, String result) {
        PersistableBundleCompat extras = new PersistableBundleCompat();
        extras.putString("id", id);
        extras.putString("category", category);
        extras.putString("result", result);
        HmaDKJobCreator.schedule(this, JobPushReveivedReport.TAG, extras);
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * Firebase delivers each incoming message here, off the main thread.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The data payload: ver, id and cat (the command), and for the commands uid (the vehicle's), title and body
        // (the text shown) and the command's own fields. Every push is kept; one without ver, id or cat is dropped.
        Map<String, String> data = remoteMessage.getData();
        JsonObject rawBody = new Gson().toJsonTree(data).getAsJsonObject();
        PushMessage message;
        try {
            message = new PushMessage(rawBody);
        } catch (RuntimeException e) {
            Log.w(TAG, "push dropped: " + rawBody);
            return;
        }
        DatabaseHolder.getInstance().getDatabase().pushMessageDao().insert(message);
        String uid = data.get("uid");
        String body = data.get("body");
        try {
            switch (message.category) {
                case "deleteKey": deleteKey(uid, body, rawBody); break;
                case "clearData": onClearDataCommand(uid, body, rawBody); break;
                case "newVehicle": onNewVehicleCommand(uid, body, rawBody); break;
                case "delete": onDeleteCommand(uid, body, rawBody); break;
                case "syncKey": syncKey(uid, body, rawBody); break;
                case "shared": onSharedCommand(uid, body, rawBody); break;
                case "pause": onPauseCommand(uid, body, rawBody); break;
                case "terminate": onTerminateCommand(uid, body, rawBody); break;
                case "sync": onSyncCommand(uid, body, rawBody); break;
                case "verifyCarInfo": processVerifyCarInfo(rawBody); break;
                default: Log.i(TAG, "push kept, no command: " + message.category); return;
            }
        } catch (HttpRequest.HttpRequestException e) {
            switch (HmaDKFirebaseMessagingService$4.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[e.type.ordinal()]) {
                case 1:
                case 2:
                case 3:
                    Log.w(TAG, message.category + ": the DKC server cannot be reached: " + e.getMessage());
                    break;
                default:
                    Log.w(TAG, message.category + ": the DKC server refused: " + e.getMessage());
                    break;
            }
        }
        if (body != null && !body.isEmpty()) {
            notifyMessage(data.get("title"), body);
        }
    }

    /**
     * Every command handler takes the same three arguments: the uid, the body text and the parsed
     * JSON body.
     */
    private void deleteKey(String uid, String body, JsonObject rawBody) {
        // The server deleted this phone's key of the vehicle: a job forgets it.
        PersistableBundleCompat extras = new PersistableBundleCompat();
        extras.putString("uid", uid);
        HmaDKJobCreator.schedule(this, JobDeleteKey.TAG, extras);
    }

    private void onClearDataCommand(String uid, String body, JsonObject rawBody) {
        // Everything this phone keeps of the service goes: the key TA first, then ($1) the stored data.
        DeviceIdProvider.getInstance().uninstall(this, new HmaDKFirebaseMessagingService$1(this));
    }

    private void onNewVehicleCommand(String uid, String body, JsonObject rawBody) {
        // A key of a vehicle (carVin) was issued to this user: its popup shows, and its OK fetches and keeps the key.
        NewVehicleNotifyDialog.vehicleInfo = pushedVehicle(uid, rawBody);
        startActivity(new Intent(this, NewVehicleNotifyDialog.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static VehicleInfo pushedVehicle(String uid, JsonObject rawBody) {
        VehicleInfo vehicle = new VehicleInfo();
        vehicle.vin = text(rawBody, "carVin");
        vehicle.uid = uid;
        return vehicle;
    }

    private void onDeleteCommand(String uid, String body, JsonObject rawBody) {
        // The vehicle left the user's account: the phone forgets it now.
        VehicleInfo vehicle = VehicleDataList.getInstance().getByUid(uid);
        if (vehicle != null) {
            EvreZaController.forget(this, vehicle);
            EventBus.getDefault().post(new EventMessage(Event.UPDATE_VEHICLE_INFO, null));
        }
    }

    private void syncKey(String uid, String body, JsonObject rawBody) {
        // The vehicle's key changed on the server: the phone takes the vehicle as it now stands, and once the TEE
        // is ready ($3) reports the key push (encPhoneKey, rndNumber) as taken.
        VehicleInfo vehicle = VehicleDataList.getInstance().getByUid(uid);
        if (vehicle != null) {
            DKCWrapper.reqCarInfo(DKCWrapper.ReqCode.HMA_DK_FIREBASE_MESSAGING_SERVICE, this, vehicle);
        }
        DeviceIdProvider teeStorage = DeviceIdProvider.getInstance();
        teeStorage.init(this, new HmaDKFirebaseMessagingService$3(this, teeStorage, text(rawBody, "cat"),
                text(rawBody, "encPhoneKey"), text(rawBody, "rndNumber"), text(rawBody, "id")));
    }

    private void onSharedCommand(String uid, String body, JsonObject rawBody) {
        // A key of someone's vehicle (carVin) was shared with this user: its popup shows, as a new vehicle's does.
        NewShareVehicleNotifyDialog.vehicleInfo = pushedVehicle(uid, rawBody);
        startActivity(new Intent(this, NewShareVehicleNotifyDialog.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void onPauseCommand(String uid, String body, JsonObject rawBody) {
        // The user's key service is paused: the secure storage gives up the key account, so the phone presents no
        // key to a car until a later sync gives it again, and the key service stops.
        new d.d.a.a.d.SecureStorage(this).setAccount(null);
        HmaDKForeGroundService.stopHmaDKForegroundService(this);
    }

    private void onTerminateCommand(String uid, String body, JsonObject rawBody) {
        // The user's key service ended: the key TA goes, then ($2) the vehicles.
        DeviceIdProvider.getInstance().uninstall(this,
                new HmaDKFirebaseMessagingService$2(this, !HmaDKApplication.isBackground));
    }

    private void onSyncCommand(String uid, String body, JsonObject rawBody) {
        // The server's data changed: every vehicle the phone keeps is taken again as the server has it.
        for (VehicleInfo vehicle : DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getAll()) {
            DKCWrapper.reqCarInfo(DKCWrapper.ReqCode.HMA_DK_FIREBASE_MESSAGING_SERVICE, this, vehicle);
        }
    }

    private void processVerifyCarInfo(@NonNull JsonObject rawBody) {
        // The server names the vehicles (carVinList, a JSON array in its text) whose key this phone may no longer
        // hold: it forgets them.
        String vins = text(rawBody, "carVinList");
        if (vins == null) {
            return;
        }
        for (JsonElement vin : com.google.gson.JsonParser.parseString(vins).getAsJsonArray()) {
            VehicleInfo vehicle = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getVehicleInfo(vin.getAsString());
            if (vehicle != null) {
                EvreZaController.forget(this, vehicle);
            }
        }
        EventBus.getDefault().post(new EventMessage(Event.UPDATE_VEHICLE_INFO, null));
    }

    /**
     * Same setup order as the other constructors: first build the state, then apply it to
     * this instance.
     */
    public HmaDKFirebaseMessagingService(){
        super();
        Object[] state = buildState();
        applyState(this, state);
    }
}
