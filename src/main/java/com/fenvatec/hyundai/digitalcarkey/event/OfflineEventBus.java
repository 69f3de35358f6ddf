/*
 * Message for the start of offline mode: an Event (OFFLINE_START is the only one) and an optional
 * Context, with no data array.
 */
package com.fenvatec.hyundai.digitalcarkey.event;

import android.content.Context;

import com.google.common.eventbus.EventBus;

public class OfflineEventBus {
    static {
        System.loadLibrary("mfjava");
    }

    public volatile static EventBus singletonInstance;

    public static class Message {
        public Context context;
        public Event what;

        public String toString() {
            // String.valueOf prints "null" for a null event instead of throwing.
            return String.valueOf(what);
        }


        static {
            System.loadLibrary("mfjava");
        }

        public Message(Context context, Event what) {
            this.context = context;
            this.what = what;
        }

        public Message(Event what) {
            this(null, what);
        }
    }

    public enum Event {
        OFFLINE_START
    }

}
