package com.talnobex.components.thpagent.exception;

import com.talnobex.teec4java.exception.McException;
import com.talnobex.teec4java.exception.TaException;
import com.talnobex.teec4java.exception.TeeException;
import com.talnobex.teec4java.values.TeeErrors;

/**
 * The TEE, or a trusted application in it, could not be reached or did not do what was asked. The native return
 * code, when known, is kept: given, or taken from the TEE exception behind this one.
 */
public class TEEUnavailableException extends SDKException {

    private final Long nativeReturnCode;

    public TEEUnavailableException(String message) {
        super(message);
        this.nativeReturnCode = null;
    }

    public TEEUnavailableException(String message, Long nativeReturnCode) {
        super(message);
        this.nativeReturnCode = nativeReturnCode;
    }

    public TEEUnavailableException(String message, Throwable cause) {
        super(message, cause);
        this.nativeReturnCode = codeOf(cause);
    }

    /**
     * A TA error gives its status, a MobiCore error its return code, and a TEE framework error (one class per
     * TeeErrors constant) the code of that constant.
     */
    private static Long codeOf(Throwable cause) {
        if (cause instanceof TaException) {
            return (long) ((TaException) cause).getStatus();
        }
        if (cause instanceof McException) {
            return (long) ((McException) cause).getErrorCode();
        }
        if (cause instanceof TeeException) {
            for (TeeErrors error : TeeErrors.values()) {
                if (error.name().equals(cause.getClass().getSimpleName())) {
                    return (long) error.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Null when no code is known.
     */
    public Long getNativeReturnCode() {
        return nativeReturnCode;
    }
}
