/*
 * Holds one process-wide instance with the registration-mode flags and strings, created lazily by
 * getInstance.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

public class VehicleProtocolHelper {

    static {
        System.loadLibrary("mfjava");
    }

    public static volatile VehicleProtocolHelper singletonInstance;

    public boolean cardRegistrationMode;
    public boolean registrationMode;
    public String registrationMode_vin;
    public String registrationMode_uid;

    public static VehicleProtocolHelper getInstance() {
        // Double-checked locking: volatile makes a fully built instance visible to other threads,
        // and the lock stops two threads creating one each.
        if (singletonInstance == null) {
            synchronized (VehicleProtocolHelper.class) {
                if (singletonInstance == null) {
                    singletonInstance = new VehicleProtocolHelper();
                }
            }
        }
        return singletonInstance;
    }

    public boolean isCardRegistrationMode() {
        return cardRegistrationMode;
    }
}
