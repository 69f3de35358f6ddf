package com.fenvatec.hyundai.digitalcarkey.utils.crypt;

public class HashUtil {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * A SHA-256 digest is always 32 bytes, whatever the input length.
     */
    public static native byte[] sha256(byte[] data);

    public static native byte[] sha256_128(byte[] data);
}
