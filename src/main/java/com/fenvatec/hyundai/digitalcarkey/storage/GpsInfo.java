/*
 * Snapshot of a location fix: coordinates, accuracy, fix time and provider, copied from an Android
 * Location or given field by field.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import android.location.Location;

public class GpsInfo {

    public double latitude;
    public double longitude;
    /**
     * Location.getAccuracy is in meters and is 0 when the fix has no accuracy.
     */
    public float accuracy;
    /**
     * Milliseconds since the epoch, in UTC, from Location.getTime.
     */
    public long updateAt;
    public String provider;

    static {
        System.loadLibrary("mfjava");
    }

    public GpsInfo(Location location) {
        // Values are copied at construction, so later changes to the Location do not reach this
        // object; a null Location throws NullPointerException.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        accuracy = location.getAccuracy();
        updateAt = location.getTime();
        provider = location.getProvider();
    }

    public GpsInfo(double latitude, double longitude, float accuracy, long updateAt, String provider) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.updateAt = updateAt;
        this.provider = provider;
    }

    
    public double getLatitude() {
        return latitude;
    }

    
    public double getLongitude() {
        return longitude;
    }

    
    public float getAccuracy() {
        return accuracy;
    }

    
    public long getUpdateAt() {
        return updateAt;
    }

    
    public String getProvider() {
        return provider;
    }
}
