package com.velvefen.pcd.util.asn1;

import com.velvefen.pcd.util.asn1.universaltags.UTF8String;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A helper class for decoding a sequence of bytes according to BER or DER conventions.
 * <P>
 * Typical usage is something like the following:
 * 
 * <PRE>
 * BERDecoder decoder = new BERDecoder(is);
 * decoder.getTagOptional();
 * decoder.openContent();
 * while (!decoder.eof()) {
 *   Object o = decoder.readObject(Object.class);
 *   System.out.println(o);
 * }
 * decoder.closeContent();
 * </PRE>
 * 
 * To decode structured objects, the recommended way is <B>not</B> to use this
 * class, but to define classes annotated for them to be automatically
 * deserialized. See also {@link ASN1Object}.
 * <P>
 * In case of doubt concerning the type to expect (in many protocols, objects
 * are polymorphic), consider using the generic {@link Object} type, which
 * yields the following translation scheme:
 * <UL>
 * <LI>Universal primitive types are translated into a corresponding Java
 * class (<code>BigInteger</code>, <code>Boolean</code>, <code>byte[]</code>,
 * <code>UTF8String</code>, etc)
 * <LI>Universal SEQUENCE and SET types are translated into <code>List&lt;Object&gt;</code>.
 * <LI>Non-universal tags are translated into <code>ASN1TaggedObject</code>.
 * <LI>Various syntax violations are detected and cause an exception to be
 * thrown.
 * </UL>
 * If you want ASN.1 fields to be mapped to Java types in a way that keeps track of
 * the original type, properly annotate the corresponding native type using
 * {@link ASN1Type}.
 * 
 * @see ASN1Object
 */
public final class BERDecoder {

    private static final Logger LOG = Logger.getLogger(BERDecoder.class.getName());

    /**
     * Marks one open element. startOffset is the offset of its first value byte, so its value ends
     * at startOffset + length. Only the decoder creates instances.
     */
    public static class BERContent {
        public BERContent parent;
        public long startOffset;
        /** The decoded number of bytes in the element's value */
        public int length;
        private BERContent(){}
    }

    private InputStream in;

    /**
     * The content of the innermost TL element so far, or null if we are
     * currently decoding at top-level.
     */
    private BERContent currentContent;

    /**
     * Offset of the next byte to be read
     */
    private long currentOffset;

    /**
     * The currentTag for the currently open element.
     */
    private ASN1TagValue currentTag;

    /**
     * A flag indicating whether the currently open element is constructed.
     */
    private boolean currentConstructed;

    /**
     * The decoded length of the currently open element
     */
    private int currentLength;

    /**
     * Offsets count bytes read through this decoder, starting at 0 from the stream's position when
     * it is passed in.
     */
    public BERDecoder(InputStream in) {
        this.in = in;
    }

