package com.fenvatec.hyundai.digitalcarkey.utils.crypt;

public class CryptUtils {

    static {
        System.loadLibrary("mfjava");
    }

    public static native byte[] encrypt(byte[] data, byte[] key, byte[] iv);

    public static native byte[] decrypt(byte[] data, byte[] key, byte[] iv);

    public static native byte[] sha256(byte[]... inputs);

    /**
     * The key comes first; any number of inputs follows as varargs.
     */
    public static native byte[] hmac_sha256(byte[] key, byte[]... inputs);
}
