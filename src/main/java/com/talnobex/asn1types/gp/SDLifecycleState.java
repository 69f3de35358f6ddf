package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * SDLifecycleState ::= [APPLICATION 12] INTEGER, the life cycle state of an SD counted from 0
 * (WellKnownSDLifecycleStates counts the same states from 1).
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 12)
public class SDLifecycleState extends ASN1Encodable {

    private Integer state;

    private SDLifecycleState() {
    }

    public Integer getState() {
        return state;
    }
}
