package com.fenvatec.hyundai.digitalcarkey.firebase;

import android.util.Log;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import java.util.concurrent.ExecutionException;

public class HmaDKFirebaseInstanceIDService extends FirebaseInstanceIdService {
    public static final String TAG = "";

    static {
        // Loads the stand-in library, as the protected build did; a missing one throws
        // UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    @Override
    public void onTokenRefresh() {
        // The push token changed: the new one goes to the DKC server, which sends this phone's pushes to it.
        Task<String> task = FirebaseMessaging.getInstance().getToken();
        try {
            Tasks.await(task);
        } catch (ExecutionException | InterruptedException e) {
            Log.w("HmaDKFirebaseIIDService", "no token: " + e);
        }
        FcmTokenManager.singletonInstance.publishToken(task);
        if (!task.isSuccessful()) {
            return;
        }
        JsonObject req = new JsonObject();
        req.addProperty("pushToken", task.getResult());
        try {
            HttpRequest.post(this, "/dkc/pushToken", req);
        } catch (HttpRequest.HttpRequestException e) {
            Log.w("HmaDKFirebaseIIDService", "token not sent: " + e.getMessage());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (FcmTokenManager.singletonInstance == null) {
            FcmTokenManager.singletonInstance = new FcmTokenManager();
        }
    }
}
