package com.fenvatec.hyundai.digitalcarkey.network;

import android.content.Context;

/**
 * Network utilities for the digital car key application.
 */
public class NetworkUtils {
    /**
     * Get the MAC address of the device.
     */
    public native static String getMacAddress(Context context);

    /**
     * Checks if the device is connected to a WIFI network.
     */
    public native static boolean isWifiNetwork(Context context);

    static {
        // Loaded on first use of the class so the static native methods resolve; otherwise they
        // throw UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }
}
