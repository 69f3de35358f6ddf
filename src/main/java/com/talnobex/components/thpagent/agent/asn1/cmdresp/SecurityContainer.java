package com.talnobex.components.thpagent.agent.asn1.cmdresp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;

/**
 * Any response of the SDTA, read only as far as its return code: [APPLICATION 5] SEQUENCE { version, content
 * SEQUENCE { type, [APPLICATION 1] SEQUENCE { returnCode, ... } } }. What follows the return code (the definition or
 * crypto data of a particular response) is skipped, so every response decodes as this type.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 5)
public class SecurityContainer extends ASN1Encodable {

    @Position(0)
    private Integer version;

    @Position(1)
    private Content containerContent;

    private SecurityContainer() {
    }

    public Integer getReturnCode() {
        return containerContent.cmdRespPayload.returnCode;
    }

    @ASN1Sequence
    static class Content extends ASN1Encodable {

        @Position(0)
        private Integer type;

        @Position(1)
        private Payload cmdRespPayload;

        private Content() {
        }
    }

    @ASN1Sequence
    @ASN1Tag(_class = ASN1Class.APPLICATION, value = 1)
    static class Payload extends ASN1Encodable {

        @Position(0)
        private Integer returnCode;

        private Payload() {
        }
    }
}
