/*
 * Table of RSPA HMI states: each constant pairs an entry-signal byte and a full-signal byte with
 * an RspaStatus, a title string resource and an English message. findEntrySignal and
 * findFullSignal scan in declaration order and return the first match or null. Many constants
 * share a value, so declaration order decides which one a byte resolves to; inserting a constant
 * above another with the same byte changes lookups.
 */
package com.fenvatec.hyundai.digitalcarkey.bluetooth;

import com.fenvatec.hyundai.digitalcarkey.R;

public enum RspaHMI
{
    // Entry signal       // Full signal
    HMI_NONE((byte) 0xff, (byte) 0xff, RspaStatus.NONE, 0, "Not support."), // status-icon = unknown
    /**
     * Title 0 is no valid Android resource id; the NONE, READY and CONTROL entries all carry it.
     */
    HMI_COMM_00((byte) 0x00, (byte) 0x00, RspaStatus.READY, 0, "To operate, slide the vehicle icon."), // default
    HMI_37_85((byte) 0x37, (byte) 0x85, RspaStatus.READY, 0, "To operate, slide the vehicle icon."), // READY
    /**
     * Entry 0xff is shared with HMI_NONE, declared first, so findEntrySignal((byte) 0xff) returns
     * HMI_NONE. Every 0xff-entry constant is reached only by its full signal, e.g.
     * findFullSignal((byte) 0x03) gives HMI_FF_03.
     */
    HMI_FF_03((byte) 0xff, (byte) 0x03, RspaStatus.READY, 0, "To operate, slide the vehicle icon."), // READY
    /**
     * Full signal 0xff repeats HMI_NONE's, so this state is found only by entry signal 0x38.
     */
    HMI_38_FF((byte) 0x38, (byte) 0xff, RspaStatus.CONTROL, 0, null), // RSPA_HMI_38
    HMI_FF_0D((byte) 0xff, (byte) 0x0d, RspaStatus.CONTROL, 0, null), // RSPA_HMI_FF_0D
    HMI_FF_0E((byte) 0xff, (byte) 0x0e, RspaStatus.CONTROL, 0, null), // RSPA_HMI_FF_0E
    /**
     * Has a title but a null message, as the CONTROL entries do, so getMsg callers must handle
     * null.
     */
    HMI_39_87((byte) 0x39, (byte) 0x87, RspaStatus.FINISH, R.string.rspa_forward_backward_finish_title, null), // FINISH-FORWARD_BACKWARD
    /**
     * Both parking-finish entries share title and message and differ only in full signal (0x04,
     * 0x13).
     */
    HMI_FF_04((byte) 0xff, (byte) 0x04, RspaStatus.FINISH, R.string.rspa_parking_finish_title, "Check vehicle condition."), // FINISH-PARKING
    HMI_FF_13((byte) 0xff, (byte) 0x13, RspaStatus.FINISH, R.string.rspa_parking_finish_title, "Check vehicle condition."), // FINISH-PARKING

    /**
     * Each PAUSE entry has a unique entry and full signal, so either lookup finds it.
     */
    HMI_3A_12((byte) 0x3a, (byte) 0x12, RspaStatus.PAUSE, R.string.rspa_pause_title, "To operate, slide the vehicle icon."), // PAUSE
    HMI_3B_89((byte) 0x3b, (byte) 0x89, RspaStatus.PAUSE, R.string.rspa_pause_title, "Slide the vehicle icon again to move the vehicle."), // PAUSE-HMI3B
    HMI_3C_11((byte) 0x3c, (byte) 0x11, RspaStatus.PAUSE, R.string.rspa_pause_title, "Remote Smart Parking Assist is unavailable.\nPlease ensure Key fob is in range."), // PAUSE-HMI3C
    HMI_3D_16((byte) 0x3d, (byte) 0x16, RspaStatus.PAUSE, R.string.rspa_pause_title, "Check if all doors are closed."), // PAUSE-HMI3D
    HMI_3E_17((byte) 0x3e, (byte) 0x17, RspaStatus.PAUSE, R.string.rspa_pause_title, "Check if the trunk is closed."), // PAUSE-HMI3E
    HMI_3F_10((byte) 0x3f, (byte) 0x10, RspaStatus.PAUSE, R.string.rspa_pause_title, "Check if the liftgate is closed."), // PAUSE-HMI3F
    HMI_40_1B((byte) 0x40, (byte) 0x1b, RspaStatus.PAUSE, R.string.rspa_pause_title, "Check surrounding area."), // PAUSE-HMI40

