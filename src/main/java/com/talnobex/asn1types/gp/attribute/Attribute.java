/*
 * Models an attribute as an application-tagged sequence of an id, an optional reference and an
 * optional value, with equality defined by the encoded form.
 */
package com.talnobex.asn1types.gp.attribute;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 2)
public class Attribute extends ASN1Encodable {

    @Position(0)
    private Long attributId;

    @Position(1)
    @ASN1Optional
    private byte[] reference;

    /**
     * No constructor or setter here assigns value, so objects built with the public constructor
     * have it null.
     */
    @Position(2)
    @ASN1Optional
    private Value value;

    private Attribute() {
        super();
    }

    public Attribute(Long id, byte[] reference) {
        this.attributId = id;
        this.reference = reference;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Attribute other = (Attribute) obj;
        // Two attributes are equal when their hex encodings match, ignoring letter case, so every
        // encoded field counts, not only the id.
        if (!this.toHexString().equalsIgnoreCase(other.toHexString())) {
            return false;
        }
        return true;
    }

    public Long getAttributId() {
        return attributId;
    }

    public byte[] getReference() {
        return reference;
    }

    public Value getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Hashes only attributId; attributes that differ only in reference or value share a hash,
        // and equals still tells them apart.
        int hash = 1;
        hash = 31 * hash + (this.attributId == null ? 0 : this.attributId.hashCode());
        return hash;
    }

}
