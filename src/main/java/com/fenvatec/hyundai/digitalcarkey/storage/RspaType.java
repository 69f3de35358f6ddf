/*
 * Maps a text code to an RSPA constant, folding the one-letter aliases onto their two-character
 * counterparts.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import android.text.TextUtils;

import java.io.Serializable;

public enum RspaType implements Serializable {
    ENTRY("D1"),
    FULL("D2"),
    NOT_SUPPORT("0"),
    ERROR("null"),
    NOT_SUPPORT_N("N"),
    ENTRY_Y("Y");

    public String code;

    RspaType(String code) {
        this.code = code;
    }

    /**
     * Empty input and unknown codes both give NOT_SUPPORT, so this never returns null; for
     * example, "Y" first matches ENTRY_Y and comes back as ENTRY.
     */
    public static RspaType find(String code) {
        if(TextUtils.isEmpty(code)) return NOT_SUPPORT;

        for(RspaType type : RspaType.values()) {
            if(TextUtils.equals(type.getCode(), code)) {
                // Because of this remapping, NOT_SUPPORT_N and ENTRY_Y are never returned.
                if(TextUtils.equals(type.code, "N")) {
                    type = NOT_SUPPORT;
                }
                else if(TextUtils.equals(type.code, "Y")) {
                    type = ENTRY;
                }
                return type;
            }

        }
        return NOT_SUPPORT;
    }

    public String getCode() {
        return code;
    }
}
