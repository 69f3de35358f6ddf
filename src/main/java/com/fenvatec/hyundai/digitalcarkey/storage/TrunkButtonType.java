/*
 * Maps a trunk-button code to its constant: empty input gives BELOW_MODELS, and a code that
 * matches nothing gives null.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import android.text.TextUtils;

public enum TrunkButtonType {
    BELOW_MODELS("1"),
    OTHERWISE("2"),
    ERROR("null");

    public String code;

    TrunkButtonType(String code) {
        this.code = code;
    }

    /**
     * Only "1", "2" and the literal text "null" match a constant.
     */
    public static TrunkButtonType find(String code) {
        if(TextUtils.isEmpty(code)) return BELOW_MODELS;

        for(TrunkButtonType type : TrunkButtonType.values()) {
            if(TextUtils.equals(type.getCode(), code))
                return type;
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
