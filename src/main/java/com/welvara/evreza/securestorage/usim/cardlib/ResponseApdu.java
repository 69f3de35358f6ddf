/*
 * Models a card response as optional data followed by the two status bytes SW1 and SW2. One
 * constructor joins several data chunks under a given SW, another splits a received buffer whose
 * last two bytes are the SW, and toAPDU writes data then SW1 and SW2 back out as one array.
 */
package com.welvara.evreza.securestorage.usim.cardlib;

import com.welvara.evreza.securestorage.utils.HexStringConverter;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * DATA + SW1 + SW2
 */
public class ResponseApdu {
    private static final String TAG = "ResponseApdu";
    private byte[] responseData;
    private final SW sw;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ResponseApdu{");
        sb.append("sw=").append(sw);
        sb.append(",\n responseData=").append(responseData == null ? "null" : HexStringConverter.hexToString(responseData));
        sb.append('}');
        return sb.toString();
    }

    /**
     * The chunks are joined in argument order. For example, chunks of 3 and 2 bytes give 5 bytes
     * of data. Calling with no chunks yields an empty array, not null, while an explicit null
     * array leaves responseData null. A null element inside the array throws.
     */
    public ResponseApdu(SW sw, byte[]... responseData) {
        if (responseData != null) {
            int totalSize = 0;
            for (byte[] data : responseData) {
                totalSize += data.length;
            }

            this.responseData = new byte[totalSize];
            ByteBuffer buff = ByteBuffer.wrap(this.responseData);
            for (byte[] data : responseData) {
                buff.put(data);
            }
        } else {
            this.responseData = null;
        }
        this.sw = sw;
        toString();
    }

    /**
     * A buffer of exactly two bytes leaves responseData null. A buffer shorter than two makes
     * Arrays.copyOf get a negative length, and it throws.
     */
    public ResponseApdu(byte[] data) {
        if (data.length == 2) {
            this.sw = new SW(data[0], data[1]);
        } else {
            this.responseData = Arrays.copyOf(data, data.length - 2);
            this.sw = new SW(data[data.length - 2], data[data.length - 1]);
        }
        toString();
    }

    public byte[] getResponseData() {
        return responseData;
    }

    public SW getSw() {
        return sw;
    }

    /**
     * write(int) keeps the low eight bits, so the signed SW bytes come out unchanged. For example,
     * 90 00 is appended after the data.
     */
    public byte[] toAPDU() {
        int totalCapacity =  (responseData != null ? responseData.length : 0) + 2;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(totalCapacity);
        if (responseData != null) {
            outputStream.write(responseData, 0, responseData.length);
        }
        outputStream.write(sw.getSW1());
        outputStream.write(sw.getSW2());
        return outputStream.toByteArray();
    }
}
