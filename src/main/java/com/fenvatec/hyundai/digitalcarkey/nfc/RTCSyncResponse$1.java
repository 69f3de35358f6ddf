/*
 * Gives RTCSyncResponse a table from IauErrorMessage ordinals to the numbers 1 to 8 that it hands
 * to postFailure when the car reports a failed clock set; the table is filled once, when the class
 * first initializes.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

// Maps IauErrorMessage constants to the case indices used when switching on them.
public class RTCSyncResponse$1 {
    /**
     * Sized by the enum's constant count, so every ordinal is a valid index; Java zero-fills the
     * array, so any message not listed below reads 0.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage = new int[IauErrorMessage.values().length];

    static {
        // Each entry sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and the later entries are still set.
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.TOKEN_ID_NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.DKC_CERT_VERIFY_FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.SIGN_VERIFY_FAIL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.COMMUNICATION_FAIL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.RTC_FAIL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.OWNER_ID_FAIL.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.AUTH_FAIL.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.NOT_PERMIT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
