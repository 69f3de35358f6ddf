package com.fenvatec.hyundai.digitalcarkey.utils;

import com.google.common.eventbus.Subscribe;
import com.fenvatec.hyundai.digitalcarkey.event.BleEventBus;
import com.fenvatec.hyundai.digitalcarkey.event.NfcEventBus;

/**
 * Each new instance registers its own pair of listeners on the shared NFC and BLE buses, so every
 * posted message reaches every registered pair.
 */
public class HmaDKLogManager {
    public volatile static HmaDKLogManager singletonInstance;
    /**
     * Field initializers run before the constructor body, so both listeners already exist when
     * they are registered.
     */
    public LogListener logListener = new LogListener();
    public BleLogListener bleLogListener = new BleLogListener();

    public long scanTime;
    public long selectAidTime;
    public long syncTime;
    public long rtcTime;
    public long sessionTime;
    public long rkeTime;
    public long filterTime;

    static {
        System.loadLibrary("mfjava");
    }

    public HmaDKLogManager() {
        NfcEventBus.getInstance().register(logListener);
        BleEventBus.getInstance().register(bleLogListener);
    }

    public class LogListener {
        static {
            System.loadLibrary("mfjava");
        }

        @Subscribe
        public native void receive(NfcEventBus.Message message);
    }

    public class BleLogListener {
        static {
            System.loadLibrary("mfjava");
        }

        @Subscribe
        public native void receive(BleEventBus.Message message);
    }

}
