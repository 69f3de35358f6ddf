package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * ObjectId ::= [APPLICATION 4] OCTET STRING, the identifier of a key or data object held by an SD.
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 4)
public class ObjectId extends ASN1Encodable {

    private byte[] id;

    private ObjectId() {
    }

    public ObjectId(byte[] id) {
        this.id = id;
    }
}
