/*
 * Holds one lazily created Guava EventBus for Bluetooth messages, named after this class. Posters
 * wrap an Event and optional data in a Message, and subscribers on the bus receive it. getInstance
 * builds the bus on its first call using double-checked locking. The volatile field makes the
 * fully built bus visible to other threads.
 */
package com.fenvatec.hyundai.digitalcarkey.event;

import android.content.Context;

import com.google.common.eventbus.EventBus;

import java.util.Arrays;

public class BleEventBus {
    static {
        System.loadLibrary("mfjava");
    }

    public volatile static EventBus singletonInstance;

    public static class Message {
        public Context context;
        public Event what;
        public Object[] data;

        public String toString() {
            // Prints the event, then the data only when there is some. For example, new
            // Message(Event.BLE_READ, new byte[]{1, 2}) prints "BLE_READ [[1, 2]]", while a null
            // or empty data array prints just "BLE_READ".
            return what + (data == null || data.length == 0 ? "" : " " + Arrays.deepToString(data));
        }

        static {
            System.loadLibrary("mfjava");
        }


        public Message(Context context, Event what) {
            this.context = context;
            this.what = what;
            this.data = null;
        }

        public Message(Context context, Event what, Object... data) {
            this.context = context;
            this.what = what;
            this.data = data;
        }

        /**
         * The context stays null here, so subscribers must not rely on context for such messages.
         */
        public Message(Event what) {
            this(null, what);
        }

        public Message(Event what, Object... data) {
            this(null, what, data);
        }
    }

    public enum Event {
        BLE_CONNECTED,
        BLE_DISCONNECTED,
        BLE_LINK_LOSS,

        RKE_START,
        RKE_END,

        RTC_SYNC_START,
        RTC_SYNC_END,

        DK_SYNC_START,
        DK_SYNC_END,

        SCAN_START,
        SCAN_END,

        FILTER_START,
        FILTER_END,

        SESSION_START,
        SESSION_END,

        BLE_WRITE,
        BLE_WRITE_DEC,

        BLE_READ,
        BLE_READ_DEC,

        BLE_READ_CHECK,
    }

    public static EventBus getInstance() {
        if (singletonInstance == null) {
            synchronized (BleEventBus.class) {
                // The check is repeated under the lock so that two threads passing the first check
                // together still create only one bus.
                if (singletonInstance == null) {
                    singletonInstance = new EventBus(BleEventBus.class.getSimpleName());
                }
            }
        }
        return singletonInstance;
    }
}
