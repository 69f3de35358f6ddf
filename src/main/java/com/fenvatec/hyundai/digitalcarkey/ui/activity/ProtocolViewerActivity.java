/*
 * Lists the protocol log rows from the app's content provider, newest first, and lets the user
 * open one, export all listed rows to a text file or delete them. A LoaderManager loader with
 * ProtocolViewerActivity$1 as its callbacks fills HmaDKCursorAdapter, whose ViewHolder gets its
 * views through ButterKnife. Export needs the storage write permission; without it,
 * ProtocolViewerActivity$2 asks for it through Dexter and, once it is granted, selects the export
 * item again. A static flag records whether an instance is between onResume and onPause.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.fenvatec.hyundai.digitalcarkey.db.DBColumns;
import com.karumi.dexter.Dexter;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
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

public class ProtocolViewerActivity extends BaseActivity {
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(807473250);
        initStatics();
    }

    private static void initStatics() {
        TAG = ProtocolViewerActivity.class.getSimpleName();
        // The table name is both the suffix of the content URI for queries and deletes and the
        // prefix of the export file's name.
        table = DBColumns.TBL_LOG_DATA;
        // The loader id that both initLoader and destroyLoader use.
        CURSOR_LOADER = 1;
    }

    public static String getTable() {
        return table;
    }

    public static HmaDKCursorAdapter myAdapterOf(ProtocolViewerActivity activity) {
        return activity.myAdapter;
    }

    private void checkPermissions() {
        // Dexter checks the permission and shows the request if needed; the answer goes to
        // ProtocolViewerActivity$2.
        Dexter.withContext(this).withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new ProtocolViewerActivity$2(this)).check();
    }

    private void exportDB(Cursor cursor) {
        // The rows listed, one line each (column values separated by tabs), into the app's external files.
        File file = new File(getExternalFilesDir(null), table + "_log.txt");
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            // An empty or null cursor writes an empty file and still shows the exported toast.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    StringBuilder line = new StringBuilder();
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        // Example: a row holding 5, "ins" and null becomes "5\tins\tnull", since
                        // StringBuilder writes a null string as null.
                        line.append(i == 0 ? "" : "\t").append(cursor.getString(i));
                    }
                    out.println(line);
                } while (cursor.moveToNext());
            }
            Toast.makeText(this, getString(R.string.viewer_exported, file.getPath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // Only the failure message is shown, not the write error itself.
            Toast.makeText(this, R.string.viewer_not_exported, Toast.LENGTH_LONG).show();
        }
    }

    public static boolean isVisible() {
        // The flag is static, so it reflects the last onResume or onPause of any instance.
        return isResumed;
    }

    /**
     * id is the row's _id, which CursorAdapter takes from the cursor's _id column; the detail
     * screen gets it as an int extra.
     */
    private void openDetail(AdapterView parent, View view, int position, long id) {
        // A row opens its detail, from which the rows before and after it can be browsed.
        startActivity(new Intent(this, DetailViewerActivity.class)
                .setData(Uri.withAppendedPath(DBColumns.CONTENT_URI, table)).putExtra("_id", (int) id));
    }

    public static void openDetail(ProtocolViewerActivity activity, AdapterView parent, View view,
            int position, long id) {
        activity.openDetail(parent, view, position, id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_viewer);
        ButterKnife.bind(this);
        // The adapter starts without a cursor; the loader delivers one through
        // ProtocolViewerActivity$1.
        myAdapter = new HmaDKCursorAdapter(this, null);
        listView.setAdapter(myAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> openDetail(this, parent, view, position, id));
        // loaderCallback was made in the constructor, so it already exists when this call runs.
        LoaderManager.getInstance(this).initLoader(CURSOR_LOADER, null, loaderCallback);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so that ProtocolViewerActivity$2 can find the export item later.
        this.menu = menu;
        // The string resource ids also serve as item ids, which onOptionsItemSelected compares
        // against.
        menu.add(Menu.NONE, R.string.viewer_export, Menu.NONE, R.string.viewer_export);
        menu.add(Menu.NONE, R.string.viewer_delete_all, Menu.NONE, R.string.viewer_delete_all);
        return true;
    }

    @Override
    public void onDestroy() {
        // The loader is destroyed before the activity's own teardown.
        LoaderManager.getInstance(this).destroyLoader(CURSOR_LOADER);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.string.viewer_export) {
            // Once the storage permission is granted, $2 selects this item again.
            if (hasPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                // Exports from the adapter's current cursor; if the loader has not delivered one
                // yet, that cursor is null and the file is empty.
                exportDB(myAdapter.getCursor());
            } else {
                checkPermissions();
            }
            return true;
        }
        if (item.getItemId() == R.string.viewer_delete_all) {
            // A null selection deletes every row of the table.
            getContentResolver().delete(Uri.withAppendedPath(DBColumns.CONTENT_URI, table), null, null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause and set after super.onResume, so the flag is true only
        // while the screen is fully resumed.
        isResumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    public class HmaDKCursorAdapter extends CursorAdapter {
        static {
            Loader.l(-618343140);
        }

        private static Object[] buildState(ProtocolViewerActivity activity, Context context,
                Cursor cursor) {
            // The loader hands the cursors over, so no requery of its own.
            return new Object[]{activity, new Value(0), context, cursor};
        }

        private static void applyState(Object instance, Object fields) {
            // CursorAdapter keeps the context and cursor.
        }

        public HmaDKCursorAdapter(
            final Context context,
            final Cursor cursor
        ) {
            // A this(...) call must come first, so the superclass arguments are computed inside it
            // by the B-method.
            this(buildState(ProtocolViewerActivity.this, context, cursor));
        }

        // The superclass arguments are supplied by the B-method.
        private HmaDKCursorAdapter(final Object[] fields) {
            // The Value holding 0 gives false as CursorAdapter's autoRequery argument.
            super((Context) fields[2], (Cursor) fields[3], ((Value) fields[1]).i != 0);
            applyState(this, fields);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            ViewHolder holder = (ViewHolder) view.getTag();
            // Each column is looked up by name, so the order of the table's columns does not
            // matter.
            holder.typeTextView.setText(column(cursor, DBColumns.COLUMNS_INS));
            holder.timeTextView.setText(column(cursor, DBColumns.COLUMNS_TIME_STAMP));
            holder.dataTextView.setText(column(cursor, DBColumns.COLUMNS_RAW_DATA));
        }

        private String column(Cursor cursor, String name) {
            int index = cursor.getColumnIndex(name);
            // A column missing from the cursor shows as empty text instead of throwing.
            return index < 0 ? "" : cursor.getString(index);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_viewer_row, parent, false);
            // The holder is stored as the tag so bindView can reuse its views without looking them
            // up again.
            view.setTag(new ViewHolder(view));
            return view;
        }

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

            private static Object[] buildState(HmaDKCursorAdapter adapter, View view) {
                return new Object[]{adapter, view};
            }

            private static void applyState(Object instance, Object fields) {
                // ButterKnife.bind finds
                // ProtocolViewerActivity$HmaDKCursorAdapter$ViewHolder_ViewBinding by this class's
                // name, and that class fills the three fields.
                ButterKnife.bind(instance, (View) ((Object[]) fields)[1]);
            }

            public ViewHolder(final View view) {
                Object[] fields = buildState(HmaDKCursorAdapter.this, view);
                applyState(this, fields);
            }
        }
    }

    private static Object[] buildState() {
        return new Object[0];
    }

    private static void applyState(Object instance, Object fields) {
        ProtocolViewerActivity activity = (ProtocolViewerActivity) instance;
        // The callbacks are created at construction so that onCreate can pass them to initLoader.
        activity.loaderCallback = new ProtocolViewerActivity$1(activity);
    }


    public ProtocolViewerActivity() {
        super();
        Object[] fields = buildState();
        applyState(this, fields);
    }

    private static String TAG;
    private static String table;
    private static int CURSOR_LOADER;
    /**
     * Null until onCreateOptionsMenu runs; ProtocolViewerActivity$2 checks for that.
     */
    public Menu menu;
    @BindView(R.id.listView)
    public ListView listView;
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallback;
    private static boolean isResumed;
    private HmaDKCursorAdapter myAdapter;
}
