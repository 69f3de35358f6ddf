/*
 * Packs a command and its arguments into numbered byte records for a native library and parses the
 * native reply into a second map. The constructor puts the command under key 100, then each
 * argument under its position, encoded little-endian by its runtime type. addEntry keeps
 * payloadSize in step with the entries, and exchange, which must follow construction, writes the
 * records in insertion order, passes them to r and fills results.
 */
package com.welvara.evreza.securestorage.tee;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;

public class KstNfc {
    /**
     * Applies to every key, length and number written into a request and read back from a reply.
     */
    public static final ByteOrder BYTE_ORDER;
    /**
     * Insertion-ordered so the command record, added first under key 100, leads the request.
     */
    public LinkedHashMap<Integer, byte[]> entries;
    /**
     * Bytes the request will occupy: 8 header bytes per entry plus the length of its value.
     */
    public int payloadSize;
    /**
     * Empty until exchange parses the reply into it.
     */
    public LinkedHashMap<Integer, byte[]> results;

    static {
        // The library is loaded before any native method of the class can be called.
        System.loadLibrary("KstNfcClient");
        BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;
    }

    public KstNfc(int command, Object... args) {
        this.payloadSize = 0;
        this.entries = new LinkedHashMap<>();
        this.results = new LinkedHashMap<>();
        // Example: command 1 is stored as bytes 01 00 00 00.
        addEntry(100, ByteBuffer.allocate(4).order(BYTE_ORDER).putInt(command).array());
        int index = 0;
        for (Object arg : args) {
            // A null argument throws NullPointerException here.
            String name = arg.getClass().getName();
            // Each argument is encoded by its runtime type; unknown types are skipped.
            switch (name) {
                case "java.lang.Short":
                    addEntry(index, ByteBuffer.allocate(2).order(BYTE_ORDER).putShort(((Short) arg).shortValue()).array());
                    break;
                case "java.lang.Float":
                    addEntry(index, ByteBuffer.allocate(4).order(BYTE_ORDER).putFloat(((Float) arg).floatValue()).array());
                    break;
                case "java.lang.Long":
                    addEntry(index, ByteBuffer.allocate(8).order(BYTE_ORDER).putLong(((Long) arg).longValue()).array());
                    break;
                case "[B":
                    addEntry(index, (byte[]) arg);
                    break;
                case "java.lang.Character":
                    // A char is widened to a 4-byte int rather than kept at 2 bytes.
                    addEntry(index, ByteBuffer.allocate(4).order(BYTE_ORDER).putInt(((Character) arg).charValue()).array());
                    break;
                case "java.lang.Byte":
                    addEntry(index, new byte[]{((Byte) arg).byteValue()});
                    break;
                case "java.lang.Integer":
                    addEntry(index, ByteBuffer.allocate(4).order(BYTE_ORDER).putInt(((Integer) arg).intValue()).array());
                    break;
                case "java.lang.Double":
                    addEntry(index, ByteBuffer.allocate(8).order(BYTE_ORDER).putDouble(((Double) arg).doubleValue()).array());
                    break;
                case "java.lang.String":
                    // Encoded with the platform default charset plus a trailing zero byte, so "ab"
                    // becomes 3 bytes.
                    byte[] bytes = ((String) arg).getBytes();
                    byte[] terminator = {0};
                    byte[] terminated = new byte[bytes.length + 1];
                    System.arraycopy(bytes, 0, terminated, 0, bytes.length);
                    System.arraycopy(terminator, 0, terminated, bytes.length, terminator.length);
                    addEntry(index, terminated);
                    break;
            }
            // The index grows for skipped types too, so keys always match argument positions and
            // skipped ones leave gaps.
            index++;
        }
    }

    public static native int getStatus();

    public static native String getTaVersion();

    public static native boolean hasAuthKey();

    public static native void invalidateSession();

    public static native boolean isOpened();

    public static native boolean open(byte[] data);

    private static native byte[] r(byte[] request);

    public static native void swpUninstall();

    public static native boolean updateTaVersion();

    public final void addEntry(int key, byte[] value) {
        this.entries.put(Integer.valueOf(key), value);
        this.payloadSize = value.length + 8 + this.payloadSize;
    }

    // Sends all entries as key/length/value records and parses the reply the same way.
    public final void exchange() {
        // Example: a command plus one Integer argument gives two records of 4 + 4 + 4 bytes each,
        // so 24 bytes.
        byte[] request = new byte[this.payloadSize];
        int offset = 0;
        for (Integer key : this.entries.keySet()) {
            byte[] value = this.entries.get(key);
            byte[] keyBytes = ByteBuffer.allocate(4).order(BYTE_ORDER).putInt(key.intValue()).array();
            byte[] lengthBytes = ByteBuffer.allocate(4).order(BYTE_ORDER).putInt(value.length).array();
            System.arraycopy(keyBytes, 0, request, offset, keyBytes.length);
            // Each record is key, then length, then value, with the value 8 bytes past the record
            // start.
            int valueOffset = offset + 8;
            System.arraycopy(lengthBytes, 0, request, keyBytes.length + offset, lengthBytes.length);
            System.arraycopy(value, 0, request, valueOffset, value.length);
            offset = value.length + valueOffset;
        }
        logHex(request);
        byte[] response = r(request);
        logHex(response);
        int responseLength = response.length;
        int readOffset = 0;
        while (readOffset < responseLength) {
            // Each reply record is read as key, length and value; a repeated key overwrites the
            // earlier one, leaving the last value in results.
            int key = ByteBuffer.wrap(response, readOffset, 4).order(BYTE_ORDER).getInt();
            int lengthOffset = readOffset + 4;
            int valueLength = ByteBuffer.wrap(response, lengthOffset, 4).order(BYTE_ORDER).getInt();
            int valueOffset = lengthOffset + 4;
            byte[] value = new byte[valueLength];
            System.arraycopy(response, valueOffset, value, 0, valueLength);
            this.results.put(Integer.valueOf(key), value);
            readOffset = value.length + valueOffset;
        }
    }

    // Formats each byte as hex; the result is not used.
    public static void logHex(byte[] data) {
        int length = data.length;
        for (int i = 0; i < length; i++) {
            String.format("%02x", Integer.valueOf(data[i] & 255));
        }
    }
}
