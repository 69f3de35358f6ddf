package com.fenvatec.hyundai.digitalcarkey.storage;

import android.content.Context;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room callback that DatabaseHolder.getDatabase attaches to each database it builds; it only logs:
 * the file path, from the Context it was given, on first creation, and the schema version on each
 * open.
 */
public class DatabaseHolder$1 extends RoomDatabase.Callback {

    public final DatabaseHolder this$0;

    public final Context val$context;

    static {
        System.loadLibrary("mfjava");
    }

    public DatabaseHolder$1(DatabaseHolder owner, Context context) {
        super();
        this.this$0 = owner;
        this.val$context = context;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        Log.i("DatabaseHolder", "database created: " + val$context.getDatabasePath(DatabaseHolder.DATABASE_NAME));
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        Log.i("DatabaseHolder", "database open at version " + db.getVersion());
    }
}
