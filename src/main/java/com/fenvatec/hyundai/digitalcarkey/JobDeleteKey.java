package com.fenvatec.hyundai.digitalcarkey;

import com.evernote.android.job.Job;

public class JobDeleteKey extends Job {
    public static final String TAG = "";

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The job runs entirely in native code loaded from mfjava.
     */
    public native Result onRunJob(Params params);
}
