package com.fenvatec.hyundai.digitalcarkey;

import android.content.Context;
import android.util.Log;

import d.d.a.a.d.SecureStorage;

// Class and field names are kept as the protected build named them.
public class BootCompletedReceiver$1 implements SecureStorage.Callback {

    /**
     * Final and set only by the constructor, so it always refers to the creating receiver.
     */
    public final BootCompletedReceiver this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public BootCompletedReceiver$1(BootCompletedReceiver receiver) {
        this.this$0 = receiver;
    }

    /**
     * Called with the outcome of the TEE key store's start after the restart.
     */
    public void onSuccess() {
        // The key store is up: a phone that holds a digital key runs the key service again, as before the restart.
        Context context = HmaDKApplication.getDkApplication();
        if (context != null && new SecureStorage(context).getAccount() != null) {
            HmaDKForeGroundService.startHmaDKForegroundService(context);
        }
    }

    public void onFailure(d.d.a.a.SecureStorageException job) {
        // Nothing runs without the key store; the app's own start tries again when the user opens it.
        Log.w(BootCompletedReceiver.class.getSimpleName(), "TEE re-init after boot failed: " + job.getCode(), job);
    }
}
