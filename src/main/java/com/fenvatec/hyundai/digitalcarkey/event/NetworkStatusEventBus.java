/*
 * Defines the message for network availability changes: an Event, either NETWORK_AVAILABLE or
 * NETWORK_UNAVAILABLE, plus optional data. Unlike BleEventBus.Message, it carries no Context.
 */
package com.fenvatec.hyundai.digitalcarkey.event;

import com.google.common.eventbus.EventBus;

import java.util.Arrays;

public class NetworkStatusEventBus {
    static {
        System.loadLibrary("mfjava");
    }

    public volatile static EventBus singletonInstance;

    public static class Message {
        public Event what;
        public Object[] data;

        public String toString() {
            // Uses the same format as the other buses: data is left out when it is null or empty.
            return what + (data == null || data.length == 0 ? "" : " " + Arrays.deepToString(data));
        }

        static {
            System.loadLibrary("mfjava");
        }

        public Message(Event what) {
            this.what = what;
            this.data = null;
        }

        public Message(Event what, Object... data) {
            this.what = what;
            this.data = data;
        }
    }

    public enum Event {
        NETWORK_AVAILABLE,
        NETWORK_UNAVAILABLE
    }


}
