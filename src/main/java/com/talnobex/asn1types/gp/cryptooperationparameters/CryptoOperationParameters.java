/*
 * Encodes the algorithm and operation mode of a key as two INTEGERs, taken from the Algorithm and
 * TEEOperationMode enums so the public constructor only writes listed identifiers.
 */
package com.talnobex.asn1types.gp.cryptooperationparameters;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.constants.Algorithm;
import com.talnobex.asn1types.gp.constants.TEEOperationMode;

/**
 * CryptoOperationParameters ::= [APPLICATION 7] SEQUENCE { algorithm INTEGER, mode INTEGER }: the
 * algorithm and operation mode a referenced key is used with.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 7)
public class CryptoOperationParameters extends ASN1Encodable {

    @Position(0)
    private Integer algorithm;

    @Position(1)
    private Integer mode;

    private CryptoOperationParameters() {
    }

    public CryptoOperationParameters(Algorithm algorithm, TEEOperationMode mode) {
        // Stores the enum's number, for example TEE_ALG_SHA256 becomes 0x50000004 and
        // TEE_MODE_SIGN becomes 2; a null argument throws NullPointerException here.
        this.algorithm = algorithm.getValue();
        this.mode = mode.getValue();
    }
}
