package com.talnobex.teec4java.values;

/**
 * Return codes of the trustlets (TlApi) that the agent acts on.
 */
public enum TlApiErrors {
    TLAPI_OK(0),
    /** The SDTA has no AuthToken yet: it must be initialized with one fetched online. */
    E_SDTA_AUTHTOKEN_MISSING(1);

    private final int value;

    TlApiErrors(int value) {
        this.value = value;
    }

    /**
     * Null for a code not listed here.
     */
    public static TlApiErrors fromErrorCode(int errorCode) {
        for (TlApiErrors error : values()) {
            if (error.value == errorCode) {
                return error;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
