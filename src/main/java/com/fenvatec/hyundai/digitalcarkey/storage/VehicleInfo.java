/*
 * Holds one vehicle's details parsed from a server JSON object. Through setVehicleStatus, it also
 * merges a new status with tyre-pressure and fuel-economy data cached per VIN in the local
 * database, then saves the record. The JSON constructor and update() read the same keys, compare
 * string flags case-insensitively, build a VehicleStatus only when "carInfo" is non-empty, and
 * then apply the optional "feature" object and "featureList" array over the defaults. update()
 * leaves brand, code, year, vin, features, carTitle and sortOder as they were, and reads
 * "eventType" as an index instead of a name. The status field is shared state that both parse
 * paths and setVehicleStatus overwrite.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import a.d_2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welvara.evreza.securestorage.tee.EvreZaInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.room.LocalVehicleStatusData;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.LocalVehicleStatusDao;
import com.welvara.evreza.securestorage.utils.ByteUtils;
import com.welvara.evreza.securestorage.utils.HexStringConverter;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.Locale;

/**
 * Vehicle record built from server JSON. The static block loads the stand-in "mfjava"
 * library when the class is initialised, before any call can
 * run.
 */
public class VehicleInfo implements Serializable {

    static {
        // If the library cannot be found, class initialisation fails, and every later use of the
        // class then fails as well.
        System.loadLibrary("mfjava");
    }

    public String uid;
    public String major;
    public String minor;
    /**
     * Key for every cache lookup and insert in setVehicleStatus; update() never changes it.
     */
    public @NonNull String vin;

    public String verName; // 모델명
    public String code; // 차종
    public String engnName; // 적용엔진
    public String year; //연식
    public String carName; //차종명
    public String brand; // 브랜드코드
    public String carImageUrl; // 차량 이미지

    /**
     * True only when "carShare" equals "O" ignoring case; a missing or JSON-null value gives
     * false, because equalsIgnoreCase(null) is false.
     */
    public boolean isOwnerDriver; // 내 차량 여부
    public String vrn;
    public boolean isAuthorized; // 차량 인증 여부
    /**
     * True only for a "cmpCarYn" value of "C", ignoring case.
     */
    public boolean isCompanyYn; // 업무용 차량 여부
    public String companyName; // 업무용 차량 업체명
    public String driverName;
    public String driverMdn;
    public String driverEmail;
    public String permitFromDate; // 인증 시작 날짜
    public String permitToDate; // 인증 만료 날짜
    /**
     * Set to "N" by the JSON constructor and taken from d_2 by the default constructor; neither
     * parse path reads it from JSON.
     */
    public String isReset;

    /**
     * The JSON constructor always starts at Integer.MAX_VALUE; no JSON key sets the order.
     */
    public int sortOder; // 차량 순서
    /**
     * Null when "carInfo" is missing or empty; the constructor also leaves it null when the
     * "timestamp" cannot be parsed.
     */
    public VehicleStatus status; // 차량 상태
    public boolean isMainVehicle; // 대표 차량 여부

    public boolean isIssued; // 발급 여부

    /**
     * Filled only by the JSON constructor through parseFeatures; update() keeps the earlier array.
     */
    public VehicleFeature[] features;
    public VehicleDataState dataState; // 차량 데이터 상태
    public long dataStateChangedTime;
    public String carTitle;
    public String[] images;

    /**
     * These type fields keep their constructor defaults unless a "feature" object is present;
     * inside it, a missing or empty code becomes ERROR, not the default.
     */
    public TaType taType;
    public BodyType bodyType;
    public PsdType psdType;
    public TrunkButtonType trunkButtonType;
    public RspaType rspaType;
    public PTGType ptgType;
    public EvChargerDoorType evChargerDoorType;

    public long createAt;
    public long updatedAt;

    public EvreZaInfo evreZaInfo;
    /**
     * Replaced as a whole by parseRFU on every constructor or update() call.
     */
    public EnumSet<EvreZaPermission> permissions;

