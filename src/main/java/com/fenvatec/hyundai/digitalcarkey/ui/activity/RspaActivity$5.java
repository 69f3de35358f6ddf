/*
 * Holds lookup tables that turn an enum constant's ordinal into the small case number used by the
 * activity's switch statements, one int array per enum. Each array is sized to the enum's values()
 * and filled with 1..n for the constants the switches name. Every other constant reads 0 and so
 * falls to the switch's default branch. The static block fills the tables once, the first time the
 * class is used, and after that they are only read. Each store sits in its own try, so a constant
 * missing from the enum at run time (NoSuchFieldError) leaves just that entry at 0 and the stores
 * after it still run.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.RspaHMI;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.RspaStatus;
import com.fenvatec.hyundai.digitalcarkey.storage.BodyType;
import com.fenvatec.hyundai.digitalcarkey.storage.EvreZaPermission;

public class RspaActivity$5 {
    /**
     * Read by onVehicleTouch: FORWARD gives 1 and BACKWARD gives 2. NONE stays 0 and takes the
     * default branch, which requests PAUSE.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$ui$activity$RspaActivity$ControlArrow = new int[RspaActivity.ControlArrow.values().length];
    /**
     * Read inside the PAUSE branch of onMessageEvent. The four constants given 2 to 5 keep control
     * disabled. HMI_3A_12 gets 1, which no case names, so like any unlisted HMI it reaches the
     * default and enables control.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaHMI;
    /**
     * Read by onMessageEvent. CONNTOR_STOP (1) and RSPA_FAIL (5) share the link-error branch, and
     * RSPA_STATUS_NOTI (2) decodes the status frame. RKE_COMMAND_START (3) and RKE_COMMAND_END (4)
     * set and clear ingRkeCmd.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event;
    /**
     * Status cases in onMessageEvent: NONE 1, FINISH 2, ERROR, NON_CONTROL and SYS_ERROR 3 to 5,
     * and PAUSE 6. Any other status, CONTROL among them, reads 0 and goes to the default branch
     * that enables control.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaStatus;
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission;
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType;

    static {
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$ui$activity$RspaActivity$ControlArrow[RspaActivity.ControlArrow.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$ui$activity$RspaActivity$ControlArrow[RspaActivity.ControlArrow.BACKWARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        // This and the later arrays are created inside the static block rather than at their
        // declarations. Each array must exist before its own stores run, so it is created just
        // ahead of them.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaHMI = new int[RspaHMI.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaHMI[RspaHMI.HMI_3A_12.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaHMI[RspaHMI.HMI_3D_16.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaHMI[RspaHMI.HMI_3E_17.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaHMI[RspaHMI.HMI_3F_10.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaHMI[RspaHMI.HMI_40_1B.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event = new int[Event.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.CONNTOR_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.RSPA_STATUS_NOTI.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.RKE_COMMAND_START.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.RKE_COMMAND_END.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.RSPA_FAIL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaStatus = new int[RspaStatus.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaStatus[RspaStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaStatus[RspaStatus.FINISH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaStatus[RspaStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaStatus[RspaStatus.NON_CONTROL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaStatus[RspaStatus.SYS_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaStatus[RspaStatus.PAUSE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission = new int[EvreZaPermission.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission[EvreZaPermission.RKE_DOOR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType = new int[BodyType.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType[BodyType.NO_TRUNK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType[BodyType.SUV.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType[BodyType.SEDAN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
