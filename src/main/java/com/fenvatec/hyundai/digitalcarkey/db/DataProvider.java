package com.fenvatec.hyundai.digitalcarkey.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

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
     * until set natively, and UriMatcher returns -1 when no URI matches.
     */
    private static UriMatcher sUriMatcher;

    private SQLiteHelper helper;

    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-1017520469);
        $eporwjyzuu$COI();
    }

    static private native void $eporwjyzuu$COI();
    private static native Object[] $eporwjyzuu$B624da321();
    private static native void $eporwjyzuu$E624da321(Object instance, Object state);
    /**
     * The system builds providers when the process starts, before onCreate. Any work in this
     * constructor therefore delays app launch.
     */
    public DataProvider(){
        super();
        Object[] state = $eporwjyzuu$B624da321();
        $eporwjyzuu$E624da321(this, state);
    }

    @Override
    public native boolean onCreate();

    @Override
    public native Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    @Override
    public native String getType(Uri uri);

    @Override
    public native Uri insert(Uri uri, ContentValues contentValues);

    @Override
    public native int delete(Uri uri, String selection, String[] selectionArgs);

    @Override
    public native int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs);

    @Override
    public native ParcelFileDescriptor openFile(Uri uri, String mode);

}
