package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.loader.app.LoaderManager;

import butterknife.BindView;

import com.fenvatec.hyundai.digitalcarkey.R;

import eporwjyzuu.Loader;
import eporwjyzuu.Value;

/**
 * Lists rows from a database Cursor through HmaDKCursorAdapter and a LoaderManager callback.
 */
public class ProtocolViewerActivity extends BaseActivity {
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(807473250);
        $eporwjyzuu$COI();
    }

    private static native void $eporwjyzuu$COI();

    public static native String access$000();

    public static native HmaDKCursorAdapter access$100(ProtocolViewerActivity activity);

    private native void checkPermissions();

    private native void exportDB(Cursor cursor);

    /**
     * Static and instance-free, so its answer is shared by every ProtocolViewerActivity, as is the
     * static isResumed field.
     */
    public static native boolean isVisible();

    private native void lmb$onCreate$0(AdapterView parent, View view, int position, long id);

    public static native void h(ProtocolViewerActivity activity, AdapterView parent, View view,
            int position, long id);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    /**
     * Inner rather than static, so each adapter is bound to the activity that created it.
     */
    public class HmaDKCursorAdapter extends CursorAdapter {
        static {
            Loader.l(-618343140);
        }

        private static native Object[] $eporwjyzuu$B26e1cf6e(ProtocolViewerActivity activity, Context context,
                Cursor cursor);

        private static native void $eporwjyzuu$E26e1cf6e(Object instance, Object fields);

        public HmaDKCursorAdapter(
            final Context context,
            final Cursor cursor
        ) {
            // A this(...) call must come first, so the superclass arguments are computed inside it
            // by the native B-method.
            this($eporwjyzuu$B26e1cf6e(ProtocolViewerActivity.this, context, cursor));
        }

        // The superclass arguments are supplied by the native initializer.
        private HmaDKCursorAdapter(final Object[] fields) {
            // fields[2] and fields[3] must be a Context and a Cursor or the casts throw
            // ClassCastException. A Value.i of 0 passes autoRequery false; any other value, such
            // as 1, passes true.
            super((Context) fields[2], (Cursor) fields[3], ((Value) fields[1]).i != 0);
            // Runs only after the CursorAdapter constructor has returned.
            $eporwjyzuu$E26e1cf6e(this, fields);
        }

        @Override
        public native void bindView(View view, Context context, Cursor cursor);

        /**
         * CursorAdapter calls newView only when no recycled row view exists, and calls bindView
         * for every row shown.
         */
        @Override
        public native View newView(Context context, Cursor cursor, ViewGroup parent);

        public class ViewHolder {
            @BindView(R.id.typeTextView)
            public TextView typeTextView;
            @BindView(R.id.dataTextView)
            public TextView dataTextView;
            @BindView(R.id.timeTextView)
            public TextView timeTextView;

            static {
                Loader.l(-789691800);
            }

            private static native Object[] $eporwjyzuu$B00854e14(HmaDKCursorAdapter adapter, View view);

            private static native void $eporwjyzuu$E00854e14(Object instance, Object fields);

            public ViewHolder(final View view) {
                Object[] fields = $eporwjyzuu$B00854e14(HmaDKCursorAdapter.this, view);
                $eporwjyzuu$E00854e14(this, fields);
            }
        }
    }

    private static native Object[] $eporwjyzuu$B2085d6ed();

    private static native void $eporwjyzuu$E2085d6ed(Object instance, Object fields);


    public ProtocolViewerActivity() {
        super();
        Object[] fields = $eporwjyzuu$B2085d6ed();
        $eporwjyzuu$E2085d6ed(this, fields);
    }

    private static String TAG;
    private static String table;
    private static int CURSOR_LOADER;
    public Menu menu;
    @BindView(R.id.listView)
    public ListView listView;
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallback;
    private static boolean isResumed;
    private HmaDKCursorAdapter myAdapter;
}
