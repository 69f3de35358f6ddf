package com.talnobex.components.thpagent.exception;

/**
 * The LTA found no device key in the TEE; the agent then starts the middleware that fetches an AuthToken.
 */
public class MissingDeviceKeyException extends TEEUnavailableException {

    public MissingDeviceKeyException(String message, long nativeReturnCode) {
        super(message, nativeReturnCode);
    }
}