    /**
     * Decodes a constructed SEQUENCE or SET into a new instance of
     * sequenceType, filling its ASN.1 fields in order.
     * 
     * @param sequenceType
     *            a class annotated with &#064ASN1Sequence or &#064ASN1Set
     * @return the decoded object of the specified type
     */
    private static <T> T decodeBERSequence(BERDecoder decoder,
            Class<T> sequenceType) throws BERDecodingException {
        if (!decoder.isConstructed()) {
            throw new BERDecodingException(decoder, "SEQUENCE not constructed");
        }
        
        try {
            decoder.openContent();
            Constructor<T> zero = sequenceType.getDeclaredConstructor();
            zero.setAccessible(true);
            T result = zero.newInstance();
            // Fields are read in the order allASN1Fields returns them, and that order must match
            // the order of elements on the wire. An absent optional field keeps whatever value the
            // no-arg constructor gave it.
            for (Field f : ASN1Object.allASN1Fields(sequenceType)) {
                Type componentType = f.getGenericType();
                boolean optional = f.getAnnotation(ASN1Optional.class) != null;
                ASN1TagValue tagValue = ASN1TagValue.fromElement(f);
                if (componentType == Object.class) {
                    ASN1DefinedBy definedBy = f.getAnnotation(ASN1DefinedBy.class);
                    if (definedBy != null) {
                        Class<? extends ASN1Definer> trampolineType = definedBy.value();
                        // The definer is built with the partly filled result, so it can only base
                        // the type on fields decoded before f. A null answer keeps Object, which
                        // falls back to generic decoding.
                        Constructor<? extends ASN1Definer> trampolineConstructor = trampolineType.getDeclaredConstructor(sequenceType);
                        trampolineConstructor.setAccessible(true);
                        ASN1Definer trampoline = trampolineConstructor.newInstance(result);
                        Type foundType = trampoline.getFieldType(f);
                        if (foundType != null) {
                            componentType = foundType;
                        }
                    }
                }
                Object o = decoder.readObject(tagValue, optional,
                        componentType);
                if (o != null) {
                    f.set(result, o);
                }
            }
            return result;
        } catch (IllegalAccessException e) {
            // Reflection failures point at a faulty mapping class rather than bad input. They
            // escape as unchecked exceptions instead of BERDecodingException.
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (SecurityException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } finally {
            // This runs on success and on failure, so the content opened above is always popped.
            // It also skips any elements beyond the last mapped field.
            decoder.closeContent();
        }
    }

    private static List<Object> decoderBERSequenceOf(BERDecoder decoder,
            Type componentType) throws BERDecodingException {
        List<Object> result = new ArrayList<Object>();
        // Each element is mandatory, and its tag is derived from componentType. Empty content
        // yields an empty list.
        if (!decoder.isConstructed()) {
            throw new BERDecodingException(decoder, "SEQUENCE not constructed");
        }
        decoder.openContent();
        while (!decoder.eof()) {
            Object o = decoder.readObject(null, false, componentType);
            result.add(o);
        }
        decoder.closeContent();
        return result;
    }

    @SuppressWarnings("unchecked")
    private Iterable<Class<?>> getAllOptions(Class<?> choiceType) {
        return Arrays.asList(choiceType.getDeclaredClasses());
    }

    /**
     * Returns null for null or Object, meaning any wire tag is accepted. A tag declared on the
     * class itself takes precedence over its SEQUENCE or SET annotation.
     */
    private static ASN1TagValue getExpectedTag(Type componentType) {
        if (componentType == Object.class || componentType == null) {
            return null;
        } else if (componentType == int.class) {
            return ASN1TagValue.INTEGER;
        } else if (componentType == Integer.class) {
            return ASN1TagValue.INTEGER;
        } else if (componentType == Long.class) {
            return ASN1TagValue.INTEGER;
        } else if (componentType == long.class) {
            return ASN1TagValue.INTEGER;
        } else if (componentType == Short.class) {
            return ASN1TagValue.INTEGER;
        } else if (componentType == short.class) {
            return ASN1TagValue.INTEGER;
        } else if (componentType == Byte.class) {
            return ASN1TagValue.INTEGER;
        } else if (componentType == byte.class) {
            return ASN1TagValue.INTEGER;
        } else if (componentType == Character.class) {
            return ASN1TagValue.INTEGER;
        } else if (componentType == char.class) {
            return ASN1TagValue.INTEGER;
        } else if (componentType == BigInteger.class) {
            return ASN1TagValue.INTEGER;
        } else if (componentType == Boolean.class || componentType == boolean.class) {
            return ASN1TagValue.BOOLEAN;
        } else if (componentType == ASN1NULL.class) {
            return ASN1TagValue.NULL;
        } else if (componentType == ASN1Oid.class) {
            return ASN1TagValue.OBJECT_IDENTIFIER;
        } else if (componentType == byte[].class) {
            return ASN1TagValue.OCTET_STRING;
        } else if (componentType == ASN1BitString.class) {
            return ASN1TagValue.BIT_STRING;
        } else {
            Class<?> c = getRawClass(componentType);
            if (c != null) {
                ASN1TagValue t = ASN1TagValue.fromElement(c);
                if (t != null) {
                    return t;
                }
                if (c.isAnnotationPresent(ASN1Sequence.class)) {
                    return ASN1TagValue.SEQUENCE;
                }
                if (c.isAnnotationPresent(ASN1Set.class)) {
                    return ASN1TagValue.SET;
                }
                // A type wrapper takes the tag of its single field. When that field has no tag, it
                // takes the tag implied by the field's type.
                if (c.isAnnotationPresent(ASN1Type.class)) {
                    final Field singleField = ASN1Object.getSingleField(c);
                    t = ASN1TagValue.fromElement(singleField);
                    if (t != null) {
                        return t;
                    } else {
                        return getExpectedTag(singleField.getGenericType());
                    }
                }
                if (List.class.isAssignableFrom(c)) {
                    return ASN1TagValue.SEQUENCE;
                }
            }
            throw new RuntimeException(String.format(
                    "Unsupported type: %s", componentType));
        }
    }

    /**
     * Wildcards, type variables and generic arrays give null, which callers treat as unsupported.
     */
    private static Class<?> getRawClass(Type componentType) {
        if (componentType instanceof Class<?>) {
            return (Class<?>) componentType;
        } else if (componentType instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) componentType;
            Class<?> c = (Class<?>) pt.getRawType();
            return c;
        } else {
            return null;
        }
    }

