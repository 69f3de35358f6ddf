package com.talnobex.asn1types.gp.constants;

/**
 * Algorithm identifiers of the GlobalPlatform TEE Internal Core API (TEE_ALG_*), as carried in
 * token constraints and crypto operation parameters.
 */
public enum Algorithm {
    TEE_ALG_SHA256(0x50000004);

    private final int value;

    Algorithm(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
