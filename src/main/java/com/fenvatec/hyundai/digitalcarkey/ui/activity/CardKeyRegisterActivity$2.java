/*
 * Maps Event ordinals to case numbers for CardKeyRegisterActivity.onMessageEvent:
 * NFC_CARDKEY_REGISTER_RSPS is 1, CONNTOR_CONNECTED is 2 and BLE_CONNECT_LOSS is 3. The array is
 * sized from values().length, and any other event reads 0, which the default branch ignores.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

class CardKeyRegisterActivity$2 {
    // Ordinal lookup table for switches over Event.
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event;

    static {
        Loader.l(820674136);
        initStatics();
    }

    private static void initStatics() {
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event = new int[com.fenvatec.hyundai.digitalcarkey.Event.values().length];
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event[com.fenvatec.hyundai.digitalcarkey.Event.NFC_CARDKEY_REGISTER_RSPS.ordinal()] = 1;
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event[com.fenvatec.hyundai.digitalcarkey.Event.CONNTOR_CONNECTED.ordinal()] = 2;
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event[com.fenvatec.hyundai.digitalcarkey.Event.BLE_CONNECT_LOSS.ordinal()] = 3;
    }
}
