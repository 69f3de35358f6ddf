package com.talnobex.asn1types.gp.constants;

/**
 * Object types of the GlobalPlatform TEE Internal Core API (TEE_TYPE_*). The values exceed the int
 * range, so they are kept as long.
 */
public enum ObjectTypes {
    TEE_TYPE_ECDSA_PUBLIC_KEY(0xA0000041L),
    TEE_TYPE_ECDSA_KEYPAIR(0xA1000041L);

    private final long value;

    ObjectTypes(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    /**
     * The type with the given value; IllegalArgumentException if none has it.
     */
    public static ObjectTypes fromValue(long value) {
        for (ObjectTypes type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        throw new IllegalArgumentException(String.format("unknown object type 0x%08X", value));
    }
}
