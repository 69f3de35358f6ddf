package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.UUID;

/**
 * UninstallSD ::= [APPLICATION 81] SEQUENCE { uuid UUID }: uninstalls the SD with the given UUID.
 * TAG_VALUE is its two-byte identifier, as StoreData.TAG_VALUE.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x51)
public class UninstallSD extends ASN1Encodable {

    final public static long TAG_VALUE = 0x7f51;

    private UUID uuid;

    private UninstallSD() {
    }

    public UUID getUuid() {
        return uuid;
    }
}
