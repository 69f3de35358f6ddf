package com.fenvatec.hyundai.digitalcarkey.storage;

import java.io.Serializable;
import java.util.EnumSet;

public enum EvreZaPermission implements Serializable {
    /**
     * Each flag is a distinct bit, so flags combine into one byte; for example, 0x01 | 0x04 = 0x05
     * means door access by NFC and by RKE.
     */
    NFC_DOOR((byte) 0x01),
    NFC_START((byte) 0x02),
    RKE_DOOR((byte) 0x04),
    RKE_TRUNK((byte) 0x08),
    RKE_PANIC((byte) 0x10),
    REMOTE_START((byte) 0x20),
    RSPA((byte) 0x40);

    public byte flag;

    EvreZaPermission(byte flag) {
        this.flag = flag;
    }

    public byte getFlag() {
        return flag;
    }

    /**
     * The permissions a key's RFU field grants: its first byte (in hex) holds the flags. A field
     * with no hex byte grants nothing.
     */
    public static EnumSet<EvreZaPermission> fromRFU(String rfu) {
        if (rfu == null || rfu.length() < 2 || !rfu.substring(0, 2).matches("[0-9A-Fa-f]{2}")) {
            return EnumSet.noneOf(EvreZaPermission.class);
        }
        int flags = Integer.parseInt(rfu.substring(0, 2), 16);
        EnumSet<EvreZaPermission> permissions = EnumSet.noneOf(EvreZaPermission.class);
        for (EvreZaPermission permission : values()) {
            if ((flags & permission.flag) != 0) {
                permissions.add(permission);
            }
        }
        return permissions;
    }
}
