package com.fenvatec.hyundai.digitalcarkey.storage.room;

import b.t.f_2;
import b.t.j.a_2;
import b.v.a.b_2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The version given here is passed to the superclass unchanged.
 */
public class AppDatabase_Impl$1 extends f_2.a_2 {
    static {
        System.loadLibrary("mfjava");
    }

    public final AppDatabase_Impl this$0;

    public AppDatabase_Impl$1(AppDatabase_Impl database, int version) {
        super(version);
        this.this$0 = database;
    }

    @Override
    public native void createAllTables(b_2 db);

    @Override
    public native void dropAllTables(b_2 db);

    @Override
    public native void onCreate(b_2 db);

    @Override
    public native void onOpen(b_2 db);

    /**
     * Checks six tables in order: GlobalData, VehicleInfo, PushMessage, LogMessage,
     * LocalVehicleStatusData, OfflineVehicleStatusData. It throws IllegalStateException at the
     * first table whose expected description is not equal to the one found, so later tables are
     * not checked. The message prints both descriptions.
     */
    @Override
    public void validateMigration(b_2 db) {
        // Each map's initial capacity equals its column count: 2, 43, 5, 3, 6, 11. Keep the key
        // and the first constructor argument identical.
        final HashMap<String, a_2.a_3> _columnsGlobalData = new HashMap<String, a_2.a_3>(2);
        // In every table exactly one column carries 1 as the last argument: name, vin, id,
        // timestamp, vin, timestamp. The boolean is true exactly for primitive fields and @NonNull
        // String fields of the matching class. Changing a field's type or nullability means
        // changing its entry here too.
        _columnsGlobalData.put("name", new a_2.a_3("name", "TEXT", true, 1));
        _columnsGlobalData.put("value", new a_2.a_3("value", "TEXT", false, 0));
        // Empty foreign key and index sets are part of the comparison. Adding either to a table
        // without adding it here makes the check fail.
        final HashSet<a_2.b_2> _foreignKeysGlobalData = new HashSet<a_2.b_2>(0);
        final HashSet<a_2.d_2> _indicesGlobalData = new HashSet<a_2.d_2>(0);
        final a_2 _infoGlobalData = new a_2("GlobalData", _columnsGlobalData, _foreignKeysGlobalData, _indicesGlobalData);
        final a_2 _existingGlobalData = a_2.a(db, "GlobalData");
        if (!_infoGlobalData.equals(_existingGlobalData)) {
            throw new IllegalStateException("Migration didn't properly handle GlobalData(com.fenvatec.hyundai.digitalcarkey.storage.room.GlobalData).\n"
                    + " Expected:\n" + _infoGlobalData + "\n"
                    + " Found:\n" + _existingGlobalData);
        }
        // 43 columns. Names such as sortOder and isCompanyYn must match the field names exactly as
        // spelled, because the comparison is by equals.
        final HashMap<String, a_2.a_3> _columnsVehicleInfo = new HashMap<String, a_2.a_3>(43);
        _columnsVehicleInfo.put("brand", new a_2.a_3("brand", "TEXT", false, 0));
        _columnsVehicleInfo.put("code", new a_2.a_3("code", "TEXT", false, 0));
        _columnsVehicleInfo.put("carTitle", new a_2.a_3("carTitle", "TEXT", false, 0));
        _columnsVehicleInfo.put("carName", new a_2.a_3("carName", "TEXT", false, 0));
        _columnsVehicleInfo.put("verName", new a_2.a_3("verName", "TEXT", false, 0));
        _columnsVehicleInfo.put("engnName", new a_2.a_3("engnName", "TEXT", false, 0));
        _columnsVehicleInfo.put("year", new a_2.a_3("year", "TEXT", false, 0));
        // Boolean-style columns are stored as INTEGER and marked true, like the other primitive
        // fields.
        _columnsVehicleInfo.put("isOwnerDriver", new a_2.a_3("isOwnerDriver", "INTEGER", true, 0));
        _columnsVehicleInfo.put("carImageUrl", new a_2.a_3("carImageUrl", "TEXT", false, 0));
        _columnsVehicleInfo.put("vin", new a_2.a_3("vin", "TEXT", true, 1));
        _columnsVehicleInfo.put("vrn", new a_2.a_3("vrn", "TEXT", false, 0));
        _columnsVehicleInfo.put("isMainVehicle", new a_2.a_3("isMainVehicle", "INTEGER", true, 0));
        _columnsVehicleInfo.put("uid", new a_2.a_3("uid", "TEXT", false, 0));
        _columnsVehicleInfo.put("features", new a_2.a_3("features", "TEXT", false, 0));
        _columnsVehicleInfo.put("isIssued", new a_2.a_3("isIssued", "INTEGER", true, 0));
        _columnsVehicleInfo.put("isAuthorized", new a_2.a_3("isAuthorized", "INTEGER", true, 0));
        _columnsVehicleInfo.put("isCompanyYn", new a_2.a_3("isCompanyYn", "INTEGER", true, 0));
        _columnsVehicleInfo.put("companyName", new a_2.a_3("companyName", "TEXT", false, 0));
        _columnsVehicleInfo.put("driverName", new a_2.a_3("driverName", "TEXT", false, 0));
        _columnsVehicleInfo.put("driverMdn", new a_2.a_3("driverMdn", "TEXT", false, 0));
        _columnsVehicleInfo.put("driverEmail", new a_2.a_3("driverEmail", "TEXT", false, 0));
        _columnsVehicleInfo.put("status", new a_2.a_3("status", "TEXT", false, 0));
        _columnsVehicleInfo.put("images", new a_2.a_3("images", "TEXT", false, 0));
        _columnsVehicleInfo.put("uuid", new a_2.a_3("uuid", "TEXT", false, 0));
        _columnsVehicleInfo.put("major", new a_2.a_3("major", "TEXT", false, 0));
        _columnsVehicleInfo.put("minor", new a_2.a_3("minor", "TEXT", false, 0));
        _columnsVehicleInfo.put("evreZaInfo", new a_2.a_3("evreZaInfo", "TEXT", false, 0));
        _columnsVehicleInfo.put("permitFromDate", new a_2.a_3("permitFromDate", "TEXT", false, 0));
        _columnsVehicleInfo.put("permitToDate", new a_2.a_3("permitToDate", "TEXT", false, 0));
        _columnsVehicleInfo.put("permissions", new a_2.a_3("permissions", "TEXT", false, 0));
        _columnsVehicleInfo.put("dataState", new a_2.a_3("dataState", "TEXT", false, 0));
        _columnsVehicleInfo.put("dataStateChangedTime", new a_2.a_3("dataStateChangedTime", "INTEGER", true, 0));
        _columnsVehicleInfo.put("taType", new a_2.a_3("taType", "TEXT", false, 0));
        _columnsVehicleInfo.put("bodyType", new a_2.a_3("bodyType", "TEXT", false, 0));
        _columnsVehicleInfo.put("psdType", new a_2.a_3("psdType", "TEXT", false, 0));
        _columnsVehicleInfo.put("trunkButtonType", new a_2.a_3("trunkButtonType", "TEXT", false, 0));
        _columnsVehicleInfo.put("rspaType", new a_2.a_3("rspaType", "TEXT", false, 0));
        _columnsVehicleInfo.put("ptgType", new a_2.a_3("ptgType", "TEXT", false, 0));
        _columnsVehicleInfo.put("evChargerDoorType", new a_2.a_3("evChargerDoorType", "TEXT", false, 0));
        _columnsVehicleInfo.put("isReset", new a_2.a_3("isReset", "TEXT", false, 0));
        _columnsVehicleInfo.put("sortOder", new a_2.a_3("sortOder", "INTEGER", true, 0));
        _columnsVehicleInfo.put("createAt", new a_2.a_3("createAt", "INTEGER", true, 0));
        _columnsVehicleInfo.put("updatedAt", new a_2.a_3("updatedAt", "INTEGER", true, 0));
        final HashSet<a_2.b_2> _foreignKeysVehicleInfo = new HashSet<a_2.b_2>(0);
        final HashSet<a_2.d_2> _indicesVehicleInfo = new HashSet<a_2.d_2>(0);
        final a_2 _infoVehicleInfo = new a_2("VehicleInfo", _columnsVehicleInfo, _foreignKeysVehicleInfo, _indicesVehicleInfo);
        final a_2 _existingVehicleInfo = a_2.a(db, "VehicleInfo");
        if (!_infoVehicleInfo.equals(_existingVehicleInfo)) {
            throw new IllegalStateException("Migration didn't properly handle VehicleInfo(com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo).\n"
                    + " Expected:\n" + _infoVehicleInfo + "\n"
                    + " Found:\n" + _existingVehicleInfo);
        }
        final HashMap<String, a_2.a_3> _columnsPushMessage = new HashMap<String, a_2.a_3>(5);
        // id is a TEXT key, and it is the one PushMessage field marked @NonNull.
        _columnsPushMessage.put("id", new a_2.a_3("id", "TEXT", true, 1));
        _columnsPushMessage.put("timestamp", new a_2.a_3("timestamp", "INTEGER", true, 0));
        _columnsPushMessage.put("version", new a_2.a_3("version", "INTEGER", true, 0));
        _columnsPushMessage.put("category", new a_2.a_3("category", "TEXT", false, 0));
        _columnsPushMessage.put("rawData", new a_2.a_3("rawData", "TEXT", false, 0));
        final HashSet<a_2.b_2> _foreignKeysPushMessage = new HashSet<a_2.b_2>(0);
        final HashSet<a_2.d_2> _indicesPushMessage = new HashSet<a_2.d_2>(0);
        final a_2 _infoPushMessage = new a_2("PushMessage", _columnsPushMessage, _foreignKeysPushMessage, _indicesPushMessage);
        final a_2 _existingPushMessage = a_2.a(db, "PushMessage");
        if (!_infoPushMessage.equals(_existingPushMessage)) {
            throw new IllegalStateException("Migration didn't properly handle PushMessage(com.fenvatec.hyundai.digitalcarkey.storage.room.PushMessage).\n"
                    + " Expected:\n" + _infoPushMessage + "\n"
                    + " Found:\n" + _existingPushMessage);
        }
        // In LogMessage the INTEGER timestamp is the column marked 1, so two entries with the same
        // timestamp share that column value.
        final HashMap<String, a_2.a_3> _columnsLogMessage = new HashMap<String, a_2.a_3>(3);
        _columnsLogMessage.put("timestamp", new a_2.a_3("timestamp", "INTEGER", true, 1));
        _columnsLogMessage.put("type", new a_2.a_3("type", "TEXT", false, 0));
        _columnsLogMessage.put("message", new a_2.a_3("message", "TEXT", false, 0));
        final HashSet<a_2.b_2> _foreignKeysLogMessage = new HashSet<a_2.b_2>(0);
        final HashSet<a_2.d_2> _indicesLogMessage = new HashSet<a_2.d_2>(0);
        final a_2 _infoLogMessage = new a_2("LogMessage", _columnsLogMessage, _foreignKeysLogMessage, _indicesLogMessage);
        final a_2 _existingLogMessage = a_2.a(db, "LogMessage");
        if (!_infoLogMessage.equals(_existingLogMessage)) {
            throw new IllegalStateException("Migration didn't properly handle LogMessage(com.fenvatec.hyundai.digitalcarkey.storage.room.LogMessage).\n"
                    + " Expected:\n" + _infoLogMessage + "\n"
                    + " Found:\n" + _existingLogMessage);
        }
        final HashMap<String, a_2.a_3> _columnsLocalVehicleStatusData = new HashMap<String, a_2.a_3>(6);
        _columnsLocalVehicleStatusData.put("vin", new a_2.a_3("vin", "TEXT", true, 1));
        // short and byte fields (fuelEconomy, FCUnit) are also described as INTEGER.
        _columnsLocalVehicleStatusData.put("tpmsDataTime", new a_2.a_3("tpmsDataTime", "INTEGER", true, 0));
        _columnsLocalVehicleStatusData.put("tpms", new a_2.a_3("tpms", "TEXT", false, 0));
        _columnsLocalVehicleStatusData.put("fuelEconomyDate", new a_2.a_3("fuelEconomyDate", "INTEGER", true, 0));
        _columnsLocalVehicleStatusData.put("fuelEconomy", new a_2.a_3("fuelEconomy", "INTEGER", true, 0));
        _columnsLocalVehicleStatusData.put("FCUnit", new a_2.a_3("FCUnit", "INTEGER", true, 0));
        final HashSet<a_2.b_2> _foreignKeysLocalVehicleStatusData = new HashSet<a_2.b_2>(0);
        final HashSet<a_2.d_2> _indicesLocalVehicleStatusData = new HashSet<a_2.d_2>(0);
        final a_2 _infoLocalVehicleStatusData = new a_2("LocalVehicleStatusData", _columnsLocalVehicleStatusData, _foreignKeysLocalVehicleStatusData, _indicesLocalVehicleStatusData);
        final a_2 _existingLocalVehicleStatusData = a_2.a(db, "LocalVehicleStatusData");
        if (!_infoLocalVehicleStatusData.equals(_existingLocalVehicleStatusData)) {
            throw new IllegalStateException("Migration didn't properly handle LocalVehicleStatusData(com.fenvatec.hyundai.digitalcarkey.storage.room.LocalVehicleStatusData).\n"
                    + " Expected:\n" + _infoLocalVehicleStatusData + "\n"
                    + " Found:\n" + _existingLocalVehicleStatusData);
        }
        final HashMap<String, a_2.a_3> _columnsOfflineVehicleStatusData = new HashMap<String, a_2.a_3>(11);
        // Here timestamp is TEXT rather than INTEGER, matching the String field in
        // OfflineVehicleStatusData. It is the column marked 1 and the only one set true.
        _columnsOfflineVehicleStatusData.put("timestamp", new a_2.a_3("timestamp", "TEXT", true, 1));
        _columnsOfflineVehicleStatusData.put("vin", new a_2.a_3("vin", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("uid", new a_2.a_3("uid", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("eventType", new a_2.a_3("eventType", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("carInfo", new a_2.a_3("carInfo", "TEXT", false, 0));
        // Coordinates and every other column in this table are TEXT, in line with the all-String
        // fields.
        _columnsOfflineVehicleStatusData.put("latitude", new a_2.a_3("latitude", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("longitude", new a_2.a_3("longitude", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("gpsAccuracy", new a_2.a_3("gpsAccuracy", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("gpsUpdateDt", new a_2.a_3("gpsUpdateDt", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("gpsDeviation", new a_2.a_3("gpsDeviation", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("offlineYn", new a_2.a_3("offlineYn", "TEXT", false, 0));
        final HashSet<a_2.b_2> _foreignKeysOfflineVehicleStatusData = new HashSet<a_2.b_2>(0);
        final HashSet<a_2.d_2> _indicesOfflineVehicleStatusData = new HashSet<a_2.d_2>(0);
        final a_2 _infoOfflineVehicleStatusData = new a_2("OfflineVehicleStatusData", _columnsOfflineVehicleStatusData, _foreignKeysOfflineVehicleStatusData, _indicesOfflineVehicleStatusData);
        final a_2 _existingOfflineVehicleStatusData = a_2.a(db, "OfflineVehicleStatusData");
        if (!_infoOfflineVehicleStatusData.equals(_existingOfflineVehicleStatusData)) {
            throw new IllegalStateException("Migration didn't properly handle OfflineVehicleStatusData(com.fenvatec.hyundai.digitalcarkey.storage.room.OfflineVehicleStatusData).\n"
                    + " Expected:\n" + _infoOfflineVehicleStatusData + "\n"
                    + " Found:\n" + _existingOfflineVehicleStatusData);
        }
    }
}
