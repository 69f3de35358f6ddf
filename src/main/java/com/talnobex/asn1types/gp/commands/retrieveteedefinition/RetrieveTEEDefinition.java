package com.talnobex.asn1types.gp.commands.retrieveteedefinition;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;

/**
 * RetrieveTEEDefinition ::= [APPLICATION 96] SEQUENCE { }: asks for the definition of the TEE
 * (device, Trusted OS, options, properties). It takes no parameter and needs no authorization
 * token.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x60)
public class RetrieveTEEDefinition extends ASN1Encodable {

    private RetrieveTEEDefinition() {
    }
}
