package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

/**
 * Holds this$0, so while queued it keeps the activity reachable.
 */
class CardKeyRegisterActivity$1 implements Runnable {
    public final CardKeyRegisterActivity this$0;

    static {
        Loader.l(78491418);
    }

    public CardKeyRegisterActivity$1 (CardKeyRegisterActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void run();
}
