package com.talnobex.asn1types.gp.constants;

/**
 * Key usage flags of the GlobalPlatform TEE Internal Core API (TEE_USAGE_*), ORed into one mask.
 */
public enum UsageFlags {
    TEE_USAGE_ENCRYPT(0x00000002L),
    TEE_USAGE_MAC(0x00000008L),
    TEE_USAGE_SIGN(0x00000010L),
    TEE_USAGE_VERIFY(0x00000020L);

    private final long value;

    UsageFlags(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
