package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.KeyRefParameters;
import com.talnobex.asn1types.gp.UUID;
import com.talnobex.asn1types.gp.uuidverificationparameters.Key;

/**
 * UpdateTA ::= [APPLICATION 67] SEQUENCE { ta UUID, initialState INTEGER, applicationFile OCTET
 * STRING, encryptionParams KeyRefParameters OPTIONAL, idVerificationParams Key OPTIONAL }: replaces
 * the binary of the installed TA ta. TAG_VALUE is its two-byte identifier, as StoreData.TAG_VALUE.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x43)
public class UpdateTA extends ASN1Encodable {

    final public static long TAG_VALUE = 0x7f43;

    @Position(0)
    private UUID ta;

    @Position(1)
    private Integer initialState;

    @Position(2)
    private byte[] applicationFile;

    @Position(3)
    @ASN1Optional
    private KeyRefParameters encryptionParams;

    @Position(4)
    @ASN1Optional
    private Key idVerificationParams;

    private UpdateTA() {
    }

    public byte[] getApplicationFile() {
        return applicationFile;
    }

    public KeyRefParameters getEncryptionParams() {
        return encryptionParams;
    }

    public Key getIdVerificationParams() {
        return idVerificationParams;
    }

    public Integer getInitialState() {
        return initialState;
    }

    public UUID getTa() {
        return ta;
    }
}
