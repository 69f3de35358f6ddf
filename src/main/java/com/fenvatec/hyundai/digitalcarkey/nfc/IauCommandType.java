/*
 * Lists the request types the car can send, each keyed by the two-byte code at the start of its
 * frame, which IauCommandParser and IauCommand look up through find.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

public enum IauCommandType {
    a1((short) 0x6131, "Generate Authentication Controller PRR"),
    a2((short) 0x6132, "Authentication controller public key identifier injection"),
    a3((short) 0x6133, "Register your phone key"),
    a4((short) 0x6134, "Inquery phone key list"),
    a5((short) 0x6135, "Remove phone key"),
    a6((short) 0x6136, "Request random number"),
    a7((short) 0x6137, "Authentication phone key"),
    a8((short) 0x6138, "Verify RTC"),
    a9((short) 0x6139, "RTC Synchronization"),
    ab((short) 0x6162, "Certificate injection"),
    ac((short) 0x6163, "Certificate chain"),
    af((short) 0x6166, "Ask Status"),
    unknown((short) 0xffff, "unknown");

    public short type;
    public String desc;

    IauCommandType(short type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Scans the constants in order and returns the first with an equal code; codes that match
     * none, and 0xffff itself, both give unknown.
     */
    public static IauCommandType find(short type) {
        for (IauCommandType e : values()) {
            if (e.type == type) {
                return e;
            }
        }
        return unknown;
    }
}
