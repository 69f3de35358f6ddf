/*
 * Manages one session to a trustlet loaded from a binary package. start opens the session and
 * blocks until the trustlet's notification arrives, isStarted reports whether the session is open,
 * and stop closes it. The session field is created by start and read by the other two methods, so
 * start must run before stop.
 */
package com.talnobex.components.thpagent.agent;

import com.talnobex.components.thpagent.exception.TEEUnavailableException;
import com.talnobex.teec4java.McSession;
import com.talnobex.teec4java.exception.McException;

/**
 * This class represents the ATHandler trustlet.
 */

class MWgetAT {

    private static final String LOG_TAG = "MWGETAT_HANDLER";
    private static final int WAIT_FOREVER = -1;

    private Logger log;
    private McSession session;
    private byte[] mwgetatBinary;

    public void start() throws TEEUnavailableException {
        session = new McSession(this.mwgetatBinary, 8, log);
        try {
            session.mcOpenTrustlet();
            // start does not return until this wait returns, since it is given WAIT_FOREVER.
            session.mcWaitNotification(WAIT_FOREVER);
        } catch (McException e) {
            String error = "unable to start MWgetAT:" + e.getMessage();
            // Closes a session that is still open after a failure, so a failed start does not
            // leave it behind; the McException is kept as the cause.
            if (session.isSessionOpen()) {
                session.close();
            }
            throw new TEEUnavailableException(error, e);
        }
    }

    public MWgetAT(byte[] mwGetATBinaryPackage, Logger log) {
        // Builds its own logger with the caller's level and use case but this class's tag.
        this.log = new Logger(log.getLevel(), LOG_TAG, log.getUseCase());
        this.mwgetatBinary = mwGetATBinaryPackage;
    }

    /**
     * Tells whether the Middleware has been started successfully with {@link MWgetAT#start}
     *
     * @return <code>true</code> if the Middleware has been started and connected to successfully
     */
    public boolean isStarted() {
        return session != null && session.isSessionOpen();
    }

    public boolean stop() {
        // Stays true when no session is open, so stopping an already closed session reports
        // success; session itself is dereferenced without a null check, hence the need for start
        // first.
        boolean OK = true;
        if (session.isSessionOpen()) {
            OK = session.close();
            if (!OK) {
                log.error("unable to stop Middleware");
            }
        }
        return OK;
    }
}
