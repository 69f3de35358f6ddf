/*
 * Carries a failed answer's HTTP status code and body as a checked exception, with its parsed JSON
 * when the caller has one.
 */
package com.fenvatec.hyundai.digitalcarkey.network;

import a.d_2;

import com.google.gson.JsonObject;

public class CcspException extends Exception {
    public int statusCode;
    public String body;
    public JsonObject json;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Two-argument form: json stays null and the message is d_2.get("561").
     */
    public CcspException(int statusCode, String body) {
        this(statusCode, body, null, d_2.get("561"));
    }

    public CcspException(int statusCode, String body, JsonObject json, String message) {
        super(message);
        this.statusCode = statusCode;
        this.body = body;
        this.json = json;
    }

    public int getStatusCode() { return statusCode; }
    public String getBody() { return body; }
    public JsonObject getJson() { return json; }
}
