package com.talnobex.components.thpagent.exception;

/**
 * An error of the agent itself (bad data, failed setup, unexpected state). An Outcome holding one is an SDK_ERROR.
 */
public class SDKException extends Exception {

    public SDKException(String message) {
        super(message);
    }

    public SDKException(String message, Throwable cause) {
        super(message, cause);
    }
}
