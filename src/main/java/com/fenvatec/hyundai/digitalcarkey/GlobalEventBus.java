package com.fenvatec.hyundai.digitalcarkey;

import com.google.common.eventbus.EventBus;

public class GlobalEventBus {

    /**
     * Volatile, so a reference written by one thread is seen by other threads.
     */
    public static volatile EventBus singletonInstance;

    static {
        System.loadLibrary("mfjava");
    }

    public static native EventBus getInstance();
}
