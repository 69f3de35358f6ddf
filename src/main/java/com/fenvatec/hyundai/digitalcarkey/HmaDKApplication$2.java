package com.fenvatec.hyundai.digitalcarkey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Class and field names are kept because the native library binds to them.
public class HmaDKApplication$2 extends BroadcastReceiver {
    /**
     * Final and set only by the constructor, so it always refers to the creating application.
     */
    public final HmaDKApplication this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public HmaDKApplication$2(HmaDKApplication application) {
        this.this$0 = application;
    }

    public native void onReceive(Context context, Intent intent);
}
