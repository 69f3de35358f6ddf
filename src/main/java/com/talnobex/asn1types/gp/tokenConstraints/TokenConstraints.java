package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;

/**
 * TokenConstraints ::= [APPLICATION 8] SEQUENCE { deviceId ConstraintDeviceId OPTIONAL, paramsDigest
 * ConstraintTokenParamsDigest OPTIONAL }: what an authorization token is bound to, the device and
 * the digest of the command's parameters.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 8)
public class TokenConstraints extends ASN1Encodable {

    @Position(0)
    @ASN1Optional
    private ConstraintDeviceId deviceId;

    @Position(1)
    @ASN1Optional
    private ConstraintTokenParamsDigest paramsDigest;

    public TokenConstraints() {
    }

    public void setDeviceId(ConstraintDeviceId deviceId) {
        this.deviceId = deviceId;
    }

    public void setParamsDigest(ConstraintTokenParamsDigest paramsDigest) {
        this.paramsDigest = paramsDigest;
    }
}
