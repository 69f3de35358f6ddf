package com.fenvatec.hyundai.digitalcarkey.controller;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * A raw Callable whose call() returns Object, so callers must cast the result themselves.
 */
public class UnBlockController$1 implements Callable {
    public native Object call();

    static {
        System.loadLibrary("mfjava");
    }

    public final UnBlockController this$0;
    public final Context val$context;

    public UnBlockController$1(UnBlockController controller, Context context) {
        this$0 = controller;
        val$context = context;
    }
}
