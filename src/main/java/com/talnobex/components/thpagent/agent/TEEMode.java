/*
 * Numeric modes 1 to 3 that convert both ways through getValue and fromInt; any other int raises
 * AssertionError.
 */
package com.talnobex.components.thpagent.agent;

public enum TEEMode {
    /**
     * Values do not follow declaration order, so getValue() and ordinal() differ for every
     * constant.
     */
    FALLBACK(3), TEE(1), SWP(2);

    private int value;

    TEEMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TEEMode fromInt(int value) {
        switch (value) {
            case 1:
                return TEE;
            case 2:
                return SWP;
            case 3:
                return FALLBACK;
        }
        throw new AssertionError("the supplied value is not valid");
    }

    @Override
    public String toString() {
        return name();
    }
}
