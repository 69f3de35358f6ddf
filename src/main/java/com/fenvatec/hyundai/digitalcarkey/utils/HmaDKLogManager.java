/*
 * Logs every NFC and BLE bus message to logcat and, once the app database is open, to its log
 * table. The constructor registers one listener on each bus. Request and START events stamp a time
 * field; the matching response or END appends the elapsed milliseconds, e.g. SYNC_DK_REQUEST at t
 * and SYNC_DK_RESPONSE at t+250 adds " (250 ms)". rtcTime and syncTime are shared by both
 * listeners, so an end on either bus measures from the latest stamp from either bus.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

import android.database.SQLException;
import android.os.AsyncTask;
import android.util.Log;

import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.room.AppDatabase;
import com.fenvatec.hyundai.digitalcarkey.storage.room.LogMessage;

import com.google.common.eventbus.Subscribe;
import com.fenvatec.hyundai.digitalcarkey.event.BleEventBus;
import com.fenvatec.hyundai.digitalcarkey.event.NfcEventBus;

public class HmaDKLogManager {
    public volatile static HmaDKLogManager singletonInstance;
    public LogListener logListener = new LogListener();
    public BleLogListener bleLogListener = new BleLogListener();

    /**
     * Start stamps in epoch milliseconds, written by a start event and read by its matching end
     * event.
     */
    public long scanTime;
    public long selectAidTime;
    public long syncTime;
    public long rtcTime;
    public long sessionTime;
    public long rkeTime;
    public long filterTime;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Each instance registers its own pair of listeners, so every extra instance logs each message
     * once more.
     */
    public HmaDKLogManager() {
        NfcEventBus.getInstance().register(logListener);
        BleEventBus.getInstance().register(bleLogListener);
    }

    public class LogListener {
        static {
            System.loadLibrary("mfjava");
        }

        @Subscribe
        public void receive(NfcEventBus.Message message) {
            long now = System.currentTimeMillis();
            // The text starts as the message's toString, so any timing is appended after it.
            String text = message.toString();
            switch (message.what) {
                case SELECT_AID:
                    selectAidTime = now;
                    break;
                case AUTH_RESULT:
                    // AUTH_RESULT is timed from SELECT_AID and says so, since its start event has
                    // a different name.
                    text += " (" + (now - selectAidTime) + " ms after SELECT_AID)";
                    break;
                case CHECK_RTC_REQUEST:
                    rtcTime = now;
                    break;
                case RTC_RESPONSE:
                    text += " (" + (now - rtcTime) + " ms)";
                    break;
                case SYNC_DK_REQUEST:
                    syncTime = now;
                    break;
                case SYNC_DK_RESPONSE:
                    text += " (" + (now - syncTime) + " ms)";
                    break;
                default:
                    break;
            }
            // Every message is recorded, including those no case matches.
            record("NFC", text);
        }
    }

    public class BleLogListener {
        static {
            System.loadLibrary("mfjava");
        }

        @Subscribe
        public void receive(BleEventBus.Message message) {
            long now = System.currentTimeMillis();
            String text = message.toString();
            // Each *_START marks the time; its *_END tells how long the step took.
            switch (message.what) {
                case SCAN_START: scanTime = now; break;
                case SCAN_END: text += " (" + (now - scanTime) + " ms)"; break;
                case FILTER_START: filterTime = now; break;
                case FILTER_END: text += " (" + (now - filterTime) + " ms)"; break;
                case SESSION_START: sessionTime = now; break;
                case SESSION_END: text += " (" + (now - sessionTime) + " ms)"; break;
                case RKE_START: rkeTime = now; break;
                case RKE_END: text += " (" + (now - rkeTime) + " ms)"; break;
                case RTC_SYNC_START: rtcTime = now; break;
                case RTC_SYNC_END: text += " (" + (now - rtcTime) + " ms)"; break;
                case DK_SYNC_START: syncTime = now; break;
                case DK_SYNC_END: text += " (" + (now - syncTime) + " ms)"; break;
                default: break;
            }
            record("BLE", text);
        }
    }

    /**
     * Logs text, and keeps it in the app log (LogMessage table) too once the database is open; off the calling thread.
     */
    private static void record(String type, String text) {
        Log.i("HmaDKLogManager", text);
        // Until a holder with an open database exists, entries go to logcat only.
        DatabaseHolder holder = DatabaseHolder.singletonInstance;
        AppDatabase db = holder == null ? null : holder.db;
        if (db != null) {
            LogMessage row = new LogMessage(type, text);
            // The serial executor runs inserts one at a time in arrival order and keeps database
            // work off the thread that delivered the event.
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                try {
                    db.logMessageDao().insert(row);
                } catch (SQLException e) {
                    // The time is the row's key: a second entry of the same millisecond stays in logcat only.
                    Log.w("HmaDKLogManager", "not kept in the app log: " + row.message, e);
                }
            });
        }
    }
}
