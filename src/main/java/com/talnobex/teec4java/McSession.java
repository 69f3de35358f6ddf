package com.talnobex.teec4java;

import android.os.Looper;

import com.talnobex.components.thpagent.agent.LogLevel;
import com.talnobex.components.thpagent.agent.Logger;
import com.talnobex.components.thpagent.exception.BlockingCallOnMainThreadException;
import com.talnobex.teec4java.exception.McException;
import com.talnobex.teec4java.values.MobicoreRetCodes;

/**
 * Opens a session with a trustlet
 */
public class McSession {

    public static final int DEFAULT_DEVICE_ID = 0;

    private byte[] trustletBinary;

    private static final String LOG_TAG = "MOBICORE4JAVA";
    private int retryAttempts = 0;
    /**
     * Default wait between retry attempts: 10*1000 ms = 10 seconds.
     */
    private int timeoutInMs = 10*1000;
    private McOpenTrustletResponse session;
    private boolean sessionOpened;
    private SharedBuffer sharedBuffer;
    private int sharedBufferSize;
    private boolean deviceOpened;
    private com.talnobex.components.thpagent.agent.Logger log;

    /**
     * Only the level and use case are taken from the given logger; this session logs under its own
     * tag. The shared buffer of sharedBufferSize bytes is allocated lazily by getSharedBuffer.
     */
    public McSession(byte[] trustletBinary, int sharedBufferSize, Logger logger) {

        this.sharedBufferSize = sharedBufferSize;
        this.trustletBinary = trustletBinary;

        log = new com.talnobex.components.thpagent.agent.Logger(logger.getLevel(), LOG_TAG, logger.getUseCase());

    }

    /**
     * Opens a Secure Driver device if it is not already open.
     * @throws McException if the device cannot be opened.
     */
    private void openDevice() throws McException {

        // The flag keeps this instance from opening the device twice; getSharedBuffer and
        // mcOpenTrustlet both call this.
        if (!deviceOpened) {
            /* open device*/
            // do not leak device
            int ret = Teec.mcOpenDevice(DEFAULT_DEVICE_ID);
            if (ret != MobicoreRetCodes.MC_DRV_OK.getErrorCode()) {
                MobicoreRetCodes errorCode = MobicoreRetCodes.fromReturnCode(ret);
                // MC_DRV_ERR_INVALID_OPERATION is treated as the device already being open, so it
                // counts as success; every other error throws.
                if (errorCode != MobicoreRetCodes.MC_DRV_ERR_INVALID_OPERATION) {
                    throw new McException("unable to open device. Native error:" + errorCodeToName(ret), ret);
                }
                // if the device was already opened and the error is about illegal operation, then just continue (ignore)
                log.debug("the device was already open");
            }
            // Set even when the device was already open, so close() will also try to close it.
            deviceOpened = true;
        }
    }

    /**
     * Closes this open session.
     *
     * @return true if the session was closed properly. false otherwise (even if it
     * was already closed).
     */
    public boolean close() {
        // Let's assume for now that everything went ok, so that the return value is true
        boolean allClosedOk = true ;

        // Resources are released in order: session, shared buffer, then device. A failure at one
        // step records false but the later steps are still attempted.
        if (this.sessionOpened) {
            if (log.isLoggable(LogLevel.TRACE)) {
                log.trace("Calling mcCloseSession with session id %d and device id %d", session.getSessionId(), DEFAULT_DEVICE_ID);
            }
            int error = Teec.mcCloseSession(session.getSessionId(), DEFAULT_DEVICE_ID);
            if (error != MobicoreRetCodes.MC_DRV_OK.getErrorCode()) {
                // we couldn't close the session, but it might still have been closed for a different reason
                // even so, this isn't necessarily a death sentence
                allClosedOk = false;
                log.error("unable to close session. Error %s", errorCodeToName(error));
            } else {
                // Only a successful close clears the flag, so a later close() tries again.
                this.sessionOpened = false;
            }
        } else {
            if (log.isLoggable(LogLevel.TRACE)) {
                log.trace("session was already closed");
            }
        }
        // clear the buffer in case it is open
        if (this.sharedBuffer != null && this.sharedBuffer.isOpen()) {
            log.trace("Deallocating shared buffer");
            int error = sharedBuffer.close();
            if (error != MobicoreRetCodes.MC_DRV_OK.getErrorCode()) {
                allClosedOk = false;
                log.error("unable to deallocate shared buffer:" + errorCodeToName(error));
            }
        }
        // and finally, if we opened the device, close it
        if (deviceOpened) {
            if (log.isLoggable(LogLevel.TRACE)) {
                log.trace("Calling mcCloseDevice with device id %d", DEFAULT_DEVICE_ID);
            }
            int error = Teec.mcCloseDevice(DEFAULT_DEVICE_ID);
            if (error != MobicoreRetCodes.MC_DRV_OK.getErrorCode()) {
                allClosedOk = false;
                log.error("unable to close device. Error %s", errorCodeToName(error));
            } else {
                if  (log.isLoggable(LogLevel.TRACE)) {
                    log.trace("Device %d closed", DEFAULT_DEVICE_ID);
                }
                this.deviceOpened = false;
            }
        }
        // nevertheless, make sure nothing is left opened
        return !this.sessionOpened && allClosedOk && !this.deviceOpened;
    }

