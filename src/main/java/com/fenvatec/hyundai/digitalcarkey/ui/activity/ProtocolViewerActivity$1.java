package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.database.Cursor;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;

import eporwjyzuu.Loader;

class ProtocolViewerActivity$1 implements LoaderManager.LoaderCallbacks<Cursor> {
    static {
        Loader.l(2042910238);
    }

    public ProtocolViewerActivity$1(
        final ProtocolViewerActivity activity
    ) {
        this.this$0 = activity;
    }

    @Override
    public native androidx.loader.content.Loader<Cursor> onCreateLoader(final int id, final Bundle args);

    /**
     * The loader owns the delivered Cursor. Callbacks must not close it, and after onLoaderReset
     * no reference to it may be used.
     */
    @Override
    public native void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, final Cursor data);

    @Override
    public native void onLoaderReset(androidx.loader.content.Loader<Cursor> loader);

    public final ProtocolViewerActivity this$0;
}
