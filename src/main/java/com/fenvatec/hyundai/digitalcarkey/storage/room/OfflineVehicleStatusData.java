/*
 * Holds one row of OfflineVehicleStatusData keyed by its text timestamp: an event with vehicle,
 * user, car info and GPS fields, all stored as strings. Rows are either filled by Room through the
 * empty constructor or copied from a payload map.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room;

import a.d_2;

import androidx.annotation.NonNull;

import java.util.Map;

public class OfflineVehicleStatusData {

    static {
        System.loadLibrary("mfjava");
    }

    public String vin;
    public String uid;
    @NonNull
    public String timestamp;
    public String eventType;
    public String carInfo;
    public String latitude;
    public String longitude;
    public String gpsAccuracy;
    public String gpsUpdateDt;
    public String gpsDeviation;
    public String offlineYn;

    public OfflineVehicleStatusData() {
    }

    /**
     * Each key comes from d_2.get, and each value goes through toString, so every key must be
     * present with a non-null value; otherwise a NullPointerException stops construction partway
     * through.
     */
    public OfflineVehicleStatusData(Map payload) {
        this.vin = payload.get(d_2.get("41")).toString();
        this.uid = payload.get(d_2.get("42")).toString();
        this.timestamp = payload.get(d_2.get("43")).toString();
        this.eventType = payload.get(d_2.get("44")).toString();
        this.carInfo = payload.get(d_2.get("45")).toString();
        this.latitude = payload.get(d_2.get("46")).toString();
        this.longitude = payload.get(d_2.get("47")).toString();
        this.gpsAccuracy = payload.get(d_2.get("48")).toString();
        this.gpsUpdateDt = payload.get(d_2.get("49")).toString();
        this.gpsDeviation = payload.get(d_2.get("50")).toString();
        this.offlineYn = payload.get(d_2.get("51")).toString();
    }

    @Override
    public String toString() {
        // Leaves the GPS fields out of the text.
        return "OfflineVehicleStatusData{vin=" + vin + ", uid=" + uid + ", timestamp=" + timestamp + ", eventType="
                + eventType + ", carInfo=" + carInfo + ", offlineYn=" + offlineYn + "}";
    }
}
