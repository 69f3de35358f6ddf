/*
 * Supplies the one loader that ProtocolViewerActivity starts with initLoader. The loader queries
 * the log table through the app's content provider on a background thread and hands each finished
 * cursor to the list's adapter. onLoaderReset empties the adapter, so it holds no cursor that the
 * loader is about to close.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.database.Cursor;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;

import android.net.Uri;
import android.provider.BaseColumns;

import com.fenvatec.hyundai.digitalcarkey.db.DBColumns;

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
    public androidx.loader.content.Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        // The protocol log's rows, newest first.
        return new CursorLoader(this$0, Uri.withAppendedPath(DBColumns.CONTENT_URI, ProtocolViewerActivity.getTable()),
                null, null, null, BaseColumns._ID + " DESC");
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader<Cursor> loader, final Cursor data) {
        // swapCursor, unlike changeCursor, leaves the old cursor open, and the CursorLoader closes
        // the cursors it replaced.
        ProtocolViewerActivity.myAdapterOf(this$0).swapCursor(data);
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader<Cursor> loader) {
        ProtocolViewerActivity.myAdapterOf(this$0).swapCursor(null);
    }

    public final ProtocolViewerActivity this$0;
}
