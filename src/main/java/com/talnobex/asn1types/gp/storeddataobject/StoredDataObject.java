package com.talnobex.asn1types.gp.storeddataobject;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.ObjectId;
import com.talnobex.asn1types.gp.attribute.Attribute;
import com.talnobex.asn1types.gp.constants.DataFlags;
import com.talnobex.asn1types.gp.constants.ObjectTypes;

import java.util.List;

/**
 * StoredDataObject ::= [APPLICATION 10] SEQUENCE { objectId ObjectId, objectType INTEGER, flags
 * INTEGER, attributes SEQUENCE OF Attribute OPTIONAL, metadata MetadataSequence OPTIONAL }: a
 * persistent object (a key) to store in an SD, with its TEE object type and access flags.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 10)
public class StoredDataObject extends ASN1Encodable {

    @Position(0)
    private ObjectId objectId;

    @Position(1)
    private Long objectType;

    @Position(2)
    private Integer flags;

    @Position(3)
    @ASN1Optional
    private List<Attribute> attributes;

    @Position(4)
    @ASN1Optional
    private MetadataSequence metadata;

    private StoredDataObject() {
    }

    /**
     * The flags are ORed into one value.
     */
    public StoredDataObject(ObjectId objectId, ObjectTypes objectType, DataFlags... flags) {
        this.objectId = objectId;
        this.objectType = objectType.getValue();
        int accu = 0;
        for (DataFlags flag : flags) {
            accu |= flag.getValue();
        }
        this.flags = accu;
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    public void setMetadata(MetadataSequence metadata) {
        this.metadata = metadata;
    }
}
