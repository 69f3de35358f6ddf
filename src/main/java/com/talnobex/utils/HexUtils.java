package com.talnobex.utils;

import java.io.ByteArrayOutputStream;
import java.util.regex.Pattern;

/**
 * Utils to manipulate hex strings
 */
public class HexUtils {

    private static final char[] HEX_LOOKUP = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * convert a String Hex value into a Byte array
     *
     * @param hex the string representing the Hex value
     * @return the byte[] corresponding to the {@code hex} String
     */
    public static byte[] toByteArray(String hex) {
        //Reject an odd number of chars or any char other than 0-9, A-F and a-f
        Pattern regX = Pattern.compile("[A-Fa-f0-9]*");
        // An empty string passes both checks and yields an empty array. A null hex throws
        // NullPointerException.
        if ((hex.length() % 2 == 0) && regX.matcher(hex).matches()) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            for (int i = 0; i < hex.length(); i += 2)
                outputStream.write(Integer.parseInt(hex.substring(i, i + 2), 16));
            return outputStream.toByteArray();
        } else {
            throw new IllegalArgumentException(String.format("invalid hex string %s\nHex strings contains letters from 'A' to 'F' (or 'a' to 'f') and numbers from 0 to 9", hex));
        }
    }

    /**
     * Displays the first 4096 bytes of the byte array as hex characters
     *
     * @param bytes an array of bytes
     * @return the Hex String representation of the byte[]
     */
    public static String toHexString(byte[] bytes) {
        // A 5000-byte array prints only its first 4096 bytes, as 8192 chars.
        return toHexString(bytes, bytes.length <= 4096 ? bytes.length : 4096);
    }

    /**
     * Displays the first {@code maxSize} bytes of the byte array as hex characters
     *
     * @param bytes   the byte array to translate into a hex String
     * @param maxSize the maximum number of bytes to display
     * @return the Hex String representation of the byte[]
     */
    public static String toHexString(byte[] bytes, int maxSize) {
        int size = Math.min(maxSize, bytes.length);
        // 2 hex characters are necessary for each byte
        char[] hexChars = new char[Math.max(size, 0) * 2];
        for (int j = 0; j < size; j++) {
            int v = bytes[j];
            // v is sign-extended, so (byte) 0xff gives -1. The 0x0F mask keeps each index in
            // range: 15 gives 'f', so the byte becomes "ff". Output is always lowercase.
            hexChars[j * 2] = HEX_LOOKUP[(v >> 4) & 0x0F];
            hexChars[j * 2 + 1] = HEX_LOOKUP[v & 0x0F];
        }
        return new String(hexChars);
    }
}
