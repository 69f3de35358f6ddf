/*
 * Describes one phone key of a vehicle: its index, status, permitted period, granted permissions
 * and the nominee it was issued to. It is built either from a JSON object, whose field names come
 * from d_2 lookups and whose RFU field becomes the permission set, or from a VehicleInfo through
 * setupSharedKeyData. hasPermission and removePermission read and edit that set, and both treat a
 * null set as granting nothing.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import a.d_2;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.EnumSet;

public class PhoneKeyInfo implements Serializable {
    /**
     * Null until set; a JSON-built key always gets a set from EvreZaPermission.fromRFU, possibly
     * empty, while setupSharedKeyData copies the vehicle's set or leaves this null.
     */
    public EnumSet<EvreZaPermission> permissions;

    public String index;

    /**
     * May be null, because PhoneKeyStatus.find returns null for a null or unknown code.
     */
    public PhoneKeyStatus status;

    public String permissionType;

    public String permitFromDate;

    public String permitToDate;


    public String nomineeUserID;

    public String nomineeName;


    public String nomineeFirstName;

    public String nomineeLastName;

    public String nomineeHP;

    public String nomineeProfile;

    public String nomineeRelation;

    public String tokenID;

    public String nomineeEmail;

    static {
        System.loadLibrary("mfjava");
    }

    
    /**
     * Fields not taken from the vehicle, such as permissionType, nomineeUserID and the nominee's
     * name parts, stay null; index and tokenID also stay null when the vehicle has no evreZaInfo.
     */
    public static PhoneKeyInfo setupSharedKeyData(VehicleInfo vehicleInfo) {
        // The key a vehicle shared with this user stands for: its period, permissions and owner.
        PhoneKeyInfo key = new PhoneKeyInfo();
        if (vehicleInfo.evreZaInfo != null) {
            key.index = String.valueOf(vehicleInfo.evreZaInfo.index);
            key.tokenID = vehicleInfo.evreZaInfo.tokenId;
        }
        // Only USE or ISSUING can result here: an issued key counts as in use, any other as still
        // being issued.
        key.status = vehicleInfo.isIssued ? PhoneKeyStatus.USE : PhoneKeyStatus.ISSUING;
        key.permitFromDate = vehicleInfo.permitFromDate;
        key.permitToDate = vehicleInfo.permitToDate;
        // EnumSet.copyOf gives the key its own set, so removePermission on this key leaves the
        // vehicle's permissions unchanged.
        key.permissions = vehicleInfo.permissions == null ? null : EnumSet.copyOf(vehicleInfo.permissions);
        key.nomineeName = vehicleInfo.driverName;
        key.nomineeHP = vehicleInfo.driverMdn;
        key.nomineeEmail = vehicleInfo.driverEmail;
        return key;
    }

    public PhoneKeyInfo() {
    }

    /**
     * Required fields use get(...).getAsString(), so a missing field throws NullPointerException
     * and a JSON null throws UnsupportedOperationException; only the first name, last name and
     * email are optional.
     */
    public PhoneKeyInfo(JsonObject jsonObject) {
        String uIndex = jsonObject.get(d_2.get("23")).getAsString();
        String uStatus = jsonObject.get(d_2.get("24")).getAsString();
        String uPermissionType = jsonObject.get(d_2.get("25")).getAsString();
        String uPermitFrom = jsonObject.get(d_2.get("26")).getAsString();
        String uPermitTo = jsonObject.get(d_2.get("27")).getAsString();
        String uRFU = jsonObject.get(d_2.get("28")).getAsString();
        String uNomineeUserID = jsonObject.get(d_2.get("29")).getAsString();
        String uNomineeName = jsonObject.get(d_2.get("30")).getAsString();
        String uNomineeHP = jsonObject.get(d_2.get("31")).getAsString();
        String uNomineeProfile = jsonObject.get(d_2.get("32")).getAsString();
        String uNomineeRelation = jsonObject.get(d_2.get("33")).getAsString();
        String uTokenID = jsonObject.get(d_2.get("34")).getAsString();

        // Optional fields fall back to a default value when absent or JSON null.
        String uNomineeFirstName = d_2.get("35");
        // The field must be present and not JsonNull; otherwise the d_2 entry 36 is used instead,
        // the same default for all three optional fields.
        String nomineeFirstName = jsonObject.has(uNomineeFirstName) && !(jsonObject.get(uNomineeFirstName) instanceof JsonNull) ? jsonObject.get(uNomineeFirstName).getAsString() : d_2.get("36");

        String uNomineeLastName = d_2.get("37");
        String nomineeLastName = jsonObject.has(uNomineeLastName) && !(jsonObject.get(uNomineeLastName) instanceof JsonNull) ? jsonObject.get(uNomineeLastName).getAsString() : d_2.get("36");

        String uNomineeEmail = d_2.get("38");
        String nomineeEmail = jsonObject.has(uNomineeEmail) && !(jsonObject.get(uNomineeEmail) instanceof JsonNull) ? jsonObject.get(uNomineeEmail).getAsString() : d_2.get("36");

        index = uIndex;
        // An unknown status code leaves status null rather than failing the constructor.
        status = PhoneKeyStatus.find(uStatus);
        permissionType = uPermissionType;
        permitFromDate = uPermitFrom;
        permitToDate = uPermitTo;
        // The first two characters of RFU hold the flags in hex: "05..." gives NFC_DOOR and
        // RKE_DOOR (0x01 | 0x04), and a non-hex start gives an empty set.
        parseRFU(uRFU);
        nomineeUserID = uNomineeUserID;
        nomineeName = uNomineeName;
        this.nomineeFirstName = nomineeFirstName;
        this.nomineeLastName = nomineeLastName;
        nomineeHP = uNomineeHP;
        nomineeProfile = uNomineeProfile;
        nomineeRelation = uNomineeRelation;
        tokenID = uTokenID;
        this.nomineeEmail = nomineeEmail;
    }

    
    public void setNomineeUserID(String str) {
        nomineeUserID = str;
    }

    
    private void parseRFU(String str) {
        permissions = EvreZaPermission.fromRFU(str);
    }

    
    public String getNomineeProfile() {
        return nomineeProfile;
    }

    
    @Override
    public String toString() {
        return "PhoneKeyInfo{index=" + index + ", status=" + status + ", permissions=" + permissions + ", from="
                + permitFromDate + ", to=" + permitToDate + ", nominee=" + nomineeName + ", tokenID=" + tokenID + "}";
    }

    
    public String getPermissionType() {
        return permissionType;
    }

    
    /**
     * A null permission set grants nothing.
     */
    public boolean hasPermission(EvreZaPermission evreZaPermission) {
        return permissions != null && permissions.contains(evreZaPermission);
    }

    
    /**
     * Does nothing when the set is null; otherwise it edits the set in place, so every holder of
     * the same EnumSet sees the change.
     */
    public void removePermission(EvreZaPermission evreZaPermission) {
        if (permissions != null) {
            permissions.remove(evreZaPermission);
        }
    }
}
