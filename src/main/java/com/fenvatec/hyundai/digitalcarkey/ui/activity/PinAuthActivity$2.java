package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

class PinAuthActivity$2 {
    /**
     * Both arrays are indexed by ErrorType ordinals and have no Java initializer, so they start
     * null.
     */
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType;
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType;

    static {
        Loader.l(81276022);
        $eporwjyzuu$COI();
    }

    private static native void $eporwjyzuu$COI();
}
