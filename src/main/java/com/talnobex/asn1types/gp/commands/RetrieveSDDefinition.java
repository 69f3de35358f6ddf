package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.UUID;

/**
 * RetrieveSDDefinition ::= [APPLICATION 83] SEQUENCE { sdUUID UUID }: asks for the definition of
 * the SD sdUUID. It needs no authorization token.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x53)
public class RetrieveSDDefinition extends ASN1Encodable {

    private UUID sdUUID;

    private RetrieveSDDefinition() {
    }

    public UUID getSdUUID() {
        return sdUUID;
    }
}
