package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;

/**
 * The security container sent to the server to ask for an Unblock SD command: it carries the
 * command response (return code and unblock crypto data) that the blocked SD gave in its
 * definition. Encoded as a SecurityContainer.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 5)
public class UnblockSDRequest extends SecurityContainer {

    private UnblockSDRequest() {
    }

    public UnblockSDRequest(int version, ContainerContent containerContent) {
        super(version, containerContent);
    }
}
