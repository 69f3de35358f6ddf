package com.fenvatec.hyundai.digitalcarkey.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method is static, so callers need no instance. Each getter takes the JSONObject
 * as its last argument.
 */
public class JSONUtil {
    public JSONUtil() {
    }

    static {
        System.loadLibrary("mfjava");
    }

    public static JSONObject toJSONObject(String response) {
        // null when the response is no JSON object.
        try {
            return new JSONObject(response);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public static String getString(String value, String json, JSONObject jsonObject) {
        // json is the default, for a missing or null member.
        return jsonObject == null || jsonObject.isNull(value) ? json : jsonObject.optString(value, json);
    }

    public static int getInt(String value, int dataFormat, JSONObject jsonObject) {
        return jsonObject == null ? dataFormat : jsonObject.optInt(value, dataFormat);
    }

    public static long getLong(String value, long dataFormat, JSONObject jsonObject) {
        return jsonObject == null ? dataFormat : jsonObject.optLong(value, dataFormat);
    }

    public static boolean getBoolean(String value, boolean empty, JSONObject jsonObject) {
        return jsonObject == null ? empty : jsonObject.optBoolean(value, empty);
    }

    public static JSONObject getJSONObject(String value, JSONObject jsonObject) {
        return jsonObject == null ? null : jsonObject.optJSONObject(value);
    }

    public static JSONArray getJSONArray(String value, JSONObject jsonObject) {
        return jsonObject == null ? null : jsonObject.optJSONArray(value);
    }
}
