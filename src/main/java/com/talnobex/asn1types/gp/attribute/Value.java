package com.talnobex.asn1types.gp.attribute;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * Value ::= [APPLICATION 26] OCTET STRING, the value of an object attribute given in place (an
 * Attribute otherwise points at it by reference).
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 26)
public class Value extends ASN1Encodable {

    private byte[] value;

    private Value() {
    }
}
