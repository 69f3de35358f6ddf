package com.talnobex.asn1types.gp.securitycontainer.personalization;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.talnobex.asn1types.gp.SecurityContainer;

/**
 * A personalization command from the server: a SecurityContainer whose CmdReqPayload carries an
 * authorization token and a StoreData command. The agent decodes it and sends it on re-encoded.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 5)
public class StoreDataCmdsSecurityContainer extends SecurityContainer {

    private StoreDataCmdsSecurityContainer() {
    }
}
