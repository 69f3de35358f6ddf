/*
 * Loads the native mfjava library once, when this class is first initialized.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room.converter;

public class VehicleFeatureConverter {
    static {
        System.loadLibrary("mfjava");
    }
}
