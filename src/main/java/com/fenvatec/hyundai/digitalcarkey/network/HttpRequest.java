package com.fenvatec.hyundai.digitalcarkey.network;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.talnobex.utils.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The app's HTTP client for its DKC server. post() sends a JSON object to a path under the server's base URL and
 * answers the JSON object the server sends back; download() fetches a file (a car image) from a full URL. The base
 * URL is the DKC URL setting: the default shared preference {@link #PREF_DKC_URL}, which the hidden menu writes; there
 * is no built-in address. While a user is signed in, posts carry the access token as a bearer token. Every failure
 * throws the unchecked HttpRequestException, whose ErrorType tells its kind.
 */
public class HttpRequest {

    /** The default shared preference that holds the DKC server's base URL, e.g. "http://127.0.0.1:8080". */
    public static final String PREF_DKC_URL = "dkc_url";

    private static final int TIMEOUT_MILLIS = 15000;
    private static final Gson GSON = new Gson();

    /**
     * The DKC server's base URL without a trailing "/", or null while the setting is empty.
     */
    public static String getBaseUrl(Context context) {
        String url = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_DKC_URL, null);
        if (url == null || TextUtils.isEmpty(url.trim())) {
            return null;
        }
        url = url.trim();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * Posts body as JSON to path (starting with "/") under the DKC URL and answers the JSON object of a 200 answer.
     */
    public static JsonObject post(Context context, String path, JsonObject body) {
        String baseUrl = getBaseUrl(context);
        if (baseUrl == null) {
            throw new HttpRequestException(HttpRequestException.ErrorType.noUrl, "The DKC URL is not set", 0, null);
        }
        LoginInfo loginInfo = CCSP.getInstance().getLoginInfo(context);
        String token = loginInfo == null ? null : loginInfo.accessToken;
        String text = new String(send(baseUrl + path, GSON.toJson(body), token), StandardCharsets.UTF_8);
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new HttpRequestException(HttpRequestException.ErrorType.parsing, "Not a JSON object: " + text, 200,
                    text);
        }
    }

    /**
     * The string value of a field of a JSON answer, or "" when it is absent, null or not a plain value.
     */
    public static String getString(JsonObject json, String name) {
        JsonElement value = json == null ? null : json.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    /**
     * Whether a JSON answer's "resultCode" is the DKC success code.
     */
    public static boolean isSuccess(JsonObject json) {
        return DKC_E_Type.SUCCESS.type.equals(getString(json, "resultCode"));
    }

    /**
     * The body of a 200 answer to a GET of url.
     */
    public static byte[] download(String url) {
        return send(url, null, null);
    }

    /**
     * Sends a POST with json (or a GET when json is null) and answers the body of a 200 answer.
     */
    private static byte[] send(String url, String json, String token) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestProperty("Accept", "application/json");
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (json != null) {
                byte[] data = json.getBytes(StandardCharsets.UTF_8);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream output = connection.getOutputStream()) {
                    output.write(data);
                }
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                InputStream error = connection.getErrorStream();
                String text = error == null ? "" : new String(readAll(error), StandardCharsets.UTF_8);
                throw new HttpRequestException(HttpRequestException.ErrorType.httpStatus,
                        url + " answered HTTP status " + status, status, text);
            }
            return readAll(connection.getInputStream());
        } catch (SocketTimeoutException e) {
            throw new HttpRequestException(HttpRequestException.ErrorType.timeout, url + " timed out", 0, null);
        } catch (IOException | IllegalArgumentException e) {
            throw new HttpRequestException(HttpRequestException.ErrorType.connection, url + ": " + e, 0, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream input) throws IOException {
        try (InputStream in = input) {
            return IOUtils.inputStreamToByteArray(in);
        }
    }

    /**
     * A request that did not end with a usable 200 answer. Unchecked, so steps that return a result can let it pass up
     * to the one place that tells the user.
     */
    public static class HttpRequestException extends RuntimeException {

        public enum ErrorType {
            /** No DKC URL is set (hidden menu). */
            noUrl,
            /** The server could not be reached, or the connection broke. */
            connection,
            /** The server did not answer in time. */
            timeout,
            /** The server answered with an HTTP status other than 200 (statusCode, body). */
            httpStatus,
            /** The answer was not the JSON object expected. */
            parsing
        }

        public final ErrorType type;
        public final int statusCode;
        public final String body;

        public HttpRequestException(ErrorType type, String message, int statusCode, String body) {
            super(message);
            this.type = type;
            this.statusCode = statusCode;
            this.body = body;
        }
    }
}
