package com.fenvatec.hyundai.digitalcarkey.storage;

import android.content.Context;

import b.t.e_2;
import b.v.a.b_2;

public class DatabaseHolder$1 extends e_2.b_2 {

    public final DatabaseHolder this$0;

    public final Context val$context;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The owner and context are final, so they are fixed at construction and cannot be replaced
     * later.
     */
    public DatabaseHolder$1(DatabaseHolder owner, Context context) {
        super();
        this.this$0 = owner;
        this.val$context = context;
    }

    @Override
    public native void onCreate(b_2 db);

    @Override
    public native void onOpen(b_2 db);
}
