package com.fenvatec.hyundai.digitalcarkey.utils;

import java.util.concurrent.Callable;

/**
 * Holds no fields, so nothing is carried into call from construction.
 */
public final class HmaDKUtils$2 implements Callable {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public Object call() {
        // The answer of a dialog closed by its cancelling button.
        return Boolean.FALSE;
    }
}
