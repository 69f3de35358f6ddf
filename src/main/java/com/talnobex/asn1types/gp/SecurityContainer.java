package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;

/**
 * SecurityContainer ::= [APPLICATION 5] SEQUENCE { version INTEGER, containerContent
 * ContainerContent }: the envelope of every command sent to the SDTA and of every response. The
 * containers of particular responses (package securitycontainer) have the same layout with a
 * narrower content.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 5)
public class SecurityContainer extends ASN1Encodable {

    @Position(0)
    private Integer version;

    @Position(1)
    private ContainerContent containerContent;

    protected SecurityContainer() {
    }

    public SecurityContainer(int version, ContainerContent containerContent) {
        this.version = version;
        this.containerContent = containerContent;
    }

    public ContainerContent getContainerContent() {
        return containerContent;
    }

    public Integer getVersion() {
        return version;
    }
}
