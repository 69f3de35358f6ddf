/*
 * Base for helpers that talk to the SDTA. Subclasses supply the transport and session handling,
 * and this class supplies executeCommand. executeCommand sends a command and reads the return code
 * from the response's SecurityContainer. It checks that code against the caller's accepted codes
 * and, on success, decodes the response into the requested ASN.1 type. Each failure along the way
 * is logged and rethrown as an OutcomeException carrying the caller's nativeResult. The shorter
 * overloads pass null for clazz and/or nativeResult.
 */
package com.talnobex.components.thpagent.agent;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.talnobex.components.thpagent.agent.asn1.cmdresp.SecurityContainer;
import com.talnobex.components.thpagent.exception.OutcomeException;
import com.talnobex.components.thpagent.exception.SDKException;
import com.talnobex.components.thpagent.exception.TEEUnavailableException;
import com.talnobex.teec4java.values.TeeErrors;
import com.talnobex.utils.ASN1Utils;

abstract class SDTAHelper {

    /**
     * Public so subclasses log through the same logger.
     */
    public Logger log;

    public SDTAHelper(Logger log) {
        this.log = log;
    }

    public abstract void closeSessionToSDTA();


    /**
     * Lombok's SneakyThrows lets the checked OutcomeException escape although this overload
     * declares no throws clause.
     */
    @lombok.SneakyThrows
    public <T extends ASN1Encodable> ExecuteCommandResult<T> executeCommand(byte[] command, Class<T> clazz, Long nativeResult, String commandName, TeeErrors... expectedReturnCodes) {
        ExecuteCommandResult<T> result = null;
        try {
            // Checked before anything is sent; an IllegalArgumentException is not an
            // OutcomeException, so it bypasses the outer catch and its command-name log.
            if (null == expectedReturnCodes || expectedReturnCodes.length == 0) {
                throw new IllegalArgumentException("the list of valid return codes is empty");
            }
            TeeErrors rc;
            T response;
            byte[] rawResponse;
            try {
                rawResponse = sendAuthCommand(command);
                // The raw bytes are first decoded only as a SecurityContainer to read the return
                // code; the same bytes are decoded again into clazz further down.
                SecurityContainer sc = ASN1Utils.decodeASN1(rawResponse, SecurityContainer.class);
                rc = TeeErrors.fromReturnCode(sc.getReturnCode().intValue());
            } catch (TEEUnavailableException e) {
                String error = String.format("unable to send command to SDTA, returned result: 0x%08X, message: %s", e.getNativeReturnCode(), e.getMessage());
                log.error("%s", error);
                // nativeResult is carried into the OutcomeException as given, which is null when a
                // shorter overload was used.
                OutcomeException outcomeException = new OutcomeException(e, error, nativeResult);
                throw outcomeException;
            } catch (SDKException e) {
                String error = String.format("unable to parse response from SDTA, error: %s", e.getMessage());
                log.error("%s", error);
                OutcomeException outcomeException = new OutcomeException(e, error, nativeResult);
                throw outcomeException;
            }

            boolean expectedCode = false;
            // Compares each accepted code with == against rc, e.g. accepted {TEEC_SUCCESS} with rc
            // TEEC_SUCCESS passes and any other rc fails.
            for (TeeErrors t : expectedReturnCodes) {
                if (t == rc) {
                    expectedCode = true;
                    break;
                }
            }
            if (!expectedCode) {
                String error = String.format("SDTA returned an unexpected value: 0x%08X", rc.getValue());
                log.error(error);
                log.trace("expected values for this command:");
                for (TeeErrors t : expectedReturnCodes) {
                    log.trace(" %s (0x%08X)", t.name(), t.getValue());
                }
                // The unexpected code travels as the native return code of a
                // TEEUnavailableException nested inside the OutcomeException.
                TEEUnavailableException tex = new TEEUnavailableException(error, Long.valueOf(rc.getValue()));
                OutcomeException outcomeException = new OutcomeException(tex, error, nativeResult);
                throw outcomeException;
            }
            log.debug("SDTA returned the expected value %s (0x%08X)", rc.name(), rc.getValue());

            // Only TEEC_SUCCESS with a non-null clazz gets a decoded body. Any other accepted
            // code, or a null clazz, yields the raw bytes and code with a null response: accepted
            // {TEEC_SUCCESS, E} and rc E give response null, rc E.
            if (TeeErrors.TEEC_SUCCESS.equals(rc) && null != clazz) {
                try {
                    response = ASN1Utils.decodeASN1(rawResponse, clazz);
                } catch (SDKException e) {
                    String error = String.format("error while deserializing the SDTA response to a %s instance", clazz.getName());
                    log.error(error);
                    OutcomeException outcomeException = new OutcomeException(e, error, nativeResult);
                    throw outcomeException;
                }
                // Returns directly, so the "Successfully executed" debug line below is logged only
                // for results without a decoded body.
                return new ExecuteCommandResult<T>(response, rawResponse, rc);
            } else {
                result = new ExecuteCommandResult<T>(null, rawResponse, rc);
            }
        } catch (OutcomeException e) {
            // Adds the command name to the log and rethrows the same exception unchanged.
            log.error("error while executing '%s' - %s", commandName, e.getMessage());
            throw e;
        }

        log.debug("Successfully executed '%s'", commandName);
        return result;
    }

    public <T extends ASN1Encodable> ExecuteCommandResult<T> executeCommand(byte[] command, Class<T> clazz, String commandName, TeeErrors... expectedReturnCode) throws OutcomeException {
        return executeCommand(command, clazz, null, commandName, expectedReturnCode);
    }

    public ExecuteCommandResult executeCommand(byte[] command, Long nativeResult, String commandName, TeeErrors... expectedReturnCode) {
        return executeCommand(command, null, nativeResult, commandName, expectedReturnCode);
    }

    public ExecuteCommandResult executeCommand(byte[] command, String commandName, TeeErrors... expectedReturnCode) {
        return executeCommand(command, null, null, commandName, expectedReturnCode);
    }

    public abstract boolean isOpen();

    /**
     * Implementations return the raw response bytes, which executeCommand decodes as a
     * SecurityContainer.
     */
    public abstract byte[] sendAuthCommand(byte[] command) throws TEEUnavailableException;

    public abstract SDTAInitResult sendInitCommand(byte[] command) throws TEEUnavailableException;

    /**
     * Result values returned by sendInitCommand.
     */
    public static enum SDTAInitResult {
        INIT_OK,
        INIT_GET_AT;
    }


}
