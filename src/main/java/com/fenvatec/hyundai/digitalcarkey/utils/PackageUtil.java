/*
 * Holds a log tag and loads mfjava at class initialization.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

public class PackageUtil {

    public static final String LOG_TAG = "";

    static {
        System.loadLibrary("mfjava");
    }
}
