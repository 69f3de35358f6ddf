package com.talnobex.asn1types.talnobex;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.talnobex.asn1types.gp.securitycontainer.personalization.StoreDataCmdsSecurityContainer;

import java.util.List;

/**
 * PersonalizationBundle ::= SEQUENCE OF StoreDataCmdsSecurityContainer: the personalization
 * commands the server returns for a TA, in the order they are to be sent to the SDTA.
 */
@ASN1Type
public class PersonalizationBundle extends ASN1Encodable {

    private List<StoreDataCmdsSecurityContainer> packagedPersoCommands;

    private PersonalizationBundle() {
    }

    public List<StoreDataCmdsSecurityContainer> getPackagedPersoCommands() {
        return packagedPersoCommands;
    }
}
