/*
 * Runs onSucc on a successful DKC result, or otherwise shows a long toast with errorMessage's
 * text. Unlike DKCWrapper$2, nothing waits for a click, and a failure runs no action.
 */
package com.fenvatec.hyundai.digitalcarkey.network;

import android.content.Context;

import com.google.common.util.concurrent.FutureCallback;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;

public final class DKCWrapper$6 implements FutureCallback {
    public final Context val$context;
    public final Runnable val$onSucc;

    static {
        System.loadLibrary("mfjava");
    }

    public DKCWrapper$6(Context context, Runnable onSucc) {
        val$context = context;
        val$onSucc = onSucc;
    }

    public void onSuccess(Object object) {
        // Done: the action runs; else the user reads why.
        JsonObject res = object instanceof JsonObject ? (JsonObject) object : null;
        // Same success test as DKCWrapper$2 and DKCWrapper$5: TRUE, or a JsonObject passing
        // HttpRequest.isSuccess.
        if (Boolean.TRUE.equals(object) || res != null && HttpRequest.isSuccess(res)) {
            if (val$onSucc != null) {
                val$onSucc.run();
            }
        } else {
            // res is null for a FALSE, null or non-JsonObject result, which shows the
            // network-error text.
            Toast.showToastLong(val$context, DKCWrapper.errorMessage(val$context, res));
        }
    }
    /**
     * A failed future toasts the network-error text.
     */
    public void onFailure(Throwable t) {
        onSuccess(null);
    }
}
