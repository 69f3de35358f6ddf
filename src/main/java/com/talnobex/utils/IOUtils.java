package com.talnobex.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Byte-stream helpers. The caller owns and closes the stream.
 */
public class IOUtils {

    private static final int BUFSIZE = 8192;

    /**
     * reads an InputStream and converts in into an array of bytes
     *
     * @param inputStream the inputStream to read from
     * @return the bytes read from the inputStream
     * @throws IOException if anything went wrong while reading the inputStream
     */
    public static byte[] inputStreamToByteArray(InputStream inputStream) throws IOException {
        return inputStreamToByteArray(inputStream, BUFSIZE);
    }

    /**
     * reads an InputStream and converts in into an array of bytes
     *
     * @param inputStream the inputStream to read from
     * @param bufsize     the buffer size to use while reading the inputStream
     * @return the bytes read from the inputStream
     * @throws IOException if anything went wrong while reading the inputStream
     */
    public static byte[] inputStreamToByteArray(InputStream inputStream, int bufsize) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // bufsize must be positive. With 0, read returns 0 forever and the loop never ends.
        byte[] buf = new byte[bufsize];
        int n;
        // Only -1 ends the loop, since a read can return fewer than bufsize bytes. An empty stream
        // yields an empty array.
        while (-1 != (n = inputStream.read(buf, 0, bufsize))) {
            output.write(buf, 0, n);
        }

        return output.toByteArray();
    }
}
