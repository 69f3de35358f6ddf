package com.fenvatec.hyundai.digitalcarkey.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.google.common.eventbus.Subscribe;
import com.fenvatec.hyundai.digitalcarkey.event.NfcEventBus;
import com.fenvatec.hyundai.digitalcarkey.event.OfflineEventBus;

/**
 * Holds connectivity state, handlers and the two event listeners. Every method here is native, so
 * the "mfjava" load in the static block must succeed before any of them can run.
 */
public class HmaDKConnectivityManager {
    public boolean isAvailable = false;
    public boolean dkcConnectivity = false;
    /**
     * Static, so one value is shared by every instance rather than kept per manager.
     */
    public static boolean nfcSyncFail = false;

    public volatile static HmaDKConnectivityManager singletonInstance;


    public ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whatever
     * thread posts it.
     */
    public Handler syncHandler = new Handler(Looper.getMainLooper());
    public Handler handler;
    public Runnable runnable;
    public NfcListener nfcListener = null;
    public OfflineListner offlineListener = null;

    static {
        System.loadLibrary("mfjava");
    }

    public native boolean isNetworkAvailable(Context context);

    /**
     * Inner class with a private constructor: only code inside the manager can create it, and each
     * one is tied to a manager instance.
     */
    public class OfflineListner {
        static {
            System.loadLibrary("mfjava");
        }

        private OfflineListner() {
        }

        @Subscribe
        public native void onMessageEvent(OfflineEventBus.Message message);
    }

    /**
     * Inner class, so each listener needs an enclosing manager instance.
     */
    public class NfcListener {
        public boolean isSyncing = false;

        static {
            System.loadLibrary("mfjava");
        }

        @Subscribe
        public native void receive(NfcEventBus.Message message);
    }
}
