/*
 * Table from IauErrorMessage ordinals to case numbers for RandomNumber's failure switch:
 * TOKEN_ID_NOT_FOUND gives 1, IAU_INIT_FAIL gives 2, and every other message stays 0, which that
 * switch's default ignores.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

// Maps IauErrorMessage constants to the case indices used when switching on them.
public class RandomNumber$1 {
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage = new int[IauErrorMessage.values().length];

    static {
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.TOKEN_ID_NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.IAU_INIT_FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
