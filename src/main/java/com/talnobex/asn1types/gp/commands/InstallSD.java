/*
 * Describes the Install SD command as an annotated ASN.1 class whose eight Position-numbered
 * fields give the SEQUENCE order from sd to forceConstraints; fields marked ASN1Optional may be
 * left out of the encoding, and each getter hands back its field unchanged.
 */
package com.talnobex.asn1types.gp.commands;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.UUID;
import com.talnobex.asn1types.gp.cryptographicdata.CryptographicData;
import com.talnobex.asn1types.gp.privilege.Privilege;
import com.talnobex.asn1types.gp.uuidverificationparameters.Key;

import java.util.List;

/**
 * InstallSD ::= [APPLICATION 80] SEQUENCE { sd UUID, targetSD UUID OPTIONAL, initialState
 * INTEGER, privileges SEQUENCE OF Privilege, authority UUID OPTIONAL, cryptographicData
 * CryptographicData OPTIONAL, idVerificationParams Key OPTIONAL, forceConstraints INTEGER OPTIONAL }:
 * installs the SD sd under targetSD. TAG_VALUE is its two-byte identifier, as StoreData.TAG_VALUE.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x50)
public class InstallSD extends ASN1Encodable {

    /**
     * The BER identifier of tag [APPLICATION 80], constructed: 80 is above 30, so the high-tag
     * form is used, a first octet 0x40|0x20|0x1F = 0x7F followed by the tag number 0x50.
     */
    final public static long TAG_VALUE = 0x7f50;

    @Position(0)
    private UUID sd;

    @Position(1)
    @ASN1Optional
    private UUID targetSD;

    @Position(2)
    private Integer initialState;

    @Position(3)
    private List<Privilege> privileges;

    @Position(4)
    @ASN1Optional
    private UUID authority;

    @Position(5)
    @ASN1Optional
    private CryptographicData cryptographicData;

    @Position(6)
    @ASN1Optional
    private Key idVerificationParams;

    @Position(7)
    @ASN1Optional
    private Integer forceConstraints;

    /**
     * The only constructor is private and sets nothing, so code outside the class cannot build an
     * InstallSD directly; the getters read what the fields hold, null for any optional element
     * left unset.
     */
    private InstallSD() {
    }

    public UUID getAuthority() {
        return authority;
    }

    public CryptographicData getCryptographicData() {
        return cryptographicData;
    }

    public Integer getForceConstraints() {
        return forceConstraints;
    }

    public Key getIdVerificationParams() {
        return idVerificationParams;
    }

    public Integer getInitialState() {
        return initialState;
    }

    public List<Privilege> getPrivileges() {
        return privileges;
    }

    public UUID getSd() {
        return sd;
    }

    public UUID getTargetSD() {
        return targetSD;
    }
}
