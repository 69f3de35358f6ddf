package com.fenvatec.hyundai.digitalcarkey;

import d.b.a.a.b_2;

public class JobPushReveivedReport extends b_2 {
    public static final String TAG = "";

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The job runs entirely in native code loaded from mfjava.
     */
    public native c_2 onRunJob(b_3 params);
}
