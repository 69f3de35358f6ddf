/*
 * Maps an ASN.1 value under UNIVERSAL tag 17, the SET tag, that holds a list of object
 * identifiers; toString prints that list.
 */
package com.talnobex.asn1types.talnobex.bundle;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Type;
import com.velvefen.pcd.util.asn1.universaltags.ObjectIdentifier;

import java.util.Arrays;
import java.util.List;

@ASN1Type
@ASN1Tag(value = 17, _class = ASN1Class.UNIVERSAL)
public class LegacyBundle extends ASN1Encodable {

    private List<ObjectIdentifier> items;

    @SuppressWarnings("uninstantiable")
    private LegacyBundle(){}

    public LegacyBundle(ObjectIdentifier... items) {
        // Arrays.asList wraps the varargs array in a fixed-size list, so adding or removing
        // through getItems throws UnsupportedOperationException; use setItems to replace the list.
        this.items = Arrays.asList(items);
    }

    public List<ObjectIdentifier> getItems() {
        return items;
    }

    public void setItems(List<ObjectIdentifier> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "LegacyBundle{" +
                "items=" + items +
                '}';
    }
}
