package com.fenvatec.hyundai.digitalcarkey.utils;

import com.fenvatec.hyundai.digitalcarkey.event.NetworkStatusEventBus;

import org.greenrobot.eventbus.EventBus;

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
    public void run() {
        // The default network is gone and no other took over: no network, so no server either.
        HmaDKConnectivityManager manager = this$1.this$0;
        manager.isAvailable = false;
        manager.dkcConnectivity = false;
        EventBus.getDefault().post(new NetworkStatusEventBus.Message(NetworkStatusEventBus.Event.NETWORK_UNAVAILABLE));
    }
}
