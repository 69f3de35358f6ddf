/*
 * Sends commands to the SDTA trusted application through a teec4java Session. Each command method
 * opens the session lazily and reuses it across calls until closeSessionToSDTA closes it.
 * sendAuthCommand passes the request bytes in and returns the response trimmed to the length the
 * TEE reports. sendInitCommand runs the initialize command and turns a missing-auth-token status
 * into INIT_GET_AT; other TEE errors surface as TEEUnavailableException.
 */
package com.talnobex.components.thpagent.agent;

import com.talnobex.components.thpagent.exception.TEEUnavailableException;
import com.talnobex.teec4java.Context;
import com.talnobex.teec4java.Direction;
import com.talnobex.teec4java.MemoryReference;
import com.talnobex.teec4java.Session;
import com.talnobex.teec4java.TalnobexSession;
import com.talnobex.teec4java.exception.TaException;
import com.talnobex.teec4java.exception.TeeException;
import com.talnobex.teec4java.values.TlApiErrors;
import com.talnobex.utils.HexUtils;

/**
 * Helper to discuss with SDTA App using Talnobex Teec (Talnobex SDK and Tee system).
 */
class TalnobexSDTAHelper extends SDTAHelper {

    /**
     * Fixed capacity of the output buffer for authorization responses, 10 * 1024 = 10240 bytes.
     */
    private static final int RETBUF_SIZE = 10 * 1024; // 10 Kb
    /**
     * Identifies the SDTA application when the TalnobexSession is opened.
     */
    public static final byte[] SDTA_UUID =
        new byte[] {0x60, 0x3E, 0x14, (byte) 0x82, (byte) 0xA5, (byte) 0xC6, 0x55, (byte) 0x82, (byte) 0xB9, 0x19, (byte) 0xD3, 0x01, 0x6A, 0x17, 0x1F, (byte) 0xC5 };
    /**
     * Command identifier passed to session.invoke for authorization requests.
     */
    private static final int TAF_HANDLE_AUTHORIZATION = 0x00C20000;
    private static final int SDTA_INITIALIZE = 0x696E6974;

    private Session session;
    /**
     * Set after a session opens and cleared on close. isOpen returns this flag, not a fresh query
     * of the session.
     */
    private boolean open;

    public TalnobexSDTAHelper(Logger logger) {
        super(logger);
    }

    /**
     * A new session is opened only when there is none or the previous one has closed, so repeated
     * calls reuse it.
     */
    private void initSessionToSDTA() throws TEEUnavailableException {
        if (session == null || !session.isOpen()) {
            try {
                log.trace("creating context");
                Context context = new Context(null);
                log.trace("context created");

                try {
                    session = new TalnobexSession(context, SDTA_UUID, log);
                } catch (TeeException e) {
                    // Releases the context when the session cannot be created; otherwise it would
                    // stay open with nothing referring to it.
                    context.close();
                    throw e;
                }
                log.debug("session successfully opened to SDTA");
                open = true;
            } catch (TeeException e) {
                throw new TEEUnavailableException("unable to open a session to SDTA:" + e.getMessage());
            }
        }
    }

    @Override
    public void closeSessionToSDTA() {
        if (session != null && session.isOpen()) {
            log.debug("closing session to SDTA");
            session.close(true);
            open = false;
        }
    }

    @Override
    public byte[] sendAuthCommand(byte[] commandBytes) throws TEEUnavailableException {
        // The session is left open after the call; only closeSessionToSDTA ends it.
        initSessionToSDTA();
        byte[] auth_data = commandBytes;

        int resp_size = RETBUF_SIZE;

        // Prepare memory references: the request as input, a fixed size buffer for the response
        MemoryReference memoryReference = new MemoryReference(Direction.TEEC_MEMREF_TEMP_INPUT, auth_data);
        MemoryReference resp_memref = new MemoryReference(Direction.TEEC_MEMREF_TEMP_OUTPUT, new byte[resp_size]);

        // Invoke the command
        try {
            session.invoke(TAF_HANDLE_AUTHORIZATION, memoryReference, resp_memref);
        } catch (TeeException e) {
            throw new TEEUnavailableException("failed ", e);
        }

        if (log.isLoggable(LogLevel.TRACE)) {
            log.trace("Command successfully executed. Response length is " + resp_memref.size);
        }

        // The TEE writes the actual response length into size. For example, 200 bytes written into
        // the 10240-byte buffer gives a 200-byte copy. When size is not smaller than the buffer,
        // the whole buffer is returned unchanged.
        int responseSize = resp_memref.size;
        byte[] resBytes = resp_memref.buffer;

        // strip up to response buffer length returned by TEE
        if (responseSize < resBytes.length) {
            byte[] strippedResponse = new byte[responseSize];
            System.arraycopy(resBytes, 0, strippedResponse, 0, responseSize);
            resBytes = strippedResponse;
        }

        if (log.isLoggable(LogLevel.TRACE)) {
            log.trace("Raw SDTA response: " + HexUtils.toHexString(resBytes));
        }

        return resBytes;
    }

    @Override
    public SDTAInitResult sendInitCommand(byte[] atBytes) throws TEEUnavailableException {
        initSessionToSDTA();

        try {
            // A null token invokes initialize without any parameter.
            if(atBytes == null) {
                session.invoke(SDTA_INITIALIZE);
            } else {
                session.invoke(SDTA_INITIALIZE, new MemoryReference(Direction.TEEC_MEMREF_TEMP_INPUT, atBytes));
            }

            return SDTAInitResult.INIT_OK;

        } catch (TaException s) {
            // A missing auth token is reported as a result rather than an exception. Every other
            // TA status is thrown.
            if (s.getStatus() == TlApiErrors.E_SDTA_AUTHTOKEN_MISSING.getValue()) {
                return SDTAInitResult.INIT_GET_AT;

            } else {
                throw new TEEUnavailableException("SDTA initialization failed: " + s.getMessage(), s);
            }

        } catch (TeeException e) {
            throw new TEEUnavailableException("SDTA initialization failed: " + e.getMessage(), e);
        }
    }

    @Override
    public boolean isOpen() {
        return open;
    }
}
