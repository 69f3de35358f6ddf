package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import com.fenvatec.hyundai.digitalcarkey.storage.room.OfflineDKCErrorData;

import g1.j_2;
import g1.k_2;
import g1.r_2;
import g1.v_2;

import java.util.List;

import l1.g_2;

public final class OfflineDKCErrorDataDao_Impl implements OfflineDKCErrorDataDao {

    private final r_2 db;
    private final k_2<OfflineDKCErrorData> insertionAdapter;
    private final j_2<OfflineDKCErrorData> deletionAdapter;
    private final v_2 deleteAllStatement;

    static {
        System.loadLibrary("evreza_library");
    }

    /**
     * The two adapters and the delete-all statement are created once per database here and reused
     * by every later call.
     */
    public OfflineDKCErrorDataDao_Impl(r_2 database) {
        this.db = database;
        // Each anonymous subclass has its own static initializer, so it loads the library before
        // its native bind or createQuery can run. Repeat loads of the same library are ignored.
        this.insertionAdapter = new k_2(database) {
            static {
                System.loadLibrary("evreza_library");
            }

            @Override
            public native void bind(g_2 statement, Object value);

            @Override
            public native String createQuery();
        };
        this.deletionAdapter = new j_2(database) {
            static {
                System.loadLibrary("evreza_library");
            }

            @Override
            public native void bind(g_2 statement, Object value);

            @Override
            public native String createQuery();
        };
        this.deleteAllStatement = new v_2(database) {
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
