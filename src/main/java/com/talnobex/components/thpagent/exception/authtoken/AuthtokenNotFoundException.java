package com.talnobex.components.thpagent.exception.authtoken;

import java.io.IOException;

/**
 * The AuthToken server has no AuthToken for this device (HTTP 451). Retrying does not help.
 */
public class AuthtokenNotFoundException extends IOException {

    public AuthtokenNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
