/*
 * Encodes an ASN.1 INTEGER from BigInteger, Integer, Long or Short values as minimal
 * two's-complement content octets; the class itself only hosts this encoder.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Class to implement DER encoding for integers.
 */
class ASN1Integer {

    public static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {

        // Any other type, such as Byte, throws IllegalArgumentException.
        private BigInteger getBigint(Object value) {
            if (value instanceof BigInteger) {
                return (BigInteger) value;
            } else if (value instanceof Integer) {
                return BigInteger.valueOf((Integer) value);
            } else if (value instanceof Long) {
                return BigInteger.valueOf((Long) value);
            } else if (value instanceof Short) {
                return BigInteger.valueOf((Short) value);
            } else {
                throw new IllegalArgumentException(String.format("ASN1Integer DER_ENCODER: class not supported: %s",
                        value.getClass()));
            }
        }

        @Override
        public ASN1TagValue getTag(Object value) {
            return ASN1TagValue.INTEGER;
        }

        @Override
        public int getValueLength(Object value) {
            BigInteger intValue = getBigint(value);
            // ceil(bitLength / 8) octets, at least 1 for zero, plus one more when the top bit of
            // those octets differs from the sign. So 127 gives 1, 128 gives 2 (00 80), -128 gives
            // 1 (80) and -129 gives 2 (FF 7F).
            int octets = (intValue.bitLength() + 7) / 8;
            if (octets == 0) {
                octets++;
            }
            int msbIndex = octets * 8 - 1;
            boolean negativeValue = intValue.signum() < 0;
            boolean msbOn = intValue.testBit(msbIndex);
            if (msbOn != negativeValue) {
                return octets + 1;
            } else {
                return octets;
            }
        }

        @Override
        public void writeValue(DEREncoder encoder, Object value)
                throws IOException {
            // toByteArray produces this same minimal form, so its size matches getValueLength.
            encoder.write(getBigint(value).toByteArray());
        }
    };

    public ASN1Integer() {}

}
