/*
 * Maps each IauErrorMessage constant, by its ordinal, to a case number from 1 to 8 for a switch
 * over the error message. The table is filled once, when the class is first initialised, and is
 * only read afterwards.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

public class AuthResult$9 {
  /**
   * Sized to the number of constants, so every ordinal is a valid index; any constant not listed
   * below keeps the array default of 0.
   */
  public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage = new int[IauErrorMessage.values().length];

  static {
    // Each write has its own try, so a constant missing at run time (NoSuchFieldError) skips only
    // its own entry and leaves the rest filled.
    try {
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.TOKEN_ID_NOT_FOUND.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.DKC_CERT_VERIFY_FAIL.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.SIGN_VERIFY_FAIL.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.COMMUNICATION_FAIL.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.RTC_FAIL.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.OWNER_ID_FAIL.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.AUTH_FAIL.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$IauErrorMessage[IauErrorMessage.NOT_PERMIT.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
  }
}
