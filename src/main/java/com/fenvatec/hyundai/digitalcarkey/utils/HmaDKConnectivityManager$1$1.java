package com.fenvatec.hyundai.digitalcarkey.utils;

import com.fenvatec.hyundai.digitalcarkey.event.NetworkStatusEventBus;

import org.greenrobot.eventbus.EventBus;

/**
 * A Runnable tied to the network callback given at construction; that reference never changes.
 */
public class HmaDKConnectivityManager$1$1 implements Runnable {
    public final HmaDKConnectivityManager$1 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    public HmaDKConnectivityManager$1$1(HmaDKConnectivityManager$1 callback) {
        this.this$1 = callback;
    }

    @Override
    public void run() {
        // A network is back: the server can be reached again, which also ends an offline start.
        HmaDKConnectivityManager manager = this$1.this$0;
        manager.isAvailable = true;
        manager.dkcConnectivity = true;
        EventBus.getDefault().post(new NetworkStatusEventBus.Message(NetworkStatusEventBus.Event.NETWORK_AVAILABLE));
    }
}
