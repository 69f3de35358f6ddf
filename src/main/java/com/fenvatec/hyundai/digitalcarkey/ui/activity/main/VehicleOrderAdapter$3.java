/*
 * Maps each VehicleDataState ordinal to a code that onBindViewHolder reads: RESERVE is 1, DELETED
 * is 2, EXPIRED is 3 and every other state is 0, which hides the row's block layout.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataState;

public class VehicleOrderAdapter$3 {
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$VehicleDataState = new int[VehicleDataState.values().length];

    static {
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
