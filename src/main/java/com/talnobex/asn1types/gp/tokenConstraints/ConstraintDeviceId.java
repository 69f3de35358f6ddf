package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * ConstraintDeviceId ::= [PRIVATE 1] OCTET STRING, the SUID of the only device a token is valid
 * on (the parameters digest is [PRIVATE 0]).
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.PRIVATE, value = 1)
public class ConstraintDeviceId extends ASN1Encodable {

    private byte[] suid;

    private ConstraintDeviceId() {
    }
}
