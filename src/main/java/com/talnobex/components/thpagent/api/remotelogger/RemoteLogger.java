package com.talnobex.components.thpagent.api.remotelogger;

import com.talnobex.components.thpagent.exception.NotPermittedException;
import com.talnobex.components.thpagent.exception.SDKException;

import java.io.IOException;

/**
 * Implementations receive one JSON-encoded message per call and may throw any of the declared
 * exceptions.
 */
public interface RemoteLogger {
    /**
     * Log the received message.
     *
     * @param message represented as stringified JSON object.
     */
    void log(String message) throws NotPermittedException, SDKException, IOException;
}
