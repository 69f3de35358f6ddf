/*
 * Round-trip tests of the annotation-driven ASN.1 codec. Classes marked @ASN1Sequence are encoded
 * with toByteArray or toHexString and read back with BERDecoder.readObject into the same type. The
 * expected DER is written out as hex, so any change in tag, length, field order or integer form
 * shows as a string mismatch. The last test checks the short and long length forms and that
 * truncated or overrunning lengths throw BERDecodingException.
 */
package com.velvefen.pcd.util.asn1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.talnobex.utils.HexUtils;
import com.velvefen.pcd.util.asn1.universaltags.ObjectIdentifier;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CodecTest {

    @ASN1Sequence
    static class Sample extends ASN1Encodable {
        @Position(0) Integer version;
        @Position(1) byte[] data;
        /**
         * Context tag [0] replaces the INTEGER tag: a set counter encodes as 80 01 05, and a null
         * one is left out.
         */
        @Position(2) @ASN1Optional @ASN1Tag(_class = ASN1Class.CONTEXT, value = 0) Integer counter;
        @Position(3) ASN1Oid algorithm;
        @Position(4) List<ObjectIdentifier> items;

        Sample() {
        }

        Sample(Integer version, byte[] data, Integer counter) {
            this.version = version;
            this.data = data;
            this.counter = counter;
            this.algorithm = ASN1Oid.id_sha256;
            // The list holds one OBJECT IDENTIFIER with content bytes 2A 03, encoded as a SEQUENCE
            // of 4 bytes.
            this.items = Arrays.asList(new ObjectIdentifier(new byte[]{0x2A, 0x03}));
        }
    }

    @ASN1Sequence
    @ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x55)
    static class Tagged extends ASN1Encodable {
        @ASN1Tag(_class = ASN1Class.PRIVATE, value = 32) @ASN1Explicit Integer inner;
        @ASN1Tag(_class = ASN1Class.CONTEXT, value = 1) byte[] octets;
    }

    private static <T> T decode(byte[] der, Class<T> type) {
        return new BERDecoder(new ByteArrayInputStream(der)).readObject(type);
    }

    private static byte[] hex(String s) {
        return HexUtils.toByteArray(s.replace(" ", ""));
    }

    @Test
    public void annotatedSequenceEncodesToKnownBytesAndDecodesBack() {
        Sample sample = new Sample(1, new byte[]{(byte) 0xCA, (byte) 0xFE}, 5);
        byte[] der = sample.toByteArray();
        // 30 1B is a SEQUENCE of 27 content bytes: 3 for the version, 4 for the octets, 3 for the
        // counter, 11 for the OID and 6 for the list.
        assertEquals("301B" + "020101" + "0402CAFE" + "800105"
                + "0609608648016503040201" + "3004" + "06022A03", sample.toHexString());

        Sample back = decode(der, Sample.class);
        assertEquals(sample, back);
        assertEquals(Integer.valueOf(5), back.counter);
        assertEquals(ASN1Oid.id_sha256, back.algorithm);
        assertArrayEquals(new byte[]{0x2A, 0x03}, back.items.get(0).getValueOctets());
    }

    @Test
    public void absentOptionalFieldIsLeftOutAndDecodesToNull() {
        Sample sample = new Sample(-129, new byte[0], null);
        // -129 needs two two's-complement bytes, FF 7F; an empty array encodes as 04 00. The
        // length falls to 0x17 = 27 + 1 - 2 - 3 = 23 once the counter is gone.
        assertEquals("3017" + "0202FF7F" + "0400", sample.toHexString().substring(0, 16));

        Sample back = decode(sample.toByteArray(), Sample.class);
        assertNull(back.counter);
        assertEquals(Integer.valueOf(-129), back.version);
        assertEquals(ASN1Oid.id_sha256, back.algorithm);

        sample.version = null;
        // A null field that is not @ASN1Optional makes encoding throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, sample::toByteArray);
    }

    @Test
    public void tagClassesNumbersAndExplicitTagsRoundTrip() {
        Tagged tagged = new Tagged();
        tagged.inner = 7;
        tagged.octets = new byte[]{1};
        // APPLICATION constructed, high tag 0x55; PRIVATE 32, constructed as it is explicit; CONTEXT 1, primitive
        assertEquals("7F5509" + "FF2003020107" + "810101", tagged.toHexString());

        Tagged back = decode(tagged.toByteArray(), Tagged.class);
        assertEquals(Integer.valueOf(7), back.inner);
        assertArrayEquals(new byte[]{1}, back.octets);

        // Read generically, a non-universal tag keeps its class and number.
        Object generic = decode(hex("9F8101 01 2A"), Object.class);
        ASN1TaggedObject taggedObject = (ASN1TaggedObject) generic;
        assertEquals(new ASN1TagValue(ASN1Class.CONTEXT, 129, false), taggedObject.tag);
        // The content of the unknown primitive tag is kept as raw bytes.
        assertArrayEquals(new byte[]{0x2A}, (byte[]) taggedObject.object);
    }

    @Test
    public void lengthsUseShortAndLongFormsAndTruncationIsAnError() {
        byte[] content = new byte[300];
        content[299] = 9;
        byte[] der = DEREncoder.getDEREncoded(content);
        // 300 = 0x012C needs two length bytes, so the header is 04 82 01 2C, and the total is 1 +
        // 3 + 300 = 304.
        assertArrayEquals(hex("04 82 01 2C"), Arrays.copyOf(der, 4));
        assertEquals(304, der.length);
        assertArrayEquals(content, decode(der, byte[].class));

        // 200 is above 127 and takes the long form with one byte, 81 C8; 127 still fits the short
        // form, 7F.
        assertArrayEquals(hex("04 81 C8"), Arrays.copyOf(DEREncoder.getDEREncoded(new byte[200]), 3));
        assertArrayEquals(hex("04 7F"), Arrays.copyOf(DEREncoder.getDEREncoded(new byte[127]), 2));

        // Cut to 200 bytes while the header promises 300, so the read fails.
        assertThrows(BERDecodingException.class, () -> decode(Arrays.copyOf(der, 200), byte[].class));
        // An element may not run past the end of the one that holds it.
        assertThrows(BERDecodingException.class, () -> decode(hex("30 03 04 05 00 00 00"), Object.class));
    }
}