    /**
     * Sets the number of retry attempts to open the connection with the trustlet if the trustlet is busy.
     * Between attempts it waits timeoutInMs milliseconds.
     *
     * @param retryAttempts
     *            the number of retry attempts
     * @return this. For method chaining
     */
    public McSession setRetryAttempts(int retryAttempts) {
        // Zero is accepted and means a single attempt with no retries.
        if (retryAttempts < 0) {
            throw new IllegalArgumentException("the number of attempts must be greater than 0, was " + retryAttempts);
        }
        this.retryAttempts = retryAttempts;
        return this;
    }

    /**
     * Sets the time to wait between attempts to open a connection with the trustlet (in milliseconds)
     * Defaults to 10000 (10 seconds)
     * @param timeoutInMs
     * @return this. For method chaining
     */
    public McSession setTimeoutInMs(int timeoutInMs) {
        // Zero is accepted, so retries then follow each other without sleeping.
        if (timeoutInMs < 0) {
            throw new IllegalArgumentException("the timeout must be greater than 0, was " + timeoutInMs);
        }
        this.timeoutInMs = timeoutInMs;
        return this;
    }

    private void checkThread() {
        // On the main thread myLooper equals the main looper. A thread without a looper gets null
        // and passes the check.
        boolean onUIThread =  Looper.myLooper() != null && Looper.getMainLooper() != null && Looper.myLooper().equals(Looper.getMainLooper()) ;
        if(onUIThread) {
            throw new BlockingCallOnMainThreadException("waitNotification is a blocking operation. Please do not call it on the UI thread ");
        }
    }

    /**
     * Formats a code as its enum name plus hex. A code with no enum entry shows only the hex, e.g.
     * 255 gives "ff" and -1 gives "ffffffff".
     */
    private String errorCodeToName(int errorCode) {
        MobicoreRetCodes mobicoreError = MobicoreRetCodes.fromReturnCode(errorCode);
        String errCodeStr = Integer.toHexString(errorCode);
        return mobicoreError != null ? mobicoreError.name() + " (" + errCodeStr + ")" : errCodeStr;
    }

    /**
     * Returns the current setting of the Log Level
     *
     * @return
     */
    public LogLevel getLogLevel() {
        return log.getLevel();
    }

    /**
     * Returns the number of retry attempts to open this session
     *
     * @return
     */
    public int getRetryAttempts() {
        return retryAttempts;
    }

    /**
     * Returns the {@link SharedBuffer} associated to this session.
     * In the first call, it opens the secure driver device and allocates the shared buffer.
     * The buffer is passed to the trustlet when opening it.
     *
     * @return the buffer
     * @throws McException
     *             if it cannot allocate the shared buffer
     */
    public SharedBuffer getSharedBuffer() throws McException {

        // Allocation happens only once per instance. The device is opened first so the native
        // allocation has a device to use.
        if (sharedBuffer == null) {
            openDevice();
            sharedBuffer= new SharedBuffer(sharedBufferSize);
        }

        return sharedBuffer;
    }
    /**
     * Returns the current value of the timeout for the retry attempts
     *
     * @return
     */
    public int getTimeoutInMs() {
        return timeoutInMs;
    }

    /**
     * Returns true if this session is open
     *
     * @return
     */
    public boolean isSessionOpen() {
        return sessionOpened;
    }

    public void mcNotify() throws McException {
        // Requires a successful mcOpenTrustlet. Before that, session holds no response.
        if (!sessionOpened) {
            throw new IllegalStateException("There is no open session. Please call mcOpenTrustlet first");
        }
        int error = Teec.mcNotify(session.getSessionId(), session.getDeviceId());
        if (error != MobicoreRetCodes.MC_DRV_OK.getErrorCode()) {
            throw new McException("mcNotify failed", error);
        }
    }

    /**
     * Creates a session with a trustlet.
     * <p>
     * After the session is open, the shared buffer can be got with {@link #getSharedBuffer()}
     */
    public void mcOpenTrustlet() throws McException {

        // Opening can sleep retryAttempts × timeoutInMs, e.g. 3 × 10000 ms = 30 s, so calls from
        // the main thread are refused.
        checkThread();
        log.trace("Opening device id %d", DEFAULT_DEVICE_ID);
        openDevice();
        log.debug("device is open");
        // Integer division: 1500 ms is logged as 1 second.
        log.trace("opening session. It will retry %d times waiting %s seconds if there is an error", retryAttempts,
                (timeoutInMs / 1000));
        // Ensures the shared buffer exists; it is handed to the trustlet when the session opens.
        getSharedBuffer();
        session = Teec.mcOpenTrustlet(DEFAULT_DEVICE_ID, this.trustletBinary, sharedBuffer.getSharedBuffer(), this.timeoutInMs, this.retryAttempts);
        // On failure sessionOpened stays false, but the device and buffer stay allocated until
        // close().
        if (session.getReturnCode() != MobicoreRetCodes.MC_DRV_OK.getErrorCode()) {
            throw new McException("Unable to open a session to the trustlet", session.getReturnCode());
        }
        this.sessionOpened = true;
        log.debug("session successfully opened");
        log.trace("session id %x", session.getReturnCode());
    }

    public void mcWaitNotification(int timeout) {

        // The open-session check runs before the thread check, so a closed session reports
        // IllegalStateException even on the main thread.
        if (!sessionOpened) {
            throw new IllegalStateException("There is no open session. Please call mcOpenTrustlet first");
        }
        checkThread();
        // Blocks until the trustlet notifies or timeout milliseconds pass.
        Teec.mcWaitNotification(session.getSessionId(), session.getDeviceId(), timeout);

    }

    /**
     * Sets the verbosity level of the log
     *
     * @param level
     *        the desired level
     * @return this. For method chaining
     */
    public McSession setLogLevel(LogLevel level) {
        this.log.setLevel(level);
        return this;
    }

}
