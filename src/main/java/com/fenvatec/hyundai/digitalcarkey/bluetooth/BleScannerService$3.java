package com.fenvatec.hyundai.digitalcarkey.bluetooth;

import eporwjyzuu.Loader;

class BleScannerService$3 {
    /**
     * This array has no Java initializer, so it stays null until the native call below sets it.
     */
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event;

    private static native void $eporwjyzuu$COI();

    static {
        Loader.l(-312002678);
        $eporwjyzuu$COI();
    }

}
