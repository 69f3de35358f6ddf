/*
 * Maps each EvreZaPermission constant's ordinal to a case number from 1 to 6, which
 * showSharedCommands switches on to choose a row label and a table. Each assignment sits in its
 * own try, so a constant absent at run time throws NoSuchFieldError only for itself and leaves its
 * slot 0. Slots left 0, like any constant not listed here, reach the default branch.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.storage.EvreZaPermission;

public class DkDetailInfoActivity$3 {
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission = new int[EvreZaPermission.values().length];

    static {
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission[EvreZaPermission.NFC_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission[EvreZaPermission.NFC_DOOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission[EvreZaPermission.REMOTE_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: RKE_DOOR gets 4, which showSharedCommands turns into a dk_detail_rke_door
            // row in the RKE table.
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission[EvreZaPermission.RKE_DOOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission[EvreZaPermission.RKE_PANIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission[EvreZaPermission.RKE_TRUNK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