    HMI_41_20((byte) 0x41, (byte) 0x20, RspaStatus.ERROR, R.string.rspa_system_error_title, "Caution: Rearward movement may occur."), // ERROR-HMI41
    HMI_42_07((byte) 0x42, (byte) 0x07, RspaStatus.ERROR, R.string.rspa_system_error_title, "Please refer to the owner's manual."), // ERROR-HMI42
    HMI_43_91((byte) 0x43, (byte) 0x91, RspaStatus.ERROR, R.string.rspa_system_error_title, "Transmission temperature is high."), // ERROR-HMI43
    HMI_FF_1C((byte) 0xff, (byte) 0x1c, RspaStatus.ERROR, R.string.rspa_system_error_title, "Turn off trailer mode."), // ERROR-HMIFF_1C
    HMI_FF_1D((byte) 0xff, (byte) 0x1d, RspaStatus.ERROR, R.string.rspa_system_error_title, "Must use with PDW\n" + "(Parking Distance Warning)."), // ERROR-HMIFF_1D
    HMI_FF_23((byte) 0xff, (byte) 0x23, RspaStatus.ERROR, R.string.rspa_system_error_title, "Check surrounding area."), // ERROR-HMIFF_23
    HMI_FF_24((byte) 0xff, (byte) 0x24, RspaStatus.ERROR, R.string.rspa_system_error_title, "Check the road conditions."), // ERROR-HMIFF_24
    HMI_FF_25((byte) 0xff, (byte) 0x25, RspaStatus.ERROR, R.string.rspa_system_error_title, "Maximum travel distance reached."), // ERROR-HMIFF_25
    HMI_FF_26((byte) 0xff, (byte) 0x26, RspaStatus.ERROR, R.string.rspa_system_error_title, "Operation timed out."), // ERROR-HMIFF_26
    HMI_FF_27((byte) 0xff, (byte) 0x27, RspaStatus.ERROR, R.string.rspa_system_error_title, "Remote Smart Parking Assist canceled."), // ERROR-HMIFF_27
    HMI_FF_28((byte) 0xff, (byte) 0x28, RspaStatus.ERROR, R.string.rspa_system_error_title, "Remote start button pressed."), // ERROR-HMIFF_28
    HMI_FF_29((byte) 0xff, (byte) 0x29, RspaStatus.ERROR, R.string.rspa_system_error_title, "Vehicle alarm activated."), // ERROR-HMIFF_29
    HMI_FF_2B((byte) 0xff, (byte) 0x2b, RspaStatus.ERROR, R.string.rspa_system_error_title, "Gear shifter moved."), // ERROR-HMIFF_2B
    HMI_FF_2C((byte) 0xff, (byte) 0x2c, RspaStatus.ERROR, R.string.rspa_system_error_title, "Electronic Parking Brake (EPB) used."), // ERROR-HMIFF_2C
    HMI_FF_2D((byte) 0xff, (byte) 0x2d, RspaStatus.ERROR, R.string.rspa_system_error_title, "Pedal pressed."), // ERROR-HMIFF_2D
    HMI_FF_2E((byte) 0xff, (byte) 0x2e, RspaStatus.ERROR, R.string.rspa_system_error_title, "Hood open."), // ERROR-HMIFF_2E
    HMI_FF_2F((byte) 0xff, (byte) 0x2f, RspaStatus.ERROR, R.string.rspa_system_error_title, "Steering wheel used."), // ERROR-HMIFF_2F
    /**
     * Entry 0x54 appears twice: findEntrySignal((byte) 0x54) returns HMI_54_8D, and HMI_54_8E is
     * reached only through full signal 0x8e.
     */
    HMI_54_8D((byte) 0x54, (byte) 0x8d, RspaStatus.ERROR, R.string.rspa_system_error_title, "Steep road slope."), // ERROR-HMI_54_8D
    HMI_54_8E((byte) 0x54, (byte) 0x8e, RspaStatus.ERROR, R.string.rspa_system_error_title, "Steep road slope."), // ERROR-HMI_54_8E
    HMI_FF_08((byte) 0xff, (byte) 0x08, RspaStatus.ERROR, R.string.rspa_system_error_title, "Driver must take control of the vehicle."), // ERROR-HMI_FF_08
    HMI_FF_30((byte) 0xff, (byte) 0x30, RspaStatus.ERROR, R.string.rspa_system_error_title, "Parking sensor error or blockage detected."), // ERROR-HMI_FF_30

