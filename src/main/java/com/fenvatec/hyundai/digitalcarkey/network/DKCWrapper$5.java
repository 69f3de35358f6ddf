/*
 * Runs onSucc or onFail according to a DKC result, skipping a null runnable and showing nothing to
 * the user.
 */
package com.fenvatec.hyundai.digitalcarkey.network;

import com.google.common.util.concurrent.FutureCallback;
import com.google.gson.JsonObject;

public final class DKCWrapper$5 implements FutureCallback {
    public final Runnable val$onSucc;
    public final Runnable val$onFail;

    static {
        System.loadLibrary("mfjava");
    }

    public DKCWrapper$5(Runnable onSucc, Runnable onFail) {
        val$onSucc = onSucc;
        val$onFail = onFail;
    }

    public void onSuccess(Object object) {
        // TRUE, or a JsonObject accepted by HttpRequest.isSuccess, counts as success; FALSE, null
        // and any other object choose onFail.
        boolean success = Boolean.TRUE.equals(object)
                || object instanceof JsonObject && HttpRequest.isSuccess((JsonObject) object);
        Runnable action = success ? val$onSucc : val$onFail;
        if (action != null) {
            action.run();
        }
    }
    /**
     * A failed future chooses onFail.
     */
    public void onFailure(Throwable t) {
        onSuccess(null);
    }
}
