package com.fenvatec.hyundai.digitalcarkey.ui.activity;

/**
 * Runnable bound to one RspaActivity; run() turns the remote start off, then stopParkingAndFinish().
 */
public class RspaActivity$3 implements Runnable {
    public final RspaActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public RspaActivity$3(RspaActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        this$0.stopRemoteStartAndFinish();
    }

}
