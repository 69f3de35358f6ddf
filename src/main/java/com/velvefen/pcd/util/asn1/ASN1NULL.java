/*
 * Represents ASN.1 NULL: the DER encoder writes no content octets, and readBER checks for a
 * primitive, zero-length value, opens and closes its empty content, and returns ASN1Object.NULL.
 */
package com.velvefen.pcd.util.asn1;

public final class ASN1NULL extends ASN1Encodable {

    public static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {

        @Override
        public ASN1TagValue getTag(Object value) {
            return ASN1TagValue.NULL;
        }

        @Override
        public int getValueLength(Object value) {
            return 0;
        }

        @Override
        public void writeValue(DEREncoder encoder, Object value) {
            // NULL has no content octets
        }
    };

    public static ASN1NULL readBER(BERDecoder decoder) throws BERDecodingException {
        if (decoder.isConstructed()) {
            throw new BERDecodingException(decoder, "NULL value with constructed tag");
        }
        if (decoder.getLength() != 0) {
            throw new BERDecodingException(decoder, "NULL value with non-zero length");
        }
        decoder.openContent();
        decoder.closeContent();
        return ASN1Object.NULL;
    }

    @Override
    public boolean equals(Object obj) {
        // Any two ASN1NULL instances are equal, and the constant hash keeps hashCode consistent
        // with that.
        return obj instanceof ASN1NULL && obj != null;
    }

    @Override
    public int hashCode() {
        return 0x2A;
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
