/*
 * Builds a SHA-256 hash over a command's tag and parameters while recording in a bitmap which
 * parameter slots were fed. Every fed item goes through digestParamBytes, which sets the current
 * slot bit and moves to the next one, so the call order defines both the hash and the bitmap. The
 * skip-null variants neither hash nor advance when given null. digest() must come last, after all
 * parameters.
 */
package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1NULL;
import com.velvefen.pcd.util.asn1.DEREncoder;
import com.talnobex.asn1types.gp.constants.Algorithm;
import com.talnobex.asn1types.gp.privilege.Privilege;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

final class SHA256ParamsMessageDigest {
    private static final int BITWISE_COMMAND_TAG_FLAG = 0b1;
    private final MessageDigest messageDigest;
    private final Algorithm algorithm = Algorithm.TEE_ALG_SHA256;
    private int bitmap = 0;
    /**
     * Slot for the next fed item. It starts at bit 0, which the tag value takes when tagValue is
     * called first.
     */
    private int nextParameter = BITWISE_COMMAND_TAG_FLAG;

    public static MessageDigest getSHA256MessageDigest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Algorithm SHA-256 not supported: " + e.getMessage());
        }
    }

    public SHA256ParamsMessageDigest() {
        this.messageDigest = getSHA256MessageDigest();
    }

    private SHA256ParamsMessageDigest digestParamBytes(byte[] bytes) {
        messageDigest.update(bytes);
        // Bits are handed out in feeding order rather than fixed per field: a skipped parameter
        // leaves no gap, so the next present one takes its bit.
        bitmap |= nextParameter;
        nextParameter <<= 1;
        return this;
    }

    private SHA256ParamsMessageDigest littleEndianTagValue(long tagValue) {
        messageDigest.update(BigInteger.valueOf(tagValue).toByteArray());
        bitmap |= BITWISE_COMMAND_TAG_FLAG;
        return this;
    }

    public byte[] digest() {
        // MessageDigest.digest resets the hash, so a second call returns the hash of empty input
        // rather than of the parameters.
        return messageDigest.digest();
    }

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public int getBitmap() {
        return bitmap;
    }

    public SHA256ParamsMessageDigest  hashedParamSkipNull(byte[] bytes) {
        if (bytes == null) return this;
        // A separate digest instance keeps the inner hash from disturbing the running one; its
        // 32-byte result is then fed as one slot.
        MessageDigest messageDigest = getSHA256MessageDigest();
        messageDigest.update(DEREncoder.getDEREncoded(bytes));
        return digestParamBytes(messageDigest.digest());
    }

    public SHA256ParamsMessageDigest param(ASN1Encodable param) {
        return digestParamBytes(param.toByteArray());
    }

    public SHA256ParamsMessageDigest param(Integer param) {
        return digestParamBytes(DEREncoder.getDEREncoded(param));
    }

    public SHA256ParamsMessageDigest param(List<Privilege> param) {
        return digestParamBytes(DEREncoder.getDEREncoded(param));
    }

    /**
     * DER-encodes the array before hashing, whereas paramSkipNull(byte[]) below hashes the raw
     * bytes.
     */
    public SHA256ParamsMessageDigest param(byte[] param) {
        return digestParamBytes(DEREncoder.getDEREncoded(param));
    }

    public SHA256ParamsMessageDigest paramOrNull(ASN1Encodable param) {
        return param(param == null ? new ASN1NULL() : param);
    }

    public SHA256ParamsMessageDigest paramRawSkipNull(byte[] param) {
        return param == null ? this : digestParamBytes(param);
    }

    public SHA256ParamsMessageDigest paramSkipNull(ASN1Encodable param) {
        return param == null ? this : param(param);
    }

    public SHA256ParamsMessageDigest paramSkipNull(Integer param) {
        return param == null ? this : param(param);
    }

    public SHA256ParamsMessageDigest paramSkipNull(byte[] param) {
        return param == null ? this : digestParamBytes(param);
    }

    /**
     * Feeds only the low 16 bits, high byte first: 0x1234 is fed as 0x12 0x34, and any higher bits
     * are dropped.
     */
    public SHA256ParamsMessageDigest tagValue(long tagValue) {
        return digestParamBytes(new byte[] { 
                (byte)((tagValue & 0xFF00)>>8), 
                (byte)(tagValue & 0xFF)
        });
    }
}
