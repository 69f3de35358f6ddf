package com.talnobex.components.thpagent.exception;

/**
 * The server refused the request (HTTP 403 - Forbidden).
 */
public class NotPermittedException extends Exception {

    public NotPermittedException(String message) {
        super(message);
    }
}
