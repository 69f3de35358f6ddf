package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import com.fenvatec.hyundai.digitalcarkey.storage.room.OfflineDKCErrorData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class OfflineDKCErrorDataDao_Impl implements OfflineDKCErrorDataDao {

    private final RoomDatabase db;
    private final EntityInsertionAdapter<OfflineDKCErrorData> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<OfflineDKCErrorData> deletionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    static {
        System.loadLibrary("evreza_library");
    }

    /**
     * The two adapters and the delete-all statement are created once per database here and reused
     * by every later call.
     */
    public OfflineDKCErrorDataDao_Impl(RoomDatabase database) {
        this.db = database;
        // Each anonymous subclass has its own static initializer, so it loads the library before
        // its native bind or createQuery can run. Repeat loads of the same library are ignored.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            static {
                System.loadLibrary("evreza_library");
            }

            @Override
            public native void bind(SupportSQLiteStatement statement, Object value);

            @Override
            public native String createQuery();
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            static {
                System.loadLibrary("evreza_library");
            }

            @Override
            public native void bind(SupportSQLiteStatement statement, Object value);

            @Override
            public native String createQuery();
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            static {
                System.loadLibrary("evreza_library");
            }

            @Override
            public native String createQuery();
        };
    }

    @Override
    public native void insert(OfflineDKCErrorData data);

    @Override
    public native void delete(OfflineDKCErrorData data);

    @Override
    public native void deleteAll();

    @Override
    public native List<OfflineDKCErrorData> getAll();

    @Override
    public native List<OfflineDKCErrorData> getOfflineDKCErrorData();
}
