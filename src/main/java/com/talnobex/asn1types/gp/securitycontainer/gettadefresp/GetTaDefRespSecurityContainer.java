package com.talnobex.asn1types.gp.securitycontainer.gettadefresp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.trustedapplication.TrustedApplication;

/**
 * The response to Get TA Definition: a SecurityContainer whose
 * content holds a CmdRespPayload with the return code followed by the TrustedApplication.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 5)
public class GetTaDefRespSecurityContainer extends ASN1Encodable {

    @Position(0)
    private Integer version;

    @Position(1)
    private Content containerContent;

    private GetTaDefRespSecurityContainer() {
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
     * The CmdRespPayload (APPLICATION 1): return code, then the TrustedApplication.
     */
    @ASN1Sequence
    @ASN1Tag(_class = ASN1Class.APPLICATION, value = 1)
    public static class Payload extends ASN1Encodable {

        @Position(0)
        private Integer returnCode;

        @Position(1)
        private TrustedApplication trustedApplication;

        private Payload() {
        }

        public TrustedApplication getTrustedApplication() {
            return trustedApplication;
        }

        public Integer getReturnCode() {
            return returnCode;
        }
    }
}
