/*
 * Shows the app's stored log messages in a list that follows the database. onCreate takes the log
 * DAO from the shared database holder, binds an ArrayAdapter to the list view and observes the
 * DAO's LiveData. Each change to the stored rows then replaces the adapter's content through
 * showMessages. The options menu has a single item, delete all, which runs deleteAll on
 * AsyncTask's serial executor; the list then empties through the same observer. onDestroy removes
 * the observers this activity registered.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.room.LogMessage;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.LogMessageDao;

import eporwjyzuu.Loader;
import eporwjyzuu.Value;

import java.util.List;

import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;


public class HmaDKLogMessageViewerActivity extends BaseActivity {

    private LogMessageDao dao;
    public LiveData<List<LogMessage>> liveData;
    public HmaDKLogMessageAdapter adapter;
    @BindView(R.id.listView) public ListView listView;

    // Loads the stand-in library, as the protected build did.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-490273821);
    }

    private static Object[] buildState() {
        return new Object[0];
    }

    private static void applyState(Object state, Object values) {
        // The fields start empty; onCreate sets them.
    }

    public HmaDKLogMessageViewerActivity() {
        Object[] os = buildState();
        super();
        applyState(this, os);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_viewer);
        ButterKnife.bind(this);
        // The menu action uses this DAO too, so it must be set here before the options menu can
        // fire.
        dao = DatabaseHolder.getInstance().getDatabase().logMessageDao();
        adapter = new HmaDKLogMessageAdapter(this);
        listView.setAdapter(adapter);
        liveData = dao.getLogMessages();
        // The observer is bound to this activity's lifecycle, so LiveData delivers only while the
        // activity is at least started. It also delivers the current list on start, which fills
        // the list without a separate first query.
        liveData.observe(this, items -> showMessages(this, items));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The string resource id also serves as the item id; onOptionsItemSelected compares
        // against that same value.
        menu.add(Menu.NONE, R.string.viewer_delete_all, Menu.NONE, R.string.viewer_delete_all);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.string.viewer_delete_all) {
            // Off the main thread; the list follows through the LiveData.
            AsyncTask.SERIAL_EXECUTOR.execute(dao::deleteAll);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    private void showMessages(List<LogMessage> items) {
        // The stored list changed: the adapter shows it as it now is (newest first).
        adapter.clear();
        adapter.addAll(items);
    }

    /**
     * Static bridge that lets the observer lambda in onCreate reach the private instance method.
     */
    public static void showMessages(final HmaDKLogMessageViewerActivity activity, List<LogMessage> items) {
        activity.showMessages(items);
    }
    
    @Override
    public void onDestroy() {
        if (liveData != null) {
            // The null check covers a destroy that comes before onCreate has assigned liveData.
            liveData.removeObservers(this);
        }
        super.onDestroy();
    }

    /**
     * Inner adapter: every row view is built by PushMessageViewerActivity.row from the entry's
     * type, timestamp and message.
     */
    public class HmaDKLogMessageAdapter extends ArrayAdapter<LogMessage> {
        static {
            Loader.l(-1897961942);
        }

        private static Object[] buildState(HmaDKLogMessageViewerActivity activity, Context context) {
            return new Object[]{activity, new Value(R.layout.item_viewer_row), context};
        }

        private static void applyState(Object state, Object values) {
            // ArrayAdapter keeps the context and row layout.
        }

        public HmaDKLogMessageAdapter(Context context) {
            // buildState supplies the context and layout resource for the super constructor.
            Object[] os = buildState(HmaDKLogMessageViewerActivity.this, context);
            super((Context) os[2], ((Value) os[1]).i);
            applyState(this, os);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The entry at this position in the list last passed to addAll.
            LogMessage item = getItem(position);
            return PushMessageViewerActivity.row(convertView, parent, item.type, item.timestamp, item.message);
        }
    }

}
