package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.velvefen.pcd.util.asn1.universaltags.UTF8String;

import java.nio.charset.StandardCharsets;

/**
 * Property ::= [APPLICATION 19] SEQUENCE { name UTF8String, booleanValue [0] BOOLEAN OPTIONAL,
 * integerValue [1] INTEGER OPTIONAL, utf8Value [2] UTF8String OPTIONAL }: a named TEE property
 * holding one value, of the type the name implies.
 */
@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 19)
public class Property extends ASN1Encodable {

    @Position(0)
    private UTF8String name;

    @Position(1)
    @ASN1Optional
    @ASN1Tag(_class = ASN1Class.CONTEXT, value = 0)
    private Boolean booleanValue;

    @Position(2)
    @ASN1Optional
    @ASN1Tag(_class = ASN1Class.CONTEXT, value = 1)
    private Long integerValue;

    @Position(3)
    @ASN1Optional
    @ASN1Tag(_class = ASN1Class.CONTEXT, value = 2)
    private UTF8String utf8Value;

    private Property() {
    }

    /**
     * False when the property holds no boolean.
     */
    public boolean getBooleanValue() {
        return Boolean.TRUE.equals(booleanValue);
    }

    public Long getIntegerValue() {
        return integerValue;
    }

    public String getName() {
        return text(name);
    }

    public String getUTF8Value() {
        return text(utf8Value);
    }

    private static String text(UTF8String s) {
        return s == null ? null : new String(s.getValueOctets(), StandardCharsets.UTF_8);
    }
}
