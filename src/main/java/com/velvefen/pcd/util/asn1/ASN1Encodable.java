/*
 * Base class for ASN.1 types that bases equality, hashing and hex output on the DER encoding from
 * DEREncoder, and adds a reflective text dump. The dump walks the subclass's declared fields,
 * skips those marked ASN1Transient and null ones marked ASN1Optional, and renders each through the
 * toString overloads, which prefix values with a universal tag label. Tags come from the ASN1Tag,
 * ASN1Sequence or ASN1Set annotations or, with none of these, from decoding the object's own
 * encoding.
 */
package com.velvefen.pcd.util.asn1;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ASN1Encodable {

    /**
     * This text is appended once per indentation level; since the field is public, changing it
     * alters every later dump of this instance.
     */
    @ASN1Transient
    public String ident = "   ";

    /**
     * Starting depth for lists and nested ASN1Encodable fields, which render at indent + 1 (3 by
     * default) whatever the caller's depth.
     */
    @ASN1Transient
    private int indent = 2;

    public String toString(BigInteger value) {
        return "[UNIVERSAL 2 (INTEGER)]:".concat(value.toString());
    }

    public String toString(byte[] value) {
        return "[UNIVERSAL 4 (OCTET STRING)]:".concat(ASN1Utils.toHexString(value));
    }

    private StringBuilder addIndentation(int indent, StringBuilder sb) {
        for (int i = 0; i < indent; i++)
            sb.append(ident);
        return sb;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ASN1Encodable) {
            // Equality holds when the DER encodings match byte for byte, compared as hex ignoring
            // case, so different subclasses with the same encoding are equal.
            return toHexString().equalsIgnoreCase(((ASN1Encodable) obj).toHexString());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Upper-casing with Locale.ROOT makes the hash agree with the case-insensitive equals,
        // whatever the default locale.
        return toHexString().toUpperCase(Locale.ROOT).hashCode();
    }

    public String getASN1Name() {
        return getClass().getSimpleName();
    }

    public ASN1TagValue getTagValue() {
        ASN1TagValue tagValue = null;
        // Get the value to use for tagging...
        final ASN1Tag tagAnnotation = getClass().getAnnotation(ASN1Tag.class);
        final boolean isSequence = getClass().getAnnotation(ASN1Sequence.class) != null;
        final boolean isSet = getClass().getAnnotation(ASN1Set.class) != null;
        // An ASN1Tag annotation wins. Otherwise ASN1Sequence gives UNIVERSAL 16 and ASN1Set gives
        // UNIVERSAL 17; with none of these, the object is encoded and its first tag is read back.
        if (tagAnnotation == null) {
            if (!isSequence && !isSet) {// annotation not provided
                try {
                    Logger.getLogger(ASN1Encodable.class.getName()).finer("getting tag info for " + getClass().getName());
                    tagValue = new BERDecoder(new ByteArrayInputStream(toByteArray())).getTagOptional();
                } catch (Exception ex) {
                    // Any failure while encoding or decoding is logged at SEVERE and null is
                    // returned, which toString(int) treats as no tag header.
                    Logger.getLogger(ASN1Encodable.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else if (isSequence) {
                tagValue = new ASN1TagValue(ASN1Class.UNIVERSAL, 16, false);
            } else {// it must be set
                tagValue = new ASN1TagValue(ASN1Class.UNIVERSAL, 17, false);
            }
        } else {
            tagValue = new ASN1TagValue(tagAnnotation._class(), tagAnnotation.value(), true);
        }
        return tagValue;
    }

    public byte[] getValueOctets() {
        return DEREncoder.getValueOctets(this);
    }

    public String getValueOctetsAsHexString() {
        return ASN1Utils.toHexString(getValueOctets());
    }

    public byte[] toByteArray() {
        return DEREncoder.getDEREncoded(this);
    }

    public String toHexString() {
        return ASN1Utils.toHexString(toByteArray());
    }

    public String toString(int indentation) {
        StringBuilder sb = new StringBuilder();

        final boolean isSequence = getClass().getAnnotation(ASN1Sequence.class) != null;
        final boolean isSet = getClass().getAnnotation(ASN1Set.class) != null;

        // Tag info
        final ASN1TagValue tagValue = getTagValue();
        if (tagValue != null) {
            sb.append("[");
            sb.append(tagValue._class.toString());
            sb.append(" ");
            sb.append(tagValue.number);
            sb.append(" ");
            sb.append("(");
            sb.append(getASN1Name());
            sb.append(")]");
        }

        if (isSequence || isSet) {
            if (tagValue != null)
                sb.append(" ");
            if (isSequence)
                sb.append("SEQUENCE\r\n");
            if (isSet)
                sb.append("SET\r\n");
            // Sequence and set members are indented one level deeper than their header.
            indentation++;
        }

        // getDeclaredFields covers only this class's own fields, not inherited ones, and the JVM
        // does not promise declaration order, so the field order in the dump may vary.
        for (final Field f : getClass().getDeclaredFields()) {
            f.setAccessible(true);
            try {
                if (f.getAnnotation(ASN1Transient.class) == null) {
                    if (f.getAnnotation(ASN1Optional.class) == null || f.get(this) != null) {
                        sb.append("\n\r");

                        // Field value
                        sb = addIndentation(indentation, sb).append(toString(f.get(this)));
                    }
                }
            } catch (IllegalArgumentException | IllegalAccessException ex) {
                // A failing get is logged, and the loop goes on with the next field.
                Logger.getLogger(ASN1Encodable.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return sb.toString();
    }

    public String toString(Double value) {
        return "[UNIVERSAL 9 (REAL)]:" + value;
    }

    public String toString(Float value) {
        return "[UNIVERSAL 9 (REAL)]:" + value;
    }

    public String toString(Integer value) {
        return "[UNIVERSAL 2 (INTEGER)]:" + value;
    }

    public String toString(Long value) {
        return "[UNIVERSAL 2 (INTEGER)]:" + value;
    }

    public String toString(Object obj) {
        final StringBuilder sb = new StringBuilder();
        boolean endOfLine = false;

        // String content...
        if (obj != null) {
            if (obj instanceof byte[]) {
                sb.append(toString((byte[]) obj));
                endOfLine = true;
            } else if (obj instanceof Integer) {
                sb.append(toString((Integer) obj));
                endOfLine = true;
            } else if (obj instanceof Float) {
                sb.append(toString((Float) obj));
                endOfLine = true;
            } else if (obj instanceof Double) {
                sb.append(toString((Double) obj));
                endOfLine = true;
            } else if (obj instanceof BigInteger) {
                sb.append(toString((BigInteger) obj));
                endOfLine = true;
            } else if (obj instanceof BigDecimal) {
                sb.append(toString((BigDecimal) obj));
                endOfLine = true;
            } else if (obj instanceof List<?>) {
                sb.append(toString((List<?>) obj, indent + 1));
                endOfLine = true;
            } else if (obj instanceof Set<?>) {
                sb.append(toString((Set<?>) obj));
                endOfLine = true;
            } else if (obj instanceof ASN1Encodable) {
                sb.append(((ASN1Encodable) obj).toString(indent + 1));
                // We should NOT append endOfLine here, the object already do that.
            } else {
                // Other non-null types, Long included, add no text and produce only the line
                // break.
                endOfLine = true;
            }
        } else {
            // null renders as NULL with no trailing line break.
            sb.append("NULL");
        }

        // end of line
        if (endOfLine) {
            sb.append("\r\n");
        }

        return sb.toString();
    }

    public String toString(BigDecimal value) {
        return "[UNIVERSAL 9 (REAL)]:".concat(value.toPlainString());
    }

    public String toString(final List<?> ls, int indent) {
        final StringBuilder sb = new StringBuilder();
        sb.append("[UNIVERSAL 16 (SEQUENCE)]");
        // Indentation is added once after the header and again before each non-null element; null
        // elements are skipped.
        addIndentation(indent, sb);
        for (final Object o : ls) {
            if (o != null) {
                addIndentation(indent, sb);
                sb.append(toString(o));
            }
        }
        return sb.toString();
    }
}
