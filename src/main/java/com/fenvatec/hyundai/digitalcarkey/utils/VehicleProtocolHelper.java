package com.fenvatec.hyundai.digitalcarkey.utils;

public class VehicleProtocolHelper {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * volatile, so once getInstance publishes a fully built instance, every thread sees it.
     */
    public static volatile VehicleProtocolHelper singletonInstance;

    public boolean cardRegistrationMode;
    public boolean registrationMode;
    public String registrationMode_vin;
    public String registrationMode_uid;

    public static native VehicleProtocolHelper getInstance();

    public native boolean isCardRegistrationMode();
}
