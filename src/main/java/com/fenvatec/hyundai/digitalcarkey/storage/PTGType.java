package com.fenvatec.hyundai.digitalcarkey.storage;

import android.text.TextUtils;

public enum PTGType {
    NOT_SUPPORT("0"),
    SUPPORT("1"),
    /**
     * Unlike the other lookups, ERROR here has a real code, so "2" maps to ERROR by match and not
     * by fallback.
     */
    ERROR("2");
    
    public String code;

    PTGType(String code) {
        this.code = code;
    }

    // Empty codes mean NOT_SUPPORT; unknown codes map to ERROR.
    public static PTGType find(String str) {
        if (TextUtils.isEmpty(str)) {
            return NOT_SUPPORT;
        }
        for (PTGType type : values()) {
            if (TextUtils.equals(type.getCode(), str)) {
                return type;
            }
        }
        return ERROR;
    }

    public String getCode() {
        return code;
    }

}
