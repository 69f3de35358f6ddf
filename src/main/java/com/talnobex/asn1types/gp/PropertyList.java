/*
 * Wraps the TEE's implementation properties as one tagged SEQUENCE OF, read through getProperties.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

import java.util.List;

/**
 * PropertyList ::= [APPLICATION 18] SEQUENCE OF Property, the implementation properties of a TEE.
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 18)
public class PropertyList extends ASN1Encodable {

    private List<Property> properties;

    private PropertyList() {
    }

    public List<Property> getProperties() {
        // Returns the field itself, not a copy, so changes a caller makes to the list show in this
        // object.
        return properties;
    }
}
