package com.talnobex.asn1types.gp.constants;

/**
 * Elliptic curve identifiers of the GlobalPlatform TEE Internal Core API (TEE_ECC_CURVE_*).
 */
public enum EllipticCurveType {
    TEE_ECC_CURVE_NIST_P256(0x00000003);

    private final int value;

    EllipticCurveType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
