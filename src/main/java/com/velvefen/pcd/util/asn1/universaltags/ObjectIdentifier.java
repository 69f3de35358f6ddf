package com.velvefen.pcd.util.asn1.universaltags;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * An OBJECT IDENTIFIER (universal tag 6) kept as its raw value octets, which getValueOctets gives back.
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.UNIVERSAL, value = 6)
public class ObjectIdentifier extends ASN1Encodable {

    private byte[] value;

    private ObjectIdentifier() {
    }

    public ObjectIdentifier(byte[] value) {
        this.value = value;
    }
}
