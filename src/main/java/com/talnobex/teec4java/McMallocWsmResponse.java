package com.talnobex.teec4java;

import java.nio.ByteBuffer;

/**
 * What the native allocation of a world shared memory (WSM) buffer returns: the MobiCore return code and, when it is
 * MC_DRV_OK, the mapped buffer.
 */
public final class McMallocWsmResponse {

    private final int retCode;
    private final ByteBuffer buffer;

    public McMallocWsmResponse(int retCode, ByteBuffer buffer) {
        this.retCode = retCode;
        this.buffer = buffer;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public int getRetCode() {
        return retCode;
    }
}
