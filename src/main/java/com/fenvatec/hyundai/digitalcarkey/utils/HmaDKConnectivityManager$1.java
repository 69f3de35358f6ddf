/*
 * Default-network callback, registered by isNetworkAvailable. It posts each change to the
 * main-looper syncHandler, so the connectivity flags and events change on the same thread that
 * checks NFC syncs.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

public class HmaDKConnectivityManager$1 extends ConnectivityManager.NetworkCallback {
    public final HmaDKConnectivityManager this$0;
    public final Context val$context;

    static {
        System.loadLibrary("mfjava");
    }

    public HmaDKConnectivityManager$1(HmaDKConnectivityManager manager, Context context) {
        this.this$0 = manager;
        this.val$context = context;
    }

    @Override
    public void onAvailable(Network network) {
        this$0.syncHandler.post(new HmaDKConnectivityManager$1$1(this));
    }

    @Override
    public void onLost(Network network) {
        this$0.syncHandler.post(new HmaDKConnectivityManager$1$2(this));
    }
}
