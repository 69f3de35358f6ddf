package com.fenvatec.hyundai.digitalcarkey.utils;

import java.util.List;

public class ValidationUtil {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Each check returns nothing, so a failed check can only be reported by throwing or by a side
     * effect.
     */
    public static native void listEmpty(String name, List list);

    public static native void byteValidation(byte[] value, int length);

    public static native void diffValidation(String name, String value, int length);

    public static native void maxValidation(String name, String value, int limit);

    public static native void minValidation(String name, String value, int limit);
}
