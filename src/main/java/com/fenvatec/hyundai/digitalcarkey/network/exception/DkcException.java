package com.fenvatec.hyundai.digitalcarkey.network.exception;

/**
 * Carries an ErrorType next to the message so callers can branch on the kind of failure.
 */
public class DkcException extends Exception {
    public String message;
    public ErrorType type;

    static {
        System.loadLibrary("evreza_library");
    }

    /**
     * The message is stored both in the superclass and in the public field. Reassigning the field
     * later does not change getMessage().
     */
    public DkcException(ErrorType errorType, String message) {
        super(message);
        this.type = errorType;
        this.message = message;
    }

    public enum ErrorType {
        unknown,
        dev,
        baned,
        notRegistered,
        mdnEmpty,
        reqData,
        reqParameter,
        reqEncrypt,
        httpStatus,
        httpTimeout,
        resDecrypt,
        resDataParsing
    }
}
