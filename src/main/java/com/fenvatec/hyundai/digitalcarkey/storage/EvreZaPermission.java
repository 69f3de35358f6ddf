package com.fenvatec.hyundai.digitalcarkey.storage;

import java.io.Serializable;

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
}
