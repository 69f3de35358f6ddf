/*
 * Names the APDU commands the NFC layer recognizes, each with its two-byte CMD header and a
 * readable description; find maps an incoming CMD back to its constant.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.welvara.evreza.securestorage.usim.cardlib.CMD;

public enum WellKnownCommand {
    SELECT_AID(new CMD((byte) 0x00, (byte) 0xA4), "select aid"),
    GENERAL_COMMAND(new CMD((byte) 0x90, (byte) 0x7C), "iau general command"),
    GET_RESPONSE(new CMD((byte) 0x00, (byte) 0xC0), "get response");

    public CMD cmd;
    public String desc;

    WellKnownCommand(CMD cmd, String desc) {
        this.cmd = cmd;
        this.desc = desc;
    }

    /**
     * Linear scan using CMD.equals; returns null for a null or unmatched CMD, so callers must
     * handle null.
     */
    public static final WellKnownCommand find(CMD cmd) {
        if (cmd != null) {
            for (WellKnownCommand candidate : WellKnownCommand.values()) {
                if (cmd.equals(candidate.getCMD())) return candidate;
            }
        }

        return null;
    }

    public CMD getCMD() {
        return cmd;
    }

    public String getDescription() {
        return desc;
    }

    @Override
    public String toString() {
        // Prints the CMD, not the description; use getDescription for the readable text.
        return cmd.toString();
    }
}
