package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.database.Cursor;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;

import eporwjyzuu.Loader;

/**
 * Holds the activity strongly, which keeps it reachable for as long as the loader host retains
 * this callback.
 */
class DetailViewerActivity$1 implements LoaderManager.LoaderCallbacks<Cursor> {
   public final DetailViewerActivity this$0;

   static {
      Loader.l(985117736);
   }

   public DetailViewerActivity$1(DetailViewerActivity activity) {
      this$0 = activity;
   }

   native static public void a(DetailViewerActivity$1 var1);

   private native void lmb$onLoadFinished$0();

   @Override
   native public androidx.loader.content.Loader<Cursor> onCreateLoader(int var1, Bundle var2);

   @Override
   native public void onLoadFinished(androidx.loader.content.Loader<Cursor> var1, Cursor var2);

   @Override
   native public void onLoaderReset(androidx.loader.content.Loader<Cursor> var1);
}
