/*
 * Pairs each RSPA command with its one-byte code; find turns a received byte back into a constant.
 */
package com.fenvatec.hyundai.digitalcarkey.bluetooth;

public enum RspaCommand
{
    NONE((byte) 0x00),
    STATUS_CHECK((byte) 0x01),
    FORWARD((byte) 0x02),
    BACKWARD_PARKING((byte) 0x03),
    PAUSE((byte) 0x04),
    RSPA_STOP((byte) 0x05),
    RSPA_FINISH((byte) 0x06),
    SYSTEM_OFF((byte) 0xff);

    public byte code;

    RspaCommand(byte code)
    {
        this.code = code;
    }

    /**
     * Linear scan over the eight constants. A byte with no match, such as 0x07, returns null, so
     * callers must handle null.
     */
    public static final RspaCommand find(byte command)
    {
        RspaCommand[] values = values();

        for (RspaCommand entry : values)
        {
            if (entry.getCode() == command)
            {
                return entry;
            }
        }

        return null;
    }

    public byte getCode()
    {
        return code;
    }
}
