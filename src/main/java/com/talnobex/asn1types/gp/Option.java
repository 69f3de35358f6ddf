package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.velvefen.pcd.util.asn1.universaltags.UTF8String;

/**
 * Option ::= [APPLICATION 24] UTF8String, the name of an optional API the TEE supports.
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 24)
public class Option extends ASN1Encodable {

    private UTF8String name;

    private Option() {
    }
}
