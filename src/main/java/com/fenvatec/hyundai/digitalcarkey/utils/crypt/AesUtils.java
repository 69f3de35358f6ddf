package com.fenvatec.hyundai.digitalcarkey.utils.crypt;

public class AesUtils {

    static {
        System.loadLibrary("mfjava");
    }

    public static byte[] iv;

    public static native byte[] encryptAES128_ECB(byte[] data, byte[] key);

    public static native byte[] decryptAES128_ECB(byte[] data, byte[] key);

    /**
     * ISO/IEC 7816-4 padding adds a 0x80 byte, then zeros up to the 16-byte AES block.
     */
    public static native byte[] encryptAES128_CBC_7816Padding(byte[] data, byte[] key, byte[] iv);

    public static native byte[] encryptAES128_CBC(byte[] data, byte[] key, byte[] iv);

    public static native String encryptAES256_CBC(byte[] data, byte[] key, byte[] iv);

    public static native String decryptAES256_CBC(byte[] data, byte[] key, byte[] iv);
}
