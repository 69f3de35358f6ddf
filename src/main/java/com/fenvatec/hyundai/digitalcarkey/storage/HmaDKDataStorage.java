package com.fenvatec.hyundai.digitalcarkey.storage;

import android.content.Context;

import java.io.Serializable;

public class HmaDKDataStorage implements Serializable {
    /**
     * Volatile, so other threads see the reference once it is published.
     */
    public static volatile HmaDKDataStorage singletonInstance;
    public String newAppVersion;
    /**
     * Null until assigned.
     */
    public VehicleInfo mainVehicleInfo = null;
    public String updateType;

    static {
        System.loadLibrary("mfjava");
    }

    
    public static native HmaDKDataStorage getInstance(Context context);

    
    public native void init(Context context);

    
    public native void save(Context context);
}
