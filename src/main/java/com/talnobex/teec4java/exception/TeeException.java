package com.talnobex.teec4java.exception;

/**
 * Base class for TEE errors; the message names the failing operation and the exception class.
 */
public class TeeException
        extends Exception {

    /**
     * Set per instance before the constructor body runs, so it holds the runtime subclass name,
     * e.g. TEEC_ERROR_BUSY.
     */
    public final String ERR_MESS = this.getClass().getSimpleName();

    private String message;
    private int origin;

    public TeeException(String operation, int origin) {
        this.message = "TEE operation '" + operation + "' returned " + ERR_MESS;
        this.origin = origin;
    }

    @Override public String getMessage() {
        return this.message;
    }

    public int getOrigin() {
        return origin;
    }

}
