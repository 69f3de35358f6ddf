package com.talnobex.asn1types.gp.cryptographicdata;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.ObjectId;

/**
 * SignatureElements ::= SEQUENCE { keyId ObjectId, signature OCTET STRING }: key material made of a
 * signature and the id of the key that verifies it.
 */
@ASN1Sequence
public class SignatureElements extends ASN1Encodable {

    @Position(0)
    private ObjectId keyId;

    @Position(1)
    private byte[] signature;

    private SignatureElements() {
    }

    public ObjectId getKeyId() {
        return keyId;
    }

    public byte[] getSignature() {
        return signature;
    }
}
