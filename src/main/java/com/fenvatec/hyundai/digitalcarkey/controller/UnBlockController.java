package com.fenvatec.hyundai.digitalcarkey.controller;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

public class UnBlockController {
    /**
     * The result is a boxed Boolean, so callers must allow for null before unboxing.
     */
    public native Boolean a();

    static {
        System.loadLibrary("mfjava");
    }

    public Context context;
    public ListeningExecutorService listeningExecutorService;

    public static String TAG = UnBlockController.class.getSimpleName();

    /**
     * Both values are stored as given, with no null check.
     */
    public UnBlockController(Context context, ListeningExecutorService listeningExecutorService) {
        this.context = context;
        this.listeningExecutorService = listeningExecutorService;
    }
}