    /**
     * Uses the same defaults as the JSON constructor except carTitle, isReset and sortOder, which
     * come from d_2; identity fields such as vin stay null.
     */
    public VehicleInfo() {
        carTitle = d_2.get("39");
        dataState = VehicleDataState.NORMAL;
        dataStateChangedTime = 0L;

        taType = TaType.NOT_APPLY;

        bodyType = BodyType.SEDAN;
        psdType = PsdType.NO_PSD;

        trunkButtonType = TrunkButtonType.BELOW_MODELS;
        rspaType = RspaType.NOT_SUPPORT;
        ptgType = PTGType.NOT_SUPPORT;
        evChargerDoorType = EvChargerDoorType.NOT_SUPPORT;

        isReset = d_2.get("40");

        // d_2 selects the initial order at runtime
        int sortSelector = d_2.get(37);
        // A negative selector gives -11302546, zero gives Integer.MAX_VALUE (the same start the
        // JSON constructor uses), and a positive one gives 2003514345.
        sortOder = sortSelector >= 0 ? (sortSelector != 0 ? 2003514345 : Integer.MAX_VALUE) : -11302546;
    }

    /**
     * Each key goes through getString, so a missing key or JSON null becomes a null field; a JSON
     * object under a string key makes getAsString throw.
     */
    public VehicleInfo(JsonObject jsonObject) {
        carTitle = "SONATA DN8";
        dataState = VehicleDataState.NORMAL;
        dataStateChangedTime = 0L;

        taType = TaType.NOT_APPLY;

        bodyType = BodyType.SEDAN;
        psdType = PsdType.NO_PSD;

        trunkButtonType = TrunkButtonType.BELOW_MODELS;
        rspaType = RspaType.NOT_SUPPORT;
        ptgType = PTGType.NOT_SUPPORT;
        evChargerDoorType = EvChargerDoorType.NOT_SUPPORT;

        isReset = "N";

        sortOder = Integer.MAX_VALUE;
        brand = getString(jsonObject.get("carBrand"));
        code = getString(jsonObject.get("carKindCd"));
        carName = getString(jsonObject.get("carName"));
        verName = getString(jsonObject.get("verName"));
        engnName = getString(jsonObject.get("engnName"));
        year = getString(jsonObject.get("carYear"));
        isOwnerDriver = "O".equalsIgnoreCase(getString(jsonObject.get("carShare"))); // 내차와 서비스차 구분값
        vin = getString(jsonObject.get("carVin"));
        vrn = getString(jsonObject.get("carVrn"));
        isMainVehicle = "Y".equalsIgnoreCase(getString(jsonObject.get("mainUsageCar"))); // Main Car
        uid = getString(jsonObject.get("carUid"));
        // isRspaYn : 원격주차 지원 여부, carOption : 차량 옵션 정보
        features = parseFeatures("Y".equalsIgnoreCase(getString(jsonObject.get("isRspaYn"))), getString(jsonObject.get("carOption")));
        // From here on, each flag is true only for its exact letter, ignoring case; null or other
        // values give false.
        isIssued =  "Y".equalsIgnoreCase(getString(jsonObject.get("issuCarKey"))); // 디지털키 발급 여부
        isAuthorized =  "Y".equalsIgnoreCase(getString(jsonObject.get("tsAuthYn")));
        isCompanyYn = "C".equalsIgnoreCase(getString(jsonObject.get("cmpCarYn")));
        companyName = getString(jsonObject.get("cmpName"));
        driverName = getString(jsonObject.get("ownerName"));
        driverMdn = getString(jsonObject.get("ownerMdn"));
        // A missing "ownerEmail" becomes "", but an explicit JSON null yields a non-null JsonNull
        // element, which getString turns into null, so driverEmail is null.
        driverEmail = jsonObject.get("ownerEmail") != null ? getString(jsonObject.get("ownerEmail")) : "";
        carImageUrl = getString(jsonObject.get("imgUrl"));
        VehicleStatus.EventType eventType = VehicleStatus.EventType.NFC_LOCK;
        try {
            // valueOf throws on a null or unknown name; the exception is caught before the
            // assignment, so eventType keeps NFC_LOCK.
            eventType = VehicleStatus.EventType.valueOf(getString(jsonObject.get("eventType")));
        } catch (Exception e) {
            if (eventType == null)
                eventType = VehicleStatus.EventType.NFC_LOCK;
        }

        permitFromDate = getString(jsonObject.get("permitFromDate"));
        permitToDate = getString(jsonObject.get("permitToDate"));
        String permitRFU = getString(jsonObject.get("permitRFU"));
        // Rebuilds permissions from the raw "permitRFU" text, which may be null.
        parseRFU(permitRFU);

        String timeFormat = "yyyyMMddHHmmss";
        // No locale or time zone is given, so timestamps are read as device-local time in the
        // default locale.
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat(timeFormat);

        if (!TextUtils.isEmpty(getString(jsonObject.get("carInfo")))) {
            GpsInfo gpsInfo = null;
            // GPS is attached only when both latitude and longitude are non-empty; otherwise the
            // status is built with gpsInfo null.
            if (!TextUtils.isEmpty(getString(jsonObject.get("latitude"))) && !TextUtils.isEmpty(getString(jsonObject.get("longitude")))) {
                String latitude = getString(jsonObject.get("latitude"));
                String longitude = getString(jsonObject.get("longitude"));
                String accuracy = getString(jsonObject.get("gpsAccuracy"));
                String gpsUpdateDt = getString(jsonObject.get("gpsUpdateDt"));
                String gpsDeviation = getString(jsonObject.get("gpsDeviation"));
                try {
                    // Only a ParseException from gpsUpdateDt is caught here; in that case gpsInfo
                    // stays null and the status below is still built.
                    gpsInfo = new GpsInfo(
                            Double.parseDouble(latitude),
                            Double.parseDouble(longitude),
                            Float.parseFloat(accuracy),
                            simpleDateFormat.parse(gpsUpdateDt).getTime(),
                            gpsDeviation);
                } catch (ParseException pe) {
                    pe.printStackTrace();
                }
            }

            try {
                // A bad "timestamp" skips this assignment and the TPMS stamping, leaving status
                // null in the constructor.
                status = new VehicleStatus(eventType,
                        simpleDateFormat.parse(getString(jsonObject.get("timestamp"))).getTime(),
                        HexStringConverter.stringToHex(getString(jsonObject.get("carInfo"))),
                        gpsInfo);
                // Must run after status is built, since it stamps tpmsDataTime from that status's
                // timestamp.
                updateTpmsInfo(status);
            } catch (ParseException pe) {
                pe.printStackTrace();
            }
        } else {
            status = null;
        }
        if (jsonObject.get("feature") != null) {
            // getAsJsonObject throws if "feature" is present but is not an object.
            JsonObject objFeatureInfo = jsonObject.get("feature").getAsJsonObject();
            // For example, "taTypCd": "" or no such key gives TaType.ERROR, while a non-empty code
            // is resolved by TaType.find. The same rule applies to the five fields below.
            taType = isValueEmpty(objFeatureInfo, "taTypCd")
                    ? TaType.ERROR
                    : TaType.find(objFeatureInfo.get("taTypCd").getAsString());

            bodyType = isValueEmpty(objFeatureInfo, "bodyTypCd")
                    ? BodyType.ERROR
                    : BodyType.find(objFeatureInfo.get("bodyTypCd").getAsString());

            psdType = isValueEmpty(objFeatureInfo, "psdTypCd")
                    ? PsdType.ERROR
                    : PsdType.find(objFeatureInfo.get("psdTypCd").getAsString());

            trunkButtonType = isValueEmpty(objFeatureInfo, "trkBtnTyp")
                    ? TrunkButtonType.ERROR
                    : TrunkButtonType.find(objFeatureInfo.get("trkBtnTyp").getAsString());

            rspaType = isValueEmpty(objFeatureInfo, "rspaTypCd")
                    ? RspaType.ERROR
                    : RspaType.find(objFeatureInfo.get("rspaTypCd").getAsString());

            evChargerDoorType = isValueEmpty(objFeatureInfo, "evChargerDoor")
                    ? EvChargerDoorType.ERROR
                    : EvChargerDoorType.find(objFeatureInfo.get("evChargerDoor").getAsString());
        }

        // Missing key gives null and skips the loop; getAsJsonArray casts, so a non-array value
        // throws.
        JsonArray featureList = jsonObject.getAsJsonArray("featureList");

        if (featureList != null) {
            for(JsonElement element : featureList) {
                JsonObject feature = element.getAsJsonObject();

                // Each entry is expected to carry both "featureName" and "featureVal" as strings.
                String featureName = feature.get("featureName").getAsString();
                String featureVal = feature.get("featureVal").getAsString();

                // Only PTG_TYP_CD is recognised, and other names are ignored; if it appears twice,
                // the later entry wins.
                switch (featureName) {
                    case "PTG_TYP_CD":
                        // The literal text "null" maps to ERROR; any other value goes through
                        // PTGType.find.
                        ptgType = TextUtils.equals(featureVal, "null")
                                ? PTGType.ERROR
                                : PTGType.find(featureVal);
                }
            }
        }
    }

