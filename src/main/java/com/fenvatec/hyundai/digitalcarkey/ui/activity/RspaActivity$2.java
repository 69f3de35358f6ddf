package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Returning true from handleMessage stops the Handler from also calling its own handleMessage.
 */
public class RspaActivity$2 implements Handler.Callback {
    public final RspaActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public RspaActivity$2(RspaActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native boolean handleMessage(Message message);
}
