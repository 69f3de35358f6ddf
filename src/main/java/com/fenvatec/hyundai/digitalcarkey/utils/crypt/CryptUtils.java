/*
 * Wraps the JDK Cipher, MessageDigest and Mac APIs; cipher is the shared path that AesUtils and
 * DesUtils use, and every method turns checked security exceptions into unchecked ones.
 */
package com.fenvatec.hyundai.digitalcarkey.utils.crypt;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptUtils {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * No key check here: a 16, 24 or 32-byte key selects AES-128, 192 or 256, and the IV must be
     * 16 bytes.
     */
    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) {
        return cipher(Cipher.ENCRYPT_MODE, "AES/CBC/PKCS5Padding", "AES", data, key, iv);
    }

    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) {
        return cipher(Cipher.DECRYPT_MODE, "AES/CBC/PKCS5Padding", "AES", data, key, iv);
    }

    public static byte[] sha256(byte[]... inputs) {
        // The digest of the inputs one after another.
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // With no inputs the result is the digest of empty data.
            for (byte[] input : inputs) {
                digest.update(input);
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] hmac_sha256(byte[] key, byte[]... inputs) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // A key the Mac refuses becomes IllegalArgumentException via the catch; SecretKeySpec
            // itself throws that for a null or empty key.
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            for (byte[] input : inputs) {
                mac.update(input);
            }
            return mac.doFinal();
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * One whole operation of the JDK cipher named by transformation, with the IV when one is given. A key, IV or
     * data length that the cipher refuses throws IllegalArgumentException.
     */
    static byte[] cipher(int mode, String transformation, String algorithm, byte[] data, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);
            // Without an IV the cipher is initialised from the key alone, as ECB needs.
            if (iv == null) {
                cipher.init(mode, keySpec);
            } else {
                cipher.init(mode, keySpec, new IvParameterSpec(iv));
            }
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException | javax.crypto.NoSuchPaddingException e) {
            throw new IllegalStateException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
