package com.talnobex.asn1types.gp.cryptographicdata;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.velvefen.pcd.util.asn1.universaltags.UTF8String;
import com.talnobex.asn1types.gp.UUID;

import java.nio.charset.StandardCharsets;

/**
 * UnblockSDResponseCryptoData ::= [APPLICATION 22] SEQUENCE { suid SUID, sdUUID UUID, magicBytes
 * UTF8String }: what a blocked SD tells the server so that it can issue the Unblock SD command: the
 * device's SUID, the SD's UUID and the SD's magic, a text that names its certificate.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 22)
public class UnblockSDResponseCryptoData extends ASN1Encodable {

    @Position(0)
    private SUID suid;

    @Position(1)
    private UUID sdUUID;

    @Position(2)
    private UTF8String magicBytes;

    private UnblockSDResponseCryptoData() {
    }

    /**
     * The magic as text (UTF-8).
     */
    public String getMagicBytes() {
        return new String(magicBytes.getValueOctets(), StandardCharsets.UTF_8);
    }

    public UUID getSdUUID() {
        return sdUUID;
    }

    public SUID getSuid() {
        return suid;
    }
}
