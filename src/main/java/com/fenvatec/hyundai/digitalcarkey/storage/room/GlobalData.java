/*
 * Holds one row of the GlobalData table: a name that is the NOT NULL primary key, so it is unique,
 * paired with a nullable text value. Loading the class loads the native library mfjava.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room;

import androidx.annotation.NonNull;

public class GlobalData {

    static {
        System.loadLibrary("mfjava");
    }

    public static final String GLOBAL_DATA_CURRENT_APP_VERSION_CDOE = "";
    public static final String GLOBAL_DATA_CURRENT_APP_VERSION_NAME = "";
    public static final String GLOBAL_DATA_NEW_APP_VERSION = "";
    public static final String GLOBAL_DATA_OFFLINE_MODE_COUNTER = "";
    public static final String GLOBAL_DATA_CERTIFICATION_LAST_UPDATE_DATE = "";
    public static final String GLOBAL_RECOMMENDED_TAP_TYPE = "";
    public static final String GLOBAL_USER_ID = "";

    @NonNull
    public String name;
    public String value;

    /**
     * name must not be null, as the NOT NULL key column requires.
     */
    public GlobalData(@NonNull String name, String value) {
        this.name = name;
        this.value = value;
    }
}
