package com.fenvatec.hyundai.digitalcarkey;

import d.d.a.a.d.b_2;

// Class and field names are kept because the native library binds to them.
public class BootCompletedReceiver$1 implements b_2.f_2 {

    /**
     * Final and set only by the constructor, so it always refers to the creating receiver.
     */
    public final BootCompletedReceiver this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public BootCompletedReceiver$1(BootCompletedReceiver receiver) {
        this.this$0 = receiver;
    }

    /**
     * Both callbacks are native, so mfjava must be loaded before this class is used.
     */
    public native void onSuccess();

    public native void onFailure(d.d.a.a.b_2 job);
}
