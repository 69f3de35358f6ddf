package com.fenvatec.hyundai.digitalcarkey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Every method body here is native; the static block loads mfjava before any call can reach it.
 */
public class BootCompletedReceiver extends BroadcastReceiver {
    static {
        System.loadLibrary("mfjava");
    }

    public native void onReceive(Context context, Intent intent);
}
