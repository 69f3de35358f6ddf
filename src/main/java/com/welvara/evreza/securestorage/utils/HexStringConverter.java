package com.welvara.evreza.securestorage.utils;

import com.talnobex.utils.HexUtils;

/**
 * Hex strings to bytes and back, for APDUs and the values the server sends as hex.
 */
public class HexStringConverter {

    /**
     * Two hex digits a byte; null gives an empty string.
     */
    public static String hexToString(byte[] data) {
        return data == null ? "" : HexUtils.toHexString(data, data.length);
    }

    /**
     * Accepts upper- and lower-case digits; an odd length or any other character throws IllegalArgumentException.
     */
    public static byte[] stringToHex(String hex) {
        return HexUtils.toByteArray(hex);
    }
}
