package com.fenvatec.hyundai.digitalcarkey.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Support for writing and reading rows from a table used for storing log data
 */
public class DBColumns implements BaseColumns {
    /**
     * The authority for the content provider.
     */
    public static final String AUTHORITY = "";
    public static final String OPEN_FILE = "";

    /**
     * The three COLUMNS_ constants below are listed under this log table.
     */
    public static final String TBL_LOG_DATA = "";
    public static final String COLUMNS_RAW_DATA = "";
    public static final String COLUMNS_TIME_STAMP = "";
    public static final String COLUMNS_INS = "";

    /**
     * A second log table, with COLUMNS_TYPE listed under it.
     */
    public static final String TBL_LOG_DATA_BLE = "";
    public static final String COLUMNS_TYPE = "";

    /**
     * The default content URI.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.fenvatec.hyundai.digitalcarkey.db.DataProvider");

}
