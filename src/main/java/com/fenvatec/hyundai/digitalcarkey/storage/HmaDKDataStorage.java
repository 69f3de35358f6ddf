/*
 * Holds the pending app-update info and the main vehicle, kept across restarts in a private
 * SharedPreferences file and mirrored into the vehicle database. getInstance builds the single
 * instance on first use and loads it from storage; callers change the public fields and then call
 * save to persist them.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;

public class HmaDKDataStorage implements Serializable {
    /**
     * volatile, so the double-checked lock in getInstance publishes an instance whose fields init
     * has already loaded.
     */
    public static volatile HmaDKDataStorage singletonInstance;
    public String newAppVersion;
    /**
     * Null when no main vehicle VIN was saved.
     */
    public VehicleInfo mainVehicleInfo = null;
    public String updateType;

    static {
        System.loadLibrary("mfjava");
    }

    
    public static HmaDKDataStorage getInstance(Context context) {
        if (singletonInstance == null) {
            synchronized (HmaDKDataStorage.class) {
                if (singletonInstance == null) {
                    HmaDKDataStorage storage = new HmaDKDataStorage();
                    // What was saved last, read once; save() keeps it written since.
                    storage.init(context);
                    singletonInstance = storage;
                }
            }
        }
        return singletonInstance;
    }

    private static final String PREFS = "HmaDKDataStorage";

    
    public void init(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        newAppVersion = sp.getString("newAppVersion", null);
        updateType = sp.getString("updateType", null);
        // The main vehicle is kept by its VIN and read back from the vehicles stored.
        String vin = sp.getString("mainVehicleVin", null);
        // Because init reads the database, the first getInstance call opens it through
        // DatabaseHolder.
        mainVehicleInfo = vin == null ? null : DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getVehicleInfo(vin);
    }

    
    public void save(Context context) {
        // apply() writes to disk asynchronously, but SharedPreferences updates its in-memory
        // values at once, so later reads in the process see them.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("newAppVersion", newAppVersion)
                .putString("updateType", updateType)
                .putString("mainVehicleVin", mainVehicleInfo == null ? null : mainVehicleInfo.vin)
                .apply();
        // The vehicles' records (VehicleInfo.isMainVehicle, as the server's mainUsageCar) mark the same main vehicle.
        com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao dao = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao();
        // Every stored vehicle is rewritten: each one whose VIN matches the saved main vehicle
        // gets isMainVehicle true, and all the others get false, as do all vehicles when
        // mainVehicleInfo is null.
        for (VehicleInfo vehicle : dao.getAll()) {
            vehicle.isMainVehicle = mainVehicleInfo != null && vehicle.vin.equals(mainVehicleInfo.vin);
            dao.add(vehicle);
        }
    }
}
