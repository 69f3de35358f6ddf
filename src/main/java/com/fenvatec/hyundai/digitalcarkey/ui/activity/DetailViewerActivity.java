package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;

import eporwjyzuu.Loader;

public class DetailViewerActivity extends BaseActivity {
   private static String TAG;
   private static int CURSOR_LOADER;

   private androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor> loaderCallback;
   /**
    * Public and replaceable. A Cursor holds database resources until it is closed, so replacing it
    * without closing the old one leaks them.
    */
   public Cursor cursor;
   public int _id;
   public Uri uri;

   @BindView(R.id.dataTextView)
   public TextView dataTextView;

   static {
      System.loadLibrary("eporwjyzuu");
      Loader.l(320709685);
      $eporwjyzuu$COI();
   }

   private static native Object[] $eporwjyzuu$B635268e6();

   private static native void $eporwjyzuu$COI();

   private static native void $eporwjyzuu$E635268e6(Object p0, Object p1);

   /**
    * Android instantiates activities through this public no-argument constructor, so it must stay
    * public and parameterless.
    */
   public DetailViewerActivity() {
      this($eporwjyzuu$B635268e6());
   }

   // the native initial values are taken before the superclass constructor runs
   private DetailViewerActivity(Object[] os) {
      super();
      // This call follows super() because the instance cannot be used before the superclass
      // constructor returns.
      $eporwjyzuu$E635268e6(this, os);
   }

   public static native void access$000(DetailViewerActivity activity);

   private native void lmb$onCreate$0();

   @Override
   public native void onCreate(Bundle savedInstanceState);

   @Override
   public native void onResume();

   @Override
   public native void onPause();

   @Override
   public native void onDestroy();

   native static public void h(DetailViewerActivity activity);

   private native void updateUI();

   //====================
   // ui event
   //====================
   @OnClick({2131296273, 2131296944})
   public native void onButtonClick(View button);
}
