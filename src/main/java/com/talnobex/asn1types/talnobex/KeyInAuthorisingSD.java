package com.talnobex.asn1types.talnobex;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * KeyInAuthorisingSD ::= [APPLICATION 25] BOOLEAN: present in key reference parameters when the
 * referenced key is held by the authorising SD rather than by the parent SD.
 */
@ASN1Type
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 25)
public class KeyInAuthorisingSD extends ASN1Encodable {

    private Boolean value;

    private KeyInAuthorisingSD() {
    }

    public KeyInAuthorisingSD(boolean value) {
        this.value = value;
    }
}
