/*
 * Builds, drops and checks the schema of the six tables for RoomOpenHelper, at the schema version
 * passed in by AppDatabase_Impl. createAllTables runs the base CREATE statements and then applies
 * every group of later VehicleInfo columns, so a new database has the same 43 VehicleInfo columns
 * that validateMigration expects after an upgrade. onCreate and onOpen forward to the callbacks
 * registered on the owning AppDatabase_Impl, and onOpen first hands the open connection to it.
 * validateMigration rebuilds the expected layout of each table and throws IllegalStateException at
 * the first table whose actual layout differs.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.RoomDatabase;

import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;

public class AppDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The database that created this delegate; used to reach its callbacks and to mark it opened.
     */
    public final AppDatabase_Impl this$0;

    /**
     * Each table as the version that brought it made it; VehicleInfo's later columns came in
     * VEHICLE_INFO_COLUMNS_ADDED, one entry per migration of DatabaseHolder that adds columns.
     */
    public static final String CREATE_GlobalData = "CREATE TABLE IF NOT EXISTS `GlobalData` (`name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`name`))";
    /**
     * Holds 35 columns; with the eight in VEHICLE_INFO_COLUMNS_ADDED, the table reaches the 43
     * that validateMigration checks. vin is the only key column, so the table keeps one row per
     * vin.
     */
    public static final String CREATE_VehicleInfo = "CREATE TABLE IF NOT EXISTS `VehicleInfo` (`brand` TEXT, `code` TEXT, `carTitle` TEXT, `carName` TEXT, `verName` TEXT, `engnName` TEXT, `year` TEXT, `isOwnerDriver` INTEGER NOT NULL, `carImageUrl` TEXT, `vin` TEXT NOT NULL, `vrn` TEXT, `isMainVehicle` INTEGER NOT NULL, `uid` TEXT, `features` TEXT, `isIssued` INTEGER NOT NULL, `isAuthorized` INTEGER NOT NULL, `isCompanyYn` INTEGER NOT NULL, `companyName` TEXT, `driverName` TEXT, `driverMdn` TEXT, `driverEmail` TEXT, `status` TEXT, `images` TEXT, `uuid` TEXT, `major` TEXT, `minor` TEXT, `evreZaInfo` TEXT, `permitFromDate` TEXT, `permitToDate` TEXT, `permissions` TEXT, `dataState` TEXT, `dataStateChangedTime` INTEGER NOT NULL, `sortOder` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`vin`))";
    public static final String CREATE_PushMessage = "CREATE TABLE IF NOT EXISTS `PushMessage` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `version` INTEGER NOT NULL, `category` TEXT, `rawData` TEXT, PRIMARY KEY(`id`))";
    /**
     * Keyed by timestamp alone, so no two log rows can share a timestamp value.
     */
    public static final String CREATE_LogMessage = "CREATE TABLE IF NOT EXISTS `LogMessage` (`timestamp` INTEGER NOT NULL, `type` TEXT, `message` TEXT, PRIMARY KEY(`timestamp`))";
    public static final String CREATE_LocalVehicleStatusData = "CREATE TABLE IF NOT EXISTS `LocalVehicleStatusData` (`vin` TEXT NOT NULL, `tpmsDataTime` INTEGER NOT NULL, `tpms` TEXT, `fuelEconomyDate` INTEGER NOT NULL, `fuelEconomy` INTEGER NOT NULL, `FCUnit` INTEGER NOT NULL, PRIMARY KEY(`vin`))";
    /**
     * Every column is TEXT, including the timestamp key, so keys are compared as strings rather
     * than numbers.
     */
    public static final String CREATE_OfflineVehicleStatusData = "CREATE TABLE IF NOT EXISTS `OfflineVehicleStatusData` (`timestamp` TEXT NOT NULL, `vin` TEXT, `uid` TEXT, `eventType` TEXT, `carInfo` TEXT, `latitude` TEXT, `longitude` TEXT, `gpsAccuracy` TEXT, `gpsUpdateDt` TEXT, `gpsDeviation` TEXT, `offlineYn` TEXT, PRIMARY KEY(`timestamp`))";
    /**
     * Groups are applied in array order, and the names must match the ones validateMigration lists
     * as nullable TEXT columns of VehicleInfo.
     */
    public static final String[][] VEHICLE_INFO_COLUMNS_ADDED = {
            {"taType"}, {"bodyType", "psdType", "trunkButtonType"}, {"rspaType"}, {"ptgType", "evChargerDoorType"}, {"isReset"}
    };

    /**
     * RoomOpenHelper takes the SQLite version of the file from this delegate's version;
     * AppDatabase_Impl passes 10.
     */
    public AppDatabase_Impl$1(AppDatabase_Impl database, int version) {
        super(version);
        this.this$0 = database;
    }

    /**
     * Called for a new database file. The CREATE statements run first because the column additions
     * below alter VehicleInfo, which must already exist; IF NOT EXISTS makes a statement harmless
     * for a table that is already there.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_GlobalData);
        db.execSQL(CREATE_VehicleInfo);
        db.execSQL(CREATE_PushMessage);
        db.execSQL(CREATE_LogMessage);
        db.execSQL(CREATE_LocalVehicleStatusData);
        db.execSQL(CREATE_OfflineVehicleStatusData);
        // Each group goes to DatabaseHolder.addVehicleInfoColumns in turn, so a fresh file gets
        // the columns that upgraded files received through migrations; leaving a group out would
        // make validateMigration fail for new installs that later upgrade.
        for (String[] columns : VEHICLE_INFO_COLUMNS_ADDED) {
            DatabaseHolder.addVehicleInfoColumns(db, columns);
        }
    }

    /**
     * Removes all six tables, and the later VehicleInfo columns go with their table.
     * RoomOpenHelper calls this when it recreates the database instead of migrating it, and calls
     * createAllTables afterwards.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `GlobalData`");
        db.execSQL("DROP TABLE IF EXISTS `VehicleInfo`");
        db.execSQL("DROP TABLE IF EXISTS `PushMessage`");
        db.execSQL("DROP TABLE IF EXISTS `LogMessage`");
        db.execSQL("DROP TABLE IF EXISTS `LocalVehicleStatusData`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineVehicleStatusData`");
    }

    /**
     * Runs once the tables of a new file exist; the callback list may be null, so it is checked
     * before the loop.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbacks = this$0.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    /**
     * opened must come first: it stores the connection and sets up the invalidation tracker, so
     * callbacks that query the database in onOpen find both in place.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this$0.opened(db);
        List<RoomDatabase.Callback> callbacks = this$0.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    /**
     * RoomOpenHelper runs this after migrations to prove that the upgraded file matches the
     * expected schema. Each block builds a TableInfo from Column entries given as name, SQL type,
     * NOT NULL flag and primary key position (0 for none), reads the real table with
     * TableInfo.read and compares the two.
     */
    @Override
    public void validateMigration(SupportSQLiteDatabase db) {
        // Every Column here must mirror the matching CREATE string: a type or NOT NULL flag
        // changed on one side only makes the comparison fail and the upgrade throw.
        final HashMap<String, TableInfo.Column> _columnsGlobalData = new HashMap<String, TableInfo.Column>(2);
        _columnsGlobalData.put("name", new TableInfo.Column("name", "TEXT", true, 1));
        _columnsGlobalData.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        // No table expects foreign keys or indices, so these sets stay empty; an index added by a
        // migration would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalData = new TableInfo("GlobalData", _columnsGlobalData, _foreignKeysGlobalData, _indicesGlobalData);
        final TableInfo _existingGlobalData = TableInfo.read(db, "GlobalData");
        // The first mismatch throws with both layouts in the message, and the tables after it are
        // not checked.
        if (!_infoGlobalData.equals(_existingGlobalData)) {
            throw new IllegalStateException("Migration didn't properly handle GlobalData(com.fenvatec.hyundai.digitalcarkey.storage.room.GlobalData).\n"
                    + " Expected:\n" + _infoGlobalData + "\n"
                    + " Found:\n" + _existingGlobalData);
        }
        // 43 entries: the 35 base columns and the eight added ones. Columns are matched by name,
        // so the additions that ALTER TABLE places at the end of the real table still match,
        // although they are listed here before sortOder.
        final HashMap<String, TableInfo.Column> _columnsVehicleInfo = new HashMap<String, TableInfo.Column>(43);
        _columnsVehicleInfo.put("brand", new TableInfo.Column("brand", "TEXT", false, 0));
        _columnsVehicleInfo.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsVehicleInfo.put("carTitle", new TableInfo.Column("carTitle", "TEXT", false, 0));
        _columnsVehicleInfo.put("carName", new TableInfo.Column("carName", "TEXT", false, 0));
        _columnsVehicleInfo.put("verName", new TableInfo.Column("verName", "TEXT", false, 0));
        _columnsVehicleInfo.put("engnName", new TableInfo.Column("engnName", "TEXT", false, 0));
        _columnsVehicleInfo.put("year", new TableInfo.Column("year", "TEXT", false, 0));
        _columnsVehicleInfo.put("isOwnerDriver", new TableInfo.Column("isOwnerDriver", "INTEGER", true, 0));
        _columnsVehicleInfo.put("carImageUrl", new TableInfo.Column("carImageUrl", "TEXT", false, 0));
        _columnsVehicleInfo.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        _columnsVehicleInfo.put("vrn", new TableInfo.Column("vrn", "TEXT", false, 0));
        _columnsVehicleInfo.put("isMainVehicle", new TableInfo.Column("isMainVehicle", "INTEGER", true, 0));
        _columnsVehicleInfo.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsVehicleInfo.put("features", new TableInfo.Column("features", "TEXT", false, 0));
        _columnsVehicleInfo.put("isIssued", new TableInfo.Column("isIssued", "INTEGER", true, 0));
        _columnsVehicleInfo.put("isAuthorized", new TableInfo.Column("isAuthorized", "INTEGER", true, 0));
        _columnsVehicleInfo.put("isCompanyYn", new TableInfo.Column("isCompanyYn", "INTEGER", true, 0));
        _columnsVehicleInfo.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0));
        _columnsVehicleInfo.put("driverName", new TableInfo.Column("driverName", "TEXT", false, 0));
        _columnsVehicleInfo.put("driverMdn", new TableInfo.Column("driverMdn", "TEXT", false, 0));
        _columnsVehicleInfo.put("driverEmail", new TableInfo.Column("driverEmail", "TEXT", false, 0));
        _columnsVehicleInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsVehicleInfo.put("images", new TableInfo.Column("images", "TEXT", false, 0));
        _columnsVehicleInfo.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsVehicleInfo.put("major", new TableInfo.Column("major", "TEXT", false, 0));
        _columnsVehicleInfo.put("minor", new TableInfo.Column("minor", "TEXT", false, 0));
        _columnsVehicleInfo.put("evreZaInfo", new TableInfo.Column("evreZaInfo", "TEXT", false, 0));
        _columnsVehicleInfo.put("permitFromDate", new TableInfo.Column("permitFromDate", "TEXT", false, 0));
        _columnsVehicleInfo.put("permitToDate", new TableInfo.Column("permitToDate", "TEXT", false, 0));
        _columnsVehicleInfo.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0));
        _columnsVehicleInfo.put("dataState", new TableInfo.Column("dataState", "TEXT", false, 0));
        _columnsVehicleInfo.put("dataStateChangedTime", new TableInfo.Column("dataStateChangedTime", "INTEGER", true, 0));
        // The added columns must be nullable TEXT, as listed here; a migration that made one NOT
        // NULL or INTEGER would fail this check.
        _columnsVehicleInfo.put("taType", new TableInfo.Column("taType", "TEXT", false, 0));
        _columnsVehicleInfo.put("bodyType", new TableInfo.Column("bodyType", "TEXT", false, 0));
        _columnsVehicleInfo.put("psdType", new TableInfo.Column("psdType", "TEXT", false, 0));
        _columnsVehicleInfo.put("trunkButtonType", new TableInfo.Column("trunkButtonType", "TEXT", false, 0));
        _columnsVehicleInfo.put("rspaType", new TableInfo.Column("rspaType", "TEXT", false, 0));
        _columnsVehicleInfo.put("ptgType", new TableInfo.Column("ptgType", "TEXT", false, 0));
        _columnsVehicleInfo.put("evChargerDoorType", new TableInfo.Column("evChargerDoorType", "TEXT", false, 0));
        _columnsVehicleInfo.put("isReset", new TableInfo.Column("isReset", "TEXT", false, 0));
        _columnsVehicleInfo.put("sortOder", new TableInfo.Column("sortOder", "INTEGER", true, 0));
        _columnsVehicleInfo.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0));
        _columnsVehicleInfo.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleInfo = new TableInfo("VehicleInfo", _columnsVehicleInfo, _foreignKeysVehicleInfo, _indicesVehicleInfo);
        final TableInfo _existingVehicleInfo = TableInfo.read(db, "VehicleInfo");
        if (!_infoVehicleInfo.equals(_existingVehicleInfo)) {
            throw new IllegalStateException("Migration didn't properly handle VehicleInfo(com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo).\n"
                    + " Expected:\n" + _infoVehicleInfo + "\n"
                    + " Found:\n" + _existingVehicleInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsPushMessage = new HashMap<String, TableInfo.Column>(5);
        _columnsPushMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPushMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsPushMessage.put("version", new TableInfo.Column("version", "INTEGER", true, 0));
        _columnsPushMessage.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsPushMessage.put("rawData", new TableInfo.Column("rawData", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushMessage = new TableInfo("PushMessage", _columnsPushMessage, _foreignKeysPushMessage, _indicesPushMessage);
        final TableInfo _existingPushMessage = TableInfo.read(db, "PushMessage");
        if (!_infoPushMessage.equals(_existingPushMessage)) {
            throw new IllegalStateException("Migration didn't properly handle PushMessage(com.fenvatec.hyundai.digitalcarkey.storage.room.PushMessage).\n"
                    + " Expected:\n" + _infoPushMessage + "\n"
                    + " Found:\n" + _existingPushMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsLogMessage = new HashMap<String, TableInfo.Column>(3);
        _columnsLogMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1));
        _columnsLogMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsLogMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogMessage = new TableInfo("LogMessage", _columnsLogMessage, _foreignKeysLogMessage, _indicesLogMessage);
        final TableInfo _existingLogMessage = TableInfo.read(db, "LogMessage");
        if (!_infoLogMessage.equals(_existingLogMessage)) {
            throw new IllegalStateException("Migration didn't properly handle LogMessage(com.fenvatec.hyundai.digitalcarkey.storage.room.LogMessage).\n"
                    + " Expected:\n" + _infoLogMessage + "\n"
                    + " Found:\n" + _existingLogMessage);
        }
        // fuelEconomy and FCUnit are INTEGER NOT NULL, so the short and byte fields of
        // LocalVehicleStatusData are stored as plain integers.
        final HashMap<String, TableInfo.Column> _columnsLocalVehicleStatusData = new HashMap<String, TableInfo.Column>(6);
        _columnsLocalVehicleStatusData.put("vin", new TableInfo.Column("vin", "TEXT", true, 1));
        _columnsLocalVehicleStatusData.put("tpmsDataTime", new TableInfo.Column("tpmsDataTime", "INTEGER", true, 0));
        _columnsLocalVehicleStatusData.put("tpms", new TableInfo.Column("tpms", "TEXT", false, 0));
        _columnsLocalVehicleStatusData.put("fuelEconomyDate", new TableInfo.Column("fuelEconomyDate", "INTEGER", true, 0));
        _columnsLocalVehicleStatusData.put("fuelEconomy", new TableInfo.Column("fuelEconomy", "INTEGER", true, 0));
        _columnsLocalVehicleStatusData.put("FCUnit", new TableInfo.Column("FCUnit", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalVehicleStatusData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalVehicleStatusData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalVehicleStatusData = new TableInfo("LocalVehicleStatusData", _columnsLocalVehicleStatusData, _foreignKeysLocalVehicleStatusData, _indicesLocalVehicleStatusData);
        final TableInfo _existingLocalVehicleStatusData = TableInfo.read(db, "LocalVehicleStatusData");
        if (!_infoLocalVehicleStatusData.equals(_existingLocalVehicleStatusData)) {
            throw new IllegalStateException("Migration didn't properly handle LocalVehicleStatusData(com.fenvatec.hyundai.digitalcarkey.storage.room.LocalVehicleStatusData).\n"
                    + " Expected:\n" + _infoLocalVehicleStatusData + "\n"
                    + " Found:\n" + _existingLocalVehicleStatusData);
        }
        // All eleven columns are TEXT, and only the timestamp key is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOfflineVehicleStatusData = new HashMap<String, TableInfo.Column>(11);
        _columnsOfflineVehicleStatusData.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 1));
        _columnsOfflineVehicleStatusData.put("vin", new TableInfo.Column("vin", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("uid", new TableInfo.Column("uid", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("carInfo", new TableInfo.Column("carInfo", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("gpsAccuracy", new TableInfo.Column("gpsAccuracy", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("gpsUpdateDt", new TableInfo.Column("gpsUpdateDt", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("gpsDeviation", new TableInfo.Column("gpsDeviation", "TEXT", false, 0));
        _columnsOfflineVehicleStatusData.put("offlineYn", new TableInfo.Column("offlineYn", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineVehicleStatusData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineVehicleStatusData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineVehicleStatusData = new TableInfo("OfflineVehicleStatusData", _columnsOfflineVehicleStatusData, _foreignKeysOfflineVehicleStatusData, _indicesOfflineVehicleStatusData);
        final TableInfo _existingOfflineVehicleStatusData = TableInfo.read(db, "OfflineVehicleStatusData");
        if (!_infoOfflineVehicleStatusData.equals(_existingOfflineVehicleStatusData)) {
            throw new IllegalStateException("Migration didn't properly handle OfflineVehicleStatusData(com.fenvatec.hyundai.digitalcarkey.storage.room.OfflineVehicleStatusData).\n"
                    + " Expected:\n" + _infoOfflineVehicleStatusData + "\n"
                    + " Found:\n" + _existingOfflineVehicleStatusData);
        }
    }
}
