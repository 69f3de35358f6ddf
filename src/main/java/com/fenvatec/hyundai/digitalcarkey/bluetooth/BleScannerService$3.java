/*
 * Builds the lookup that BleScannerService.onMessageEvent switches on. It turns each app Event
 * into a small case number, so the service picks its branch by table position rather than by enum
 * constant.
 */
package com.fenvatec.hyundai.digitalcarkey.bluetooth;

import eporwjyzuu.Loader;

class BleScannerService$3 {
    /**
     * This array has no Java initializer, so it stays null until the initStatics call below sets it.
     */
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event;

    private static void initStatics() {
        // Sized by the whole Event enum, so every event has a slot. Events not listed below keep 0
        // and fall to the switch's default branch.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event = new int[com.fenvatec.hyundai.digitalcarkey.Event.values().length];
        // The position in this list is the case number: BLUETOOTH_STATUS_CHANGED is 1 and
        // RKE_CMD_CARDKEY_REG is 11. Reordering the list changes which branch of onMessageEvent
        // runs for each event.
        com.fenvatec.hyundai.digitalcarkey.Event[] cases = {
                com.fenvatec.hyundai.digitalcarkey.Event.BLUETOOTH_STATUS_CHANGED,
                com.fenvatec.hyundai.digitalcarkey.Event.SCANNER_START,
                com.fenvatec.hyundai.digitalcarkey.Event.SCANNER_STOP,
                com.fenvatec.hyundai.digitalcarkey.Event.REQ_BLE_CONNECT,
                com.fenvatec.hyundai.digitalcarkey.Event.DISCONNECT_COMMAND,
                com.fenvatec.hyundai.digitalcarkey.Event.BLE_CONNECT_LOSS,
                com.fenvatec.hyundai.digitalcarkey.Event.BLE_RESCAN,
                com.fenvatec.hyundai.digitalcarkey.Event.CONNTOR_CONNECTED,
                com.fenvatec.hyundai.digitalcarkey.Event.CONNTOR_STOP,
                com.fenvatec.hyundai.digitalcarkey.Event.BLE_SCAN_FAILD,
                com.fenvatec.hyundai.digitalcarkey.Event.RKE_CMD_CARDKEY_REG};
        for (int i = 0; i < cases.length; i++) {
            // Example: SCANNER_STOP sits at index 2, so the slot for its ordinal receives 3, which
            // matches case 3 in onMessageEvent.
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event[cases[i].ordinal()] = i + 1;
        }
    }


    static {
        Loader.l(-312002678);
        // Runs in the static block so the table exists before any switch reads it; until this call
        // the field is null and the lookup would throw.
        initStatics();
    }

}
