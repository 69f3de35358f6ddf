package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvatec.hyundai.digitalcarkey.storage.room.PushMessage;

import java.util.List;

/**
 * Five final helpers are built once in the constructor, all on the same roomDatabase as __db.
 */
public final class PushMessageDao_Impl implements PushMessageDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfPushMessage;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfPushMessage;

    /**
     * This has the same type as the deletion adapter. Only its own createQuery and bind tell the
     * two apart.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfPushMessage;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void delete(PushMessage message);

    @Override
    public native void insert(PushMessage pushMessage);

    /**
     * This is native and goes through the update helper's own statement.
     */
    @Override
    public native void updateRecord(PushMessage pushMessage);

    @Override
    public native List<PushMessage> getAll();

    @Override
    public native LiveData<List<PushMessage>> getPushMessages();

    @Override
    public native void deleteAll();

    public PushMessageDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Each anonymous subclass loads mfjava on its own initialization, and repeated loads are
        // ignored.
        this.__insertionAdapterOfPushMessage = new EntityInsertionAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement supportSQLiteStatement, Object pushMessage);
        };
        this.__deletionAdapterOfPushMessage = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            @Override
            public native void bind(SupportSQLiteStatement supportSQLiteStatement, Object pushMessage);
        };
        // Keep this distinct from the delete adapter above, since both override the same two
        // methods.
        this.__updateAdapterOfPushMessage = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();

            // Because the parameter is typed Object, the compiler does not check that a
            // PushMessage arrives.
            @Override
            public native void bind(SupportSQLiteStatement supportSQLiteStatement, Object pushMessage);
        };
        // This overrides only createQuery, so nothing is bound from a message.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native String createQuery();
        };
    }
}
