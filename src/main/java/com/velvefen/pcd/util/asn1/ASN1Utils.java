package com.velvefen.pcd.util.asn1;

final class ASN1Utils {

    private ASN1Utils() {
    }

    /**
     * Two upper-case hex digits a byte, with no separators.
     */
    static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
