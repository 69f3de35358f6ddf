package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.UUID;

/**
 * UnblockSD ::= [APPLICATION 82] SEQUENCE { uuid UUID }: unblocks the SD with the given UUID.
 * TAG_VALUE is its two-byte identifier, as StoreData.TAG_VALUE.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x52)
public class UnblockSD extends ASN1Encodable {

    final public static long TAG_VALUE = 0x7f52;

    private UUID uuid;

    private UnblockSD() {
    }

    public UnblockSD(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
