package com.fenvatec.hyundai.digitalcarkey.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every method is static and native, so callers need no instance. Each getter takes the JSONObject
 * as its last argument.
 */
public class JSONUtil {
    public JSONUtil() {
    }

    static {
        System.loadLibrary("mfjava");
    }

    public static native JSONObject toJSONObject(String response);

    public static native String getString(String value, String json, JSONObject jsonObject);

    public static native int getInt(String value, int dataFormat, JSONObject jsonObject);

    public static native long getLong(String value, long dataFormat, JSONObject jsonObject);

    public static native boolean getBoolean(String value, boolean empty, JSONObject jsonObject);

    public static native JSONObject getJSONObject(String value, JSONObject jsonObject);

    public static native JSONArray getJSONArray(String value, JSONObject jsonObject);
}
