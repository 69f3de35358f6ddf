package com.welvara.evreza.securestorage.utils;

import java.util.Arrays;

/**
 * Byte array helpers for APDUs: copies, and shorts in big-endian order (the order of SW1 SW2).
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

    public static byte[] toBytes(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /**
     * The first two bytes, big-endian.
     */
    public static short toShort(byte[] bytes) {
        return (short) (((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff));
    }
}
