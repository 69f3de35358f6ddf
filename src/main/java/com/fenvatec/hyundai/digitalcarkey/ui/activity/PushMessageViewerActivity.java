/*
 * Shows the stored push messages in a list that follows the Room database. onCreate observes the
 * DAO's LiveData, and each list it emits replaces the adapter's contents. Deleting all runs on
 * AsyncTask.SERIAL_EXECUTOR. The static row method builds each list row by filling the
 * item_viewer_row layout with category and id, the formatted time and the raw data.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.widget.TextView;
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
import com.fenvatec.hyundai.digitalcarkey.storage.room.PushMessage;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.PushMessageDao;

import eporwjyzuu.Loader;
import eporwjyzuu.Value;

import java.util.List;

import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PushMessageViewerActivity extends BaseActivity {
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(1775724801);
    }

    private void showMessages(List messages) {
        // The stored list changed: the adapter shows it as it now is (newest first).
        adapter.clear();
        // clear followed by addAll replaces the whole list, so messages removed from storage
        // disappear from the screen too.
        adapter.addAll(messages);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_viewer);
        ButterKnife.bind(this);
        // The DAO is fetched here, before onOptionsItemSelected can use it.
        dao = DatabaseHolder.getInstance().getDatabase().pushMessageDao();
        adapter = new HmaDKPushMessageAdapter(this);
        listView.setAdapter(adapter);
        liveData = dao.getPushMessages();
        // With this activity as lifecycle owner, lists are delivered only while the screen is at
        // least started.
        liveData.observe(this, items -> showMessages(this, items));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.string.viewer_delete_all, Menu.NONE, R.string.viewer_delete_all);
        return true;
    }

    @Override
    public void onDestroy() {
        if (liveData != null) {
            // removeObservers drops every observer tied to this activity.
            liveData.removeObservers(this);
        }
        super.onDestroy();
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

    public static void showMessages(PushMessageViewerActivity activity, List messages) {
        activity.showMessages(messages);
    }

    private static Object[] buildState() {
        return new Object[0];
    }

    private static void applyState(Object instance, Object fields) {
        // The fields start empty; onCreate sets them.
    }

    public class HmaDKPushMessageAdapter extends ArrayAdapter<PushMessage> {
        static {
            Loader.l(1879292993);
        }

        private static Object[] buildState(PushMessageViewerActivity activity, Context context) {
            // The Value carries the row layout id, which ArrayAdapter receives as its resource.
            return new Object[]{activity, new Value(R.layout.item_viewer_row), context};
        }

        private static void applyState(Object instance, Object fields) {
            // ArrayAdapter keeps the context and row layout.
        }

        public HmaDKPushMessageAdapter(
            final Context context
        ) {
            // A this(...) call must come first, so the B-method computes the superclass
            // arguments inside it.
            this(buildState(PushMessageViewerActivity.this, context));
        }

        // The superclass arguments are supplied by the B-method.
        private HmaDKPushMessageAdapter(final Object[] fields) {
            super((Context) fields[2], ((Value) fields[1]).i);
            applyState(this, fields);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PushMessage item = getItem(position);
            // Example: a message with category X and id 7 gets the type text "X (7)".
            return row(convertView, parent, item.category + " (" + item.id + ")", item.timestamp, item.rawData);
        }
    }

    /**
     * A row of the message viewers (item_viewer_row): its type, time and data.
     */
    static View row(View convertView, ViewGroup parent, String type, long timestamp, String data) {
        // A recycled row is filled again as it is, and a new one is inflated without attaching it
        // to parent, as AdapterView requires; the time is taken as milliseconds since the epoch
        // and shown in the device's default time zone down to milliseconds, with Locale.US keeping
        // the digits ASCII.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viewer_row, parent, false);
        ((TextView) row.findViewById(R.id.typeTextView)).setText(type);
        ((TextView) row.findViewById(R.id.timeTextView)).setText(
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timestamp)));
        ((TextView) row.findViewById(R.id.dataTextView)).setText(data);
        return row;
    }

    public PushMessageViewerActivity() {
        super();
        Object[] fields = buildState();
        applyState(this, fields);
    }

    /**
     * Set in onCreate and used both for the LiveData and for deleteAll.
     */
    private PushMessageDao dao;
    @BindView(R.id.listView)
    public ListView listView;
    public HmaDKPushMessageAdapter adapter;
    /**
     * Kept so that onDestroy can remove this activity's observers.
     */
    public LiveData<List<PushMessage>> liveData;
}
