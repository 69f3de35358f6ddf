package com.talnobex.teec4java.exception;

import com.talnobex.teec4java.values.MobicoreRetCodes;

/**
 * A MobiCore driver call failed with the given return code.
 */
public class McException extends Exception {

    private final int errorCode;

    public McException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * The return code as a constant; null for a code MobicoreRetCodes does not know.
     */
    public MobicoreRetCodes getError() {
        return MobicoreRetCodes.fromReturnCode(errorCode);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
