/*
 * Holds an ASN.1 BIT STRING as a bit count plus bits packed most-significant-first, and converts
 * it to and from its content octets: one octet giving the number of unused trailing bits, then the
 * packed bytes. readBER accepts only the primitive form, and DER_ENCODER writes the same layout
 * back.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.util.Arrays;

public class ASN1BitString {

    public static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {

        @Override
        public ASN1TagValue getTag(Object value) {
            return ASN1TagValue.BIT_STRING;
        }

        @Override
        public int getValueLength(Object value) {
            if (value instanceof ASN1BitString) {
                // Padding-count octet followed by the packed bits
                return 1 + ((ASN1BitString)value).bits.length;
            } else {
                throw new IllegalArgumentException(String.format("Unsupported object for BIT STRING (class %s)",
                        value.getClass()));
            }
        }

        @Override
        public void writeValue(DEREncoder encoder, Object value)
                throws IOException {

            if (value instanceof ASN1BitString) {
                ASN1BitString bitString = (ASN1BitString) value;
                // -bitCount & 7 equals (8 - bitCount % 8) % 8, the number of unused bits in the
                // last byte, so bitCount 10 gives 6 and bitCount 16 gives 0.
                int padding = -bitString.bitCount & 7;
                encoder.write(padding);
                encoder.write(bitString.bits);
            } else {
                throw new IllegalArgumentException(String.format("Unsupported object for BIT STRING (class %s)",
                        value.getClass()));
            }
        }
    };

    public static ASN1BitString readBER(BERDecoder decoder) throws BERDecodingException {
        if (decoder.isConstructed()) {
            throw new BERDecodingException(decoder, "Constructed BIT STRINGs are unsupported");
        }
        int length = decoder.getLength();
        if (length == 0) {
            throw new BERDecodingException(decoder, "Invalid length for a BIT STRING: 0");
        }
        // The length counts the padding octet, hence length - 1 data bytes; length 3 with padding
        // 4 yields 2 bytes and a bit count of 12.
        byte[] bits = new byte[length - 1];

        decoder.openContent();
        int padding = decoder.readByte();
        if (padding > 7) {
            throw new BERDecodingException(decoder,
                    String.format("Invalid padding count: %s (should be <=7)", padding));
        }
        decoder.readBytes(bits);
        decoder.closeContent();
        return new ASN1BitString(bits.length * 8 - padding, bits);
    }

    // Number of bits in the string (not necessarily an integral number of bytes)
    private int bitCount;

    // Packed bit sequence, MSB first
    private byte[] bits;

    public ASN1BitString(int bitCount, byte[] bits) {
        this.bitCount = bitCount;
        // copyOf trims or zero-pads to exactly (bitCount + 7) / 8 bytes, so 10 bits keep 2 bytes,
        // the size getValueLength reports.
        this.bits = Arrays.copyOf(bits, (bitCount + 7) / 8);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < bitCount; i++) {
            // (7 - i) & 7 counts positions from the top of the byte: i = 0 tests 0x80 of byte 0,
            // and i = 9 tests 0x40 of byte 1.
            result.append((bits[i / 8] & (1 << (7 - i & 7))) != 0 ? 1 : 0);
        }
        return result.toString();
    }

}
