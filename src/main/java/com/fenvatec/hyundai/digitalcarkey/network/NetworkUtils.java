package com.fenvatec.hyundai.digitalcarkey.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * Network utilities for the digital car key application.
 */
public class NetworkUtils {
    /**
     * Get the MAC address of the device.
     */
    public static String getMacAddress(Context context) {
        // The Wi-Fi interface's hardware address; "02:00:00:00:00:00", what Android gives apps that may not read it,
        // when there is none.
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface networkInterface : interfaces == null ? Collections.<NetworkInterface>emptyList()
                    : Collections.list(interfaces)) {
                byte[] address = networkInterface.getHardwareAddress();
                if ("wlan0".equalsIgnoreCase(networkInterface.getName()) && address != null && address.length > 0) {
                    StringBuilder text = new StringBuilder();
                    for (byte b : address) {
                        text.append(text.length() == 0 ? "" : ":").append(String.format("%02X", b));
                    }
                    return text.toString();
                }
            }
        } catch (SocketException e) {
            // no interface list
        }
        return "02:00:00:00:00:00";
    }

    /**
     * Checks if the device is connected to a WIFI network.
     */
    public static boolean isWifiNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    static {
        // Loaded on first use of the class, as the protected build did; a missing library would
        // throw UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }
}
