/*
 * Robolectric tests that put rows into the app's Room database through DatabaseHolder, start a
 * viewer or export screen, and check what it shows or writes. The push and log viewers fill their
 * ListView through LiveData that Room delivers on its own thread, so awaitRows pumps the main
 * looper until the adapter reaches the expected count, and row reads one TextView from a freshly
 * built row. The export test opens the copied database file with plain SQLite and reads the
 * vehicle row back.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.room.AppDatabase;
import com.fenvatec.hyundai.digitalcarkey.storage.room.LogMessage;
import com.fenvatec.hyundai.digitalcarkey.storage.room.PushMessage;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.DataDownloadActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.HmaDKLogMessageViewerActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.PushMessageViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;


@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    /** Waits for the list's LiveData, which Room fills on its own thread, to reach count rows. */
    private static void awaitRows(ListView list, int count) throws InterruptedException {
        // Polls at most 100 times with 50 ms sleeps, about five seconds, idling the main looper
        // each round so posted LiveData updates reach the adapter; if the count never matches, the
        // final assert fails and reports the actual count.
        for (int i = 0; i < 100 && list.getAdapter().getCount() != count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(count, list.getAdapter().getCount());
    }

    private static String row(ListView list, int position, int id) {
        // Passing null as convertView makes the adapter build a new row for that position; the
        // cast fails if the view with that id is not a TextView.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void thePushViewerListsStoredPushesNewestFirstAndDeletesThem() throws Exception {
        AppDatabase db = DatabaseHolder.getInstance().getDatabase();
        for (int i = 0; i < 2; i++) {
            PushMessage message = new PushMessage();
            message.id = "p" + i;
            // Timestamps 1000 and 1001 make p1 the newer push, so newest-first order puts "pause
            // (p1)" at position 0.
            message.timestamp = 1000 + i;
            message.category = i == 0 ? "sync" : "pause";
            db.pushMessageDao().insert(message);
        }
        PushMessageViewerActivity viewer = Robolectric.buildActivity(PushMessageViewerActivity.class).setup().get();
        awaitRows(viewer.listView, 2);
        assertEquals("pause (p1)", row(viewer.listView, 0, R.id.typeTextView));
        // Delete-all must empty the table, and the wait for 0 rows needs the LiveData to deliver
        // the empty list.
        shadowOf(viewer).clickMenuItem(R.string.viewer_delete_all);
        awaitRows(viewer.listView, 0);
    }

    @Test
    public void theDataExportOpensWithTheVehiclesRows() {
        VehicleInfo vehicle = new VehicleInfo();
        vehicle.vin = "VIN1";
        DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().add(vehicle);
        DataDownloadActivity export = Robolectric.buildActivity(DataDownloadActivity.class).setup().get();
        // The export is expected to copy the database into the app's external files directory
        // under the same name DatabaseHolder uses.
        File copy = new File(export.getExternalFilesDir(null), DatabaseHolder.DATABASE_NAME);
        // The copy is opened read-only, and try-with-resources closes the cursor and then the
        // database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT vin FROM VehicleInfo", null)) {
            assertTrue(rows.moveToFirst());
            assertEquals("VIN1", rows.getString(0));
        }
    }

    @Test
    public void theLogViewerListsTheAppLog() throws Exception {
        DatabaseHolder.getInstance().getDatabase().logMessageDao().insert(new LogMessage("BLE", "connected"));
        HmaDKLogMessageViewerActivity viewer = Robolectric.buildActivity(HmaDKLogMessageViewerActivity.class).setup().get();
        awaitRows(viewer.listView, 1);
        assertEquals("connected", row(viewer.listView, 0, R.id.dataTextView));
    }
}
