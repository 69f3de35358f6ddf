package com.welvara.evreza.securestorage.utils;

import java.util.Arrays;

/**
 * Byte array helpers for APDUs and vehicle data: copies, and shorts in big-endian order (the order of SW1 SW2) unless
 * a method says otherwise.
 */
public class ByteUtils {

    public static byte[] copyByteArray(byte[] src) {
        return Arrays.copyOf(src, src.length);
    }

    /**
     * length bytes of src from offset.
     */
    public static byte[] copyByteArray(byte[] src, int offset, int length) {
        return Arrays.copyOfRange(src, offset, offset + length);
    }

    /**
     * The bytes of src from from (inclusive) to to (exclusive).
     */
    public static byte[] copyOfRange(byte[] src, int from, int to) {
        return Arrays.copyOfRange(src, from, to);
    }

    public static byte[] toBytes(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /**
     * The bits of value kept by mask, low byte first.
     */
    public static byte[] toBytes(short value, int mask) {
        int masked = value & mask;
        return new byte[]{(byte) masked, (byte) (masked >> 8)};
    }

    /**
     * The first two bytes, big-endian.
     */
    public static short toShort(byte[] bytes) {
        return (short) (((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff));
    }
}