    private static BigInteger readBERAsBigInteger(BERDecoder decoder) throws BERDecodingException {
        if (decoder.isConstructed()) {
            throw new BERDecodingException(decoder, "Constructed octet strings are not supported");
        }
        byte[] bytes = decoder.readContentBytes();
        // The content is big-endian two's complement, which this constructor reads directly.
        return new BigInteger(bytes);
    }

    private static int readBERAsInt(BERDecoder decoder) throws BERDecodingException {
        BigInteger i = readBERAsBigInteger(decoder);
        // bitLength excludes the sign bit, so this admits exactly the int range. 80 00 00 00
        // (-2^31) has bitLength 31 and passes; 00 80 00 00 00 (2^31) has bitLength 32 and fails.
        if (i.bitLength() >= 32) {
            throw new BERDecodingException(decoder, String.format(
                    "Integer cannot be represented with 32 bits: %s", i));
        }
        return i.intValue();
    }

    private static long readBERAsLong(BERDecoder decoder) throws BERDecodingException {
        BigInteger i = readBERAsBigInteger(decoder);
        // The same rule applies for 64 bits: a bitLength of 63 or less fits a long.
        if (i.bitLength() >= 64) {
            throw new BERDecodingException(decoder, String.format(
                    "Long cannot be represented with 64 bits: %s", i));
        }
        return i.longValue();
    }

