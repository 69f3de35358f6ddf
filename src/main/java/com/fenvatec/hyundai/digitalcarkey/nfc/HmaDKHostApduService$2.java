/*
 * Maps each WellKnownCommand ordinal to a case number for the switch in
 * HmaDKHostApduService.processCommandApdu: SELECT_AID is 1, GENERAL_COMMAND is 2 and GET_RESPONSE
 * is 3. Every other constant stays 0, as does a null lookup, and both reach the default branch.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import eporwjyzuu.Loader;

class HmaDKHostApduService$2 {
    // Ordinal lookup table for switches over WellKnownCommand.
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$WellKnownCommand;

    static {
        Loader.l(-803981935);
        initStatics();
    }

    private static void initStatics() {
        // Sized from values().length, so every ordinal is a valid index; a new constant reads 0
        // until it is mapped here.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$WellKnownCommand = new int[WellKnownCommand.values().length];
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$WellKnownCommand[WellKnownCommand.SELECT_AID.ordinal()] = 1;
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$WellKnownCommand[WellKnownCommand.GENERAL_COMMAND.ordinal()] = 2;
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$WellKnownCommand[WellKnownCommand.GET_RESPONSE.ordinal()] = 3;
    }
}
