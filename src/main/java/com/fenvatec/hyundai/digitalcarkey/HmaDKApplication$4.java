/*
 * Maps each BleStatus ordinal to a fixed case number, so a switch over BleStatus can use these
 * numbers instead of ordinals.
 */
package com.fenvatec.hyundai.digitalcarkey;

// Switch lookup table over BleStatus.
public class HmaDKApplication$4 {
    /**
     * Slots not set below stay 0, as CONNECTED's does. DONT_SCAN gets 1, SCANNING 2 and CONNECTING
     * 3.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$HmaDKApplication$BleStatus = new int[HmaDKApplication.BleStatus.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError on one constant leaves only that
        // slot at 0.
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$HmaDKApplication$BleStatus[HmaDKApplication.BleStatus.DONT_SCAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$HmaDKApplication$BleStatus[HmaDKApplication.BleStatus.SCANNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$HmaDKApplication$BleStatus[HmaDKApplication.BleStatus.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
