/*
 * Checked exception carrying the numeric code of a failed trusted-app call and an origin from the
 * ORIGIN_ constants, which is ORIGIN_API unless the two-argument constructor sets another.
 */
package com.talnobex.tsdk;



public class TeeException extends Exception {
    public static final int ORIGIN_TRUSTED_APP = 4;
    public static final int ORIGIN_TEE = 3;
    public static final int ORIGIN_COMMS = 2;
    public static final int ORIGIN_API = 1;

    private int returnOrigin = ORIGIN_API;
    private int returnCode;

    public TeeException(int returnCode) {
        super("Error when calling trusted app:" + returnCode);
        this.returnCode = returnCode;
    }

    public TeeException(int returnCode, int returnOrigin) {
        super("Error when calling trusted app:" + returnCode + ", " + returnOrigin);
        this.returnCode = returnCode;
        this.returnOrigin = returnOrigin;
    }

    public TeeException(String detailMessage) {
        super(detailMessage);
        // Message-only failures get the fixed code 258 and the API origin, so getReturnCode still
        // returns a number.
        this.returnCode = 258;
        this.returnOrigin = ORIGIN_API;
    }

    public int getReturnCode() {
        return this.returnCode;
    }

    public int getReturnOrigin() {
        return this.returnOrigin;
    }
}
