package com.fenvatec.hyundai.digitalcarkey.utils;

/**
 * Location (GPS) helpers for the BLE flow, which needs location switched on to scan.
 */
public class GpsUtils {

    /**
     * Told whether GPS is on once the check or the user's answer to the location prompt is known.
     */
    public interface onGpsListener {
        void gpsStatus(boolean isGpsEnable);
    }
}
