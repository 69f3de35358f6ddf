/*
 * Identifies TEE clients by a numeric code, pairing each with an internal name and a TEEMode.
 * getTEEClientFromCode turns a code back into its constant.
 */
package com.talnobex.components.thpagent.agent;

/**
 * A list of supported TEE Client names
 * this enum is used internally to identify a TEE Client
 * <p/>
 */
public enum TEEClients {

    /**
     * Built with the one-argument constructor, so getInternalName and getMode both return null for
     * it.
     */
    NO_TEE_CLIENT_USED(0),
    TALNOBEX_TEE(1, "TEE", TEEMode.TEE),
    WHITEBOX(2, "SWP", TEEMode.SWP);

    private int value;
    private String internalName;
    private final TEEMode mode;

    TEEClients(int value) {
        this.value = value;
        this.mode = null;
    }

    TEEClients(int value, String modeName, TEEMode mode) {
        this.value = value;
        this.internalName = modeName;
        this.mode = mode;
    }

    private static final String ILLEGAL_TEEC_INT_VALUE = "Unknown or illegal TEE Client type";

    public static TEEClients getTEEClientFromCode(int code) {
        switch (code) {
            case 0:
                return NO_TEE_CLIENT_USED;
            case 1:
                return TALNOBEX_TEE;
            case 2:
                return WHITEBOX;
        }
        // Codes other than 0, 1 and 2 raise AssertionError, an Error rather than an Exception, so
        // catch (Exception) blocks will not see it.
        throw new AssertionError(ILLEGAL_TEEC_INT_VALUE);
    }

    public String getInternalName() {
        return internalName;
    }

    public int getValue() {
        return value;
    }

    public TEEMode getMode() {
        return mode;
    }
}
