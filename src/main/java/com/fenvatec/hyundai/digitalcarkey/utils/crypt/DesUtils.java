package com.fenvatec.hyundai.digitalcarkey.utils.crypt;

public class DesUtils {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * ISO 9797-1 MAC algorithm 3 (retail MAC): single DES in CBC mode over the data, with triple
     * DES on the final block.
     */
    public static native byte[] getISO9797Alg3Mac(byte[] data, byte[] key, byte[] iv);

    public static native byte[] encryptSingleDES_ECB(byte[] data, byte[] key);

    public static native byte[] decryptSingleDES_ECB(byte[] data, byte[] key);

    public static native byte[] encryptSingleDES_CBC(byte[] data, byte[] key, byte[] iv);

    public static native byte[] decryptSingleDES_CBC(byte[] data, byte[] key, byte[] iv);

    public static native byte[] encryptTripleDES_ECB(byte[] data, byte[] key);

    public static native byte[] decryptTripleDES_ECB(byte[] data, byte[] key);

    public static native byte[] encryptTripleDES_CBC(byte[] data, byte[] key, byte[] iv);
}
