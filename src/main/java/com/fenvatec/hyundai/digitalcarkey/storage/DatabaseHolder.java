/*
 * Keeps the app's single Room database, AppDatabase in the file app_database, together with the
 * schema upgrades it may run. getInstance hands out one holder; getDatabase opens the database
 * against the current Application on the first call and reopens it whenever that Application
 * changes. Upgrades from version 3 onward run one step at a time through the Migration objects,
 * each of which creates a table or adds VehicleInfo columns.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

import androidx.room.Room;

import com.fenvatec.hyundai.digitalcarkey.HmaDKApplication;
import com.fenvatec.hyundai.digitalcarkey.storage.room.AppDatabase;
import com.fenvatec.hyundai.digitalcarkey.storage.room.AppDatabase_Impl$1;

public class DatabaseHolder {
    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built holder to other
     * threads.
     */
    public static volatile DatabaseHolder singletonInstance;
    /**
     * No 2-to-3 migration is defined, so these objects give a version-2 database no path to
     * version 10; getDatabase builds such a database (one of version 1 too) anew, empty, instead.
     */
    public static final Migration MIGRATION_1_2;
    /**
     * Each object upgrades one version step, and Room chains them: a version-5 database reaches 10
     * through 5→6, 6→7, 7→8, 8→9 and 9→10, in that order.
     */
    public static final Migration MIGRATION_3_4;
    public static final Migration MIGRATION_4_5;
    public static final Migration MIGRATION_5_6;
    public static final Migration MIGRATION_6_7;
    public static final Migration MIGRATION_7_8;
    public static final Migration MIGRATION_8_9;
    public static final Migration MIGRATION_9_10;
    /**
     * Starts null; getDatabase opens it on first use.
     */
    public AppDatabase db = null;
    // The Application db was opened for: a later Application (a test host starts several) opens its own.
    private Context context;

    public interface Callback {
        void onOpen();
    }

    static {
        // If loading mfjava fails, DatabaseHolder fails to initialize and none of the Migration
        // objects are built.
        System.loadLibrary("mfjava");
        MIGRATION_1_2 = new Migration(1, 2) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Uses the same CREATE statement text kept in AppDatabase_Impl$1, so an upgraded
                // LogMessage table matches the one a fresh database gets.
                supportSQLiteDatabase.execSQL(AppDatabase_Impl$1.CREATE_LogMessage);
            }
        };
        MIGRATION_3_4 = new Migration(3, 4) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Row 0 of VEHICLE_INFO_COLUMNS_ADDED holds the columns new in version 4; the 4→5,
                // 6→7, 8→9 and 9→10 steps use rows 1 to 4 in turn, so the rows must stay in
                // version order.
                addVehicleInfoColumns(supportSQLiteDatabase, AppDatabase_Impl$1.VEHICLE_INFO_COLUMNS_ADDED[0]);
            }
        };
        MIGRATION_4_5 = new Migration(4, 5) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                addVehicleInfoColumns(supportSQLiteDatabase, AppDatabase_Impl$1.VEHICLE_INFO_COLUMNS_ADDED[1]);
            }
        };
        MIGRATION_5_6 = new Migration(5, 6) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Steps 5→6 and 7→8 add whole tables rather than columns.
                supportSQLiteDatabase.execSQL(AppDatabase_Impl$1.CREATE_LocalVehicleStatusData);
            }
        };
        MIGRATION_6_7 = new Migration(6, 7) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                addVehicleInfoColumns(supportSQLiteDatabase, AppDatabase_Impl$1.VEHICLE_INFO_COLUMNS_ADDED[2]);
            }
        };
        MIGRATION_7_8 = new Migration(7, 8) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL(AppDatabase_Impl$1.CREATE_OfflineVehicleStatusData);
            }
        };
        MIGRATION_8_9 = new Migration(8, 9) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                addVehicleInfoColumns(supportSQLiteDatabase, AppDatabase_Impl$1.VEHICLE_INFO_COLUMNS_ADDED[3]);
            }
        };
        MIGRATION_9_10 = new Migration(9, 10) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                addVehicleInfoColumns(supportSQLiteDatabase, AppDatabase_Impl$1.VEHICLE_INFO_COLUMNS_ADDED[4]);
            }
        };
    }

    /**
     * Reads the current Application before taking the holder's lock, then opens or reopens the
     * database under that lock, so concurrent callers get the same instance.
     */
    public AppDatabase getDatabase() {
        Context app = HmaDKApplication.getDkApplication();
        synchronized (this) {
            // The Application is compared by identity: a different Application object forces a
            // reopen even if it is otherwise alike.
            if (db == null || context != app) {
                if (db != null) {
                    // The old instance is closed before the new one replaces it, so callers still
                    // holding the previous AppDatabase find it closed.
                    db.close();
                }
                context = app;
                // fallbackToDestructiveMigration drops and recreates all tables, losing their
                // rows, when no migration path exists; allowMainThreadQueries stops Room's
                // main-thread check from throwing on queries run from the UI thread.
                db = Room.databaseBuilder(app, AppDatabase.class, DATABASE_NAME)
                        .addMigrations(MIGRATION_1_2, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
                                MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10)
                        .fallbackToDestructiveMigration()
                        .addCallback(new DatabaseHolder$1(this, app))
                        .allowMainThreadQueries()
                        .build();
            }
            return db;
        }
    }

    /**
     * File name Room opens inside the app's database directory; DatabaseHolder$1 logs its full
     * path when the file is created.
     */
    public static final String DATABASE_NAME = "app_database";

    /**
     * Adds each named column to VehicleInfo as nullable TEXT, using one ALTER statement per
     * column; an empty array adds nothing, and a column that already exists makes execSQL throw,
     * failing the migration.
     */
    public static void addVehicleInfoColumns(SupportSQLiteDatabase db, String[] columns) {
        for (String column : columns) {
            db.execSQL("ALTER TABLE `VehicleInfo` ADD COLUMN `" + column + "` TEXT");
        }
    }

    
    /**
     * Double-checked lazy singleton: the unlocked null check keeps later calls lock-free, and the
     * second check inside the lock stops two threads from each creating a holder.
     */
    public static DatabaseHolder getInstance() {
        if (singletonInstance == null) {
            synchronized (DatabaseHolder.class) {
                if (singletonInstance == null) {
                    singletonInstance = new DatabaseHolder();
                }
            }
        }
        return singletonInstance;
    }
}
