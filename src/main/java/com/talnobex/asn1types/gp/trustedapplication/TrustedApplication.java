package com.talnobex.asn1types.gp.trustedapplication;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;

/**
 * TrustedApplication ::= [APPLICATION 14] SEQUENCE { encodedVersion Version }: the definition of an
 * installed TA, of which the agent reads the version.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 14)
public class TrustedApplication extends ASN1Encodable {

    private Version encodedVersion;

    private TrustedApplication() {
    }

    public Version getEncodedVersion() {
        return encodedVersion;
    }
}
