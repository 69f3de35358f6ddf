/*
 * Describes a key pair to be generated, as an ASN.1 sequence of an identifier, a numeric object
 * type, a usage bitmask, and optional key size and curve values. The public constructor turns its
 * enum arguments into their numeric values and ORs the usage flags into one mask. The setters
 * overwrite the stored numbers directly, with no checks. The static factory gives a fixed P-256
 * signing profile.
 */
package com.talnobex.asn1types.gp.cryptographicdata.installsd;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.talnobex.asn1types.gp.ObjectId;
import com.talnobex.asn1types.gp.constants.EllipticCurveType;
import com.talnobex.asn1types.gp.constants.ObjectTypes;
import com.talnobex.asn1types.gp.constants.UsageFlags;

@ASN1Sequence
public class GenKeyDesc extends ASN1Encodable {

    private ObjectId keyId;
    
    private long keyType; // ObjectTypes
    
    /**
     * Bitwise OR of the chosen UsageFlags values; it is 0 when no flag is passed.
     */
    private long keyUsage; // UsageFlags
    
    /**
     * The public constructor never sets this, so it stays null unless setKeySize is called.
     */
    @ASN1Optional
    private Integer keySize = null;
    
    @ASN1Optional
    private Integer curveType; // EllipticCurveType
    
    private GenKeyDesc() {

    }

    public GenKeyDesc(ObjectId keyId, ObjectTypes keyType, EllipticCurveType curveType, UsageFlags... keyUsage) {
        this.keyId = keyId;
        // keyType and curveType must be non-null, since getValue is called on each.
        this.keyType = keyType.getValue();
        this.curveType = curveType.getValue();
        // Duplicate flags change nothing because OR is idempotent: SIGN passed twice gives the
        // same mask as SIGN passed once.
        long keyUsageAccu = 0;
        for (UsageFlags flag : keyUsage) {
            keyUsageAccu |= flag.getValue();
        }
        this.keyUsage = keyUsageAccu;
    }

    /**
     * Fixed profile: an ECDSA key pair on NIST P-256 with sign and verify usage. The raw keyId
     * bytes are wrapped in an ObjectId.
     */
    public static GenKeyDesc eccGenerateKeyDescription(byte[] keyId) {
        return new GenKeyDesc(new ObjectId(keyId), ObjectTypes.TEE_TYPE_ECDSA_KEYPAIR,
                EllipticCurveType.TEE_ECC_CURVE_NIST_P256, UsageFlags.TEE_USAGE_SIGN, UsageFlags.TEE_USAGE_VERIFY);
    }

    public Integer getCurveType() {
        return curveType;
    }

    public ObjectId getKeyId() {
        return keyId;
    }

    public Integer getKeySize() {
        return keySize;
    }

    public long getKeyType() {
        return keyType;
    }

    public long getKeyUsage() {
        return keyUsage;
    }

    public void setCurveType(Integer curveType) {
        this.curveType = curveType;
    }

    public void setKeyId(ObjectId keyId) {
        this.keyId = keyId;
    }

    public void setKeySize(Integer keySize) {
        this.keySize = keySize;
    }

    public void setKeyType(long keyType) {
        this.keyType = keyType;
    }

    public void setKeyUsage(long keyUsage) {
        this.keyUsage = keyUsage;
    }

    @Override
    public String toString() {
        return "GenKeyDesc{" + "keyId=" + keyId + ", keyType=" + keyType + ", keyUsage=" + keyUsage + ", keySize=" + keySize + ", curveType=" + curveType + '}';
    }
    
    
    
    
}
