package com.fenvatec.hyundai.digitalcarkey.controller;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class UnBlockController {
    /**
     * The result is a boxed Boolean, so callers must allow for null before unboxing.
     */
    public Boolean unblock() {
        // Unblocks the TEE security domain on the executor (UnBlockController$1 answers the future its steps complete)
        // and waits here for how it went, so no thread of the executor waits on the executor.
        try {
            return (Boolean) ((Future) listeningExecutorService.submit(new UnBlockController$1(this, context)).get()).get();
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
