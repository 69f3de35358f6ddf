/*
 * Holds the result codes read from the third byte of a car frame into IauCommand.result; each
 * named code except NONE and INVALID is one bit.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

public enum IauResult {
    NONE((byte)0x00, "None"),
    SUCC((byte)0x01, "SUCC (Success)"),
    FAIL((byte)0x02, "FAIL (Failure"),
    SYNC((byte)0x04, "SYNC (Sync)"),
    RGST((byte)0x08,"RGST (registration: random number response at card registration)"),
    ISSU((byte)0x10, "ISSU"),
    RESERVED1((byte)0x20,"Reserved"),
    RESERVED2((byte)0x40,"Reserved"),
    RESERVED3((byte)0x80,"Reserved"),
    INVALID((byte)0xff, "Invalid");
    public byte result;
    public String desc;

    IauResult(byte result, String desc) {
        this.result = result;
        this.desc = desc;
    }

    /**
     * Matches exactly, so a byte with two bits set, or 0xff, gives INVALID.
     */
    public static IauResult find(byte result) {
        for (IauResult e : values()) {
            if (e.result == result) {
                return e;
            }
        }
        return INVALID;
    }
}
