/*
 * Persists VehicleInfo objects in one Room table of 43 columns. The constructor builds an INSERT
 * OR REPLACE adapter that flattens each object: booleans become 0 or 1, object and array fields
 * become Gson JSON, and enums become their names. A second adapter deletes by vin. Both reads
 * funnel into the private query helper, which reverses those conversions row by row. bindText is
 * the shared way to bind nullable text, used here and by the other DAOs shown.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import java.util.List;
import java.util.ArrayList;
import java.util.EnumSet;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvatec.hyundai.digitalcarkey.storage.*;
import com.welvara.evreza.securestorage.tee.EvreZaInfo;

import java.lang.reflect.Type;

public final class VehicleInfoDao_Impl implements VehicleInfoDao {
    /**
     * The Room database that every statement and transaction in this DAO runs against.
     */
    public final RoomDatabase __db;

    // The columns that hold objects keep them as JSON, and enums by name.
    private static final Gson GSON = new Gson();
    /**
     * Gson needs the full generic type to rebuild the permissions set. TypeToken captures
     * EnumSet<EvreZaPermission> at runtime, which a class literal cannot do.
     */
    private static final Type PERMISSIONS = new TypeToken<EnumSet<EvreZaPermission>>() {}.getType();

    public final EntityInsertionAdapter __insertionAdapterOfVehicleInfo;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfVehicleInfo;

    static {
        // This runs at class initialization, before any method here can be called.
        System.loadLibrary("mfjava");
    }
    
    @Override
    public void add(VehicleInfo vehicleInfo) {
        // Because of OR REPLACE, a row that clashes on a unique key is replaced by this object
        // rather than failing.
        __db.runInTransaction(() -> __insertionAdapterOfVehicleInfo.insert(vehicleInfo));
    }

    @Override
    public void remove(VehicleInfo vehicleInfo) {
        // Only vin is bound, so any row with this vin is removed regardless of its other columns.
        __db.runInTransaction(() -> __deletionAdapterOfVehicleInfo.handle(vehicleInfo));
    }

    @Override
    public VehicleInfo getVehicleInfo(String vin) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM VehicleInfo WHERE vin = ?", 1);
        // vin = NULL never matches in SQL, so getVehicleInfo(null) returns null.
        if (vin == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, vin);
        }
        List<VehicleInfo> _result = query(_statement);
        // Only the first matching row is returned, though query maps all matching rows first.
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    public List<VehicleInfo> getAll() {
        // Rows come back ascending by sortOder. Rows with equal sortOder come back in an order SQL
        // leaves unspecified.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM VehicleInfo ORDER BY sortOder", 0));
    }

    /**
     * Takes ownership of the given query and releases it in finally along with the cursor, so
     * callers must not release it again.
     */
    private List<VehicleInfo> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor c = DBUtil.query(__db, _statement, false, null);
        try {
            // The list is presized to the row count. No rows yields an empty list.
            final List<VehicleInfo> _result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                final VehicleInfo v = new VehicleInfo();
                v.brand = c.getString(c.getColumnIndexOrThrow("brand"));
                v.code = c.getString(c.getColumnIndexOrThrow("code"));
                v.carTitle = c.getString(c.getColumnIndexOrThrow("carTitle"));
                v.carName = c.getString(c.getColumnIndexOrThrow("carName"));
                v.verName = c.getString(c.getColumnIndexOrThrow("verName"));
                v.engnName = c.getString(c.getColumnIndexOrThrow("engnName"));
                v.year = c.getString(c.getColumnIndexOrThrow("year"));
                // Booleans are stored as integers. Any nonzero value reads as true, and NULL reads
                // as 0, which gives false.
                v.isOwnerDriver = c.getInt(c.getColumnIndexOrThrow("isOwnerDriver")) != 0;
                v.carImageUrl = c.getString(c.getColumnIndexOrThrow("carImageUrl"));
                v.vin = c.getString(c.getColumnIndexOrThrow("vin"));
                v.vrn = c.getString(c.getColumnIndexOrThrow("vrn"));
                v.isMainVehicle = c.getInt(c.getColumnIndexOrThrow("isMainVehicle")) != 0;
                v.uid = c.getString(c.getColumnIndexOrThrow("uid"));
                // Gson returns null for a null JSON string, so a NULL column leaves features null,
                // matching the bind side, which stores NULL for a null field.
                v.features = GSON.fromJson(c.getString(c.getColumnIndexOrThrow("features")), VehicleFeature[].class);
                v.isIssued = c.getInt(c.getColumnIndexOrThrow("isIssued")) != 0;
                v.isAuthorized = c.getInt(c.getColumnIndexOrThrow("isAuthorized")) != 0;
                v.isCompanyYn = c.getInt(c.getColumnIndexOrThrow("isCompanyYn")) != 0;
                v.companyName = c.getString(c.getColumnIndexOrThrow("companyName"));
                v.driverName = c.getString(c.getColumnIndexOrThrow("driverName"));
                v.driverMdn = c.getString(c.getColumnIndexOrThrow("driverMdn"));
                v.driverEmail = c.getString(c.getColumnIndexOrThrow("driverEmail"));
                v.status = GSON.fromJson(c.getString(c.getColumnIndexOrThrow("status")), VehicleStatus.class);
                v.images = GSON.fromJson(c.getString(c.getColumnIndexOrThrow("images")), String[].class);
                v.major = c.getString(c.getColumnIndexOrThrow("major"));
                v.minor = c.getString(c.getColumnIndexOrThrow("minor"));
                v.evreZaInfo = GSON.fromJson(c.getString(c.getColumnIndexOrThrow("evreZaInfo")), EvreZaInfo.class);
                v.permitFromDate = c.getString(c.getColumnIndexOrThrow("permitFromDate"));
                v.permitToDate = c.getString(c.getColumnIndexOrThrow("permitToDate"));
                // Parsed with the PERMISSIONS token so the result has the EnumSet type the field
                // expects.
                v.permissions = GSON.fromJson(c.getString(c.getColumnIndexOrThrow("permissions")), PERMISSIONS);
                // Enums are stored by name, and a NULL column gives null. A name that is no longer
                // in the enum makes valueOf throw IllegalArgumentException, which fails the whole
                // query.
                v.dataState = c.isNull(c.getColumnIndexOrThrow("dataState")) ? null : VehicleDataState.valueOf(c.getString(c.getColumnIndexOrThrow("dataState")));
                // dataStateChangedTime is a plain long, so a NULL column reads as 0.
                v.dataStateChangedTime = c.getLong(c.getColumnIndexOrThrow("dataStateChangedTime"));
                v.taType = c.isNull(c.getColumnIndexOrThrow("taType")) ? null : TaType.valueOf(c.getString(c.getColumnIndexOrThrow("taType")));
                v.bodyType = c.isNull(c.getColumnIndexOrThrow("bodyType")) ? null : BodyType.valueOf(c.getString(c.getColumnIndexOrThrow("bodyType")));
                v.psdType = c.isNull(c.getColumnIndexOrThrow("psdType")) ? null : PsdType.valueOf(c.getString(c.getColumnIndexOrThrow("psdType")));
                v.trunkButtonType = c.isNull(c.getColumnIndexOrThrow("trunkButtonType")) ? null : TrunkButtonType.valueOf(c.getString(c.getColumnIndexOrThrow("trunkButtonType")));
                v.rspaType = c.isNull(c.getColumnIndexOrThrow("rspaType")) ? null : RspaType.valueOf(c.getString(c.getColumnIndexOrThrow("rspaType")));
                v.ptgType = c.isNull(c.getColumnIndexOrThrow("ptgType")) ? null : PTGType.valueOf(c.getString(c.getColumnIndexOrThrow("ptgType")));
                v.evChargerDoorType = c.isNull(c.getColumnIndexOrThrow("evChargerDoorType")) ? null : EvChargerDoorType.valueOf(c.getString(c.getColumnIndexOrThrow("evChargerDoorType")));
                v.isReset = c.getString(c.getColumnIndexOrThrow("isReset"));
                // The uuid column is written but never read back into the object.
                v.sortOder = c.getInt(c.getColumnIndexOrThrow("sortOder"));
                v.createAt = c.getLong(c.getColumnIndexOrThrow("createAt"));
                v.updatedAt = c.getLong(c.getColumnIndexOrThrow("updatedAt"));
                _result.add(v);
            }
            return _result;
        } finally {
            c.close();
            _statement.release();
        }
    }

    /**
     * Binds NULL for a null value and the string otherwise. A null passed straight to bindString
     * is rejected by the SQLite statement, which every nullable text bind here would otherwise
     * risk.
     */
    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Each adapter is built once here and reused for every add or remove on this DAO.
     */
    public VehicleInfoDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfVehicleInfo = new EntityInsertionAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                // There are 43 placeholders, and bind fills them 1 to 43 in this exact column
                // order. A new column therefore needs a bind at the matching index and a read in
                // query.
                return "INSERT OR REPLACE INTO `VehicleInfo` (`brand`,`code`,`carTitle`,`carName`,`verName`,`engnName`,`year`,`isOwnerDriver`,`carImageUrl`,`vin`,`vrn`,`isMainVehicle`,`uid`,`features`,`isIssued`,`isAuthorized`,`isCompanyYn`,`companyName`,`driverName`,`driverMdn`,`driverEmail`,`status`,`images`,`uuid`,`major`,`minor`,`evreZaInfo`,`permitFromDate`,`permitToDate`,`permissions`,`dataState`,`dataStateChangedTime`,`taType`,`bodyType`,`psdType`,`trunkButtonType`,`rspaType`,`ptgType`,`evChargerDoorType`,`isReset`,`sortOder`,`createAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object vehicleInfo) {
                final VehicleInfo v = (VehicleInfo) vehicleInfo;
                bindText(stmt, 1, v.brand);
                bindText(stmt, 2, v.code);
                bindText(stmt, 3, v.carTitle);
                bindText(stmt, 4, v.carName);
                bindText(stmt, 5, v.verName);
                bindText(stmt, 6, v.engnName);
                bindText(stmt, 7, v.year);
                // Booleans are written as 1 or 0, matching the != 0 test used when reading.
                stmt.bindLong(8, v.isOwnerDriver ? 1 : 0);
                bindText(stmt, 9, v.carImageUrl);
                bindText(stmt, 10, v.vin);
                bindText(stmt, 11, v.vrn);
                stmt.bindLong(12, v.isMainVehicle ? 1 : 0);
                bindText(stmt, 13, v.uid);
                // Object and array fields are stored as Gson JSON text, or NULL when the field is
                // null.
                bindText(stmt, 14, v.features == null ? null : GSON.toJson(v.features));
                stmt.bindLong(15, v.isIssued ? 1 : 0);
                stmt.bindLong(16, v.isAuthorized ? 1 : 0);
                stmt.bindLong(17, v.isCompanyYn ? 1 : 0);
                bindText(stmt, 18, v.companyName);
                bindText(stmt, 19, v.driverName);
                bindText(stmt, 20, v.driverMdn);
                bindText(stmt, 21, v.driverEmail);
                bindText(stmt, 22, v.status == null ? null : GSON.toJson(v.status));
                bindText(stmt, 23, v.images == null ? null : GSON.toJson(v.images));
                // The uuid column has no field: it stays empty.
                stmt.bindNull(24);
                bindText(stmt, 25, v.major);
                bindText(stmt, 26, v.minor);
                bindText(stmt, 27, v.evreZaInfo == null ? null : GSON.toJson(v.evreZaInfo));
                bindText(stmt, 28, v.permitFromDate);
                bindText(stmt, 29, v.permitToDate);
                bindText(stmt, 30, v.permissions == null ? null : GSON.toJson(v.permissions));
                // Enum fields are stored by name(), so renaming an enum constant strands rows that
                // still hold the old name.
                bindText(stmt, 31, v.dataState == null ? null : v.dataState.name());
                stmt.bindLong(32, v.dataStateChangedTime);
                bindText(stmt, 33, v.taType == null ? null : v.taType.name());
                bindText(stmt, 34, v.bodyType == null ? null : v.bodyType.name());
                bindText(stmt, 35, v.psdType == null ? null : v.psdType.name());
                bindText(stmt, 36, v.trunkButtonType == null ? null : v.trunkButtonType.name());
                bindText(stmt, 37, v.rspaType == null ? null : v.rspaType.name());
                bindText(stmt, 38, v.ptgType == null ? null : v.ptgType.name());
                bindText(stmt, 39, v.evChargerDoorType == null ? null : v.evChargerDoorType.name());
                bindText(stmt, 40, v.isReset);
                // sortOder is the key getAll orders by.
                stmt.bindLong(41, v.sortOder);
                stmt.bindLong(42, v.createAt);
                stmt.bindLong(43, v.updatedAt);
            }
        };
        this.__deletionAdapterOfVehicleInfo = new  EntityDeletionOrUpdateAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public String createQuery() {
                // Matches only on vin, so the adapter binds a single value.
                return "DELETE FROM `VehicleInfo` WHERE `vin` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object vehicleInfo) {
                bindText(stmt, 1, ((VehicleInfo) vehicleInfo).vin);
            }
        };
    }
}
