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
 * InstallTA ::= [APPLICATION 65] SEQUENCE { ta UUID, targetSD UUID, initialState INTEGER,
 * applicationFile OCTET STRING, encryptionParams KeyRefParameters OPTIONAL, idVerificationParams
 * Key OPTIONAL }: installs the TA binary applicationFile (encrypted when encryptionParams is
 * present) under the SD targetSD. TAG_VALUE is its two-byte identifier, as StoreData.TAG_VALUE.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x41)
public class InstallTA extends ASN1Encodable {

    final public static long TAG_VALUE = 0x7f41;

    @Position(0)
    private UUID ta;

    @Position(1)
    private UUID targetSD;

    @Position(2)
    private Integer initialState;

    @Position(3)
    private byte[] applicationFile;

    @Position(4)
    @ASN1Optional
    private KeyRefParameters encryptionParams;

    @Position(5)
    @ASN1Optional
    private Key idVerificationParams;

    private InstallTA() {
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

    public UUID getTargetSD() {
        return targetSD;
    }
}
