package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.UUID;

/**
 * UninstallTA ::= [APPLICATION 66] SEQUENCE { uuid UUID }: uninstalls the TA with the given UUID.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x42)
public class UninstallTA extends ASN1Encodable {

    private UUID uuid;

    private UninstallTA() {
    }

    public UUID getUuid() {
        return uuid;
    }
}
