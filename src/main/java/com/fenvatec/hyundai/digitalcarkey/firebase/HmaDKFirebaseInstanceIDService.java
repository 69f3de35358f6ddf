package com.fenvatec.hyundai.digitalcarkey.firebase;

import d.c.b.r.n;

public class HmaDKFirebaseInstanceIDService extends n {
    public static final String TAG = "";

    static {
        // This must load before either native callback runs, or the call throws
        // UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    @Override
    public native void onTokenRefresh();

    @Override
    public native void onCreate();
}