    private Boolean readBERasBoolean(BERDecoder decoder) {
        try {
            // The length is read before openContent, which clears the header state getLength
            // needs. A BOOLEAN value must be exactly one byte, and any non-zero byte means true.
            int length = decoder.getLength();
            if (length != 1) {
                throw new BERDecodingException(decoder, "a BOOLEAN element must have length 1, but this has length " + length);
            }
            decoder.openContent();
            int b = decoder.readByte();
            decoder.closeContent();
            if (b > 0) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads len bytes into the specified byte array, starting at offset off.
     * 
     * @throws BERDecodingException
     *             if the value cannot be read because of end of stream or
     *             end of the current content
     */
    private void readBytes(byte[] b, int off, int len) throws BERDecodingException {
        try {
            // Written as off > b.length - len so that a large off plus len cannot overflow int.
            if (len < 0 || off > b.length - len) {
                throw new ArrayIndexOutOfBoundsException();
            }
            BERContent content = currentContent;
            // This is checked before reading, so a value that would run past its enclosing content
            // fails before any byte is consumed.
            if (content != null) {
                long endOffset = content.startOffset + content.length;
                long bytesRemaining = endOffset - currentOffset;
                if (bytesRemaining < len) {
                    throw new BERDecodingException(this, "Truncated input");
                }
            }
            // InputStream.read may return fewer bytes than requested, so this loops until len
            // bytes have arrived.
            while (len != 0) {
                int n = in.read(b, off, len);
                if (n < 0) {
                    throw new BERDecodingException(this, "Truncated input");
                }
                off += n;
                len -= n;
                currentOffset += n;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Opens the current element, reads its whole value and closes it. The
     * value is read in chunks so that memory grows only with the bytes
     * actually present in the stream.
     */
    private byte[] readContentBytes() throws BERDecodingException {
        // The length must be fetched before openContent, because openContent clears currentTag and
        // getLength would then throw.
        int remaining = getLength();
        openContent();
        // Capping the chunk at 4096 bytes means a declared length near Integer.MAX_VALUE allocates
        // nothing in advance. A zero length yields an empty array without any read.
        byte[] chunk = new byte[Math.min(remaining, 4096)];
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunk.length);
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            readBytes(chunk, 0, n);
            buffer.write(chunk, 0, n);
            remaining -= n;
        }
        closeContent();
        return buffer.toByteArray();
    }

    private Object readChoice(ASN1TagValue actualTag, Class<?> expectedTypes)
            throws BERDecodingException {
        // Each nested class of the choice type is one option. Reading it as optional makes a tag
        // mismatch return null with the header still pending, so the next option can try the same
        // element. An exception thrown by an option is passed to the caller. The first non-null
        // result wins.
        for (Class<?> expectedType : getAllOptions(expectedTypes)) {
            Object option = readObject(null, true, expectedType);
            if (option != null) {
                return option;
            }
        }
        throw new BERDecodingException(this, String.format(
                "No context0 of choice %s matches the actualTag %s",
                expectedTypes, actualTag));
    }

    /**
     * The caller has already matched the current element's header. Its value is decoded straight
     * into the single field using that field's own tag, without reading another header.
     */
    private static <T> T decodeBERType(BERDecoder decoder, Class<T> singleFieldType)
            throws BERDecodingException {
        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("Decoding ASN.1 sequence as " + singleFieldType.getName());
        }
        try {
            if (LOG.isLoggable(Level.FINEST)) {
                LOG.finest("looking for " + singleFieldType.getName()
                        + " default constructor");
            }
            Constructor<T> constructor;
            try {
                constructor = singleFieldType.getDeclaredConstructor();
            } catch (NoSuchMethodException ex) {
                // This is reported as a decoding error carrying the offset, unlike other
                // reflection failures.
                throw new BERDecodingException(decoder, "Class "
                        + singleFieldType.getName()
                        + " must have a no-args constructor", ex);
            }
            constructor.setAccessible(true);
            T result;
            result = constructor.newInstance();
            final Field field = ASN1Object.getSingleField(result.getClass());
            final Type type = field.getGenericType();
            final Object fieldValue = decoder.readObjectContent(ASN1TagValue.fromElement(field), type);
            if (fieldValue != null) {
                field.set(result, fieldValue);
            }
            return result;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (SecurityException e) {
            throw new RuntimeException(e);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Skips a given number of bytes in the input stream.
     * 
     * @throws BERDecodingException
     *             if the specified number of bytes cannot be skipped because
     *             of end of stream
     */
    private void skip(long count) throws BERDecodingException {
        try {
            while (count > 0) {
                long n = in.skip(count);
                // InputStream.skip may return 0 without reaching end of stream, and that is
                // treated as truncation here.
                if (n == 0) {
                    throw new BERDecodingException(this, String.format(
                            "Truncated input while trying to skip %d bytes", count));
                }
                count -= n;
                currentOffset += n;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Closes the innermost ASN.1 TL element.
     */
    public void closeContent() throws BERDecodingException {
        BERContent content = currentContent;
        if (content == null) {
            throw new IllegalStateException(
                    "DERDecoder.closeContent called at top-level");
        }
        long endOffset = content.startOffset + content.length;
        // Skipping to the recorded end lets callers stop reading before the value is exhausted.
        // Clearing currentTag forces the next getTagOptional to parse a fresh header after this
        // element.
        skip(endOffset - currentOffset);
        currentContent = currentContent.parent;
        currentTag = null;
    }

    /**
     * Checks whether the end of the currently open element has been reached.
     */
    public boolean eof() {
        BERContent content = currentContent;
        // At top level there is no declared length, so this never reports the end. The end of the
        // stream at top level shows up as getTagOptional returning null.
        if (content == null) {
            return false;
        } else {
            return currentOffset - content.startOffset >= content.length;
        }
    }

    /**
     * Returns the current offset in the byte stream.
     */
    public long getCurrentOffset() {
        return currentOffset;
    }

    /**
     * Returns the length of the currently open element.
     */
    public int getLength() {
        if (currentTag == null) {
            throw new IllegalStateException(
                    "DERDecoder.getLength called before getTag");
        } else {
            return currentLength;
        }
    }

    /**
     * Reads the tag for the next TL element.
     * 
     * @return the tag, or null if the current content has been fully read or
     *         if the current stream has reached end of file.
     */
    public ASN1TagValue getTagOptional() throws BERDecodingException {
        int b1 = -1;
        // The header is parsed once and cached until openContent or closeContent clears
        // currentTag. Repeated calls therefore peek at the same element without reading further.
        if (this.currentTag != null) {
            return this.currentTag;
        } else {
            b1 = readByteOptional();
            if (b1 < 0) {
                return null;
            }
        }
        int b2;
        ASN1Class k;
        // The top two bits of the identifier byte give the class, bit 0x20 marks a constructed
        // encoding, and the low five bits give the tag number. For example, 30 decodes to
        // universal, constructed, tag 16.
        switch (b1 & 0xC0) {
        case 0x00:
            k = ASN1Class.UNIVERSAL;
            break;
        case 0x40:
            k = ASN1Class.APPLICATION;
            break;
        case 0x80:
            k = ASN1Class.CONTEXT;
            break;
        default:
            k = ASN1Class.PRIVATE;
            break;
        }
        currentConstructed = (b1 & 0x20) != 0;
        int tagNumber;
        tagNumber = b1 & 0x1F;
        // When the low five bits are all set, the tag uses the high-tag-number form. The following
        // bytes carry base-128 digits, most significant first, and bit 0x80 means another byte
        // follows. For example, 9F 81 01 gives context class, primitive, tag (1 << 7) | 1 = 129.
        if (tagNumber == 0x1F) {
            tagNumber = 0;
            do {
                // The next 7-bit shift would push any set bit among bits 24-30 into or past the
                // sign bit. This check keeps tagNumber non-negative.
                if ((tagNumber & 0x7F000000) != 0) {
                    throw new BERDecodingException(this,
                            "Tag number overflows a 32-bit signed int");
                }
                b2 = readByte();
                tagNumber = (tagNumber << 7) | (b2 & 0x7F);
            } while ((b2 & 0x80) != 0);
        }
        this.currentTag = new ASN1TagValue(k, tagNumber, false);
        int length;
        int len;
        b2 = readByte();
        // In the short form, a first length byte below 0x80 is the length itself, so 05 means 5.
        // Otherwise its low seven bits count the big-endian length bytes that follow, so 82 01 00
        // means 256.
        if ((b2 & 0x80) == 0) {
            len = b2;
        } else {
            len = b2 & 0x7F;
            length = 0;
            for (; len != 0; --len) {
                // Bits 23-30 must be clear before the 8-bit shift. That way the decoded length
                // never reaches the sign bit and stays a non-negative int.
                if ((length & 0x7F800000) != 0) {
                    throw new BERDecodingException(this,
                            "Length overflows a 32-bit signed int");
                }
                b2 = readByte();
                length = (length << 8) | b2;
            }
            len = length;
        }
        currentLength = len;
        // A nested element must end within its parent. With parent content at offset 10 and length
        // 5, a header ending at 13 that declares length 4 would reach 17 and is rejected.
        if (this.currentContent != null) {
            long currentContentEnd = this.currentContent.startOffset
                    + this.currentContent.length;
            long tagEnd = this.currentOffset + this.currentLength;
            if (tagEnd > currentContentEnd) {
                throw new BERDecodingException(this,
                        String.format(
                                "At offset %d, length %d overflows current content (start offset=%d, length=%d)",
                                this.currentOffset, this.currentLength,
                                this.currentContent.startOffset,
                                this.currentContent.length));
            }
        }
        return this.currentTag;
    }

    /**
     * Checks whether the currently open content is constructed or not.
     */
    public boolean isConstructed() {
        if (currentTag == null) {
            throw new IllegalStateException(
                    "DERDecoder.isConstructed called before getTag");
        } else {
            return currentConstructed;
        }
    }

    public void openContent() {
        if (currentTag == null) {
            throw new IllegalStateException(
                    "DERDecoder.openContent called before getTag");
        } else {
            BERContent content = new BERContent();
            content.parent = currentContent;
            content.startOffset = currentOffset;
            content.length = currentLength;
            currentContent = content;
            currentTag = null;
        }
    }

    /**
     * Reads a single byte from the input stream.
     * 
     * @throws BERDecodingException
     *             if there are no further bytes to read
     */
    public int readByte() throws BERDecodingException {
        int b = readByteOptional();
        if (b < 0) {
            throw new BERDecodingException(this, "Truncated input");
        }
        return b;
    }

    /**
     * Reads a single byte from the input stream.
     * 
     * @return -1 if there are no more bytes to read.
     */
    public int readByteOptional() throws BERDecodingException {
        try {
            BERContent content = currentContent;
            // The end of open content is reported as -1 without touching the stream. Inside
            // content, an early end of stream counts as truncation; at top level, -1 is passed
            // back to the caller.
            if (content != null
                    && currentOffset - content.startOffset >= content.length) {
                return -1;
            }

            int b = in.read();
            if (b < 0 && currentContent != null) {
                throw new BERDecodingException(this, "Truncated input");
            }
            ++currentOffset;

            return b;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void readBytes(byte[] b) throws BERDecodingException {
        readBytes(b, 0, b.length);
    }

    /**
     * Reads a value from the BER stream using the specified expected tag and
     * type.
     * <UL>
     * <LI>If no tag is given, the expected tag is derived from the expected
     * type; CHOICE types are resolved by trying each of their options.
     * <LI>If the actual wire tag matches the expected tag, the content is
     * decoded according to the expected type.
     * <LI>If no tag can be derived (the expected type is null or Object), the
     * actual wire tag is used as a hint. Universal tags are mapped to the
     * corresponding universal type; other tags yield an
     * <code>ASN1TaggedObject</code>.
     * <LI>Otherwise, null is returned for an optional value and an exception is
     * thrown for a mandatory one.
     * </UL>
     * 
     * @param expectedTag
     *            the tag expected for the value, or null to derive it from the
     *            expected type
     * @param optional
     *            whether a tag mismatch yields null instead of an exception
     * @param expectedType
     *            the expected Java type
     * @return the unmarshalled object
     */
    private Object readObject(ASN1TagValue expectedTag, boolean optional,
            Type expectedType) {
        try {
            final ASN1TagValue actualTag = getTagOptional();
            if (expectedTag == null && expectedType != null) {
                final Class<?> expectedClass = getRawClass(expectedType);
                if (expectedClass != null
                        && expectedClass.isAnnotationPresent(ASN1Choice.class)) {
                    return readChoice(actualTag, expectedClass);
                } else {
                    expectedTag = getExpectedTag(expectedType);
                }
            }
            // expectedTag is null here only when the expected type is null or Object. Then the
            // wire tag alone decides the Java type.
            if (expectedTag == null && actualTag != null) {
                if (actualTag.getASN1Class() == ASN1Class.UNIVERSAL) {
                    if (actualTag.equals(ASN1TagValue.INTEGER)) {
                        return readBERAsBigInteger(this);
                    } else if (actualTag.equals(ASN1TagValue.NULL)) {
                        return ASN1NULL.readBER(this);
                    } else if (actualTag.equals(ASN1TagValue.OCTET_STRING)) {
                        return ASN1OctetString.readBERAsByteArray(this);
                    } else if (actualTag.equals(ASN1TagValue.BIT_STRING)) {
                        return ASN1BitString.readBER(this);
                    } else if (actualTag.equals(ASN1TagValue.OBJECT_IDENTIFIER)) {
                        return ASN1Oid.readBER(this);
                    } else if (actualTag.equals(ASN1TagValue.SEQUENCE)
                            || actualTag.equals(ASN1TagValue.SET)) {
                        return decoderBERSequenceOf(this, Object.class);
                    } else if (actualTag.equals(ASN1TagValue.UTF8_STRING)) {
                        return new UTF8String(ASN1OctetString.readBERAsByteArray(this));
                    } else if (actualTag.equals(ASN1TagValue.BOOLEAN)) {
                        // The same one-byte rule as readBERasBoolean applies here; any non-zero
                        // value is true.
                        if (getLength() != 1) {
                            throw new BERDecodingException(this,
                                    "a boolean is supposed to have 1 value octet, not " + getLength());
                        }
                        openContent();
                        int b = readByte();
                        closeContent();
                        return b == 0 ? Boolean.FALSE : Boolean.TRUE;
                    } else if (currentLength > 0
                            || !actualTag.equals(new ASN1TagValue(ASN1Class.UNIVERSAL, 0, false))) {
                        return readContentBytes();
                    } else {
                        throw new BERDecodingException(this, String.format(
                                "Unsupported universal tag: %s", actualTag));
                    }
                } else if (isConstructed()) {
                    // Non-universal tags keep their tag in an ASN1TaggedObject. Constructed values
                    // become a list of generically decoded elements, and primitive ones become
                    // bytes.
                    return new ASN1TaggedObject(actualTag, decoderBERSequenceOf(
                            this, Object.class));
                } else {
                    byte[] b = ASN1OctetString.readBERAsByteArray(this);
                    return new ASN1TaggedObject(actualTag, b);
                }
            } else if (expectedTag != null && expectedTag.equals(actualTag)) {
                return readObjectContent(expectedTag, expectedType);
            } else {
                // On a mismatch the header stays cached in currentTag. An absent optional field
                // therefore leaves the element for the next field or choice option to match.
                if (optional) {
                    return null;
                } else {
                    throw new BERDecodingException(this, String.format(
                            "Expected tag %s, found %s while processing type %s",
                            expectedTag, actualTag, expectedType.toString()));
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private Object readObjectContent(ASN1TagValue tagValue, Type expectedType)
            throws BERDecodingException {
        if (LOG.isLoggable(Level.FINEST)) {
            LOG.finest("Reading content, expected to conform to "
                    + expectedType.toString());
        }
        // An EXPLICIT tag wraps a complete inner element: [0] EXPLICIT INTEGER 5 is A0 03 02 01
        // 05. So the outer element must be constructed, and its content holds its own tag and
        // length, derived from the expected type.
        if (tagValue != null && tagValue.explicit) {
            if (!this.isConstructed()) {
                throw new BERDecodingException(this,
                        "EXPLICIT tag not constructed");
            }
            this.openContent();
            Object o = this.readObject(null, false, expectedType);
            this.closeContent();
            return o;
        } else {
            if (expectedType == int.class) {
                return readBERAsInt(this);
            } else if (expectedType == Integer.class) {
                return readBERAsInt(this);
            } else if (expectedType == Long.class) {
                return readBERAsLong(this);
            } else if (expectedType == long.class) {
                return readBERAsLong(this);
            } else if (expectedType == Short.class || expectedType == short.class) {
                int v = readBERAsInt(this);
                if (v != (short) v) {
                    throw new BERDecodingException(this, "Integer cannot be represented as a short: " + v);
                }
                return Short.valueOf((short) v);
            } else if (expectedType == Byte.class || expectedType == byte.class) {
                int v = readBERAsInt(this);
                if (v != (byte) v) {
                    throw new BERDecodingException(this, "Integer cannot be represented as a byte: " + v);
                }
                return Byte.valueOf((byte) v);
            } else if (expectedType == Character.class || expectedType == char.class) {
                int v = readBERAsInt(this);
                if (v != (char) v) {
                    throw new BERDecodingException(this, "Integer cannot be represented as a char: " + v);
                }
                return Character.valueOf((char) v);
            } else if (expectedType == BigInteger.class) {
                return readBERAsBigInteger(this);
            } else if (expectedType == ASN1NULL.class) {
                return ASN1NULL.readBER(this);
            } else if (expectedType == ASN1Oid.class) {
                return ASN1Oid.readBER(this);
            } else if (expectedType == byte[].class) {
                return ASN1OctetString.readBERAsByteArray(this);
            } else if (expectedType == ASN1BitString.class) {
                return ASN1BitString.readBER(this);
            } else if (expectedType == Boolean.class || expectedType == boolean.class) {
                return readBERasBoolean(this);
            } else {
                Class<?> c = null;
                if (expectedType instanceof Class) {
                    c = (Class<?>) expectedType;
                } else if (expectedType instanceof ParameterizedType) {
                    ParameterizedType pt = (ParameterizedType) expectedType;
                    c = (Class<?>) pt.getRawType();
                }
                if (c != null) {
                    if (c.isAnnotationPresent(ASN1Sequence.class)
                            || c.isAnnotationPresent(ASN1Set.class)) {
                        return decodeBERSequence(this, c);
                    } else if (c.isAnnotationPresent(ASN1Type.class)) {
                        return decodeBERType(this, c);
                    } else if (List.class.isAssignableFrom(c)) {
                        // A raw List, or one without type arguments, decodes its elements
                        // generically.
                        Type typeArgument = Object.class;
                        if (expectedType instanceof ParameterizedType) {
                            ParameterizedType pt = (ParameterizedType) expectedType;
                            Type[] typeArgs = pt.getActualTypeArguments();
                            if (typeArgs != null && typeArgs.length != 0) {
                                typeArgument = typeArgs[0];
                            }
                        }
                        return decoderBERSequenceOf(this, typeArgument);
                    }
                }
                throw new RuntimeException(String.format(
                        "Unsupported expectedType: %s", expectedType));
            }
        }
    }

    /**
     * Reads the next data value in the BER stream and maps it to a
     * corresponding Java type.
     * 
     * @param expectedType
     *            the expected Java type; <code>Object.class</code> accepts
     *            any value.
     */
    public <T> T readObject(Class<T> expectedType) {
        // The cast throws ClassCastException when the decoded value is not an instance of
        // expectedType. Object.class accepts every value.
        return expectedType.cast(readObject(null, false, expectedType));
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked, so a checked exception passes through
        // methods that do not declare it. The method never returns normally. The RuntimeException
        // return type only lets callers write "throw sneakyThrow(e)", so the compiler sees that
        // path end.
        throw (T) thrown;
    }
}
