/*
 * Holds the status codes carried in the last two bytes of a car frame, which IauCommand decodes
 * into msg through find. Apart from NONE and INVALID, each code is a single bit. Every
 * non-reserved error shares one user-facing text, so desc alone cannot tell the errors apart.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

public enum IauErrorMessage {
    NONE((short)0x0000, "None"),
    TOKEN_ID_NOT_FOUND((short)0x0001, "An error occurred authenticating your Digital Key. Please retry later"),
    DKC_CERT_VERIFY_FAIL((short)0x0002, "An error occurred authenticating your Digital Key. Please retry later"),
    RESERVED1((short)0x0004,"Reserved"),
    SIGN_VERIFY_FAIL((short)0x0008,"An error occurred authenticating your Digital Key. Please retry later"),
    RESERVED2((short)0x0010,"Reserved"),
    COMMUNICATION_FAIL((short)0x0020,"An error occurred authenticating your Digital Key. Please retry later"),
    RTC_FAIL((short)0x0040,"An error occurred authenticating your Digital Key. Please retry later"),
    IAU_DATA_FAIL((short)0x0080,"An error occurred authenticating your Digital Key. Please retry later"),
    IAU_INIT_FAIL((short)0x0100,"An error occurred authenticating your Digital Key. Please retry later"),
    OWNER_ID_FAIL((short)0x0200,"An error occurred authenticating your Digital Key. Please retry later"),
    RESERVED3((short)0x0400,"Reserved"),
    RESERVED4((short)0x0800,"Reserved"),
    AUTH_FAIL((short)0x1000,"An error occurred authenticating your Digital Key. Please retry later"),
    NOT_PERMIT((short)0x2000,"An error occurred authenticating your Digital Key. Please retry later"),
    RESERVED5((short)0x4000,"Reserved"),
    RESERVED6((short)0x8000,"Reserved"),
    INVALID((short)0xffff, "Invalid");
    public short msg;
    public String desc;

    IauErrorMessage(short msg, String desc) {
        this.msg = msg;
        this.desc = desc;
    }

    /**
     * Matches the whole short exactly, so a frame with more than one bit set, say 0x1008
     * (AUTH_FAIL together with SIGN_VERIFY_FAIL), matches no constant and becomes INVALID, as does
     * 0xffff.
     */
    public static IauErrorMessage find(short msg) {
        for (IauErrorMessage e : values()) {
            if (e.msg == msg) {
                return e;
            }
        }
        return INVALID;
    }
}
