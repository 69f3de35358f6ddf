package com.talnobex.asn1types.gp.securitycontainer.getsddefreq;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.commands.RetrieveSDDefinition;

/**
 * A Get SD Definition request: a SecurityContainer whose content holds a CmdReqPayload with only
 * the version and the RetrieveSDDefinition command (no token).
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 5)
public class GetSdDefReqSecurityContainer extends ASN1Encodable {

    @Position(0)
    private Integer version;

    @Position(1)
    private Content containerContent;

    private GetSdDefReqSecurityContainer() {
    }

    public Content getContainerContent() {
        return containerContent;
    }

    /**
     * The ContainerContent: type, then the request payload.
     */
    @ASN1Sequence
    public static class Content extends ASN1Encodable {

        @Position(0)
        private Integer type;

        @Position(1)
        private Payload cmdReqPayload;

        private Content() {
        }

        public Payload getCmdReqPayload() {
            return cmdReqPayload;
        }
    }

    /**
     * The CmdReqPayload (APPLICATION 0): version, then the command.
     */
    @ASN1Sequence
    @ASN1Tag(_class = ASN1Class.APPLICATION, value = 0)
    public static class Payload extends ASN1Encodable {

        @Position(0)
        private Integer version;

        @Position(1)
        private RetrieveSDDefinition command;

        private Payload() {
        }

        public RetrieveSDDefinition getCommand() {
            return command;
        }
    }
}
