/*
 * Computes SHA-256 digests, either whole or cut down to their leading bytes, with a new
 * MessageDigest on each call.
 */
package com.welvara.evreza.securestorage.utils.crypt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    public static byte[] sha256(byte[] in) throws NoSuchAlgorithmException {
        // A new instance per call keeps calls independent, since MessageDigest keeps state between
        // updates.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The full 32-byte digest.
        byte[] hashedBytes = md.digest(in);

        return hashedBytes;
    }

    public static byte[] sha256_128(byte[] in) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] hashedBytes = md.digest(in);

        byte[] out = new byte[16];
        // Keeps the first 16 of the 32 digest bytes and drops the rest.
        System.arraycopy(hashedBytes, 0, out, 0, out.length);

        return out;
    }

    public static byte[] sha256_64(byte[] in) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] hashedBytes = md.digest(in);

        byte[] out = new byte[8];
        // Keeps only the first 8 bytes, which gives a 64-bit value.
        System.arraycopy(hashedBytes, 0, out, 0, out.length);

        return out;
    }
}
