package com.fenvatec.hyundai.digitalcarkey.firebase;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class HmaDKFirebaseInstanceIDService extends FirebaseInstanceIdService {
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
