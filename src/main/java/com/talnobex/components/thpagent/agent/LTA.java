/*
 * Drives the LTA trusted binary through one McSession to install the SDTA binary and then check
 * for a device key. Both steps talk to the secure side through a shared buffer whose ints at
 * offsets 0, 4 and 8 hold the command id, return code and done flag; install also writes the SDTA
 * length and bytes after them. installSDTAAndCheckDeviceKey runs install first, because install
 * opens the trustlet, and maps a missing device key to START_MIDDLEWARE instead of an error.
 */
package com.talnobex.components.thpagent.agent;

import com.talnobex.components.thpagent.exception.MissingDeviceKeyException;
import com.talnobex.components.thpagent.exception.TEEUnavailableException;
import com.talnobex.teec4java.McSession;
import com.talnobex.teec4java.SharedBuffer;
import com.talnobex.teec4java.exception.McException;
import com.talnobex.teec4java.values.TlApiErrors;

class LTA {

    private static final int COMMAND_ID_INDEX = 0;
    private static final int RETURN_CODE_INDEX = 4;
    private static final int DONE_INDEX = 8;

    private static final int DONE_VALUE = 0;
    private static final int UNSET_VALUE = -1;
    private static final int WAIT_FOREVER = -1;

    private byte[] ltaBinary;
    private byte[] sdtaBinary;
    private Logger logger;

    private void checkDeviceKey(McSession mcSession) throws TEEUnavailableException {

        SharedBuffer sb;
        try {
            sb = mcSession.getSharedBuffer();
        } catch (McException e) {
            throw new TEEUnavailableException("unable to get shared buffer from the secure world:" + e.getError().name(), e);
        }
        sb.putInt(COMMAND_ID_INDEX, LTACommands.CHECK_DEVICE_KEY.getCommandId());
        // Presetting the return slot means the value read back after the wait comes from this
        // command, not from the earlier install.
        sb.putInt(RETURN_CODE_INDEX, UNSET_VALUE);
        sb.putInt(DONE_INDEX, DONE_VALUE);
        try {
            mcSession.mcNotify();
        } catch (McException e) {
            throw new TEEUnavailableException("unable to notify LTA to check the device key: " + e.getMessage(), e);
        }
        // Blocks until the LTA signals completion; the return code is read only after this.
        mcSession.mcWaitNotification(WAIT_FOREVER);
        int errorCode;
        try {
            sb = mcSession.getSharedBuffer();

            errorCode = sb.getInt(RETURN_CODE_INDEX);
        } catch (McException e) {
            throw new TEEUnavailableException("unable to get the shared buffer for LTA (Device key check)", e);
        }

        if (errorCode != TlApiErrors.TLAPI_OK.getValue()) {
            // Thrown as MissingDeviceKeyException so the caller can tell a missing key apart from
            // other TEE failures.
            throw new MissingDeviceKeyException(ltaErrorCodeToString("LTA was unable to open the device key. Error: ", errorCode), (long) errorCode);
        }

        logger.debug("Device key is present");

    }

    private void installSDTA(byte[] sdta, McSession mcSession) throws TEEUnavailableException {
        SharedBuffer sb;
        try {
            sb = mcSession.getSharedBuffer();
        } catch (McException e) {
            throw new TEEUnavailableException("Unable to allocate the shared buffer for LTA (SDTA install)", e);
        }

        // Relative puts write in sequence: command id, return code preset to UNSET_VALUE, done
        // flag, SDTA length, then the binary, matching the indexed layout used elsewhere.
        sb.putInt(LTACommands.INSTALL_SDTA.getCommandId());
        sb.putInt(-1);
        sb.putInt(0);
        sb.putInt(sdta.length);
        logger.trace("putting sdta binary in the LTA shared buffer");
        sb.put(sdta);

        int errorCode;
        try {
            // The trustlet is opened here, so checkDeviceKey must run after installSDTA on the
            // same session.
            mcSession.mcOpenTrustlet();
            mcSession.mcNotify();
            mcSession.mcWaitNotification(WAIT_FOREVER);

        } catch (McException e) {
            throw new TEEUnavailableException("unable to execute LTA to install SDTA:" + e.getMessage(), e);
        }

        errorCode = sb.getInt(RETURN_CODE_INDEX);
        if (errorCode != TlApiErrors.TLAPI_OK.getValue()) {
            throw new TEEUnavailableException(ltaErrorCodeToString("LTA was unable to install SDTA. Error ", errorCode), (long) errorCode);
        }
        logger.debug("LTA installed successfully");
    }

    public LTA(byte[] ltaBinary, byte[] sdtaBinary, Logger logger) {
        this.ltaBinary = ltaBinary;
        this.sdtaBinary = sdtaBinary;
        this.logger = logger;
    }

    private String ltaErrorCodeToString(String headline, int errorCode) {
        TlApiErrors tlApiError = TlApiErrors.fromErrorCode(errorCode);
        String errorAsHexString = String.format("0x%08X", errorCode);
        StringBuilder errorMessage = new StringBuilder(headline);
        // Unknown codes print as hex only; an unrecognised 42 gives the headline plus
        // "0x0000002A", and -1 prints as 0xFFFFFFFF.
        if (tlApiError == null) {
            errorMessage.append(errorAsHexString);
        } else {
            errorMessage.append(tlApiError.name()).append(" (").append(errorAsHexString).append(")");
        }
        return errorMessage.toString();
    }

    public LTAResult installSDTAAndCheckDeviceKey() throws TEEUnavailableException {

        // four int header fields precede the SDTA binary in the shared buffer
        McSession session = new McSession(ltaBinary, sdtaBinary.length + 4 * Integer.SIZE / Byte.SIZE, logger);
        // The buffer is sized for the 16-byte header plus the SDTA, so a 1000-byte SDTA gives 1016
        // bytes; both steps run with a 10000 ms timeout setting and one retry attempt.
        session.setTimeoutInMs(10000);
        session.setRetryAttempts(1);

        try {
            installSDTA(sdtaBinary, session);
            checkDeviceKey(session);
            return LTAResult.INIT_SDTA;
        } catch (MissingDeviceKeyException e) {
            return LTAResult.START_MIDDLEWARE;
        } finally {
            session.close();
        }
    }

    public enum LTAResult {
        INIT_SDTA, START_MIDDLEWARE
    }
}
