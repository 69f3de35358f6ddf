/*
 * Holds two lookup tables from enum ordinal to a small case number, one for PhoneKeyStatus and one
 * for DKCWrapper.ReqCode, filled once when the class loads. KeyComparator reads the PhoneKeyStatus
 * table as a sort rank. showError switches on the ReqCode table to pick the request codes that
 * stay silent. A constant with no entry keeps 0: KeyComparator turns that into Integer.MAX_VALUE
 * and sorts it last, while showError treats it as its default branch.
 */
package com.fenvatec.hyundai.digitalcarkey.network;

import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyStatus;

public class DKCWrapper$7 {
    /**
     * Sized by the enum's own values().length, so any ordinal indexes it. For example,
     * USE.ordinal() holds 2, so KeyComparator sorts in-use keys right after shared ones (1).
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus = new int[PhoneKeyStatus.values().length];
    /**
     * Assigned in the static block after the PhoneKeyStatus table. ReqCode constants left out,
     * such as DK_DETAIL_INFO_ACTIVITY or PANEL_FRAGMENT, keep 0 and fall to showError's default
     * branch, which shows a toast.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$DKCWrapper$ReqCode;

    static {
        // Each store sits in its own try, so a constant absent from the loaded enum, which throws
        // NoSuchFieldError on access, leaves only its own slot at 0 and the other entries are
        // still filled.
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.SHARING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.USE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.RESERVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.DELETING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // These numbers are case labels, not ranks: showError returns early on 1, 6, 8, 9 and 11.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$DKCWrapper$ReqCode = new int[DKCWrapper.ReqCode.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$DKCWrapper$ReqCode[DKCWrapper.ReqCode.INTRO_ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$DKCWrapper$ReqCode[DKCWrapper.ReqCode.DK_REGISTER_ACTIVITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$DKCWrapper$ReqCode[DKCWrapper.ReqCode.VEHICLE_DETAIL_ACTIVITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$DKCWrapper$ReqCode[DKCWrapper.ReqCode.VEHICLE_LIST_ADAPTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$DKCWrapper$ReqCode[DKCWrapper.ReqCode.DIGITAL_KEY_SYNC_DIALOG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$DKCWrapper$ReqCode[DKCWrapper.ReqCode.HMA_DK_FIREBASE_MESSAGING_SERVICE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$DKCWrapper$ReqCode[DKCWrapper.ReqCode.DIGITAL_KEY_RESET_DIALOG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$DKCWrapper$ReqCode[DKCWrapper.ReqCode.AUTH_RESULT_SUCC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$DKCWrapper$ReqCode[DKCWrapper.ReqCode.AUTH_RESULT_SYNC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$DKCWrapper$ReqCode[DKCWrapper.ReqCode.RSPA_ACTIVITY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            // BLE_CONNECTION_SERVICE maps to 11, one of showError's silent cases, so a failed
            // BleInfoProcessor refresh shows no toast.
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$DKCWrapper$ReqCode[DKCWrapper.ReqCode.BLE_CONNECTION_SERVICE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
