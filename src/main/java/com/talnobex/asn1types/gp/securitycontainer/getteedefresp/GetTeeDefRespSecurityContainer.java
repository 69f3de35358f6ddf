package com.talnobex.asn1types.gp.securitycontainer.getteedefresp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.Tee;

/**
 * The response to Get TEE Definition: a SecurityContainer whose
 * content holds a CmdRespPayload with the return code followed by the Tee.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 5)
public class GetTeeDefRespSecurityContainer extends ASN1Encodable {

    @Position(0)
    private Integer version;

    @Position(1)
    private Content containerContent;

    private GetTeeDefRespSecurityContainer() {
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
        private Payload responsePayload;

        private Content() {
        }

        public Payload getResponsePayload() {
            return responsePayload;
        }
    }

    /**
     * The CmdRespPayload (APPLICATION 1): return code, then the Tee.
     */
    @ASN1Sequence
    @ASN1Tag(_class = ASN1Class.APPLICATION, value = 1)
    public static class Payload extends ASN1Encodable {

        @Position(0)
        private Integer returnCode;

        @Position(1)
        private Tee response;

        private Payload() {
        }

        public Tee getResponse() {
            return response;
        }

        public Integer getReturnCode() {
            return returnCode;
        }
    }
}
