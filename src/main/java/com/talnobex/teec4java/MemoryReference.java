package com.talnobex.teec4java;

/**
 * A temporary memory reference parameter: a buffer the TEE reads (input), writes (output) or both. After the
 * operation, size holds the number of bytes the TEE wrote to an output buffer.
 */
public final class MemoryReference extends Parameter {

    public Direction direction;
    public byte[] buffer;
    public int size;

    public MemoryReference(Direction direction, byte[] buffer) {
        this.direction = direction;
        this.buffer = buffer;
        this.size = buffer == null ? 0 : buffer.length;
    }
}
