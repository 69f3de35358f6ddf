package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.cryptographicdata.CryptographicData;

/**
 * CmdRespPayload ::= [APPLICATION 1] SEQUENCE { returnCode INTEGER, cryptoData CryptographicData
 * OPTIONAL }: the response to a command, with the TEE return code first. The responses that carry
 * a definition (SD, TA, TEE) follow the return code with it instead; their classes sit beside
 * their security containers.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 1)
public class CmdRespPayload extends ASN1Encodable {

    @Position(0)
    private Integer returnCode;

    @Position(1)
    @ASN1Optional
    private CryptographicData cryptoData;

    private CmdRespPayload() {
    }

    public CmdRespPayload(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public CryptographicData getCryptoData() {
        return cryptoData;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public void setCryptoData(CryptographicData cryptoData) {
        this.cryptoData = cryptoData;
    }
}
