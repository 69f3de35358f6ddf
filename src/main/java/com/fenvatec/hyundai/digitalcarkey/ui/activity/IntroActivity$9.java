package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.SettableFuture;

import eporwjyzuu.Loader;

class IntroActivity$9 implements Runnable {
    public final String val$type;
    public final IntroActivity this$0;
    /**
     * This is a raw SettableFuture, so the value it is set with is not type-checked.
     */
    public final SettableFuture val$stop;

    static {
        Loader.l(663247705);
    }

    private static native Object[] $eporwjyzuu$B712578df(IntroActivity activity, String type, SettableFuture stop);

    private static native void $eporwjyzuu$E712578df(Object state, Object values);

    /**
     * type and stop are fixed at construction and set before the native end call receives this.
     * run() therefore sees exactly the values passed in.
     */
    public IntroActivity$9(IntroActivity activity, String type, SettableFuture stop) {
        val$type = type;
        this$0 = activity;
        val$stop = stop;
        Object[] os = $eporwjyzuu$B712578df(activity, type, stop);
        $eporwjyzuu$E712578df(this, os);
    }

    @Override
    public native void run();

    private native static void lmb$run$0(SettableFuture<?> stop);

    private native static void lmb$run$1(SettableFuture<?> stop);

    private native static void lmb$run$2(SettableFuture<?> stop);

    public native static void a(final SettableFuture<?> stop);

    public native static void b(SettableFuture<?> stop);

    public native static void c(SettableFuture<?> stop);


}
