/*
 * Maps Event ordinals to switch cases for BleRescanService.receive. BLE_RESCAN gets 1 and every
 * other entry stays 0, so only that event matches. If the constant is absent at run time,
 * NoSuchFieldError is swallowed and no entry is set.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.Event;

public class DefaultMainActivity$13 {
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event = new int[Event.values().length];

    static {
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.BLE_RESCAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
