/*
 * SHA-256 through CryptUtils, and a 128-bit form that keeps the first 16 of the 32 digest bytes.
 */
package com.fenvatec.hyundai.digitalcarkey.utils.crypt;

import java.util.Arrays;

public class HashUtil {

    static {
        System.loadLibrary("mfjava");
    }

    public static byte[] sha256(byte[] data) {
        return CryptUtils.sha256(data);
    }

    public static byte[] sha256_128(byte[] data) {
        return Arrays.copyOf(sha256(data), 16);
    }
}
