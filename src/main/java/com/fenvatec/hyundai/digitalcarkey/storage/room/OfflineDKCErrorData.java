package com.fenvatec.hyundai.digitalcarkey.storage.room;

import androidx.annotation.NonNull;

public class OfflineDKCErrorData {
    public String vin;

    public String code;

    @NonNull
    public String message;

    static {
        System.loadLibrary("evreza_library");
    }

    public OfflineDKCErrorData(String vin, String code, String message) {
        this.vin = vin;
        this.code = code;
        this.message = message;
    }

    /**
     * The static block has already loaded the library by the time any
     * instance exists.
     */
    @Override
    public String toString() {
        return "OfflineDKCErrorData{vin=" + vin + ", code=" + code + ", message=" + message + "}";
    }
}
