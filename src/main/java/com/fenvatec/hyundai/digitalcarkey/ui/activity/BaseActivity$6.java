package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

class BaseActivity$6 {
    // Ordinal lookup table for switches over NetworkStatusEventBus.Event.
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$NetworkStatusEventBus$Event;

    static {
        Loader.l(490214949);
        $eporwjyzuu$COI();
    }

    private static native void $eporwjyzuu$COI();
}
