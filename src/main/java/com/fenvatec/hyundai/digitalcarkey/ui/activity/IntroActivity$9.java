package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.SettableFuture;

import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NotiUpdateDialog;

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

    private static Object[] buildState(IntroActivity activity, String type, SettableFuture stop) {
        return new Object[0];
    }

    private static void applyState(Object state, Object values) {
        // The three fields are set by the constructor itself; nothing else to set.
    }

    /**
     * type and stop are fixed at construction and set before the $eporwjyzuu end call receives this.
     * run() therefore sees exactly the values passed in.
     */
    public IntroActivity$9(IntroActivity activity, String type, SettableFuture stop) {
        val$type = type;
        this$0 = activity;
        val$stop = stop;
        Object[] os = buildState(activity, type, stop);
        applyState(this, os);
    }

    @Override
    public void run() {
        // An essential update offers only the update; an optional one, update or later. stop gets true to update.
        NotiUpdateDialog dialog = "essential".equals(val$type)
                ? new NotiUpdateDialog(this$0, () -> essentialUpdate(val$stop))
                : new NotiUpdateDialog(this$0, () -> optionalUpdate(val$stop), () -> skipUpdate(val$stop));
        dialog.setCancelable(false);
        dialog.show();
    }

    private static void stopForEssentialUpdate(SettableFuture<?> stop) {
        ((SettableFuture) stop).set(Boolean.TRUE);
    }

    private static void stopForOptionalUpdate(SettableFuture<?> stop) {
        ((SettableFuture) stop).set(Boolean.TRUE);
    }

    private static void goOnWithoutUpdate(SettableFuture<?> stop) {
        ((SettableFuture) stop).set(Boolean.FALSE);
    }

    public static void essentialUpdate(final SettableFuture<?> stop) {
        stopForEssentialUpdate(stop);
    }

    public static void optionalUpdate(SettableFuture<?> stop) {
        stopForOptionalUpdate(stop);
    }

    public static void skipUpdate(SettableFuture<?> stop) {
        goOnWithoutUpdate(stop);
    }


}