    /**
     * NON_CONTROL repeats some ERROR messages under another status and title. The full signal
     * tells them apart: for the trailer message, 0x1c is ERROR and 0x22 is NON_CONTROL.
     */
    HMI_23_8A((byte) 0x23, (byte) 0x8a, RspaStatus.NON_CONTROL, R.string.rspa_non_control_title, "Please refer to the owner's manual."), // NON-CONTROL-23_8A
    HMI_FF_22((byte) 0xff, (byte) 0x22, RspaStatus.NON_CONTROL, R.string.rspa_non_control_title, "Turn off trailer mode."), // NON-CONTROL-HMIFF_22
    HMI_55_8B((byte) 0x55, (byte) 0x8b, RspaStatus.NON_CONTROL, R.string.rspa_non_control_title, "Steep road slope."), // NON-CONTROL-HMI_55_8B
    HMI_56_8C((byte) 0x56, (byte) 0x8c, RspaStatus.NON_CONTROL, R.string.rspa_non_control_title, "Steep road slope."), // NON-CONTROL-HMI_56_8C
    HMI_FF_8F((byte) 0xff, (byte) 0x8f, RspaStatus.NON_CONTROL, R.string.rspa_non_control_title, "Parking sensor error or blockage detected."), // NON-CONTROL-HMI_FF_8F
    HMI_FF_92((byte) 0xff, (byte) 0x92, RspaStatus.NON_CONTROL, R.string.rspa_non_control_title, "Transmission temperature is high."), // NON-CONTROL-HMI_FF_92

    HMI_1F_0B((byte) 0x1f, (byte) 0x0b, RspaStatus.SYS_ERROR, R.string.rspa_system_check_title, "An issue has been detected with the vehicle.\nPlease check the vehicle and try again."); // SYS-ERROR-HMI_1F_0B

    /**
     * Signals are signed Java bytes, so 0x85 is stored as -123; lookups compare byte to byte and
     * need the raw received byte.
     */
    public byte entrySignal;
    public byte fullSignal;
    public RspaStatus status;
    public int titleResourceId;
    public String msg;

    RspaHMI(byte entrySignal, byte fullSignal, RspaStatus status, int titleResourceId, String msg)
    {
        this.entrySignal = entrySignal;
        this.fullSignal = fullSignal;
        this.status = status;
        this.titleResourceId = titleResourceId;
        this.msg = msg;
    }

    public RspaStatus getStatus()
    {
        return status;
    }

    public byte getEntrySignal()
    {
        return entrySignal;
    }

    public byte getFullSignal()
    {
        return fullSignal;
    }

    public String getMsg()
    {
        return msg;
    }

    public int getTitleResourceId()
    {
        return titleResourceId;
    }

    /**
     * Scans all 45 constants. For example, (byte) 0x37 gives HMI_37_85, 0xff gives HMI_NONE, and a
     * byte absent from the table gives null.
     */
    public static RspaHMI findEntrySignal(byte entrySignal)
    {
        RspaHMI[] values = values();

        for (RspaHMI entry : values)
        {
            if (entry.getEntrySignal() == entrySignal)
            {
                return entry;
            }
        }

        return null;
    }

    /**
     * Only 0xff is shared among full signals, so each other listed value picks one constant. An
     * unlisted byte such as 0x01 returns null.
     */
    public static RspaHMI findFullSignal(byte fullSignal)
    {
        RspaHMI[] values = values();

        for (RspaHMI entry : values)
        {
            if (entry.getFullSignal() == fullSignal)
            {
                return entry;
            }
        }

        return null;
    }
}
