/*
 * Maps a vehicle body-type code string to its constant.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import android.text.TextUtils;

import java.io.Serializable;

public enum BodyType implements Serializable {
    NO_TRUNK("0"),
    SEDAN("1"),
    SUV("2"),
    /**
     * The code here is the four-letter text "null", so find("null") returns ERROR, while an actual
     * null string returns NO_TRUNK.
     */
    ERROR("null");
    
    public String code;

    BodyType(String code) {
        this.code = code;
    }

    // Unknown or empty codes fall back to NO_TRUNK.
    public static BodyType find(String str) {
        if (TextUtils.isEmpty(str)) {
            return NO_TRUNK;
        }
        for (BodyType type : values()) {
            if (TextUtils.equals(type.getCode(), str)) {
                return type;
            }
        }
        return NO_TRUNK;
    }

    public String getCode() {
        return code;
    }

}