    /**
     * Refreshes an existing record. Unlike the constructor, a missing "feature" object or
     * "featureList" keeps the earlier type values, and identity fields are left untouched.
     */
    public void update(JsonObject jsonObject) {
        carName = getString(jsonObject.get("carName"));
        verName = getString(jsonObject.get("verName"));
        engnName = getString(jsonObject.get("engnName"));
        isOwnerDriver = "O".equalsIgnoreCase(getString(jsonObject.get("carShare"))); // 내차와 서비스차 구분값
        vrn = getString(jsonObject.get("carVrn"));
        isMainVehicle = "Y".equalsIgnoreCase(getString(jsonObject.get("mainUsageCar"))); // Main Car
        uid = getString(jsonObject.get("carUid"));
        isIssued =  "Y".equalsIgnoreCase(getString(jsonObject.get("issuCarKey"))); // 디지털키 발급 여부
        isAuthorized =  "Y".equalsIgnoreCase(getString(jsonObject.get("tsAuthYn")));
        isCompanyYn = "C".equalsIgnoreCase(getString(jsonObject.get("cmpCarYn")));
        companyName = getString(jsonObject.get("cmpName"));
        driverName = getString(jsonObject.get("ownerName"));
        driverMdn = getString(jsonObject.get("ownerMdn"));
        carImageUrl = getString(jsonObject.get("imgUrl"));
        driverEmail = jsonObject.get("ownerEmail") != null ? getString(jsonObject.get("ownerEmail")) : "";
        VehicleStatus.EventType eventType = VehicleStatus.EventType.NFC_LOCK;
        try {
            // Here eventType is an ordinal: 0 picks the first constant. An out-of-range number or
            // a non-numeric value throws, is caught, and leaves NFC_LOCK.
            eventType = VehicleStatus.EventType.values()[jsonObject.get("eventType").getAsInt()];
        } catch (Exception e) {
            if (eventType == null)
                eventType = VehicleStatus.EventType.NFC_LOCK;
        }
        permitFromDate = getString(jsonObject.get("permitFromDate"));
        permitToDate = getString(jsonObject.get("permitToDate"));
        String permitRFU = getString(jsonObject.get("permitRFU"));
        parseRFU(permitRFU);

        String timeFormat = "yyyyMMddHHmmss";
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat(timeFormat);

        // An empty or missing "carInfo" clears any earlier status (the else branch below).
        if (!TextUtils.isEmpty(getString(jsonObject.get("carInfo")))) {
            GpsInfo gpsInfo = null;
            if (!TextUtils.isEmpty(getString(jsonObject.get("latitude"))) && !TextUtils.isEmpty(getString(jsonObject.get("longitude")))) {
                String latitude = getString(jsonObject.get("latitude"));
                String longitude = getString(jsonObject.get("longitude"));
                String accuracy = getString(jsonObject.get("gpsAccuracy"));
                String gpsUpdateDt = getString(jsonObject.get("gpsUpdateDt"));
                String gpsDeviation = getString(jsonObject.get("gpsDeviation"));
                try {
                    gpsInfo = new GpsInfo(
                            Double.parseDouble(latitude),
                            Double.parseDouble(longitude),
                            Float.parseFloat(accuracy),
                            simpleDateFormat.parse(gpsUpdateDt).getTime(),
                            gpsDeviation);
                } catch (ParseException pe) {
                    pe.printStackTrace();
                }
            }
            try {
                status = new VehicleStatus(eventType,
                        simpleDateFormat.parse(getString(jsonObject.get("timestamp"))).getTime(),
                        HexStringConverter.stringToHex(getString(jsonObject.get("carInfo"))),
                        gpsInfo);
                updateTpmsInfo(status);
            } catch (ParseException pe) {
                // On a bad timestamp, the earlier status is kept, because status is not assigned
                // in this path.
                pe.printStackTrace();
            }
        } else {
            status = null;
        }

        if (jsonObject.get("feature") != null) {
            JsonObject objFeatureInfo = jsonObject.get("feature").getAsJsonObject();
            taType = isValueEmpty(objFeatureInfo, "taTypCd")
                    ? TaType.ERROR
                    : TaType.find(objFeatureInfo.get("taTypCd").getAsString());

            bodyType = isValueEmpty(objFeatureInfo, "bodyTypCd")
                    ? BodyType.ERROR
                    : BodyType.find(objFeatureInfo.get("bodyTypCd").getAsString());

            psdType = isValueEmpty(objFeatureInfo, "psdTypCd")
                    ? PsdType.ERROR
                    : PsdType.find(objFeatureInfo.get("psdTypCd").getAsString());

            trunkButtonType = isValueEmpty(objFeatureInfo, "trkBtnTyp")
                    ? TrunkButtonType.ERROR
                    : TrunkButtonType.find(objFeatureInfo.get("trkBtnTyp").getAsString());

            rspaType = isValueEmpty(objFeatureInfo, "rspaTypCd")
                    ? RspaType.ERROR
                    : RspaType.find(objFeatureInfo.get("rspaTypCd").getAsString());

            evChargerDoorType = isValueEmpty(objFeatureInfo, "evChargerDoor")
                    ? EvChargerDoorType.ERROR
                    : EvChargerDoorType.find(objFeatureInfo.get("evChargerDoor").getAsString());
        }

        JsonArray featureList = jsonObject.getAsJsonArray("featureList");

        if (featureList != null) {
            for(JsonElement element : featureList) {
                JsonObject feature = element.getAsJsonObject();

                String featureName = feature.get("featureName").getAsString();
                String featureVal = feature.get("featureVal").getAsString();

                switch (featureName) {
                    case "PTG_TYP_CD":
                        ptgType = TextUtils.equals(featureVal, "null")
                                ? PTGType.ERROR
                                : PTGType.find(featureVal);
                }
            }
        }
    }

