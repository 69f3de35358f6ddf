package com.talnobex.asn1types.gp.uuidverificationparameters;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.attribute.Attribute;
import com.talnobex.asn1types.gp.constants.ObjectTypes;

import java.util.List;

/**
 * Key ::= [APPLICATION 23] SEQUENCE { objectType INTEGER, keySize INTEGER, keyAttributes SEQUENCE
 * OF Attribute }: a key given by its TEE object type, size in bits and attributes (its
 * components), as used to verify the UUID of an installed TA or SD.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 23)
public class Key extends ASN1Encodable {

    @Position(0)
    private Long objectType;

    @Position(1)
    private Integer keySize;

    @Position(2)
    private List<Attribute> keyAttributes;

    private Key() {
    }

    public List<Attribute> getKeyAttributes() {
        return keyAttributes;
    }

    public int getKeySize() {
        return keySize;
    }

    public ObjectTypes getObjectType() {
        return ObjectTypes.fromValue(objectType);
    }
}
