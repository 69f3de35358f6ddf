package com.fenvatec.hyundai.digitalcarkey.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welvara.evreza.securestorage.tee.EvreZaInfo;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;

import common.UiThreadExecutor;

public class EvreZaController {
    public static String TAG = EvreZaController.class.getSimpleName();

    public static JsonObject reqCarKey(Context context, VehicleInfo info) {
        // The DKC server answers this phone's key of the vehicle: the vehicle with the key's permissions and period,
        // which the phone then keeps among its vehicles (the first one becomes the main vehicle).
        JsonObject req = new JsonObject();
        req.addProperty("carVin", info.vin);
        JsonObject res = HttpRequest.post(context, "/dkc/carKey", req);
        if (!HttpRequest.isSuccess(res)) {
            new Handler(Looper.getMainLooper()).post(new EvreZaController$2(context));
            return res;
        }
        JsonElement car = res.get("carInfo");
        VehicleInfo vehicle = car != null && car.isJsonObject() ? new VehicleInfo(car.getAsJsonObject()) : info;
        // The phone's key of the vehicle (its index and token id) is the account the phone presents to the car.
        JsonElement key = res.get("phoneKey");
        if (key != null && key.isJsonObject()) {
            PhoneKeyInfo phoneKey = new PhoneKeyInfo(key.getAsJsonObject());
            vehicle.evreZaInfo = new EvreZaInfo(vehicle.uid, Byte.parseByte(phoneKey.index), phoneKey.tokenID,
                    vehicle.isIssued);
            new d.d.a.a.d.SecureStorage(context).setAccount(vehicle.evreZaInfo);
        }
        VehicleInfoDao dao = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao();
        VehicleInfo known = dao.getVehicleInfo(vehicle.vin);
        if (known != null) {
            dao.remove(known);
        }
        dao.add(vehicle);
        HmaDKDataStorage storage = HmaDKDataStorage.getInstance(context);
        if (storage.mainVehicleInfo == null || vehicle.vin.equals(storage.mainVehicleInfo.vin)) {
            storage.mainVehicleInfo = vehicle;
            storage.save(context);
        }
        new Handler(Looper.getMainLooper()).post(new EvreZaController$1(context));
        return res;
    }
    /**
     * reportProgress takes a future and reports progress through the Callback below.
     */
    public static void reportProgress(ListenableFuture listenableFuture, Callback callback) {
        // onReady at once; when the future's answer is a success (a server answer's, or TRUE), onUpdateStorage;
        // onFinish in every case. The last two run on the main thread.
        callback.onReady();
        listenableFuture.addListener(() -> {
            try {
                Object answer = Futures.getDone(listenableFuture);
                if (Boolean.TRUE.equals(answer) || answer instanceof JsonObject && HttpRequest.isSuccess((JsonObject) answer)) {
                    callback.onUpdateStorage();
                }
            } catch (Exception e) {
                Log.w(TAG, "no successful answer: " + e);
            }
            callback.onFinish();
        }, new UiThreadExecutor());
    }

    /**
     * Forgets a vehicle on this phone: its record, its key in the secure storage (the stored key of a vehicle the phone
     * keeps takes its place) and its place as the main vehicle.
     */
    public static void forget(Context context, VehicleInfo vehicle) {
        DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().remove(vehicle);
        d.d.a.a.d.SecureStorage secureStorage = new d.d.a.a.d.SecureStorage(context);
        EvreZaInfo account = secureStorage.getAccount();
        if (account != null && vehicle.uid != null && vehicle.uid.equals(account.uid)) {
            secureStorage.setAccount(storedAccount());
        }
        HmaDKDataStorage storage = HmaDKDataStorage.getInstance(context);
        if (storage.mainVehicleInfo != null && vehicle.vin.equals(storage.mainVehicleInfo.vin)) {
            storage.mainVehicleInfo = null;
            storage.save(context);
        }
    }

    /**
     * The stored key (evreZaInfo) of a vehicle the phone keeps, the main vehicle's first, or null.
     */
    public static EvreZaInfo storedAccount() {
        EvreZaInfo account = null;
        for (VehicleInfo vehicle : DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getAll()) {
            if (vehicle.evreZaInfo != null && (account == null || vehicle.isMainVehicle)) {
                account = vehicle.evreZaInfo;
            }
        }
        return account;
    }

    /**
     * reportProgress(ListenableFuture, Callback) fires them: onReady at once, then onUpdateStorage on success, onFinish always.
     */
    public interface Callback {
        void onReady();
        void onUpdateStorage();
        void onFinish();
    }

    static {
        System.loadLibrary("mfjava");
    }

}
