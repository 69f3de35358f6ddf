/*
 * Carries an HTTP status code and error message for PreTAM failures, passing them to CcspException
 * along with an optional JSON error body and fallback error text.
 */
package com.fenvatec.hyundai.digitalcarkey.network;

import com.google.gson.JsonObject;

/**
 * Exception raised specifically for PreTAM operations.
 */
public class PreTamException extends CcspException {
    /**
     * Used when there is no JSON body: passes null for it and "unknown error" as the default error
     * text.
     */
    public PreTamException(int httpStatusCode, String errorMessage) {
        super(httpStatusCode, errorMessage, null, "unknown error");
    }

    public PreTamException(int httpStatusCode, String errorMessage,
                           JsonObject errorResponse, String defaultError) {
        super(httpStatusCode, errorMessage, errorResponse, defaultError);
    }
}
