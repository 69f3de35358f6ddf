/*
 * Checks the app's local storage: the Room DAOs for vehicles, push messages and key-value data,
 * the singleton storage that remembers the main vehicle, and migration from older database files.
 * It also covers parsing a server vehicle record into status, features and permissions, the
 * encrypted preferences, and the log content provider. Every test reaches the database through
 * DatabaseHolder's singleton. Tests that rebuild it clear singletonInstance so the next
 * getInstance opens the file again.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.content.ContentValues;

import com.fenvatec.hyundai.digitalcarkey.db.DBColumns;
import com.fenvatec.hyundai.digitalcarkey.utils.crypt.EncSharedPreferences;
import com.google.gson.JsonParser;

import com.fenvatec.hyundai.digitalcarkey.storage.room.AppDatabase;
import com.fenvatec.hyundai.digitalcarkey.storage.room.AppDatabase_Impl$1;
import com.fenvatec.hyundai.digitalcarkey.storage.room.GlobalData;
import com.fenvatec.hyundai.digitalcarkey.storage.room.PushMessage;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.GlobalDataDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.PushMessageDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private static AppDatabase db() {
        return DatabaseHolder.getInstance().getDatabase();
    }

    /**
     * Fills the fields stored through type conversion (enum, string array, EnumSet) so a read-back
     * checks each one. The uid is "AB" before the VIN, for example "ABVIN2".
     */
    private static VehicleInfo vehicle(String vin, int order) {
        VehicleInfo vehicle = new VehicleInfo();
        vehicle.vin = vin;
        vehicle.uid = "AB" + vin;
        vehicle.sortOder = order;
        vehicle.taType = TaType.TELECRANKIN_POSSIBLE;
        vehicle.images = new String[]{"a.png"};
        vehicle.permissions = EnumSet.of(EvreZaPermission.NFC_DOOR, EvreZaPermission.RSPA);
        return vehicle;
    }

    @Test
    public void vehiclesAreSavedReadBackInOrderUpdatedAndDeleted() {
        VehicleInfoDao dao = db().vehicleInfoDao();
        // Added out of order, so getAll must return VIN1 first, ordered by sortOder.
        dao.add(vehicle("VIN2", 2));
        dao.add(vehicle("VIN1", 1));
        List<VehicleInfo> all = dao.getAll();
        assertEquals("VIN1", all.get(0).vin);
        assertEquals(2, all.size());
        VehicleInfo read = dao.getVehicleInfo("VIN2");
        assertEquals(TaType.TELECRANKIN_POSSIBLE, read.taType);
        assertEquals("a.png", read.images[0]);
        assertEquals(EnumSet.of(EvreZaPermission.NFC_DOOR, EvreZaPermission.RSPA), read.permissions);
        read.carTitle = "renamed";
        // Adding a record whose VIN already exists replaces that row rather than adding a second
        // one.
        dao.add(read);
        assertEquals("renamed", dao.getVehicleInfo("VIN2").carTitle);
        // The uid "ABVIN2" is found by "abvin2", so this lookup ignores case.
        assertEquals("VIN2", VehicleDataList.getInstance().getByUid("abvin2").vin);
        dao.remove(read);
        assertNull(dao.getVehicleInfo("VIN2"));
        assertEquals(1, dao.getAll().size());
    }

    @Test
    public void pushMessagesAreListedNewestFirst() {
        PushMessageDao dao = db().pushMessageDao();
        for (int i = 0; i < 3; i++) {
            PushMessage message = new PushMessage();
            message.id = "m" + i;
            // Timestamps are 1000, 1001 and 1002, so newest first puts m2 at index 0 and m0 at
            // index 2.
            message.timestamp = 1000 + i;
            message.category = "sync";
            dao.insert(message);
        }
        List<PushMessage> all = dao.getAll();
        assertEquals("m2", all.get(0).id);
        assertEquals("m0", all.get(2).id);
        dao.deleteAll();
        assertTrue(dao.getAll().isEmpty());
    }

    @Test
    public void globalDataRoundTripsAndAMissingKeyGivesNothing() {
        GlobalDataDao dao = db().globalDataDao();
        dao.insert(new GlobalData("counter", "7"));
        // A second insert under the same key replaces the first, leaving one row with value "8".
        dao.insert(new GlobalData("counter", "8"));
        assertEquals(8, dao.getInt("counter"));
        assertEquals("8", dao.get("counter"));
        // A missing key gives 0 from getInt and null from get.
        assertEquals(0, dao.getInt("none"));
        assertNull(dao.get("none"));
        assertEquals(1, dao.getAll().size());
    }

    @Test
    public void theMainVehicleAndTheUpdateAreKeptAcrossInstances() {
        Context context = RuntimeEnvironment.getApplication();
        db().vehicleInfoDao().add(vehicle("VIN9", 1));
        VehicleInfo other = vehicle("VIN8", 2);
        // VIN8 starts as the main vehicle in the database; the storage is then pointed at VIN9
        // instead.
        other.isMainVehicle = true;
        db().vehicleInfoDao().add(other);
        HmaDKDataStorage storage = HmaDKDataStorage.getInstance(context);
        storage.mainVehicleInfo = db().vehicleInfoDao().getVehicleInfo("VIN9");
        storage.newAppVersion = "2.0";
        storage.save(context);
        // Clearing singletonInstance after save forces getInstance to load the values from what
        // save wrote.
        HmaDKDataStorage.singletonInstance = null;
        storage = HmaDKDataStorage.getInstance(context);
        assertEquals("VIN9", storage.mainVehicleInfo.vin);
        assertEquals("2.0", storage.newAppVersion);
        // The vehicles' records mark the same main vehicle.
        assertTrue(db().vehicleInfoDao().getVehicleInfo("VIN9").isMainVehicle);
        assertFalse(db().vehicleInfoDao().getVehicleInfo("VIN8").isMainVehicle);
    }

    /**
     * A database the app made at version 3 opens at version 10 with its rows. One of version 2 has no path (there
     * is no 2-to-3 migration): it opens at version 10, empty.
     */
    @Test
    public void anOlderDatabaseOpensAtTheLatestVersionWithItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        // The holder's database is closed before its file is deleted and rewritten by hand.
        DatabaseHolder.getInstance().getDatabase().close();
        context.deleteDatabase(DatabaseHolder.DATABASE_NAME);
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DatabaseHolder.DATABASE_NAME), null);
        // The tables come from the current schema's own CREATE statements. The insert fills only
        // the VIN and the flag, order and time columns, leaving taType empty.
        old.execSQL(AppDatabase_Impl$1.CREATE_GlobalData);
        old.execSQL(AppDatabase_Impl$1.CREATE_VehicleInfo);
        old.execSQL(AppDatabase_Impl$1.CREATE_PushMessage);
        old.execSQL(AppDatabase_Impl$1.CREATE_LogMessage);
        old.execSQL("INSERT INTO VehicleInfo (vin, isOwnerDriver, isMainVehicle, isIssued, isAuthorized, isCompanyYn,"
                + " dataStateChangedTime, sortOder, createAt, updatedAt) VALUES (?, 1, 1, 0, 0, 0, 0, 0, 0, 0)",
                new Object[]{"OLD3"});
        // Marking the file as version 3 makes the next open run the migrations up to 10.
        old.setVersion(3);
        old.close();
        // Clearing the singleton makes the holder open the rewritten file.
        DatabaseHolder.singletonInstance = null;
        AppDatabase db = db();
        assertEquals(10, db.getOpenHelper().getWritableDatabase().getVersion());
        VehicleInfo vehicle = db.vehicleInfoDao().getVehicleInfo("OLD3");
        assertTrue(vehicle.isOwnerDriver);
        assertNull(vehicle.taType);
        db.close();

        old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DatabaseHolder.DATABASE_NAME), null);
        // The tables and the OLD3 row are still in the file; only the stored version changes.
        old.setVersion(2);
        old.close();
        DatabaseHolder.singletonInstance = null;
        db = db();
        assertEquals(10, db.getOpenHelper().getWritableDatabase().getVersion());
        assertNull(db.vehicleInfoDao().getVehicleInfo("OLD3"));
        db.close();
    }

    @Test
    public void aVehicleFromTheServerGivesItsStatusFeaturesAndPermissions() {
        // Doors: driver's and trunk open (byte 19); odometer 0x010203 (bytes 22-24); FC 0x0123 (bytes 13-14).
        String carInfo = "00" + "1E1F2021" + "00000000" + "0000" + "0000" + "0123" + "0000" + "0000" + "11"
                + "0000" + "010203" + "00000000000000";
        // Gson's JsonParser.parseString reads leniently, so single-quoted strings and unquoted
        // names are accepted.
        VehicleInfo vehicle = new VehicleInfo(JsonParser.parseString("{carVin:'V1', carShare:'o', mainUsageCar:'Y',"
                + " isRspaYn:'Y', carOption:'', permitRFU:'05', permitToDate:'20301231', carInfo:'" + carInfo + "',"
                + " timestamp:'20240102030405', featureList:[{featureName:'PTG_TYP_CD', featureVal:'null'}]}").getAsJsonObject());
        assertTrue(vehicle.isOwnerDriver && vehicle.isMainVehicle);
        // EnumSet.of(first, rest) turns the features array into a set, which must be exactly
        // DK_TYPE1 and RSPA_TYPE1.
        assertEquals(EnumSet.of(VehicleFeature.DK_TYPE1, VehicleFeature.RSPA_TYPE1), EnumSet.of(vehicle.getFeatures()[0], vehicle.getFeatures()));
        // permitRFU "05" must give exactly NFC_DOOR and RKE_DOOR.
        assertEquals(EnumSet.of(EvreZaPermission.NFC_DOOR, EvreZaPermission.RKE_DOOR), vehicle.permissions);
        // A key without a readable RFU is given no permission.
        vehicle.parseRFU(null);
        assertTrue(vehicle.permissions.isEmpty());
        // A negative RFU is treated as unreadable too and leaves no permission.
        vehicle.parseRFU("-1");
        assertTrue(vehicle.permissions.isEmpty());
        // PTG_TYP_CD whose value is the text 'null' sets ptgType to ERROR.
        assertEquals(PTGType.ERROR, vehicle.ptgType);
        Calendar to = Calendar.getInstance();
        to.setTime(vehicle.getPermitToDate_());
        // The permit end date parses to the year written in permitToDate.
        assertEquals(2030, to.get(Calendar.YEAR));
        VehicleStatus status = vehicle.getStatus();
        // From 0x11 in byte 19, the driver's door and trunk read 1 and the passenger's door reads
        // 0.
        assertEquals(1, status.drvDoor);
        assertEquals(0, status.astDoor);
        assertEquals(1, status.TrunkTg);
        // From bytes 22-24, the odometer is 0x010203, or 66051.
        assertEquals(0x010203, status.odometerStart);
        // From bytes 13-14, FC is 0x0123, or 291.
        assertEquals(0x0123, status.getFC());
        // The front-left tyre status comes from byte 1, 0x1E.
        assertEquals(0x1E, status.getTpmsInifo().getStatusFrontLeft().getValue());
        // The TPMS data time is taken from the record's timestamp.
        assertEquals(status.getTimestamp(), status.tpmsDataTime);
        // The all-0xFF record is the failure record: nothing is read from it.
        VehicleStatus failed = new VehicleStatus(VehicleStatus.EventType.RKE, 1L, VehicleStatus.FAIL_CASE_VEHICLE_STATUS);
        assertFalse(failed.isValid());
        assertEquals(0, failed.drvDoor);
        // A vehicle without a feature list, its charger door code given as text.
        VehicleInfo plain = new VehicleInfo(JsonParser.parseString("{carVin:'V2', carShare:'o', mainUsageCar:'N',"
                + " isRspaYn:'N', carOption:'', permitRFU:'05', feature:{evChargerDoor:'1'}}").getAsJsonObject());
        assertEquals(EvChargerDoorType.SUPPORT, plain.evChargerDoorType);
    }

    @Test
    public void secretPreferencesReadBackWhatWasWritten() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Writes through the library using the file name, master key and encryption schemes that
        // EncSharedPreferences must also use for the value to come back. commit writes
        // synchronously before the read.
        androidx.security.crypto.EncryptedSharedPreferences.create(context, context.getPackageName() + "_encPref",
                new androidx.security.crypto.MasterKey.Builder(context).build(),
                androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
                .edit().putInt("tries", 3).commit();
        assertEquals(3, new EncSharedPreferences(context).getInt("tries"));
        // A key that was never written reads as 0.
        assertEquals(0, new EncSharedPreferences(context).getInt("none"));
    }

    @Test
    public void theLogProviderRejectsAnUnknownUri() {
        // Inserts on CONTENT_URI with an unknown last path segment added.
        Exception e = assertThrows(IllegalArgumentException.class, () -> RuntimeEnvironment.getApplication()
                .getContentResolver().insert(DBColumns.CONTENT_URI.buildUpon().appendPath("unknown").build(), new ContentValues()));
        // The provider's own answer, not the resolver's for a provider it does not know.
        assertTrue(e.getMessage(), e.getMessage().startsWith("Unknown URI"));
    }
}
