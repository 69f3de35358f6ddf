package com.velvefen.pcd.util.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.List;

/**
 * A class that can be used to encode objects in DER format (Distinguished Encoding Rules), that is, a
 * canonical encoding format.
 */
public final class DEREncoder {

  /**
   * Running count of every byte passed to write, kept whether or not out is null.
   */
  private int currentLength;

  /**
   * May be null; write then only counts bytes, and getLength reports the total.
   */
  private OutputStream out;

  /**
   * ASN.1 value encoder.
   */
  public static abstract class DERValueEncoder {

    public abstract ASN1TagValue getTag(Object value);

    /**
     * Write the content of a value.
     *
     * @param encoder the encoder to write to
     * @param value any value to encode
     *
     * @throws IOException if raised by the stream
     */
    public abstract void writeValue(DEREncoder encoder, Object value) throws IOException;

    /**
     * Length of the content octets only, without tag or length bytes. processObject writes this as
     * the length before calling writeValue, so both must produce the same byte count.
     */
    public abstract int getValueLength(Object value) throws IOException;

    /**
     * Primitive by default. This only sets the 0x20 bit for implicitly tagged values, since an
     * explicit tag is always written as constructed.
     */
    public boolean isConstructed(Object value) {
      return false;
    }

  }

  public DEREncoder(OutputStream out) {
    this.out = out;
  }

