/*
 * Phone key states, each with the one-letter code the key data carries; find maps a code back and
 * returns null for a null or unknown code, so callers must check for null.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

public enum PhoneKeyStatus {
    ISSUING("T"),
    ISSUED("U"),
    SPARE("V"),

    SHARING("S"),

    USE("P"),

    DELETING("C"),

    DELETE("D"),

    EXPIRED("A"),

    RESERVE("B");

    public String code = null;

    PhoneKeyStatus(String code) {
        this.code = code;
    }

    public static PhoneKeyStatus find(String code) {
        if (code == null)
            return null;

        for (PhoneKeyStatus status : PhoneKeyStatus.values()) {
            // The match is case-sensitive: "p" does not find USE.
            if (status.code.equals(code))
                return status;
        }
        return null;
    }

    public String getCode() {
        return this.code;
    }
}
