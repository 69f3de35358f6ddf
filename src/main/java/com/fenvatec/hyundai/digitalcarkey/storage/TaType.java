/*
 * Maps a telecranking code to its constant, falling back to NOT_APPLY for empty or unknown input,
 * so it never returns null.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import android.text.TextUtils;

public enum TaType {
    NOT_APPLY("0"),
    TELECRANKIN_POSSIBLE("1"),
    ERROR("null");

    public String code;

    TaType(String code) {
        this.code = code;
    }

    /**
     * Only "1" yields TELECRANKIN_POSSIBLE, and the literal text "null" yields ERROR.
     */
    public static TaType find(String code) {
        if(TextUtils.isEmpty(code)) return NOT_APPLY;

        for(TaType type : TaType.values()) {
            if(TextUtils.equals(type.getCode(), code))
                return type;
        }
        return NOT_APPLY; //default return
    }

    public String getCode() {
        return code;
    }
}
