/*
 * Wraps a natively allocated ByteBuffer for the default device, which McSession creates lazily and
 * passes to the trustlet when it opens a session. Reads and writes go straight to that buffer.
 * close returns it to the native layer, and finalize does the same for a buffer that was never
 * closed.
 */
package com.talnobex.teec4java;

import com.talnobex.teec4java.exception.McException;
import com.talnobex.teec4java.values.MobicoreRetCodes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SharedBuffer {

    private ByteBuffer sharedBuffer;
    private boolean open;

    public SharedBuffer(int maxMessageLength) throws McException {

        int device = McSession.DEFAULT_DEVICE_ID;
        sharedBuffer = Teec.allocate(device, maxMessageLength);
        // putInt and getInt use little-endian order, e.g. putInt(1) writes bytes 01 00 00 00.
        sharedBuffer.order(ByteOrder.LITTLE_ENDIAN);
        open = true;
    }

    public int close() {
        int ret = Teec.deallocate(this.sharedBuffer, McSession.DEFAULT_DEVICE_ID);
        // The buffer is cleared whatever the result, but open turns false only on success, so
        // isOpen can stay true after a failed close.
        this.sharedBuffer = null ;
        if (ret == MobicoreRetCodes.MC_DRV_OK.getErrorCode()) {
            this.open = false ;
        }
        return ret;
    }

    @Override public void finalize() {
        // A null buffer means close already ran.
        if (this.sharedBuffer != null) {
            this.close();
        }
    }

    /**
     * Relative read: advances the position by four bytes, unlike getInt(position).
     */
    public int getInt() {
        return this.sharedBuffer.getInt();
    }

    public int getInt(int position) {
        return this.sharedBuffer.getInt(position);
    }

    public ByteBuffer getSharedBuffer() {
        return this.sharedBuffer;
    }

    public boolean isOpen() {
        return this.open;
    }

    public void put(byte[] data) {
        this.sharedBuffer.put(data);
    }
    public void putInt(int data) {
        this.sharedBuffer.putInt(data);
    }

    public void putInt(int position, int data) {
        this.sharedBuffer.putInt(position, data);
    }
}
