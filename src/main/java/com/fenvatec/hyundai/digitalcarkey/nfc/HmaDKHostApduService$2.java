package com.fenvatec.hyundai.digitalcarkey.nfc;

import eporwjyzuu.Loader;

class HmaDKHostApduService$2 {
    // Ordinal lookup table for switches over WellKnownCommand.
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$WellKnownCommand;

    static {
        Loader.l(-803981935);
        $eporwjyzuu$COI();
    }

    private static native void $eporwjyzuu$COI();
}
