/*
 * Lists the type codes the phone puts at the head of its answers, one for each request type in
 * IauCommandType. PhoneKeyList answers a4 with _24, and PublicKeyRegistrationRquest answers a1
 * with _21.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.welvara.evreza.securestorage.utils.ByteUtils;

public enum IauResponseType {
    _21((short) 0x3231, "Request PRR"),
    _22((short) 0x3232, "Inject public key identifiers"),
    _23((short) 0x3233, "Register your phone key"),
    _24((short) 0x3234, "Inquery phone key list"),
    _25((short) 0x3235, "Remove phone key"),
    _26((short) 0x3236, "RequestRandom"),
    _27((short) 0x3237, "Authentication phone key"),
    _28((short) 0x3238, "Verify RTC"),
    _29((short) 0x3239, "RTC Synchronization"),
    _2b((short) 0x3262, "Certificate injection"),
    _2c((short) 0x3263, "Check the certificate chain"),
    _2f((short) 0x3266, "Send status"),
    unknown((short) 0xffff, "unknown");

    public short type;
    public String desc;

    IauResponseType(short type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Searches by code in order; an unmatched value, like 0xffff itself, gives unknown.
     */
    public static IauResponseType find(short value) {
        for (IauResponseType e : values()) {
            if (e.type == value) {
                return e;
            }
        }
        return unknown;
    }

    /**
     * Gives the two header bytes that are passed into ResponseApdu right after the status word.
     */
    public byte[] toByteArray() {
        return ByteUtils.toBytes(type);
    }
}
