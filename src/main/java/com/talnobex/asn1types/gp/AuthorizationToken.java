/*
 * Maps the signed authorization token onto the annotation-driven ASN.1 encoding: the Position
 * values fix the SEQUENCE order as payload, then signature, and only the public constructor fills
 * them from outside.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;

/**
 * AuthorizationToken ::= [APPLICATION 20] SEQUENCE { payload AuthorizationTokenPayload,
 * signature OCTET STRING }: the signed payload that authorizes a command.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 20)
public class AuthorizationToken extends ASN1Encodable {

    @Position(0)
    private AuthorizationTokenPayload payload;

    @Position(1)
    private byte[] signature;

    private AuthorizationToken() {
    }

    /**
     * Stores both arguments as given, without copying the signature array or checking for null.
     */
    public AuthorizationToken(AuthorizationTokenPayload payload, byte[] signature) {
        this.payload = payload;
        this.signature = signature;
    }
}
