package com.fenvatec.hyundai.digitalcarkey.storage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fenvatec.hyundai.digitalcarkey.storage.room.AppDatabase;

public class DatabaseHolder {
    /**
     * Volatile, so an instance published by one thread is seen by other threads.
     */
    public static volatile DatabaseHolder singletonInstance;
    /**
     * No 2-to-3 migration is defined, so these objects give a version-2 database no path to
     * version 10.
     */
    public static final Migration MIGRATION_1_2;
    public static final Migration MIGRATION_3_4;
    public static final Migration MIGRATION_4_5;
    public static final Migration MIGRATION_5_6;
    public static final Migration MIGRATION_6_7;
    public static final Migration MIGRATION_7_8;
    public static final Migration MIGRATION_8_9;
    public static final Migration MIGRATION_9_10;
    /**
     * Starts null; the Java code here never assigns it.
     */
    public AppDatabase db = null;

    public interface Callback {
        void onOpen();
    }

    static {
        System.loadLibrary("mfjava");
        // Each migration is its own anonymous class with its own static block, so each one loads
        // the library when it is first initialized.
        MIGRATION_1_2 = new Migration(1, 2) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public native void migrate(SupportSQLiteDatabase supportSQLiteDatabase);
        };
        MIGRATION_3_4 = new Migration(3, 4) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public native void migrate(SupportSQLiteDatabase supportSQLiteDatabase);
        };
        MIGRATION_4_5 = new Migration(4, 5) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public native void migrate(SupportSQLiteDatabase supportSQLiteDatabase);
        };
        MIGRATION_5_6 = new Migration(5, 6) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public native void migrate(SupportSQLiteDatabase supportSQLiteDatabase);
        };
        MIGRATION_6_7 = new Migration(6, 7) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public native void migrate(SupportSQLiteDatabase supportSQLiteDatabase);
        };
        MIGRATION_7_8 = new Migration(7, 8) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public native void migrate(SupportSQLiteDatabase supportSQLiteDatabase);
        };
        MIGRATION_8_9 = new Migration(8, 9) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public native void migrate(SupportSQLiteDatabase supportSQLiteDatabase);
        };
        MIGRATION_9_10 = new Migration(9, 10) {
            static {
                System.loadLibrary("mfjava");
            }

            
            @Override 
            public native void migrate(SupportSQLiteDatabase supportSQLiteDatabase);
        };
    }

    public native AppDatabase getDatabase();

    
    public static native DatabaseHolder getInstance();
}
