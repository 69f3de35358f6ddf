/*
 * Argument checks that throw IllegalArgumentException, with a message naming the value, when a
 * list is null or empty or a byte array or string has the wrong length.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

import java.util.List;

public class ValidationUtil {

    static {
        System.loadLibrary("mfjava");
    }

    public static void listEmpty(String name, List list) {
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException(name + " is empty");
        }
    }

    public static void byteValidation(byte[] value, int length) {
        if (value == null || value.length != length) {
            // With length 16 and a 15-byte key the message reads expected 16 bytes, got 15; a null
            // array reads got none.
            throw new IllegalArgumentException("expected " + length + " bytes, got " + (value == null ? "none" : value.length));
        }
    }

    public static void diffValidation(String name, String value, int length) {
        if (value == null || value.length() != length) {
            throw new IllegalArgumentException(name + " must be " + length + " characters long");
        }
    }

    public static void maxValidation(String name, String value, int limit) {
        // A null value passes the maximum check, while minValidation and diffValidation reject
        // null.
        if (value != null && value.length() > limit) {
            throw new IllegalArgumentException(name + " is longer than " + limit + " characters");
        }
    }

    public static void minValidation(String name, String value, int limit) {
        if (value == null || value.length() < limit) {
            throw new IllegalArgumentException(name + " is shorter than " + limit + " characters");
        }
    }
}
