package com.talnobex.asn1types.gp.cryptographicdata;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.talnobex.asn1types.gp.UUID;

/**
 * SUID ::= [APPLICATION 28] UUID, the unique identifier of the device's TEE. Its value octets are
 * those of the UUID.
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 28)
public class SUID extends ASN1Encodable {

    private UUID uuid;

    private SUID() {
    }

    public UUID getUUID() {
        return uuid;
    }
}
