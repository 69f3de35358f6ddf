/*
 * LoaderCallbacks for DetailViewerActivity. The loader queries the activity's uri for all columns,
 * with the highest _ID first, and hands the cursor to the activity. It then moves the cursor to
 * the row whose _ID equals the activity's _id and redraws. On reset the activity's cursor is
 * dropped, so updateUI stops reading it.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.database.Cursor;
import android.os.Bundle;

import android.provider.BaseColumns;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;

import eporwjyzuu.Loader;

class DetailViewerActivity$1 implements LoaderManager.LoaderCallbacks<Cursor> {
   public final DetailViewerActivity this$0;

   static {
      Loader.l(985117736);
   }

   public DetailViewerActivity$1(DetailViewerActivity activity) {
      this$0 = activity;
   }

   static public void showAskedRow(DetailViewerActivity$1 var1) {
      var1.showAskedRow();
   }

   private void showAskedRow() {
      // The cursor stands on the row asked for (the first one when it is gone).
      Cursor cursor = this$0.cursor;
      int column = cursor.getColumnIndex(BaseColumns._ID);
      boolean found = false;
      // Stops at the first match; a missing _id column or an id not in the table leaves found
      // false, so the first row, the one with the highest _ID, is shown.
      for (boolean more = cursor.moveToFirst(); more && !found; more = !found && cursor.moveToNext()) {
         found = column >= 0 && cursor.getInt(column) == this$0._id;
      }
      if (!found) {
         cursor.moveToFirst();
      }
      DetailViewerActivity.updateUI(this$0);
   }

   @Override
   public androidx.loader.content.Loader<Cursor> onCreateLoader(int var1, Bundle var2) {
      return new CursorLoader(this$0, this$0.uri, null, null, null, BaseColumns._ID + " DESC");
   }

   @Override
   public void onLoadFinished(androidx.loader.content.Loader<Cursor> var1, Cursor var2) {
      this$0.cursor = var2;
      this$0.runOnUiThread(() -> showAskedRow(this));
   }

   @Override
   public void onLoaderReset(androidx.loader.content.Loader<Cursor> var1) {
      this$0.cursor = null;
   }
}
