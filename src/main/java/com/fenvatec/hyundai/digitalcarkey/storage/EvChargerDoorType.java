/*
 * Maps an EV charger door support code to its constant.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import android.text.TextUtils;

import java.io.Serializable;

public enum EvChargerDoorType implements Serializable {
    NOT_SUPPORT("0"),
    SUPPORT("1"),
    /**
     * The code here is the text "null"; find returns ERROR for that text and also, by its
     * fallback, for null, empty or unlisted codes such as "2".
     */
    ERROR("null");
    
    public String code;

    EvChargerDoorType(String code) {
        this.code = code;
    }

    // Unknown or empty codes map to ERROR.
    public static EvChargerDoorType find(String str) {
        if (TextUtils.isEmpty(str)) {
            return ERROR;
        }
        for (EvChargerDoorType type : values()) {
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
