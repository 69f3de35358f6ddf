package com.talnobex.components.thpagent.agent;

import android.util.Base64;

import com.talnobex.asn1types.gp.UnblockSDRequest;

/**
 * Wrapper for the various parameters the TAK will sometimes need
 */
class OnlineParameters {
    private String suid;
    private String sdUUID;
    private String otahandlerResponse; // should be encoded in Base64
    private String taVersion;
    private String taUUID;
    private String encryptedSymmetricKey;
    private String kinibiVersionString;

    @Override
    public String toString() {
        return "OnlineParameters{" +
                "suid='" + suid + '\'' +
                ", sdUUID='" + sdUUID + '\'' +
                ", otahandlerResponse='" + otahandlerResponse + '\'' +
                ", taVersion='" + taVersion + '\'' +
                ", taUUID='" + taUUID + '\'' +
                ", encryptedSymmetricKey='" + encryptedSymmetricKey + '\'' +
                '}';
    }

    /**
     * Every field stays null until a setter assigns it.
     */
    public OnlineParameters() {
    }

    /**
     * Reads suid and sdUUID as hex from the unblock response crypto data. The whole request is
     * stored Base64-encoded without line breaks (NO_WRAP). kinibiVersionString is left null.
     */
    public OnlineParameters(UnblockSDRequest sdUnBlockRequest, Long taVersion, String taUUID, String encryptedSymmetricKey) {
        suid = sdUnBlockRequest.getContainerContent().getCmdRespPayload()
                .getCryptoData().getUnblockSDResponseCryptoData()
                .getSuid().getUUID().getValueOctetsAsHexString();
        sdUUID = sdUnBlockRequest.getContainerContent().getCmdRespPayload()
                .getCryptoData().getUnblockSDResponseCryptoData().
                        getSdUUID().getValueOctetsAsHexString();
        // A null version becomes an empty string; for example 5L becomes "5".
        this.taVersion = taVersion == null ? "" : Long.toString(taVersion);

        this.otahandlerResponse = Base64.encodeToString(sdUnBlockRequest.toByteArray(), Base64.NO_WRAP);
        this.taUUID = taUUID;
        this.encryptedSymmetricKey = encryptedSymmetricKey;
    }

    /**
     * For calls needing only suid and the TA UUID. sdUUID is the empty string rather than null,
     * while taVersion and kinibiVersionString stay null.
     */
    public OnlineParameters(String suid, String taUUID) {
        this.suid = suid;
        this.sdUUID = "";
        this.otahandlerResponse = null;
        this.taUUID = taUUID;
        this.encryptedSymmetricKey = null;
    }

    /**
     * authResponse is stored Base64-encoded without line breaks. A null taVersion becomes an empty
     * string.
     */
    public OnlineParameters(byte[] authResponse,
                            String suid,
                            String sdUUID,
                            String taUUID,
                            Long taVersion) {
        this.suid = suid;
        this.sdUUID = sdUUID;
        this.taUUID = taUUID;
        this.taVersion = taVersion == null ? "" : Long.toString(taVersion);
        this.otahandlerResponse = Base64.encodeToString(authResponse, Base64.NO_WRAP);
        this.encryptedSymmetricKey = null;
    }

    /**
     * Gets the value for encryptedSymmetricKey
     *
     * @return the encryptedSymmetricKey
     */
    public String getEncryptedSymmetricKey() {
        return encryptedSymmetricKey;
    }

    /**
     * Gets the value for kinibiVersionString
     *
     * @return the kinibiVersionString
     */
    public String getKinibiVersion() {
        return kinibiVersionString;
    }

    /**
     * Gets the value for otahandlerResponse. Base64 encoded byte[]
     *
     * @return the otahandlerResponse
     */
    public String getOtahandlerResponse() {
        return otahandlerResponse;
    }

    /**
     * Gets the value for sdUUID
     *
     * @return the sdUUID
     */
    public String getSdUUID() {
        return sdUUID;
    }

    /**
     * Gets the value for suid
     *
     * @return the suid
     */
    public String getSuid() {
        return suid;
    }

    /**
     * Gets the value for taUUID
     *
     * @return the taUUID
     */
    public String getTaUUID() {
        return taUUID;
    }

    /**
     * Gets the value for taVersion
     *
     * @return the taVersion
     */
    public String getTaVersion() {
        return taVersion;
    }

    /**
     * Sets the value for kinibiVersionString
     */
    public OnlineParameters setKinibiVersionString(String kinibiVersionString) {
        // Returns this so setters can be chained, as NoBundleTAManager does.
        this.kinibiVersionString = kinibiVersionString;
        return this;
    }

    /**
     * Sets the value for suid
     */
    public OnlineParameters setSuid(String suid) {
        this.suid = suid;
        return this;
    }
}
