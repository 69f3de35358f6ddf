/*
 * Holds per-token data as a Gson-serialisable record whose fields map to short JSON keys through
 * @SerializedName. Three constructors fill different subsets of the fields and leave the rest at
 * Java defaults (null, 0, false), and a static helper reads the device's Android ID.
 */
package com.welvara.evreza.securestorage.tee;

import android.content.Context;
import android.provider.Settings;


import com.google.gson.annotations.SerializedName;

public class EvreZaInfo {
    @SerializedName("bAk")
    public String tokenId;

    @SerializedName("bAl")
    public byte[] ownerId;

    @SerializedName("bAm")
    public byte index;

    @SerializedName("bAn")
    public boolean hasBleFilterKey;

    @SerializedName("bAo")
    public boolean issued;

    @SerializedName("bAp")
    public byte dateLimit;

    @SerializedName("bAq")
    public byte[] dateFrom;

    @SerializedName("bAr")
    public byte[] dateTo;

    @SerializedName("bAs")
    public byte[] permission;

    @SerializedName("uid")
    public String uid;

    public EvreZaInfo(String uid, byte index, String tokenId, boolean issued, byte[] ownerId, boolean hasBleFilterKey, byte dateLimit, byte[] dateFrom, byte[] dateTo, byte[] permission) {
        this.index = index;
        this.uid = uid;
        this.tokenId = tokenId;
        this.issued = issued;
        this.ownerId = ownerId;
        this.hasBleFilterKey = hasBleFilterKey;
        this.dateLimit = dateLimit;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.permission = permission;
    }

    /**
     * Only uid and the filter-key flag are set; tokenId, ownerId and the date and permission
     * arrays stay null, while index and dateLimit stay 0.
     */
    public EvreZaInfo(String uid, boolean hasBleFilterKey) {
        this.uid = uid;
        this.hasBleFilterKey = hasBleFilterKey;
    }

    /**
     * Leaves ownerId, the date arrays and permission null, and hasBleFilterKey false.
     */
    public EvreZaInfo(String uid, byte index, String tokenId, boolean issued) {
        this.index = index;
        this.uid = uid;
        this.tokenId = tokenId;
        this.issued = issued;
    }

    public static String getAndroidId(Context context) {
        // Reads the ANDROID_ID secure setting through the context's content resolver and
        // upper-cases it, so callers always get the ID in one letter case.
        return Settings.Secure.getString(context.getContentResolver(), "android_id").toUpperCase();
    }

    public byte getIndex() {
        return this.index;
    }

    public byte[] getOwnerId() {
        return this.ownerId;
    }

    public String getTokenId() {
        return this.tokenId;
    }

    public String getUid() {
        return this.uid;
    }

    public boolean isHasBleFilterKey() {
        return this.hasBleFilterKey;
    }

    public boolean isIssued() {
        return this.issued;
    }

    @Override
    public String toString() {
        // The text covers uid, tokenId, index as a number and the two flags; ownerId, the dates
        // and permission are left out.
        StringBuilder builder = new StringBuilder("EvreZaInfo{uid='");
        builder.append(this.uid).append('\'').append(", tokenId='");
        builder.append(this.tokenId).append('\'').append(", index=");
        builder.append((int) this.index);
        builder.append(", hasBleFilterKey=");
        builder.append(this.hasBleFilterKey);
        builder.append(", issued=");
        builder.append(this.issued);
        builder.append('}');
        return builder.toString();
    }
}
