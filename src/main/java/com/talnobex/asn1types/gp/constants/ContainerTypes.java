package com.talnobex.asn1types.gp.constants;

/**
 * Types of the content of a security container. The generic administration container carries a
 * command request or response payload and no header.
 */
public enum ContainerTypes {
    ADMIN_GENERIC_CONT_TYPE(1);

    private final int value;

    ContainerTypes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
