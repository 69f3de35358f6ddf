package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;

/**
 * Device ::= [APPLICATION 15] SEQUENCE { id UUID }: the device part of a TEE definition; id is the
 * device's SUID.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 15)
public class Device extends ASN1Encodable {

    private UUID id;

    private Device() {
    }

    public UUID getId() {
        return id;
    }
}
