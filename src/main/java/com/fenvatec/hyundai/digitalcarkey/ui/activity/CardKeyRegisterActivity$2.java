package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

class CardKeyRegisterActivity$2 {
    // Ordinal lookup table for switches over Event.
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event;

    static {
        Loader.l(820674136);
        $eporwjyzuu$COI();
    }

    private static native void $eporwjyzuu$COI();
}
