package com.talnobex.components.thpagent.exception;

/**
 * A call that blocks until the secure world answers was made on the main (UI) thread.
 */
public class BlockingCallOnMainThreadException extends IllegalStateException {

    public BlockingCallOnMainThreadException(String message) {
        super(message);
    }
}
