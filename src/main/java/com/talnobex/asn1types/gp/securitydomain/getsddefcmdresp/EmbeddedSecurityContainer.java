package com.talnobex.asn1types.gp.securitydomain.getsddefcmdresp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.CmdRespPayload;

/**
 * EmbeddedSecurityContainer ::= [0] SecurityContainer (IMPLICIT): the security container an SD
 * embeds in its definition. Its content holds a CmdRespPayload whose crypto data are the SD's
 * unblock data.
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.CONTEXT, value = 0)
public class EmbeddedSecurityContainer extends ASN1Encodable {

    private Container securityContainer;

    private EmbeddedSecurityContainer() {
    }

    public Container getSecurityContainer() {
        return securityContainer;
    }

    /**
     * The SecurityContainer (APPLICATION 5): version, then the content.
     */
    @ASN1Sequence
    @ASN1Tag(_class = ASN1Class.APPLICATION, value = 5)
    public static class Container extends ASN1Encodable {

        @Position(0)
        private Integer version;

        @Position(1)
        private Content containerContent;

        private Container() {
        }

        public Content getContainerContent() {
            return containerContent;
        }

        public Integer getVersion() {
            return version;
        }
    }

    /**
     * The ContainerContent: type, then the command response.
     */
    @ASN1Sequence
    public static class Content extends ASN1Encodable {

        @Position(0)
        private Integer type;

        @Position(1)
        private CmdRespPayload commandResponse;

        private Content() {
        }

        public CmdRespPayload getCommandResponse() {
            return commandResponse;
        }
    }
}
