package com.talnobex.asn1types.gp.securitydomain.getsddefcmdresp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.SDLifecycleState;

/**
 * SecurityDomain ::= [APPLICATION 13] SEQUENCE { lifecycleState SDLifecycleState,
 * embeddedSecurityContainer EmbeddedSecurityContainer }: the SD definition returned by Get SD
 * Definition, with the SD's state and the unblock response it has prepared for the server.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 13)
public class GetSdDefCmdRespSecurityDomain extends ASN1Encodable {

    @Position(0)
    private SDLifecycleState lifecycleState;

    @Position(1)
    private EmbeddedSecurityContainer embeddedSecurityContainer;

    private GetSdDefCmdRespSecurityDomain() {
    }

    public EmbeddedSecurityContainer getEmbeddedSecurityContainer() {
        return embeddedSecurityContainer;
    }

    public SDLifecycleState getLifecycleState() {
        return lifecycleState;
    }
}
