package com.talnobex.asn1types.gp.storeddataobject;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.constants.UsageFlags;

/**
 * MetadataSequence ::= [APPLICATION 11] SEQUENCE { keySize INTEGER, usage INTEGER }: the size in
 * bits of a stored key and its usage flags ORed into one mask.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 11)
public class MetadataSequence extends ASN1Encodable {

    @Position(0)
    private Integer keySize;

    @Position(1)
    private Long usage;

    private MetadataSequence() {
    }

    public MetadataSequence(int keySize, UsageFlags... usage) {
        this.keySize = keySize;
        long accu = 0;
        for (UsageFlags flag : usage) {
            accu |= flag.getValue();
        }
        this.usage = accu;
    }
}
