package com.fenvatec.hyundai.digitalcarkey.network.exception;

import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;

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

    /**
     * The kind of failure a DKC server's resultCode tells: 1005 dev, 2003 baned, 2002 notRegistered, else unknown.
     */
    public static ErrorType typeOf(String resultCode) {
        return DKC_E_Type.ERR_1005.type.equals(resultCode) ? ErrorType.dev
                : DKC_E_Type.ERR_2003.type.equals(resultCode) ? ErrorType.baned
                : DKC_E_Type.ERR_2002.type.equals(resultCode) ? ErrorType.notRegistered
                : ErrorType.unknown;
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
