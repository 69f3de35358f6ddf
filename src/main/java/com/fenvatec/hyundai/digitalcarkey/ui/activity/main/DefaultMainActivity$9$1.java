package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import d.d.a.a.ServiceException;
import d.d.a.a.d.ServiceHelper;

/**
 * Service callback with success and failure paths. It holds the enclosing future callback so it
 * can reach the activity.
 */
public class DefaultMainActivity$9$1 implements ServiceHelper.Callback {
    public final DefaultMainActivity$9 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    public DefaultMainActivity$9$1(DefaultMainActivity$9 callback) {
        this.this$1 = callback;
    }

    @Override
    public native void onSuccess();

    @Override
    public native void onFailure(ServiceException serviceException);

    public native void a();

    public native void b();
}
