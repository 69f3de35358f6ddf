package com.fenvatec.hyundai.digitalcarkey.controller;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.ExecutionException;

public class UnBlockController {
    /**
     * The result is a boxed Boolean, so callers must allow for null before unboxing.
     */
    public Boolean a() {
        // Unblocks the TEE security domain on the executor (UnBlockController$1) and waits for how it went.
        try {
            return (Boolean) listeningExecutorService.submit(new UnBlockController$1(this, context)).get();
        } catch (InterruptedException | ExecutionException e) {
            return Boolean.FALSE;
        }
    }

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
