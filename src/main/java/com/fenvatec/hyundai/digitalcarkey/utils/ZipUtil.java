package com.fenvatec.hyundai.digitalcarkey.utils;

import java.io.File;

public class ZipUtil {

    static {
        System.loadLibrary("mfjava");
    }

    public static final String LOG_TAG = "";

    /**
     * Returns whether zipFile was extracted into targetDir.
     */
    public static native boolean unzip(File zipFile, File targetDir);
}
