package com.talnobex.teec4java;

/**
 * Filled in by a native TEEC call: the return code (status) and the layer that produced it (origin, see TeeOrigin).
 */
public final class NativeReturn {

    private int status;
    private int origin;

    public int getStatus() {
        return status;
    }

    public int getOrigin() {
        return origin;
    }
}
