package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.UUID;

/**
 * RetrieveTADefinition ::= [APPLICATION 70] SEQUENCE { taUUID UUID }: asks for the definition of
 * the TA taUUID. It needs no authorization token.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x46)
public class RetrieveTADefinition extends ASN1Encodable {

    private UUID taUUID;

    private RetrieveTADefinition() {
    }
}