    public String getCode() {
        return code;
    }
    public String getYear() {
        return year;
    }
    public String getName() {
        return carName;
    }
    public String getEngineName() {
        return engnName;
    }
    public String getVersionName() {
        return verName;
    }
    public String getCompanyName() {
        return companyName;
    }
    public VehicleStatus getStatus() {
        return status;
    }
    public void setImages(String[] images) {
        this.images = images;
    }
    public String getCarTitle() {
        return carTitle;
    }
    /**
     * Null when the permit date is missing or not 8, 12 or 14 characters long.
     */
    public Date getPermitToDate_() {
        return parseDate(permitToDate);
    }
    public Date getPermitFromDateLocal_() {
        return parseDate(permitFromDate);
    }
    public VehicleFeature[] getFeatures() {
        return features;
    }
    private void updateTpmsInfo(VehicleStatus vehicleStatus) {
        // A status that carries a tyre reading dates that reading.
        TpmsInfo tpms = vehicleStatus.getTpmsInifo();
        // One valid tyre is enough: with only RR valid, tpmsDataTime takes the status timestamp.
        // With none valid, it is left as it was.
        if (tpms.FL.isValid() || tpms.FR.isValid() || tpms.RL.isValid() || tpms.RR.isValid()) {
            vehicleStatus.tpmsDataTime = vehicleStatus.getTimestamp();
        }
    }

