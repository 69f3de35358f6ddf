package com.velvefen.pcd.util.asn1;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Gives the type to decode an Object field as, from the fields decoded before it (see ASN1DefinedBy).
 */
public interface ASN1Definer {
    /**
     * @return the type of field, or null to decode it generically
     */
    Type getFieldType(Field field);
}
