/*
 * Wraps a mutable boolean as an ASN.1 BOOLEAN, with a DER encoder whose content is a single octet:
 * 0xFF for true, 0x00 for false.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;

public final class ASN1Boolean extends ASN1Encodable {

    public static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {

        @Override
        public ASN1TagValue getTag(Object value) {
            return ASN1TagValue.BOOLEAN;
        }

        @Override
        public int getValueLength(Object value) {
            return 1;
        }

        @Override
        public void writeValue(DEREncoder encoder, Object value)
                throws IOException {

            // getValueLength reports 1 for any object, but writeValue accepts only
            // java.lang.Boolean, not an ASN1Boolean.
            if (!(value instanceof Boolean)) {
                throw new IllegalArgumentException(String.format("Unsupported object for BOOLEAN (class %s)",
                        value.getClass()));
            }
            encoder.write(((Boolean) value).booleanValue() ? new byte[] {(byte) 0xFF} : new byte[] {0x00});
        }
    };

    private boolean value;

    public ASN1Boolean(final boolean b) {
        value = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ASN1Boolean && value == ((ASN1Boolean) other).isValue();
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the same constant, which stays consistent with equals whatever
        // value holds and after setValue changes it.
        return 0x2A;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return Boolean.toString(value);
    }
}
