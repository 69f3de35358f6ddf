package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;

/**
 * TrustedOS ::= [APPLICATION 17] SEQUENCE { ... }: the Trusted OS part of a TEE definition. The
 * agent reads nothing of it (the OS version comes from the TEE properties), so no element is
 * mapped and decoding skips its content.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 17)
public class TrustedOS extends ASN1Encodable {

    private TrustedOS() {
    }
}
