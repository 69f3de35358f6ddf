package com.fenvatec.hyundai.digitalcarkey.firebase;

import androidx.annotation.NonNull;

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
        $eporwjyzuu$COI();
    }

    static private native void $eporwjyzuu$COI();

    private static native Object[] $eporwjyzuu$B5d379402();

    private static native void $eporwjyzuu$E5d379402(Object instance, Object state);
    // Event Handling



    private native void notifyMessage(String title, String chattingMsg);

    /**
     * Firebase delivers each incoming message here, off the main thread.
     */
    @Override
    public native void onMessageReceived(RemoteMessage remoteMessage);

    /**
     * Every command handler takes the same three arguments: the uid, the body text and the parsed
     * JSON body.
     */
    private native void deleteKey(String uid, String body, JsonObject rawBody);

    private native void onClearDataCommand(String uid, String body, JsonObject rawBody);

    private native void onNewVehicleCommand(String uid, String body, JsonObject rawBody);

    private native void onDeleteCommand(String uid, String body, JsonObject rawBody);

    private native void syncKey(String uid, String body, JsonObject rawBody);

    private native void onSharedCommand(String uid, String body, JsonObject rawBody);

    private native void onPauseCommand(String uid, String body, JsonObject rawBody);

    private native void onTerminateCommand(String uid, String body, JsonObject rawBody);

    private native void onSyncCommand(String uid, String body, JsonObject rawBody);

    private native void processVerifyCarInfo(@NonNull JsonObject rawBody);

    /**
     * Same setup order as the other constructors: first build the state natively, then apply it to
     * this instance.
     */
    public HmaDKFirebaseMessagingService(){
        super();
        Object[] state = $eporwjyzuu$B5d379402();
        $eporwjyzuu$E5d379402(this, state);
    }
}
