/*
 * Describes the Get SD Definition response as three nested ASN.1 sequences: an APPLICATION 5
 * container, then an untagged Content, then an APPLICATION 1 payload. A caller reaches the SD
 * definition by chaining getContainerContent(), getCmdRespPayload() and
 * getGetSdDefCmdRespSecurityDomain(). The only constructors are private and there are no setters.
 */
package com.talnobex.asn1types.gp.securitycontainer.getsddefresp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.securitydomain.getsddefcmdresp.GetSdDefCmdRespSecurityDomain;

/**
 * The response to Get SD Definition: a SecurityContainer whose
 * content holds a CmdRespPayload with the return code followed by the GetSdDefCmdRespSecurityDomain.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 5)
public class GetSdDefRespSecurityContainer extends ASN1Encodable {

    /**
     * Position numbers fix each field's place in its sequence, so renumbering changes the
     * encoding.
     */
    @Position(0)
    private Integer version;

    @Position(1)
    private Content containerContent;

    private GetSdDefRespSecurityContainer() {
    }

    public Content getContainerContent() {
        return containerContent;
    }

    /**
     * The ContainerContent: type, then the response payload.
     */
    @ASN1Sequence
    public static class Content extends ASN1Encodable {

        @Position(0)
        private Integer type;

        @Position(1)
        private Payload cmdRespPayload;

        private Content() {
        }

        public Payload getCmdRespPayload() {
            return cmdRespPayload;
        }
    }

    /**
     * The CmdRespPayload (APPLICATION 1): return code, then the GetSdDefCmdRespSecurityDomain.
     */
    @ASN1Sequence
    @ASN1Tag(_class = ASN1Class.APPLICATION, value = 1)
    public static class Payload extends ASN1Encodable {

        /**
         * This is a boxed Integer, so it stays null while the field is unset.
         */
        @Position(0)
        private Integer returnCode;

        @Position(1)
        private GetSdDefCmdRespSecurityDomain getSdDefCmdRespSecurityDomain;

        private Payload() {
        }

        /**
         * This is read after the return code; its value there says whether the command succeeded.
         */
        public GetSdDefCmdRespSecurityDomain getGetSdDefCmdRespSecurityDomain() {
            return getSdDefCmdRespSecurityDomain;
        }

        public Integer getReturnCode() {
            return returnCode;
        }
    }
}
