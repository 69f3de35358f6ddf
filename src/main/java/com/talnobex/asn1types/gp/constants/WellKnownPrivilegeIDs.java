package com.talnobex.asn1types.gp.constants;

/**
 * Identifiers of the well-known privileges a security domain can be given.
 */
public enum WellKnownPrivilegeIDs {
    TEE_MANAGEMENT(1),
    SD_MANAGEMENT(2),
    TA_MANAGEMENT(3),
    SD_PERSONALIZATION(4),
    TA_PERSONALIZATION(5);

    private final int value;

    WellKnownPrivilegeIDs(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
