package com.talnobex.teec4java;

/**
 * Android (Linux) errno values that the TEE driver reports and the Java side acts on.
 */
public enum AndroidErrno {
    /** Device or resource busy: opening a trustlet may be retried. */
    EBUSY(16);

    private final int value;

    AndroidErrno(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
