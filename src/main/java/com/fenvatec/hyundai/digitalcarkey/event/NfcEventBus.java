/*
 * Shared Guava EventBus for NFC key events, created on the first getInstance call. Message pairs
 * an Event with an optional Context and data array. The events cover AID selection, the
 * authentication result, vehicle status, detachment, the RTC and DK sync request/response pairs,
 * and a set of error reasons.
 */
package com.fenvatec.hyundai.digitalcarkey.event;

import android.content.Context;

import com.google.common.eventbus.EventBus;

import java.util.Arrays;

public class NfcEventBus {
    static {
        System.loadLibrary("mfjava");
    }

    public volatile static EventBus singletonInstance;

    public static class Message {
        public Context context;
        public Event what;
        public Object[] data;

        public String toString() {
            // For example, new Message(Event.AUTH_RESULT, true) prints "AUTH_RESULT [true]"; with
            // no data it prints only the event name.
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
         * The context stays null, so subscribers that need a Context must get one another way.
         */
        public Message(Event what) {
            this(null, what);
        }

        public Message(Event what, Object... data) {
            this(null, what, data);
        }
    }

    public enum Event {
        SELECT_AID,

        AUTH_RESULT,

        VEHICLE_STATUS_CHANGED,

        //NFC 연결이 끊어짐.
        DETACHED,

        CHECK_RTC_REQUEST,
        RTC_RESPONSE,

        SYNC_DK_REQUEST,
        SYNC_DK_RESPONSE,

        ERROR_NOT_REGISTED,
        ERROR_UNAVAILABLE_IN_OFFLINE_MODE,
        ERROR_NETWORK_NOT_AVAILABLE,
        ERROR_MOBILE_NETWORK_NOT_AVAILABLE,
        ERROR_UNAVAILABLE_IN_AIRPLANE_MODE,
        ERROR_NOT_LOGGED_IN,
        ERROR_MAIN_VEHICLE_NOT_SELECTED,
        ERROR_TOKEN_ID_NOT_FOUND,
        ERROR_AUTH_FAIL,
        ERROR_NOT_PERMIT,
        ERROR_IAU_INIT_FAIL
    }


    public static EventBus getInstance() {
        // The unlocked first check keeps later calls off the lock. Because the field is volatile,
        // a bus set by one thread is seen by the others.
        if (singletonInstance == null) {
            synchronized (NfcEventBus.class) {
                // Guava uses the identifier "NfcEventBus" when it logs exceptions thrown by
                // subscribers.
                if (singletonInstance == null) {
                    singletonInstance = new EventBus(NfcEventBus.class.getSimpleName());
                }
            }
        }
        return singletonInstance;
    }
}
