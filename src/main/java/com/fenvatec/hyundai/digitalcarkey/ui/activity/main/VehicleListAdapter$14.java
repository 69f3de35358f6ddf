/*
 * Builds the lookup tables that switches over four enums go through. Each array has one slot per
 * constant ordinal, and a mapped constant gets its case number counting from 1. Every other slot
 * keeps the int default 0, which no case matches. VehicleListAdapter.onMessageEvent indexes the
 * Event table with the incoming event's ordinal.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyStatus;
import com.fenvatec.hyundai.digitalcarkey.storage.TpmsInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataState;

// Switch tables mapping enum ordinals to case indexes
public class VehicleListAdapter$14 {
    /**
     * Sized from Event.values() at declaration; the other three tables are created inside the
     * static block, each just before it is filled.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event = new int[Event.values().length];
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TpmsInfo$Unit;
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus;
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$VehicleDataState;

    static {
        // Each store sits in its own try. A constant absent from the enum at run time then throws
        // NoSuchFieldError for that slot only, which stays 0 while the rest of the table still
        // fills.
        try {
            // ajc_TEST_1 gets 1 and CONNTOR_READY gets 2. onMessageEvent gives both cases the same
            // redraw, and any other event reads 0 and falls to default.
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.ajc_TEST_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.CONNTOR_READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Case numbers by unit: psi 1, kpa 2, bar 3, none 4.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TpmsInfo$Unit = new int[TpmsInfo.Unit.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TpmsInfo$Unit[TpmsInfo.Unit.psi.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TpmsInfo$Unit[TpmsInfo.Unit.kpa.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TpmsInfo$Unit[TpmsInfo.Unit.bar.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TpmsInfo$Unit[TpmsInfo.Unit.none.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // SHARING, USE, EXPIRED, DELETING, DELETE and RESERVE get 1 to 6 in that order.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus = new int[PhoneKeyStatus.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.SHARING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.USE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.DELETING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.DELETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.RESERVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Only RESERVE, DELETED and EXPIRED are mapped, to 1 to 3. NORMAL, which bindVehicleRow
        // compares directly, reads 0 in this table.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$VehicleDataState = new int[VehicleDataState.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$VehicleDataState[VehicleDataState.RESERVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$VehicleDataState[VehicleDataState.DELETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$VehicleDataState[VehicleDataState.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
