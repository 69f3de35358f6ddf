package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

class IntroActivity$10 {
    /**
     * These arrays are null until the native call in the static initializer fills them.
     */
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType;
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType;

    // The switch tables are filled in by native code.
    static {
        Loader.l(-414572700);
        $eporwjyzuu$COI();
    }

    private static native void $eporwjyzuu$COI();
}
