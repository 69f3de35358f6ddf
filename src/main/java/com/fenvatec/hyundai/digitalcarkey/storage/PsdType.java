/*
 * Maps a PSD code string to its constant: empty or null input gives NO_PSD, and a code that
 * matches no constant gives null.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import android.text.TextUtils;

public enum PsdType {
    NO_PSD("0"),
    ONE_SIDE_PSD("1"),
    BOTH_SIDE_PSD("2"),
    ERROR("null");

    public String code;

    PsdType(String code) {
        this.code = code;
    }

    /**
     * The literal text "null" matches ERROR rather than meaning a missing value.
     */
    public static PsdType find(String code) {
        if(TextUtils.isEmpty(code)) return NO_PSD;

        for(PsdType type : PsdType.values()) {
            if(TextUtils.equals(type.getCode(), code))
                return type;
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