  /**
   * Encode an object with its default tag.
   *
   * @param obj
   *          the object to encode
   * @return the DER encoding of obj
   * @throws IllegalArgumentException
   *           if the object cannot be encoded
   */
  public static byte[] getDEREncoded(Object obj) {
    // Checked IOException is rethrown unchecked; an unsupported type still fails with
    // IllegalArgumentException from getValueEncoder.
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      new DEREncoder(bos).writeObject(null, obj);
      return bos.toByteArray();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Number of DER length octets for a content length: short form up to 127, otherwise one prefix
   * byte plus the big-endian length bytes. For example 127 gives 1, 200 gives 2 and 300 gives 3.
   * Must agree with what writeLength emits.
   */
  public static int getLengthLength(int length) {

    if (length < 0) {
      throw new NegativeArraySizeException();
    }

    if (length <= 127) {
      // one-byte length
      return 1;
    }

    int lengthLength = 0;
    while (length != 0) {
      lengthLength++;
      length = length >>> 8;
    }

    return 1 + lengthLength;
  }

  /**
   *
   * @param explicitTag
   *          a non-null tag that will be used to process "obj", or null if the default tag
   *          should be used
   * @param obj
   *          the object to process
   * @return the content length for obj, without its own tag and length octets
   * @throws IllegalArgumentException
   *           if the object cannot be encoded
   */
  public static int getObjectContentLength(ASN1TagValue explicitTag, Object obj) {
    try {
      return processObject(null, true, explicitTag, obj);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   *
   * @param explicitTag
   *          a non-null tag that will be used to process "obj", or null if the default tag
   *          should be used
   * @param obj
   *          the object to process
   * @return the full object length for obj, including the tag and the length encoding
   * @throws IllegalArgumentException
   *           if the object cannot be encoded
   */
  public static int getObjectLength(ASN1TagValue explicitTag, Object obj) {
    try {
      return processObject(null, false, explicitTag, obj);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Number of identifier octets: one for tag numbers below 31, otherwise a 0x1F lead byte plus one
   * byte per 7 bits. For example 30 gives 1, 31 gives 2 and 200 gives 3. writeTag uses this count
   * to decide how many bytes to emit.
   */
  public static int getTagLength(ASN1TagValue tag) {
    int tagValue = tag.getNumber();

    if (tagValue < 0x1F) {
      return 1;
    }

    int nbBytes = 1;
    while (tagValue != 0) {
      tagValue = tagValue >>> 7;
      nbBytes++;
    }

    return nbBytes;
  }

  /**
   * Check order decides the encoder. Null maps to NULL, built-in types are matched before
   * annotations, and annotated classes before List or arrays, so an annotated class that is also a
   * List uses its annotation. Any other type throws IllegalArgumentException.
   */
  public static DERValueEncoder getValueEncoder(Object value) {

    if (value == null) {
      return ASN1NULL.DER_ENCODER;
    }

    Class<?> cls = value.getClass();
    if (value instanceof Integer
        || value instanceof BigInteger
        || value instanceof Byte
        || value instanceof Long
        || value instanceof Short) {
      return ASN1Integer.DER_ENCODER;
    }

    if (value instanceof byte[]) {
      return ASN1OctetString.DER_ENCODER;
    }

    if (value instanceof ASN1BitString) {
      return ASN1BitString.DER_ENCODER;
    }

    if (value instanceof ASN1Oid) {
      return ASN1Oid.DER_ENCODER;
    }

    if (value instanceof ASN1NULL) {
      return ASN1NULL.DER_ENCODER;
    }

    if (cls.isAnnotationPresent(ASN1Sequence.class)) {
      return ASN1SequenceDERValueEncoder.DER_ENCODER;
    }

    if (cls.isAnnotationPresent(ASN1Set.class)) {
      return ASN1SetDERValueEncoder.DER_ENCODER;
    }

    if (cls.isAnnotationPresent(ASN1Type.class)) {
      return ASN1TypeDERValueEncoder.DER_ENCODER;
    }

    if (value instanceof List<?> || value instanceof Object[]) {
      return ASN1SequenceListDERValueEncoder.DER_LIST_ENCODER;
    }

    if (value instanceof Boolean) {
      return ASN1Boolean.DER_ENCODER;
    }

    throw new IllegalArgumentException(String.format(
        "Unsupported type: cannot be encoded: %s", cls));
  }

  /**
   * Content octets only, with no tag or length octets.
   */
  public static byte[] getValueOctets(Object value) {
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      new DEREncoder(bos).writeObjectContent(null, value);
      return bos.toByteArray();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * process an ASN.1 object and/or get its length.
   *
   * @param os
   *          the encoder to write to, or null to only compute the length
   * @param contentOnly
   *          iff true, do not write the leading tag/length
   * @param explicitTag
   *          a non-null explicit tag, or null to use the default tag
   * @param obj
   *          any object to process
   * @return the computed length when os is null, 0 otherwise
   *
   * @throws IOException
   *           if any IO error occurs
   */
  private static int processObject(DEREncoder os, boolean contentOnly, ASN1TagValue explicitTag,
                                Object obj) throws IOException {
    // some checks
    if (explicitTag != null && explicitTag.getASN1Class() == ASN1Class.UNIVERSAL) {
      // Only a caller-supplied tag is checked here; a tag taken from the class annotation or from
      // the value encoder is not.
      throw new IllegalArgumentException(String.format("Invalid tag, can't be UNIVERSAL: %s",
          explicitTag));
    }

    // A null tag falls back to the class's own tag annotation, then to the encoder's default tag.
    // obj must be non-null on this path because getClass is called on it.
    if (explicitTag == null) {
      Class<?> cls = obj.getClass();
      explicitTag = ASN1TagValue.fromElement(cls);
    }

    DERValueEncoder encoder = getValueEncoder(obj);
    boolean valueConstructed = encoder.isConstructed(obj);
    ASN1TagValue tag = explicitTag != null ? explicitTag : encoder.getTag(obj);

    int length;
    if (os == null) {
      // an explicit tag wraps the whole encoding of the object with its default tag
      if (tag.explicit) {
        // With an explicit tag, the content is the complete encoding of obj, including its own tag
        // and length. The inner call uses obj's default tag.
        length = processInner(os, encoder, obj);
      } else {
        length = encoder.getValueLength(obj);
      }

      if (contentOnly) {
        // stop processing here
        return length;
      }

      // Full size is tag octets + length octets + content. For example 200 content bytes under a
      // one-byte tag give 1 + 2 + 200 = 203.
      int tagLength = getTagLength(tag);
      return tagLength
          // the length of the length octets
          + getLengthLength(length)
          // the value length itself
          + length;
    }

    // output stream is not null: process the object itself
    if (contentOnly) {
      // Content-only output under an explicit tag is the inner tag-length-value, so it still
      // starts with obj's default tag.
      if (tag.explicit) {
        processInner(os, encoder, obj);
      } else {
        encoder.writeValue(os, obj);
      }

      return 0;
    }

    // we must query the length in order to write correctly the length of the enclosing object
    if (tag.explicit) {
      // DER puts the length before the content, so the content size comes from a separate
      // length-only pass before anything is written. The writes below must produce exactly this
      // many bytes.
      length = processInner(null, encoder, obj);
    } else {
      length = encoder.getValueLength(obj);
    }

    // An explicit tag wraps another complete encoding, so it always gets the constructed bit.
    os.writeTag(tag.explicit ? true : valueConstructed, tag);
    os.writeLength(length);
    if (tag.explicit) {
      processInner(os, encoder, obj);
    } else {
      encoder.writeValue(os, obj);
    }

    return 0;
  }

  /**
   * Full tag-length-value of obj inside an explicit tag: the class's implicit tag annotation if any,
   * otherwise the encoder's default tag. Returns the length when os is null, 0 otherwise.
   */
  private static int processInner(DEREncoder os, DERValueEncoder encoder, Object obj)
      throws IOException {
    ASN1TagValue tag = ASN1TagValue.fromElement(obj.getClass());
    if (tag == null || tag.explicit) {
      tag = encoder.getTag(obj);
    }
    int length = encoder.getValueLength(obj);
    if (os == null) {
      return getTagLength(tag) + getLengthLength(length) + length;
    }
    os.writeTag(encoder.isConstructed(obj), tag);
    os.writeLength(length);
    encoder.writeValue(os, obj);
    return 0;
  }

  /**
   * Class bits are CONTEXT 0x80, APPLICATION 0x40, PRIVATE 0xC0 and 0 otherwise; constructed adds
   * 0x20.
   */
  private void writeTag(boolean constructed, ASN1TagValue tag) throws IOException {
    int tagClass = constructed ? 0x20 : 0;
    final int tagByte;
    final int tagvalue = tag.getNumber();

    switch (tag.getASN1Class()) {
      case CONTEXT:
        tagClass |= 0x80;
        break;
      case APPLICATION:
        tagClass |= 0x40;
        break;
      case PRIVATE:
        tagClass |= 0xC0;
        break;
      default:
        // no modification needed: class is 0
        break;
    }

    if (tagvalue < 0x1F) {
      // single byte tag
      tagByte = tagvalue | tagClass;
      write(tagByte);
    } else {
      // High-tag form. For example CONTEXT primitive tag 200 is written as 0x9F 0x81 0x48, because
      // 200 = 1*128 + 72.
      tagByte = tagClass | 0x1F;
      write(tagByte);
      // then write the tagValue bytes, as 7 lower bits with 8th bit set on each byte when more bytes
      // follow
      int currentTagValue = tagvalue;
      int nbBytes = getTagLength(tag);
      // nbBytes counts the lead byte, so the base-128 groups run from nbBytes - 2 down to 0, most
      // significant first.
      for (int i = nbBytes - 2; i >= 0; i--) {
        // get the 7 lower bits that we want
        int lowBits = (currentTagValue >> (7 * i)) & 0x7F;
        if (i != 0) {
          // put the 8th bit
          lowBits = lowBits | 0x80;
        }

        write(lowBits);
      }
    }

  }

  public int getLength() {
    return currentLength;
  }

  /**
   * Only the low 8 bits of b are written.
   */
  public void write(int b) throws IOException {
    write(new byte[] {
      (byte) b
    }, 0, 1);
  }

  public void write(final byte[] array) throws IOException {
    write(array, 0, array.length);
  }

  /**
   * A length of zero or less writes nothing and skips the bounds check. Otherwise
   * offset..offset+length must lie inside input.
   */
  public void write(final byte[] input, int offset, int length) throws IOException {
    int size = input.length;
    if (length > 0) {
      if (offset >= size || length > size - offset) {
        throw new ArrayIndexOutOfBoundsException();
      }
      currentLength += length;
      if (out != null) {
        out.write(input, offset, length);
      }
    }
  }

  /**
   * Negative lengths throw. For example 127 is written as 0x7F and 300 as 0x82 0x01 0x2C.
   */
  public void writeLength(int length) throws IOException {
    if (length < 0) {
      throw new NegativeArraySizeException();
    }

    if (length > 127) {
      // more than one byte
      int lengthLength = 0;
      int tempLength = length;
      while (tempLength != 0) {
        lengthLength++;
        // we know that this may be only positive integers
        tempLength = tempLength >>> 8;
      }

      // sets the first length byte to the number of content length octets and set MSB to 1
      write(0x80 | lengthLength);

      // write the length into the other bytes, iterating each time by 8 bits
      for (int i = lengthLength - 1; i != 0; i--) {
        // write keeps only the low byte, so each shift selects the next byte, from most
        // significant down.
        write(length >> (8 * i));
      }

      // don't forget to write the last byte
      write(length);
    } else {
      write(length);
    }
  }

  /**
   * A null customTag encodes value with its default tag.
   */
  public void writeObject(ASN1TagValue customTag, Object value) throws IOException {
    processObject(this, false, customTag, value);
  }

  public void writeObjectContent(ASN1TagValue customTag, Object value) throws IOException {
    processObject(this, true, customTag, value);
  }

}
