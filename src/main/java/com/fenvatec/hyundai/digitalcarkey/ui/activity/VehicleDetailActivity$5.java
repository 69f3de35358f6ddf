/*
 * Each array is indexed by an enum constant's ordinal and holds the case number that constant
 * selects in VehicleDetailActivity, with 0 for any constant not listed.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.storage.TpmsInfo;

// switch lookup tables used by VehicleDetailActivity's switches
public class VehicleDetailActivity$5 {

    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TpmsInfo$Unit = new int[TpmsInfo.Unit.values().length];
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event;

    static {
        // Each entry is set in its own try, so a constant missing from the enum at runtime
        // (NoSuchFieldError) leaves just that slot at 0 instead of failing the whole class.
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
        // Only REFRESH_VEHICLE_CHNAGE gets a case number (1), so onMessageEvent ignores every
        // Event whose slot is 0.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event = new int[Event.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.REFRESH_VEHICLE_CHNAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
