package com.fenvatec.hyundai.digitalcarkey.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.common.eventbus.Subscribe;
import com.fenvatec.hyundai.digitalcarkey.event.NfcEventBus;
import com.fenvatec.hyundai.digitalcarkey.event.OfflineEventBus;

import com.google.common.eventbus.EventBus;

/**
 * Holds connectivity state, handlers and the two event listeners. As in the protected build,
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

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        isAvailable = info != null && info.isConnected();
        synchronized (this) {
            // The first call starts watching: network changes, NFC syncs that need the server, the offline start.
            if (networkCallback == null) {
                dkcConnectivity = isAvailable;
                networkCallback = new HmaDKConnectivityManager$1(this, context.getApplicationContext());
                cm.registerDefaultNetworkCallback(networkCallback);
                nfcListener = new NfcListener();
                NfcEventBus.getInstance().register(nfcListener);
                synchronized (OfflineEventBus.class) {
                    if (OfflineEventBus.singletonInstance == null) {
                        OfflineEventBus.singletonInstance = new EventBus(OfflineEventBus.class.getSimpleName());
                    }
                }
                offlineListener = new OfflineListner();
                OfflineEventBus.singletonInstance.register(offlineListener);
            }
        }
        return isAvailable;
    }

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
        public void onMessageEvent(OfflineEventBus.Message message) {
            // The app started without its server: no server work until a network comes back.
            if (message.what == OfflineEventBus.Event.OFFLINE_START) {
                dkcConnectivity = false;
            }
        }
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
        public void receive(NfcEventBus.Message message) {
            syncHandler.post(new HmaDKConnectivityManager$NfcListener$1(this, message));
        }
    }
}
