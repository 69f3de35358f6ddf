package com.fenvatec.hyundai.digitalcarkey;

import android.content.Context;

import com.google.common.eventbus.EventBus;

public class GlobalEventBus {

    /**
     * Volatile, so a reference written by one thread is seen by other threads.
     */
    public static volatile EventBus singletonInstance;

    static {
        System.loadLibrary("mfjava");
    }

    public static EventBus getInstance() {
        if (singletonInstance == null) {
            synchronized (GlobalEventBus.class) {
                if (singletonInstance == null) {
                    singletonInstance = new EventBus(GlobalEventBus.class.getSimpleName());
                }
            }
        }
        return singletonInstance;
    }

    /**
     * An app-wide event with the context that raised it and its extras.
     */
    public static class Message {
        public Context context;
        public Event what;
        public Object[] data;

        public Message(Context context, Event what, Object... data) {
            this.context = context;
            this.what = what;
            this.data = data;
        }
    }

    /**
     * The app-wide events; each is added with the code that raises it.
     */
    public enum Event {
    }
}
