/*
 * Exposes two log tables and the log database file through a ContentProvider. Each table operation
 * turns its URI into a table name and an optional row id with target. For a row URI, where and
 * whereArgs then add an id condition before the SQLiteHelper database runs the statement. Changes
 * notify observers of the given URI, and query cursors watch that same URI. The helper exists only
 * after onCreate, so every operation depends on the platform having called it first.
 */
package com.fenvatec.hyundai.digitalcarkey.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

import eporwjyzuu.Loader;

public class DataProvider extends ContentProvider {
    private static String LOG_TAG;
    private static int URI_LOG;
    private static int URI_LOG_ID;
    private static int URI_LOG_BLE;
    private static int URI_LOG_BLE_ID;
    private static int URI_CODE_OPEN_FILE;
    /**
     * Routes incoming URIs to the URI_* codes. Those codes have no Java initializer, so each is 0
     * until initStatics sets it, and UriMatcher returns -1 when no URI matches.
     */
    private static UriMatcher sUriMatcher;

    /**
     * Created in onCreate; the constructor leaves it null.
     */
    private SQLiteHelper helper;

    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-1017520469);
        initStatics();
    }

    static private void initStatics() {
        LOG_TAG = "DataProvider";
        URI_LOG = 1;
        URI_LOG_ID = 2;
        URI_LOG_BLE = 3;
        URI_LOG_BLE_ID = 4;
        URI_CODE_OPEN_FILE = 5;
        // With NO_MATCH, match returns -1 for an unknown URI. A "#" segment matches only numeric
        // ids.
        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        sUriMatcher.addURI(DBColumns.AUTHORITY, DBColumns.TBL_LOG_DATA, URI_LOG);
        sUriMatcher.addURI(DBColumns.AUTHORITY, DBColumns.TBL_LOG_DATA + "/#", URI_LOG_ID);
        sUriMatcher.addURI(DBColumns.AUTHORITY, DBColumns.TBL_LOG_DATA_BLE, URI_LOG_BLE);
        sUriMatcher.addURI(DBColumns.AUTHORITY, DBColumns.TBL_LOG_DATA_BLE + "/#", URI_LOG_BLE_ID);
        // The file URI names no table, so target rejects it and only openFile accepts it.
        sUriMatcher.addURI(DBColumns.AUTHORITY, DBColumns.OPEN_FILE, URI_CODE_OPEN_FILE);
    }

    /**
     * The table a URI names, and for a row URI (table/#) the row: {table, id or null}. An unknown URI throws.
     */
    private static String[] target(Uri uri) {
        int match = sUriMatcher.match(uri);
        // Example: a URI ending in TBL_LOG_DATA/7 matches URI_LOG_ID and gives {TBL_LOG_DATA,
        // "7"}.
        if (match == URI_LOG || match == URI_LOG_ID) {
            return new String[]{DBColumns.TBL_LOG_DATA, match == URI_LOG_ID ? uri.getLastPathSegment() : null};
        }
        if (match == URI_LOG_BLE || match == URI_LOG_BLE_ID) {
            return new String[]{DBColumns.TBL_LOG_DATA_BLE, match == URI_LOG_BLE_ID ? uri.getLastPathSegment() : null};
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    private static String where(String[] target, String selection) {
        if (target[1] == null) {
            return selection;
        }
        String byId = DBColumns._ID + " = ?";
        // The caller's selection goes in parentheses so that an OR inside it cannot get round the
        // id test. Example: id 7 with "a = ?" gives "_id = ? AND (a = ?)".
        return selection == null || selection.isEmpty() ? byId : byId + " AND (" + selection + ")";
    }

    /** The arguments of where(target, selection): a row URI's id first, then selectionArgs. */
    private static String[] whereArgs(String[] target, String[] selectionArgs) {
        if (target[1] == null) {
            return selectionArgs;
        }
        // The id takes the first slot because "_id = ?" comes first in the clause. Example: id 7
        // with selectionArgs {x} gives {"7", x}.
        String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
        args[0] = target[1];
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        }
        return args;
    }
    private static Object[] buildState() {
        return new Object[0];
    }
    private static void applyState(Object instance, Object state) {
        // The helper is made in onCreate.
    }
    public DataProvider(){
        super();
        Object[] state = buildState();
        applyState(this, state);
    }

    @Override
    public boolean onCreate() {
        // getContext is available by the time onCreate runs; returning true reports the provider
        // as loaded.
        helper = new SQLiteHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] target = target(uri);
        Cursor cursor = helper.getReadableDatabase().query(target[0], projection, where(target, selection), whereArgs(target, selectionArgs),
                null, null, sortOrder);
        // Observers of this URI are told about later changes made through insert, update or
        // delete.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String[] target = target(uri);
        // Example: a row URI of TBL_LOG_DATA gives "vnd.android.cursor.item/" followed by the
        // authority, a dot and the table name.
        return (target[1] == null ? "vnd.android.cursor.dir/" : "vnd.android.cursor.item/") + DBColumns.AUTHORITY + "." + target[0];
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        String[] target = target(uri);
        // insertOrThrow throws SQLException rather than returning -1, so the returned URI always
        // carries a real row id.
        long id = helper.getWritableDatabase().insertOrThrow(target[0], null, contentValues);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] target = target(uri);
        int count = helper.getWritableDatabase().delete(target[0], where(target, selection), whereArgs(target, selectionArgs));
        // Observers are notified even when the count is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        String[] target = target(uri);
        int count = helper.getWritableDatabase().update(target[0], contentValues, where(target, selection), whereArgs(target, selectionArgs));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The log database file itself, read only, for exporting it.
        if (sUriMatcher.match(uri) != URI_CODE_OPEN_FILE) {
            throw new FileNotFoundException("Unknown URI " + uri);
        }
        // The file is opened read only from the helper's database path. A missing file throws
        // FileNotFoundException.
        return ParcelFileDescriptor.open(getContext().getDatabasePath(helper.getDatabaseName()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

}
