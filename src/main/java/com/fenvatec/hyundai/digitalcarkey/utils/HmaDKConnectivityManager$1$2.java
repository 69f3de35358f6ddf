package com.fenvatec.hyundai.digitalcarkey.utils;

/**
 * A Runnable tied to the network callback given at construction; that reference never changes.
 */
public class HmaDKConnectivityManager$1$2 implements Runnable {
    public final HmaDKConnectivityManager$1 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    public HmaDKConnectivityManager$1$2(HmaDKConnectivityManager$1 callback) {
        this.this$1 = callback;
    }

    @Override
    public native void run();
}
