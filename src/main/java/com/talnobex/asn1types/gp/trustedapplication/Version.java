/*
 * Maps a private-tagged ASN.1 INTEGER that packs a version number, and splits it lazily into major
 * and minor parts. Each getter derives its part from encodedVersion on first call and caches it.
 * toString joins the two parts with a dot, so an encoded 0x00020005 reads as "2.5".
 */
package com.talnobex.asn1types.gp.trustedapplication;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.ASN1Type;

/**
 * Version ::= [PRIVATE 32] INTEGER
 *
 * The major version is held in the upper 16 bits, the minor version in the lower 16 bits.
 */
@ASN1Tag(value=32, _class = ASN1Class.PRIVATE)
@ASN1Type
public class Version extends ASN1Encodable {

    @ASN1Transient
    private String humanReadableVersion;

    @ASN1Transient
    private Integer majorVersion;

    @ASN1Transient
    private Integer	minorVersion;

    private Integer encodedVersion;

    @SuppressWarnings("Uninstantiable")
    private Version(){}

    public Version(int encodedVersion) {
        this.encodedVersion = encodedVersion;
    }

    public Integer getEncodedVersion() {
        return encodedVersion;
    }

    public Integer getMajorVersion() {
        if (majorVersion == null) {
            // The unsigned shift keeps the top 16 bits as a non-negative value, so an encoded
            // 0xFFFF0001 gives 65535 rather than a negative number.
            majorVersion = encodedVersion >>> 16;
        }
        return majorVersion;
    }

    public Integer getMinorVersion() {
        if (minorVersion == null) {
            minorVersion = encodedVersion & 0x0000FFFF;
        }
        return minorVersion;
    }

    public void setMajorVersion(Integer majorVersion) {
        this.majorVersion = majorVersion;
    }

    public void setMinorVersion(Integer minorVersion) {
        this.minorVersion = minorVersion;
    }

    @Override
    public String toString() {
        if (humanReadableVersion == null) {
            humanReadableVersion = getMajorVersion().toString()+"."+ getMinorVersion().toString();
        }

        return humanReadableVersion;
    }
}
