/*
 * Shows one row of a content table as "column: value" lines and lets the user step to the rows
 * around it. onCreate takes the table uri and the starting _id from the intent, then starts a
 * CursorLoader through DetailViewerActivity$1 once the text view has run its posted task. When the
 * cursor arrives, the callbacks move it to the row asked for and call updateUI. The Previous and
 * Next buttons move that shared cursor and redraw, and onDestroy destroys the loader.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import android.provider.BaseColumns;

import androidx.loader.app.LoaderManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;

import eporwjyzuu.Loader;

public class DetailViewerActivity extends BaseActivity {
   private static String TAG;
   private static int CURSOR_LOADER;

   /**
    * Created in applyState, so it exists before onCreate starts the loader.
    */
   private androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor> loaderCallback;
   /**
    * Set in onLoadFinished and nulled on reset; the methods here only move it.
    */
   public Cursor cursor;
   public int _id;
   public Uri uri;

   @BindView(R.id.dataTextView)
   public TextView dataTextView;

   static {
      System.loadLibrary("eporwjyzuu");
      Loader.l(320709685);
      initStatics();
   }

   private static Object[] buildState() {
      return new Object[0];
   }

   private static void initStatics() {
      TAG = DetailViewerActivity.class.getSimpleName();
      CURSOR_LOADER = 2;
   }

   private static void applyState(Object p0, Object p1) {
      DetailViewerActivity activity = (DetailViewerActivity) p0;
      activity.loaderCallback = new DetailViewerActivity$1(activity);
   }

   public DetailViewerActivity() {
      this(buildState());
   }

   // the initial values are taken before the superclass constructor runs
   private DetailViewerActivity(Object[] os) {
      super();
      applyState(this, os);
   }

   public static void updateUI(DetailViewerActivity activity) {
      activity.updateUI();
   }

   private void initCursorLoader() {
      LoaderManager.getInstance(this).initLoader(CURSOR_LOADER, null, loaderCallback);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_detail_viewer);
      ButterKnife.bind(this);
      // The log table (the intent's data) and the row shown first (extra "_id").
      uri = getIntent().getData();
      // 0 when the extra is missing; if no row has that _ID, the callback falls back to the first
      // row.
      _id = getIntent().getIntExtra(BaseColumns._ID, 0);
      dataTextView.post(() -> initCursorLoader(this));
   }

   @Override
   public void onResume() {
      super.onResume();
      // On first start this runs before any cursor exists, so updateUI returns without drawing.
      updateUI();
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void onDestroy() {
      LoaderManager.getInstance(this).destroyLoader(CURSOR_LOADER);
      super.onDestroy();
   }

   static public void initCursorLoader(DetailViewerActivity activity) {
      activity.initCursorLoader();
   }

   private void updateUI() {
      // Every column of the row the cursor is on, one per line.
      if (cursor == null || cursor.isBeforeFirst() || cursor.isAfterLast()) {
         return;
      }
      StringBuilder text = new StringBuilder();
      for (int i = 0; i < cursor.getColumnCount(); i++) {
         // getString gives each column's value as text, and a NULL value is appended as "null".
         text.append(cursor.getColumnName(i)).append(": ").append(cursor.getString(i)).append('\n');
      }
      dataTextView.setText(text);
   }

   //====================
   // ui event
   //====================
   @OnClick({2131296273, 2131296944})
   public void onButtonClick(View button) {
      // Browses to the row before or after, staying on the first or last one.
      if (cursor == null) {
         return;
      }
      if (button.getId() == R.id.PreviousButton) {
         // Example: on the first row moveToPrevious fails and leaves the cursor before the first
         // row, so moveToFirst brings it back and the view stays on row one.
         if (!cursor.moveToPrevious()) {
            cursor.moveToFirst();
         }
      } else if (!cursor.moveToNext()) {
         cursor.moveToLast();
      }
      updateUI();
   }
}
