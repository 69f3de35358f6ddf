package com.talnobex.teec4java;

/**
 * What the native opening of a trustlet session returns: the MobiCore return code, the session and device ids, and
 * the errno the driver last reported.
 */
public final class McOpenTrustletResponse {

    private final int returnCode;
    private final int sessionId;
    private final int deviceId;
    private final int errno;

    public McOpenTrustletResponse(int returnCode, int sessionId, int deviceId, int errno) {
        this.returnCode = returnCode;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.errno = errno;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public int getSessionId() {
        return sessionId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getErrno() {
        return errno;
    }
}
