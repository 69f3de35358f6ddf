package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.google.common.util.concurrent.FutureCallback;
import com.google.gson.JsonObject;

import eporwjyzuu.Loader;

/**
 * Guava calls exactly one of the two methods once the future completes; the thread depends on the
 * executor given when the callback is added. The activity stays reachable until then.
 */
class VersionInfoActivity$1 implements FutureCallback<JsonObject> {

    public final VersionInfoActivity this$0;

    public VersionInfoActivity$1(VersionInfoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onSuccess(JsonObject result);

    @Override
    public native void onFailure(Throwable throwable);

    static {
        Loader.l(190726381);
    }
}
