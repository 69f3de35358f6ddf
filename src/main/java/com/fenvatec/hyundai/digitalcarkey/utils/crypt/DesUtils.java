/*
 * DES and triple-DES helpers over CryptUtils.cipher without padding, plus an ISO/IEC 9797-1
 * algorithm 3 MAC built from them: single-DES CBC over the padded data with K1, then the last
 * block is decrypted with K2 and encrypted again with K1.
 */
package com.fenvatec.hyundai.digitalcarkey.utils.crypt;

import com.fenvatec.hyundai.digitalcarkey.utils.ValidationUtil;

import java.util.Arrays;

import javax.crypto.Cipher;

public class DesUtils {

    static {
        System.loadLibrary("mfjava");
    }

    public static byte[] getISO9797Alg3Mac(byte[] data, byte[] key, byte[] iv) {
        // key is K1 || K2; the data is padded by ISO/IEC 9797-1 method 2 (0x80, then zeros to the 8-byte block).
        ValidationUtil.byteValidation(key, 16);
        // A padding byte is always added: 13 bytes become 16, and 16 bytes become 24.
        byte[] padded = Arrays.copyOf(data, (data.length / 8 + 1) * 8);
        padded[data.length] = (byte) 0x80;
        byte[] k1 = Arrays.copyOf(key, 8);
        // The iv must be 8 bytes, and only the final block of the CBC output is kept.
        byte[] chained = encryptSingleDES_CBC(padded, k1, iv);
        byte[] last = Arrays.copyOfRange(chained, chained.length - 8, chained.length);
        byte[] k2 = Arrays.copyOfRange(key, 8, 16);
        // The result is one 8-byte block, the MAC.
        return encryptSingleDES_ECB(decryptSingleDES_ECB(last, k2), k1);
    }

    public static byte[] encryptSingleDES_ECB(byte[] data, byte[] key) {
        // Key length is checked before the cipher; the data must be a multiple of 8 bytes since no
        // padding is applied.
        ValidationUtil.byteValidation(key, 8);
        return CryptUtils.cipher(Cipher.ENCRYPT_MODE, "DES/ECB/NoPadding", "DES", data, key, null);
    }

    public static byte[] decryptSingleDES_ECB(byte[] data, byte[] key) {
        ValidationUtil.byteValidation(key, 8);
        return CryptUtils.cipher(Cipher.DECRYPT_MODE, "DES/ECB/NoPadding", "DES", data, key, null);
    }

    public static byte[] encryptSingleDES_CBC(byte[] data, byte[] key, byte[] iv) {
        ValidationUtil.byteValidation(key, 8);
        return CryptUtils.cipher(Cipher.ENCRYPT_MODE, "DES/CBC/NoPadding", "DES", data, key, iv);
    }

    public static byte[] decryptSingleDES_CBC(byte[] data, byte[] key, byte[] iv) {
        ValidationUtil.byteValidation(key, 8);
        return CryptUtils.cipher(Cipher.DECRYPT_MODE, "DES/CBC/NoPadding", "DES", data, key, iv);
    }

    public static byte[] encryptTripleDES_ECB(byte[] data, byte[] key) {
        // Two-key and three-key forms both go through tripleDesKey, which widens 16 bytes to 24.
        return CryptUtils.cipher(Cipher.ENCRYPT_MODE, "DESede/ECB/NoPadding", "DESede", data, tripleDesKey(key), null);
    }

    public static byte[] decryptTripleDES_ECB(byte[] data, byte[] key) {
        return CryptUtils.cipher(Cipher.DECRYPT_MODE, "DESede/ECB/NoPadding", "DESede", data, tripleDesKey(key), null);
    }

    public static byte[] encryptTripleDES_CBC(byte[] data, byte[] key, byte[] iv) {
        return CryptUtils.cipher(Cipher.ENCRYPT_MODE, "DESede/CBC/NoPadding", "DESede", data, tripleDesKey(key), iv);
    }

    /**
     * A two-key triple DES key (K1 || K2) becomes K1 || K2 || K1; a three-key one stays; any other length throws.
     */
    private static byte[] tripleDesKey(byte[] key) {
        if (key != null && key.length == 16) {
            // copyOf zero-fills bytes 16 to 23, which arraycopy then overwrites with K1, bytes 0
            // to 7.
            byte[] full = Arrays.copyOf(key, 24);
            System.arraycopy(key, 0, full, 16, 8);
            return full;
        }
        ValidationUtil.byteValidation(key, 24);
        return key;
    }
}
