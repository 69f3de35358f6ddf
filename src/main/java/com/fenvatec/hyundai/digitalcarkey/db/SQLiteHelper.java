/*
 * Opens the SQLite log database. onCreate runs the two create statements. onUpgrade drops both log
 * tables and runs onCreate again, so a version change in either direction of the upgrade loses the
 * stored rows.
 */
package com.fenvatec.hyundai.digitalcarkey.db;

import a.d_2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {
    public void onCreate(SQLiteDatabase db) {
        // onUpgrade reuses this method, so both tables are created together in each case.
        db.execSQL(QUERY_CREATE_LOG_TABLE);
        db.execSQL(QUERY_CREATE_LOG_DATA_BLE_TABLE);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The log is a debugging aid: an older one is dropped, not migrated.
        db.execSQL("DROP TABLE IF EXISTS " + DBColumns.TBL_LOG_DATA);
        db.execSQL("DROP TABLE IF EXISTS " + DBColumns.TBL_LOG_DATA_BLE);
        onCreate(db);
    }

    static {
        System.loadLibrary("mfjava");
    }

    public SQLiteHelper(Context context) {
        // The name and the version come from d_2 lookups. The version is mapped by
        // databaseVersionFor and is not taken from DATABASE_VERSION.
        super(context, d_2.get("537"), null, databaseVersionFor(d_2.get(779)));
    }

    /**
     * Trace: -1 gives 6, 0 gives 2, and 5 gives 111.
     */
    private static int databaseVersionFor(int versionIndex) {
        if (versionIndex < 0) {
            return 6;
        }
        return versionIndex != 0 ? 111 : 2;
    }

    public static final String DATABASE_NAME = "";
    public static final int DATABASE_VERSION = 2;
    public static final String LOG_TAG = "";
    public static final String QUERY_CREATE_LOG_TABLE = "";

    public static final String QUERY_CREATE_LOG_DATA_BLE_TABLE = "";
}
