package com.talnobex.teec4java.exception;

import com.talnobex.teec4java.values.TeeOrigin;

/**
 * Exception for an error status returned by a TA (Trusted Application).
 */
public class TaException
        extends TeeException {

    private String message;
    private int status;

    /**
     * %08X prints the raw bits, so a status of -65536 appears as FFFF0000. This text replaces the
     * base class message in getMessage.
     */
    public TaException(String operation, int status) {
        // Origin is always ORIGIN_TRUSTED_APP (4), whatever the status.
        super(operation, TeeOrigin.ORIGIN_TRUSTED_APP.getValue());
        // status rendered as eight hex digits
        this.message = "TEE operation '" + operation + "' returned TA error " + String.format("%08X",
                status & 0xFFFFFFFF);
        this.status = status;
    }

    @Override public String getMessage() {
        return this.message;
    }

    public int getStatus() {
        return status;
    }

}
