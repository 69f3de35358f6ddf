package com.velvefen.pcd.util.asn1.universaltags;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * A UTF8String (universal tag 12) kept as its raw value octets.
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.UNIVERSAL, value = 12)
public class UTF8String extends ASN1Encodable {

    private byte[] value;

    private UTF8String() {
    }

    public UTF8String(byte[] value) {
        this.value = value;
    }
}
