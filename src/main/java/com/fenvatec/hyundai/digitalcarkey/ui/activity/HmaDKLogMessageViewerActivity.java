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
import com.fenvatec.hyundai.digitalcarkey.storage.room.LogMessage;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.LogMessageDao;

import eporwjyzuu.Loader;
import eporwjyzuu.Value;

import java.util.List;

public class HmaDKLogMessageViewerActivity extends BaseActivity {

    private LogMessageDao dao;
    /**
     * LiveData delivers values on the main thread, so an observer can update the adapter and list
     * view directly.
     */
    public LiveData<List<LogMessage>> liveData;
    public HmaDKLogMessageAdapter adapter;
    @BindView(R.id.listView) public ListView listView;

    // The method bodies of this class live in the native library.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-490273821);
    }

    private static native Object[] $eporwjyzuu$B73e4fc37();

    private static native void $eporwjyzuu$E73e4fc37(Object state, Object values);

    public HmaDKLogMessageViewerActivity() {
        Object[] os = $eporwjyzuu$B73e4fc37();
        super();
        $eporwjyzuu$E73e4fc37(this, os);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
    
    private native void lmb$onCreate$0(List<LogMessage> items);

    public native static void h(final HmaDKLogMessageViewerActivity activity, List<LogMessage> items);
    
    @Override
    public native void onDestroy();

    /**
     * As an inner class, every adapter holds its activity, so an adapter must not outlive that
     * activity.
     */
    public class HmaDKLogMessageAdapter extends ArrayAdapter<LogMessage> {
        static {
            Loader.l(-1897961942);
        }

        private static native Object[] $eporwjyzuu$B58b96942(HmaDKLogMessageViewerActivity activity, Context context);

        private static native void $eporwjyzuu$E58b96942(Object state, Object values);

        public HmaDKLogMessageAdapter(Context context) {
            // The native side supplies the context and layout resource for the super constructor.
            Object[] os = $eporwjyzuu$B58b96942(HmaDKLogMessageViewerActivity.this, context);
            // os needs at least three entries: a Context at index 2 and a Value at index 1, whose
            // i is the layout resource. Any other shape throws ClassCastException or
            // ArrayIndexOutOfBoundsException. The context parameter reaches super only through
            // os[2].
            super((Context) os[2], ((Value) os[1]).i);
            $eporwjyzuu$E58b96942(this, os);
        }

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);
    }

}
