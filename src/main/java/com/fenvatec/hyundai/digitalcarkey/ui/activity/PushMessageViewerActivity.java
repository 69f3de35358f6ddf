package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.LiveData;

import butterknife.BindView;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.room.PushMessage;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.PushMessageDao;

import eporwjyzuu.Loader;
import eporwjyzuu.Value;

import java.util.List;

/**
 * Shows stored PushMessage entries from a LiveData list through HmaDKPushMessageAdapter.
 */
public class PushMessageViewerActivity extends BaseActivity {
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(1775724801);
    }

    /**
     * The list arrives raw, without a type argument, so its elements are not checked as
     * PushMessage at compile time.
     */
    private native void lmb$onCreate$0(List messages);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    public static native void h(PushMessageViewerActivity activity, List messages);

    private static native Object[] $eporwjyzuu$B99d734fe();

    private static native void $eporwjyzuu$E99d734fe(Object instance, Object fields);

    public class HmaDKPushMessageAdapter extends ArrayAdapter<PushMessage> {
        static {
            Loader.l(1879292993);
        }

        private static native Object[] $eporwjyzuu$B2321b38e(PushMessageViewerActivity activity, Context context);

        private static native void $eporwjyzuu$E2321b38e(Object instance, Object fields);

        public HmaDKPushMessageAdapter(
            final Context context
        ) {
            // A this(...) call must come first, so the native B-method computes the superclass
            // arguments inside it.
            this($eporwjyzuu$B2321b38e(PushMessageViewerActivity.this, context));
        }

        // The superclass arguments are supplied by the native initializer.
        private HmaDKPushMessageAdapter(final Object[] fields) {
            // The int becomes ArrayAdapter's resource argument, the row layout id. fields[2] must
            // be a Context or the cast fails.
            super((Context) fields[2], ((Value) fields[1]).i);
            $eporwjyzuu$E2321b38e(this, fields);
        }

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);
    }

    public PushMessageViewerActivity() {
        super();
        Object[] fields = $eporwjyzuu$B99d734fe();
        $eporwjyzuu$E99d734fe(this, fields);
    }

    private PushMessageDao dao;
    @BindView(R.id.listView)
    public ListView listView;
    public HmaDKPushMessageAdapter adapter;
    public LiveData<List<PushMessage>> liveData;
}
