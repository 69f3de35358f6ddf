package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * UUID ::= [APPLICATION 3] OCTET STRING (SIZE(16)), the identifier of a TA, an SD or a device.
 * getValueOctets gives the 16 bytes.
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 3)
public class UUID extends ASN1Encodable {

    private byte[] value;

    private UUID() {
    }
}
