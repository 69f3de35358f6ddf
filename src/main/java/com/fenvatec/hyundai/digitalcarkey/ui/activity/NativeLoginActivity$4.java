package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

class NativeLoginActivity$4 {
    /**
     * Both arrays are indexed by ErrorType ordinals and have no Java initializer, so they start
     * null.
     */
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType;
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType;

    static {
        Loader.l(-268983685);
        $eporwjyzuu$COI();
    }

    private static native void $eporwjyzuu$COI();
}
