/*
 * AES helpers over CryptUtils.cipher: 128-bit ECB and CBC without padding, a CBC variant that pads
 * with 0x80 and zeros, and 256-bit CBC with PKCS5 padding carried as Base64 text.
 */
package com.fenvatec.hyundai.digitalcarkey.utils.crypt;

import com.fenvatec.hyundai.digitalcarkey.utils.ValidationUtil;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;

public class AesUtils {

    static {
        System.loadLibrary("mfjava");
    }

    public static byte[] iv;

    public static byte[] encryptAES128_ECB(byte[] data, byte[] key) {
        // The key length is checked first; with NoPadding the data must fill whole 16-byte blocks
        // or the cipher throws IllegalArgumentException.
        ValidationUtil.byteValidation(key, 16);
        return CryptUtils.cipher(Cipher.ENCRYPT_MODE, "AES/ECB/NoPadding", "AES", data, key, null);
    }

    public static byte[] decryptAES128_ECB(byte[] data, byte[] key) {
        ValidationUtil.byteValidation(key, 16);
        return CryptUtils.cipher(Cipher.DECRYPT_MODE, "AES/ECB/NoPadding", "AES", data, key, null);
    }

    public static byte[] encryptAES128_CBC_7816Padding(byte[] data, byte[] key, byte[] iv) {
        // Always adds at least one byte: 20 bytes grow to 32 with 0x80 at index 20, and 16 bytes
        // gain a full block of 0x80 then zeros.
        byte[] padded = Arrays.copyOf(data, (data.length / 16 + 1) * 16);
        padded[data.length] = (byte) 0x80;
        return encryptAES128_CBC(padded, key, iv);
    }

    public static byte[] encryptAES128_CBC(byte[] data, byte[] key, byte[] iv) {
        ValidationUtil.byteValidation(key, 16);
        return CryptUtils.cipher(Cipher.ENCRYPT_MODE, "AES/CBC/NoPadding", "AES", data, key, iv);
    }

    public static String encryptAES256_CBC(byte[] data, byte[] key, byte[] iv) {
        // The cipher text as Base64 text.
        ValidationUtil.byteValidation(key, 32);
        return Base64.getEncoder().encodeToString(
                CryptUtils.cipher(Cipher.ENCRYPT_MODE, "AES/CBC/PKCS5Padding", "AES", data, key, iv));
    }

    public static String decryptAES256_CBC(byte[] data, byte[] key, byte[] iv) {
        // data is the Base64 text that encryptAES256_CBC gives; the plain text is UTF-8.
        ValidationUtil.byteValidation(key, 32);
        // Malformed Base64 throws IllegalArgumentException here, and a wrong key or IV usually
        // fails the padding check, thrown the same way by cipher.
        byte[] cipherText = Base64.getDecoder().decode(data);
        return new String(CryptUtils.cipher(Cipher.DECRYPT_MODE, "AES/CBC/PKCS5Padding", "AES", cipherText, key, iv),
                StandardCharsets.UTF_8);
    }
}
