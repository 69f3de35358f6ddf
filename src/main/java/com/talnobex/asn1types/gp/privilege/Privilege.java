/*
 * Models one privilege as an APPLICATION 27 ASN.1 sequence holding a well-known privilege number
 * and optional encoded parameters. The factory methods pick the privilege and, except for TEE
 * management, build DepthParams, whose DER bytes become privilegeParams. The enum and DepthParams
 * fields are marked ASN1Transient. getDepthParams rebuilds DepthParams from the bytes when only
 * the bytes are present.
 */
package com.talnobex.asn1types.gp.privilege;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.BERDecoder;
import com.talnobex.asn1types.gp.constants.WellKnownPrivilegeIDs;

import java.io.ByteArrayInputStream;

@ASN1Sequence @ASN1Tag(_class = ASN1Class.APPLICATION, value = 27)
public class Privilege extends ASN1Encodable {

    /**
     * Numeric form of wkPrivilege, filled from the enum in the constructor.
     */
    private Integer wkPrivilegeID;

    @ASN1Transient
    private WellKnownPrivilegeIDs wkPrivilege;
    
    @ASN1Transient
    private DepthParams depthParams;
    
    @ASN1Optional
    private byte[] privilegeParams;

    private Privilege() {
    }

    private Privilege(WellKnownPrivilegeIDs wkPrivilege, DepthParams depthParams) {
        this.wkPrivilege = wkPrivilege;
        this.depthParams = depthParams;
        // The bytes are encoded once here, so privilegeParams reflects depthParams as it was at
        // construction; a null depthParams leaves privilegeParams null.
        this.privilegeParams = depthParams == null ? null : depthParams.toByteArray();
        this.wkPrivilegeID = wkPrivilege.getValue();
    }

    public static Privilege buildSDManagement(int canConfer, int canControl) {
        return buildSDManagement(new DepthParams(canConfer, canControl));
    }

    /**
     * This form limits canControlDepth to 0 to 127 and may set bit 7, whereas the two-argument
     * form accepts up to 255 and stores it unchanged.
     */
    public static Privilege buildSDManagement(int canConfer, int canControlDepth, boolean hideControlTokens) {
        return buildSDManagement(new DepthParams(canConfer, canControlDepth, hideControlTokens));
    }

    private static Privilege buildSDManagement(DepthParams depthParams) {
        return new Privilege(WellKnownPrivilegeIDs.SD_MANAGEMENT, depthParams);
    }

    public static Privilege buildSDPersonalization(int canConfer, int canControl) {
        return buildSDPersonalization(new DepthParams(canConfer, canControl));
    }

    public static Privilege buildSDPersonalization(int canConfer, int canControlDepth, boolean hideControlTokens) {
        return buildSDPersonalization(new DepthParams(canConfer, canControlDepth, hideControlTokens));
    }

    private static Privilege buildSDPersonalization(DepthParams depthParams) {
        return new Privilege(WellKnownPrivilegeIDs.SD_PERSONALIZATION, depthParams);
    }

    /**
     * TA management has only the two-argument depth form.
     */
    public static Privilege buildTAManagement(int canConfer, int canControl) {
        return buildTAManagement(new DepthParams(canConfer, canControl));
    }

    private static Privilege buildTAManagement(DepthParams depthParameters) {
        return new Privilege(WellKnownPrivilegeIDs.TA_MANAGEMENT, depthParameters);
    }

    public static Privilege buildTAPersonalization(int canConfer, int canControl) {
    	DepthParams depthParams = new DepthParams(canConfer, canControl);
        return new Privilege(WellKnownPrivilegeIDs.TA_PERSONALIZATION, depthParams);
    }

    /**
     * Takes no parameters, so privilegeParams stays null and getDepthParams returns null.
     */
    public static Privilege buildTEEManagement() {
        return new Privilege(WellKnownPrivilegeIDs.TEE_MANAGEMENT, null);
    }

    public DepthParams getDepthParams() {
        // Decodes lazily for instances that carry only the encoded bytes, and caches the result in
        // depthParams so later calls skip decoding.
        if (depthParams == null && privilegeParams != null) {
            ByteArrayInputStream cryptoDataByteArrayInputStream = new ByteArrayInputStream(privilegeParams);
            BERDecoder der = new BERDecoder(cryptoDataByteArrayInputStream);
            depthParams = der.readObject(DepthParams.class);
        }
       return depthParams;
    }

    public byte[] getPrivilegeParams() {
        return privilegeParams;
    }

    /**
     * Only the factory constructor sets this. It is marked transient, and unlike getDepthParams
     * nothing here rebuilds it from wkPrivilegeID.
     */
    public WellKnownPrivilegeIDs getWkPrivilege() {
        return wkPrivilege;
    }

}
