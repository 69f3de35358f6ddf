package com.fenvatec.hyundai.digitalcarkey.ui.activity;

/**
 * Runnable bound to one RspaActivity; run() stops remote parking and closes the screen (stopParkingAndFinish()).
 */
public class RspaActivity$1 implements Runnable {
    public final RspaActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public RspaActivity$1(RspaActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        this$0.stopParkingAndFinish();
    }

}