    /**
     * The server's dates are local times of 8, 12 or 14 digits (yyyyMMdd[HHmm[ss]]); null when absent or unreadable.
     */
    private static Date parseDate(String date) {
        if (date == null || (date.length() != 8 && date.length() != 12 && date.length() != 14)) {
            return null;
        }
        try {
            // substring trims the pattern to the input length, so a 12-character value is read
            // with yyyyMMddHHmm. SimpleDateFormat is lenient by default, so out-of-range fields
            // roll over instead of failing.
            return new SimpleDateFormat("yyyyMMddHHmmss".substring(0, date.length()), Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
    /**
     * Public so that callers can re-apply a permission string; it replaces permissions rather than
     * merging.
     */
    public void parseRFU(String permitRFU) {
        permissions = EvreZaPermission.fromRFU(permitRFU);
    }
    /**
     * Builds the set through EnumSet, so duplicates collapse and the order follows the enum
     * declaration. Example: isRspaYN true and carOption "abs,rke" give DK_TYPE1, RSPA_TYPE1 and
     * RKE_TYPE1.
     */
    private VehicleFeature[] parseFeatures(boolean isRspaYN, String carOption) {
        // Every vehicle of the service takes the digital key; remote parking and remote keyless entry as told.
        EnumSet<VehicleFeature> set = EnumSet.of(VehicleFeature.DK_TYPE1);
        if (isRspaYN) {
            set.add(VehicleFeature.RSPA_TYPE1);
        }
        // Locale.US makes the upper-casing independent of the device language; the match is a
        // substring test anywhere in the option text.
        if (carOption != null && carOption.toUpperCase(Locale.US).contains("RKE")) {
            set.add(VehicleFeature.RKE_TYPE1);
        }
        return set.toArray(new VehicleFeature[0]);
    }
    @Override
    public String toString() {
        // Lists identity and state fields only; owner name, phone and email are left out.
        return "VehicleInfo{vin=" + vin + ", uid=" + uid + ", carName=" + carName + ", carTitle=" + carTitle
                + ", isMainVehicle=" + isMainVehicle + ", isOwnerDriver=" + isOwnerDriver + ", isIssued=" + isIssued
                + ", sortOder=" + sortOder + ", status=" + status + "}";
    }
    private String getString(final JsonElement element) {
        // Both a missing key (null) and an explicit JSON null map to null.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
    private boolean isValueEmpty(JsonObject jsonObject, String fieldName) {
        // True for a missing key, a JSON null or an empty string.
        return TextUtils.isEmpty(getString(jsonObject.get(fieldName)));
    }

    /**
     * Merges a new status with per-VIN cached data. If the new status lacks TPMS, the cached
     * reading is restored; otherwise the new one is cached. The fuel-economy value is handled the
     * same way. The result then becomes this.status and the record is saved. All database reads
     * and writes run on the calling thread.
     */
    public void setVehicleStatus(VehicleStatus status) {
        // Get TPMS Data
        VehicleStatus result = null;
        byte[] statusByte = status.getDataForServer();
        // Offsets, lengths and masks below are selected at runtime through d_2
        int tpmsOffsetSelector = d_2.get(38);
        // Each selector below picks one of three constants: positive takes the first, zero the
        // second and negative the third. For example, a selector of 0 here gives offset 23.
        int tpmsOffset = tpmsOffsetSelector >= 0 ? (tpmsOffsetSelector != 0 ? 1908447598 : 23) : -119;
        int tpmsLengthSelector = d_2.get(39);
        int tpmsLength = tpmsLengthSelector >= 0 ? (tpmsLengthSelector != 0 ? -1 : -166) : 4;
        // The window of the status payload that holds the four tyre values.
        byte[] copied = ByteUtils.copyByteArray(statusByte, tpmsOffset, tpmsLength);
        byte[] tpmsByte = new byte[tpmsLength];
        // Arrays.equals matches only when the copied window has this exact length and content,
        // with the four leading bytes all 0xFF.
        tpmsByte[0] = (byte) 0xFF;
        tpmsByte[1] = (byte) 0xFF;
        tpmsByte[2] = (byte) 0xFF;
        tpmsByte[3] = (byte) 0xFF;

        // An all-0xFF window means the new status has no tyre reading, so the cached TPMS is
        // spliced back in.
        if (Arrays.equals(copied, tpmsByte)) {
            LocalVehicleStatusData vehicleStatusData = DatabaseHolder.getInstance()
                    .getDatabase().localVehicleStatusDao().get(vin);
            if (vehicleStatusData != null) {
                TpmsInfo tpmsInfo = vehicleStatusData.getTpms();
                if (tpmsInfo != null) {
                    copied = status.getDataForServer();
                    // The unit ordinal goes into bits 6–7: ordinal 1 gives 0x40 and ordinal 2
                    // gives 0x80. Higher bits are lost in the byte cast.
                    byte unitBits = (byte) (tpmsInfo.getUnit().ordinal() << 6);
                    int unitIndexSelector = d_2.get(40);
                    int tpmsUnitIndex = unitIndexSelector >= 0 ? (unitIndexSelector != 0 ? 26 : 22) : -1;
                    // Uses OR, so bits already set in the target byte are never cleared.
                    copied[tpmsUnitIndex] |= unitBits;
                    copied[tpmsOffset] = tpmsInfo.FL.getValue();
                    int frSelector = d_2.get(41);
                    copied[frSelector >= 0 ? (frSelector != 0 ? 24 : 43) : -62] = tpmsInfo.FR.getValue();
                    int rlSelector = d_2.get(42);
                    copied[rlSelector >= 0 ? (rlSelector != 0 ? 25 : -1) : 39] = tpmsInfo.RL.getValue();
                    int rrSelector = d_2.get(43);
                    copied[rrSelector >= 0 ? (rrSelector != 0 ? -1 : 146) : 26] = tpmsInfo.RR.getValue();
                    // Warning flags pack FL into bit 0, FR into bit 1, RL into bit 2 and RR into
                    // bit 3. For example, warning types of 1 on FL and RR only add 0x09.
                    byte flWarning = (byte) (tpmsInfo.FL.getWarningType() << 0);
                    byte frWarning = (byte) (tpmsInfo.FR.getWarningType() << 1);
                    byte rlWarning = (byte) (tpmsInfo.RL.getWarningType() << 2);
                    byte rrWarning = (byte) (tpmsInfo.RR.getWarningType() << 3);
                    int warningSelector = d_2.get(44);
                    int warningIndex = warningSelector >= 0 ? (warningSelector != 0 ? 27 : 1402950141) : -1;
                    copied[warningIndex] |= flWarning;
                    copied[warningIndex] |= frWarning;
                    copied[warningIndex] |= rlWarning;
                    copied[warningIndex] |= rrWarning;
                    byte functioningBits = (byte) (tpmsInfo.tpsmFunctioning() << tpmsLength);
                    // The tread warning lands in bit 6 of the same byte as the warning flags.
                    byte treadBits = (byte) (tpmsInfo.treadWarning() << 6);
                    copied[warningIndex] |= functioningBits;
                    copied[warningIndex] |= treadBits;

                    // 저장된 tpmsDataTime을 새 VehicleStatus에 복사해준다.
                    result = new VehicleStatus(status.eventType, status.getTimestamp(), status.getDataForServer(), status.getGpsInfo());
                    result.tpmsDataTime = vehicleStatusData.tpmsDataTime;
                } else {
                    // With no cached TPMS, the status is used as received.
                    result = status;
                }
            } else {
                result = status;
            }
        } else {
            result = status;
            // TPMS 데이터가 있다는 의미이므로 서버로부터 받은 TPMS를 캐시해둔다
            Gson gson = new Gson();
            LocalVehicleStatusDao dao = DatabaseHolder.getInstance().getDatabase().localVehicleStatusDao();
            // The existing row is loaded first, so its fuel-economy fields carry over into the row
            // inserted below.
            LocalVehicleStatusData vehicle = dao.get(vin);
            if (vehicle == null) vehicle = new LocalVehicleStatusData();
            vehicle.vin = vin;
            vehicle.tpmsDataTime = status.getTimestamp();
            vehicle.tpms = gson.toJson(status.getTpmsInifo());
            dao.insert(vehicle);
        }

        // Get 연비 데이터
        short fuelConsumption = result.getFC();
        int missingFcSelector = d_2.get(45);
        int missingFc = missingFcSelector >= 0 ? (missingFcSelector != 0 ? 1023 : -5) : 1469940956;
        // The short is widened to int for the comparison against the marker chosen above.
        if (fuelConsumption == missingFc) {
            LocalVehicleStatusDao dao = DatabaseHolder.getInstance().getDatabase().localVehicleStatusDao();
            LocalVehicleStatusData vehicle = dao.get(vin);
            // A cached value that equals the marker is no better than the new one, so the else
            // branch is taken.
            if (vehicle != null && vehicle.fuelEconomy != missingFc) {
                copied = result.getDataForServer();
                short fuelEconomy = vehicle.fuelEconomy;
                int fcMaskSelector = d_2.get(46);
                int fcMask = fcMaskSelector >= 0 ? (fcMaskSelector != 0 ? 1556428884 : 222) : -1;
                // fc[0] and fc[1] are the two bytes written into the payload below.
                byte[] fc = ByteUtils.toBytes(fuelEconomy, fcMask);
                int fcLowSelector = d_2.get(47);
                copied[fcLowSelector >= 0 ? (fcLowSelector != 0 ? 15 : 190) : -117] = fc[0];
                int fcUnitSelector = d_2.get(48);
                int fcUnitIndex = fcUnitSelector >= 0 ? (fcUnitSelector != 0 ? 205 : 184) : 16;
                byte fcUnit = copied[fcUnitIndex];
                int keepMaskSelector = d_2.get(49);
                byte keepMask = keepMaskSelector >= 0 ? (keepMaskSelector != 0 ? (byte) -182 : (byte) -55) : (byte) -16;
                // Keeps the bits of the current byte selected by keepMask and ORs in fc[1]. For
                // example, keepMask 0xF0, current byte 0xAB and fc[1] 0x03 give 0xA3.
                copied[fcUnitIndex] = (byte) (fc[1] | (keepMask & fcUnit));
                // FCUnit is shifted into bits 2 and up, so unit 1 adds 0x04, and it is ORed with
                // the bits of the byte kept by fcMask.
                copied[fcUnitIndex] = (byte) (vehicle.FCUnit << 2 | copied[fcUnitIndex] & fcMask);
                // Rebuilt with the same event type, timestamp and GPS as the previous result.
                result = new VehicleStatus(result.eventType, result.getTimestamp(), result.getDataForServer(), result.getGpsInfo());
            } else {
                if (vehicle == null) {
                    vehicle = new LocalVehicleStatusData();
                }
                // No usable cached value exists, so only the date and unit are recorded;
                // fuelEconomy is not written, so a new row keeps its default.
                vehicle.vin = vin;
                vehicle.fuelEconomyDate = result.getTimestamp();
                vehicle.FCUnit = result.getFCUnit();
                dao.insert(vehicle);
            }
        } else {
            // 연비 데이터가 있다는 의미이므로 서버로부터 받은 연비 데이터를 캐시해둔다
            Gson gson = new Gson();
            LocalVehicleStatusDao dao = DatabaseHolder.getInstance().getDatabase().localVehicleStatusDao();
            // The row is loaded before the insert, so cached TPMS fields survive this write.
            LocalVehicleStatusData vehicle = dao.get(vin);
            if (vehicle == null) vehicle = new LocalVehicleStatusData();
            vehicle.vin = vin;
            vehicle.fuelEconomyDate = result.getTimestamp();
            vehicle.fuelEconomy = result.getFC();
            vehicle.FCUnit = result.getFCUnit();
            dao.insert(vehicle);
        }

        // Replaces the status only after both merges, then saves this whole record, not just the
        // status.
        this.status = result;
        DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().add(this);
    }
}
