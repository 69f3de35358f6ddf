package com.fenvatec.hyundai.digitalcarkey.network;

import a.d_2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.fenvatec.hyundai.digitalcarkey.nfc.IauResponseType;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.GpsInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyStatus;
import com.fenvatec.hyundai.digitalcarkey.storage.room.OfflineVehicleStatusData;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.utils.HexStringConverter;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import common.UiThreadExecutor;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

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
        public int compare(Object o1, Object o2) {
            // Keys in the order of their status (shared, in use, deleted, expired, reserved, being deleted; others
            // last), then by index.
            PhoneKeyInfo key1 = (PhoneKeyInfo) o1;
            PhoneKeyInfo key2 = (PhoneKeyInfo) o2;
            int byStatus = Integer.compare(rank(key1.status), rank(key2.status));
            return byStatus != 0 ? byStatus : Long.compare(Long.parseLong(key1.index), Long.parseLong(key2.index));
        }

        private static int rank(PhoneKeyStatus status) {
            int rank = status == null ? 0 : DKCWrapper$7.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[status.ordinal()];
            return rank == 0 ? Integer.MAX_VALUE : rank;
        }
    }

    public static Boolean reqCarInfo(ReqCode reqCode , Context context, VehicleInfo vehicleInfo) {
        // The vehicle's latest data from the server, kept in the database.
        JsonObject req = new JsonObject();
        req.addProperty("carVin", vehicleInfo.vin);
        JsonObject res = null;
        try {
            res = HttpRequest.post(context, "/dkc/carInfo", req);
        } catch (HttpRequest.HttpRequestException e) {
            Log.w(TAG, reqCode + " car info: " + e.getMessage());
        }
        if (!keepVehicle(vehicleInfo, res)) {
            showError(reqCode, context, res);
            return false;
        }
        EventBus.getDefault().post(new EventMessage(Event.UPDATE_VEHICLE_INFO, vehicleInfo));
        return true;
    }

    /**
     * Takes the vehicle of a successful answer (its "car") into vehicleInfo and the database; false for any other.
     */
    private static boolean keepVehicle(VehicleInfo vehicleInfo, JsonObject res) {
        if (res == null || !HttpRequest.isSuccess(res) || res.get("car") == null || !res.get("car").isJsonObject()) {
            return false;
        }
        VehicleInfoDao dao = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao();
        vehicleInfo.update(res.getAsJsonObject("car"));
        dao.remove(vehicleInfo);
        dao.add(vehicleInfo);
        return true;
    }

    /**
     * Whether a request failed because the server could not be reached (no URL, no connection, no answer in time).
     */
    private static boolean isOffline(HttpRequest.HttpRequestException e) {
        return e.type == HttpRequest.HttpRequestException.ErrorType.noUrl
                || e.type == HttpRequest.HttpRequestException.ErrorType.connection
                || e.type == HttpRequest.HttpRequestException.ErrorType.timeout;
    }

    /**
     * Tells the user why a request failed (the message the app gives the server's result code, or that the server
     * could not be reached: res null), when a screen asked; requests of the intro, pushes, NFC and BLE stay silent.
     */
    private static void showError(ReqCode reqCode, Context context, JsonObject res) {
        switch (DKCWrapper$7.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$DKCWrapper$ReqCode[reqCode.ordinal()]) {
            case 1: // INTRO_ACTIVITY: the launcher shows its own error
            case 6: // HMA_DK_FIREBASE_MESSAGING_SERVICE
            case 8: // AUTH_RESULT_SUCC
            case 9: // AUTH_RESULT_SYNC
            case 11: // BLE_CONNECTION_SERVICE
                return;
            default:
                break;
        }
        Toast.showToastLong(context, errorMessage(context, res));
    }

    /**
     * The message the app gives a failed answer: its result code's (DKC_E_Type), or that the server could not be
     * reached (res null).
     */
    static String errorMessage(Context context, JsonObject res) {
        if (res == null) {
            return context.getString(R.string.dkc_error_network);
        }
        String code = HttpRequest.getString(res, "resultCode");
        DKC_E_Type type = DKC_E_Type.find(code);
        return type == null || type.description.isEmpty() ? context.getString(R.string.dkc_error_code, code)
                : type.description;
    }
    public static void onResultReqDKCPhoneKeyList(ReqCode reqCode, Context context, ListenableFuture<JsonObject> future,
                                                          List<PhoneKeyInfo> resultPhoneKeyList, Runnable onFinished) {
        try {
            // Null: the server could not be reached, and the offline action ran already.
            JsonObject res = Futures.getDone(future);
            if (res != null && HttpRequest.isSuccess(res)) {
                List<JsonElement> keys = new Gson().fromJson(res.get("phoneKeyList"), new DKCWrapper$1().getType());
                resultPhoneKeyList.clear();
                if (keys != null) {
                    for (JsonElement key : keys) {
                        resultPhoneKeyList.add(new PhoneKeyInfo(key.getAsJsonObject()));
                    }
                }
                Collections.sort(resultPhoneKeyList, new KeyComparator());
            } else if (res != null) {
                showError(reqCode, context, res);
            }
        } catch (ExecutionException | CancellationException e) {
            Log.w(TAG, reqCode + " phone key list: " + e);
            showError(reqCode, context, null);
        } finally {
            if (onFinished != null) {
                onFinished.run();
            }
        }
    }
    public static Boolean syncCarInfo(Context context,final String type, final VehicleInfo vehicleInfo) {
        // The vehicle's status (event type as the server codes it) goes to the server, which answers the vehicle as
        // it now stands; while the server cannot be reached, the status is kept for the next start.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        GpsInfo gps = vehicleInfo.status.gpsInfo;
        byte[] data = vehicleInfo.status.getDataForServer();
        Map<String, String> payload = new HashMap<>();
        payload.put(d_2.get("41"), vehicleInfo.vin);
        payload.put(d_2.get("42"), String.valueOf(vehicleInfo.uid));
        payload.put(d_2.get("43"), format.format(vehicleInfo.status.timestamp));
        payload.put(d_2.get("44"), type);
        payload.put(d_2.get("45"), data == null ? "" : HexStringConverter.hexToString(data));
        payload.put(d_2.get("46"), gps == null ? "" : String.valueOf(gps.latitude));
        payload.put(d_2.get("47"), gps == null ? "" : String.valueOf(gps.longitude));
        payload.put(d_2.get("48"), gps == null ? "" : String.valueOf(gps.accuracy));
        payload.put(d_2.get("49"), gps == null ? "" : format.format(gps.updateAt));
        payload.put(d_2.get("50"), gps == null || gps.provider == null ? "" : gps.provider);
        payload.put(d_2.get("51"), "N");
        JsonObject res;
        try {
            res = HttpRequest.post(context, "/dkc/syncCarInfo", new Gson().toJsonTree(payload).getAsJsonObject());
        } catch (HttpRequest.HttpRequestException e) {
            if (!isOffline(e)) {
                return false;
            }
            payload.put(d_2.get("51"), "Y");
            DatabaseHolder.getInstance().getDatabase().offlineVehicleStatusDao().insert(new OfflineVehicleStatusData(payload));
            return false;
        }
        return keepVehicle(vehicleInfo, res);
    }
    public static Boolean reqDeletePhoneKey(Activity activity, String vin, String controlToken, PhoneKeyInfo phoneKeyInfo) {
        // The owner deletes a phone key of the vehicle (by its token id) with the control token of the PIN check just
        // passed; the server marks it being deleted until the car has removed it.
        JsonObject req = new JsonObject();
        req.addProperty("carVin", vin);
        req.addProperty("tokenId", phoneKeyInfo.tokenID);
        req.addProperty("controlToken", controlToken);
        JsonObject res = null;
        try {
            res = HttpRequest.post(activity, "/dkc/deletePhoneKey", req);
        } catch (HttpRequest.HttpRequestException e) {
            Log.w(TAG, "delete phone key: " + e.getMessage());
        }
        if (res == null || !HttpRequest.isSuccess(res)) {
            showError(ReqCode.DK_DETAIL_INFO_ACTIVITY, activity, res);
            return false;
        }
        phoneKeyInfo.status = PhoneKeyStatus.DELETING;
        return true;
    }
    public static Boolean downloadCarImage(Context context, File file, final String type, final ReqCode reqCode) {
        // The server's picture of a vehicle (type: the picture's name, e.g. the vehicle's uid) into file.
        String baseUrl = HttpRequest.getBaseUrl(context);
        try {
            if (baseUrl == null) {
                throw new HttpRequest.HttpRequestException(HttpRequest.HttpRequestException.ErrorType.noUrl,
                        "The DKC URL is not set", 0, null);
            }
            byte[] image = HttpRequest.download(baseUrl + "/images/" + type + ".png");
            File dir = file.getParentFile();
            if (dir != null && !dir.mkdirs() && !dir.isDirectory()) {
                return false;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(image);
            }
            return true;
        } catch (HttpRequest.HttpRequestException | IOException e) {
            Log.w(TAG, reqCode + " car image " + type + ": " + e.getMessage());
            file.delete();
            showError(reqCode, context, null);
            return false;
        }
    }
    public static void refreshTokenIfDue(Context context) {
        // A signed-in session whose access token ends within a minute (or has ended) gets a new one from its refresh
        // token; a refused refresh leaves the user to sign in again.
        LoginInfo session = CCSP.getInstance().getLoginInfo(context);
        if (session == null || session.refreshToken == null
                || System.currentTimeMillis() < session.expiresDate - TimeUnit.MINUTES.toMillis(1)) {
            return;
        }
        try {
            CCSP.getInstance().refreshToken(context);
        } catch (CcspException | HttpRequest.HttpRequestException e) {
            Log.w(TAG, "token refresh: " + e.getMessage());
        }
    }
    public static ResponseApdu dkcReqGetCurrentTime(Context context, String type, String vin, byte[] hmac) {
        // The car's clock check: the server's time goes back to the car as the RTC synchronization reply.
        JsonObject req = new JsonObject();
        req.addProperty("type", type);
        req.addProperty("carVin", vin);
        req.addProperty("hmac", hmac == null ? "" : HexStringConverter.hexToString(hmac));
        ResponseApdu apdu;
        try {
            JsonObject res = HttpRequest.post(context, "/dkc/currentTime", req);
            String time = HttpRequest.getString(res, "currentTime");
            apdu = HttpRequest.isSuccess(res) && !time.isEmpty()
                    ? new ResponseApdu(WellKnownSW.SUCCESS.getSW(), IauResponseType._29.toByteArray(),
                            time.getBytes(StandardCharsets.US_ASCII))
                    : new ResponseApdu(WellKnownSW.ERROR_CONDITIONS_OF_USE_NOT_SATISFIED.getSW());
        } catch (HttpRequest.HttpRequestException e) {
            Log.w(TAG, "current time: " + e.getMessage());
            apdu = new ResponseApdu(WellKnownSW.ERROR_NO_PRECISE_DIAGNOSIS.getSW());
        }
        new DKCWrapper$3().onSuccess(apdu);
        return apdu;
    }
    public static JsonObject fetchPhoneKeyList(Context context, String vin, Runnable onDKCOfflinePhone) {
        JsonObject req = new JsonObject();
        req.addProperty("carVin", vin);
        try {
            return HttpRequest.post(context, "/dkc/phoneKeyList", req);
        } catch (HttpRequest.HttpRequestException e) {
            if (!isOffline(e)) {
                throw e;
            }
            // Offline: the caller's offline action runs on the UI thread, and the result is null.
            if (onDKCOfflinePhone != null) {
                mHandler.post(onDKCOfflinePhone);
            }
            return null;
        }
    }
    public static void reqSyncCarInfo(ReqCode reqCode, Context context, ListeningExecutorService pool, ScheduledExecutorService scheduler, VehicleInfo vehicleInfo) {
        Log.d(TAG, reqCode + " sync car info " + vehicleInfo.vin);
        ListenableFuture<Boolean> future = Futures.withTimeout(
                pool.submit(() -> syncCarInfo(context, vehicleInfo.status.eventType.toString(), vehicleInfo)), 30, TimeUnit.SECONDS, scheduler);
        Futures.addCallback(future, new DKCWrapper$4(vehicleInfo), new UiThreadExecutor());
    }
    public static void reqPhoneKeyList(ReqCode reqCode, Context context, ListeningExecutorService pool,
                                       UiThreadExecutor executor, Runnable onDKCOfflinePhone,
                                       List<PhoneKeyInfo> resultPhoneKeyList, String vin, Runnable onFinished) {
        new StringBuilder(d_2.get("545")).append(context.toString()).toString();
        // The lookup runs on pool, and the handler is attached as a listener instead of blocking,
        // so this method returns at once.
        ListenableFuture<JsonObject> future = pool.submit(() -> fetchPhoneKeyList(context, vin, onDKCOfflinePhone));
        // This runs on executor once the future completes, whether it succeeded or failed. It
        // receives the same future so it can read the outcome.
        future.addListener(() -> onResultReqDKCPhoneKeyList(reqCode, context, future, resultPhoneKeyList, onFinished), executor);
    }
    public static JsonObject resPhoneLock(Context context, String type, String controlToken) {
        // The user pauses ("P") or resumes ("R") this phone's key service, with the control token of the PIN check just
        // passed; null when the server cannot be reached.
        JsonObject req = new JsonObject();
        req.addProperty("type", type);
        req.addProperty("controlToken", controlToken);
        try {
            return HttpRequest.post(context, "/dkc/phoneLock", req);
        } catch (HttpRequest.HttpRequestException e) {
            Log.w(TAG, "phone lock: " + e.getMessage());
            return null;
        }
    }
    /**
     * Asks the DKC server which of these vehicles' keys it no longer lists (sold, revoked, share ended). Answers its
     * "invalidCarInfo" object (empty when it names none), or null when the server refuses.
     */
    public static JsonObject reqInvalidCarInfo(Context context, List<VehicleInfo> vehicles) {
        JsonArray vins = new JsonArray();
        for (VehicleInfo vehicle : vehicles) {
            vins.add(vehicle.vin);
        }
        JsonObject req = new JsonObject();
        req.add("carVinList", vins);
        JsonObject res = HttpRequest.post(context, "/dkc/verifyCarInfo", req);
        if (!HttpRequest.isSuccess(res)) {
            return null;
        }
        JsonElement invalidCarInfo = res.get("invalidCarInfo");
        return invalidCarInfo != null && invalidCarInfo.isJsonObject() ? invalidCarInfo.getAsJsonObject() : new JsonObject();
    }
}
