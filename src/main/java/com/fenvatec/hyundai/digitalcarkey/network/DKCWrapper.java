package com.fenvatec.hyundai.digitalcarkey.network;

import a.d_2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.JsonObject;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import common.UiThreadExecutor;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class DKCWrapper {
    public static Handler mHandler;
    public static String TAG = "DKCWrapper";

    static {
        System.loadLibrary("mfjava");
        // This is created once at class load on the main looper, so anything posted through it
        // runs on the UI thread whatever thread posts it.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * This tags which caller started a request, and the value is passed through to the result
     * handlers. DKCWrapper$7 maps these constants to case numbers.
     */
    public enum ReqCode {
        INTRO_ACTIVITY, DK_REGISTER_ACTIVITY, VEHICLE_DETAIL_ACTIVITY, DK_DETAIL_INFO_ACTIVITY,
        RSPA_ACTIVITY, CONTACT_SEARCH_ACTIVITY, VEHICLE_LIST_ADAPTER, DIGITAL_KEY_RESET_DIALOG,
        DIGITAL_KEY_SYNC_DIALOG, PANEL_FRAGMENT, HMA_DK_FIREBASE_MESSAGING_SERVICE,
        BLE_CONNECTION_SERVICE, AUTH_RESULT_SUCC, AUTH_RESULT_SYNC,
    }

    /**
     * This is a raw Comparator, so both arguments arrive as Object.
     */
    public static class KeyComparator implements Comparator {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int compare(Object o1, Object o2);
    }

    public native static Boolean a(ReqCode reqCode , Context context, VehicleInfo vehicleInfo);
    public native static void onResultReqDKCPhoneKeyList(ReqCode reqCode, Context context, ListenableFuture<JsonObject> future,
                                                          List<PhoneKeyInfo> resultPhoneKeyList, Runnable onFinished);
    public native static Boolean a(Context context,final String type, final VehicleInfo vehicleInfo);
    public native static Boolean a(Activity activity, String vin, String phoneKey, PhoneKeyInfo phoneKeyInfo);
    public native static Boolean a(Context context, File file, final String type, final ReqCode reqCode);
    public native static void a(Context context);
    public native static ResponseApdu dkcReqGetCurrentTime(Context context, String type, String vin, byte[] hmac);
    public native static JsonObject lambda$made$0(Context context, String vin, Runnable onDKCOfflinePhone);
    public native static void reqSyncCarInfo(ReqCode reqCode, Context context, ListeningExecutorService pool, ScheduledExecutorService scheduler, VehicleInfo vehicleInfo);
    public static void reqPhoneKeyList(ReqCode reqCode, Context context, ListeningExecutorService pool,
                                       UiThreadExecutor executor, Runnable onDKCOfflinePhone,
                                       List<PhoneKeyInfo> resultPhoneKeyList, String vin, Runnable onFinished) {
        new StringBuilder(d_2.get("545")).append(context.toString()).toString();
        // The lookup runs on pool, and the handler is attached as a listener instead of blocking,
        // so this method returns at once.
        ListenableFuture<JsonObject> future = pool.submit(() -> lambda$made$0(context, vin, onDKCOfflinePhone));
        // This runs on executor once the future completes, whether it succeeded or failed. It
        // receives the same future so it can read the outcome.
        future.addListener(() -> onResultReqDKCPhoneKeyList(reqCode, context, future, resultPhoneKeyList, onFinished), executor);
    }
    public native static JsonObject resPhoneLock(Context context, String type);
}
