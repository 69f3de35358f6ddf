package com.talnobex.teec4java;

import android.util.Base64;

import com.talnobex.components.thpagent.agent.LogLevel;
import com.talnobex.components.thpagent.agent.Logger;
import com.talnobex.teec4java.exception.TeeException;
import com.talnobex.utils.HexUtils;

/**
 * Opens a session with a TEEC service (aka TrustZone service)
 */
public final class TalnobexSession implements Session {

    private Context context;
    private byte[] uuid;
    private long session;
	private Logger log;
    private boolean open  = false ;

	/**
	 * Opens a session to a TEEC service using the given context
	 * The provided context is only deallocated when the session is closed with {@link #close(boolean)} and true
	 * @param ctx the context
	 * @param uuid TA uuid
	 * @param logger : Java logger
	 * @throws TeeException
	 */
	public TalnobexSession(Context ctx, final byte[] uuid, final Logger logger) throws TeeException {
		this.uuid = uuid;
		this.context = ctx;
        this.log = new Logger(logger.getLevel(), "TEEC4JAVA", logger.getUseCase());

		NativeReturn nr = new NativeReturn();
        // This message goes through the caller's logger, not this session's.
        if (logger.isLoggable(LogLevel.DEBUG)) {
		    logger.debug("opening session to " + HexUtils.toHexString(uuid));
        }
        this.session = Teec.openSession(this.context.getContext(), uuid, nr);

        // open reflects only a non-zero handle. A failing status is raised afterwards by
        // errorToException.
        if (this.session != 0) {
            this.open = true;
        }

        Teec.errorToException(nr.getStatus(), nr.getOrigin(), "TEEC_openSession");
	}

    /**
     * Logs information about a parameter, only if trace log level is enabled
     *
     * @param param
     * @param index
     */
	private void logParameter(MemoryReference param, int index) {
		// Buffers are dumped only for input parameters and only at TRACE level.
		if (param != null && log.isLoggable(LogLevel.TRACE)) {
			log.trace("parameter %d type is %s", index, param.direction.name());
			if (param.direction.isInput && param.buffer != null) {
				log.trace("InvokeCommand parameter %d buffer (base64):%s", index, Base64.encodeToString(param.buffer, Base64.NO_WRAP));
				log.trace("InvokeCommand parameter %d buffer (hex): %s", index, HexUtils.toHexString(param.buffer));
			}
		}
	}

    /**
     * With the default implementation we keep the context open.
     */
	@Override
	public void close() {
		close(false);
	}

	/**
	 * Closes the session. After that point, no more {@link #invoke(int)} calls will be valid
	 */
	@Override
	public void close(boolean context) {
        if (log.isLoggable(LogLevel.DEBUG)) {
		    log.debug("closing session to %s ", HexUtils.toHexString(this.uuid));
        }

		// The handle is zeroed so finalize does not close it again.
		Teec.closeSession(this.session);
		this.session = 0 ;
        this.open = false;
        if (log.isLoggable(LogLevel.DEBUG)) {
		    log.debug("closed session to %s ", HexUtils.toHexString(this.uuid));
        }
        // Passing true also closes the Context given at construction, which makes other sessions
        // derived from it fail.
        if (context) {
            log.trace("clearing context");
            this.context.close();
            log.trace("context cleared");
        }
	}

	@Override
	public void finalize() throws Throwable {
		// safety measure in case the session was not closed
		if (this.session != 0) {
			Teec.closeSession(session);
		}
		super.finalize();
        this.open = false;
	}

	@Override
	public void invoke(int commandId) throws TeeException {
		// Parameters that are not supplied reach the native call as null.
		invoke(commandId, null, null, null, null);
	}

	@Override
	public void invoke(int commandId, MemoryReference param0) throws TeeException {
		invoke(commandId, param0, null, null);
	}

	@Override
	public void invoke(int commandId, MemoryReference param0, MemoryReference param1) throws TeeException {
		invoke(commandId, param0, param1, null, null);
	}

	@Override
	public void invoke(int commandId, MemoryReference param0, MemoryReference param1, MemoryReference param2) throws TeeException {
		invoke(commandId, param0, param1, param2, null);
	}

	@Override
	public void invoke(int commandId, MemoryReference param0, MemoryReference param1,MemoryReference param2, MemoryReference param3) throws TeeException {
		NativeReturn operation = new NativeReturn();
        // This check skips all four calls when tracing is off; logParameter checks the level
        // again.
        if (log.isLoggable(LogLevel.TRACE)) {
            logParameter(param0, 0);
            logParameter(param1, 1);
            logParameter(param2, 2);
            logParameter(param3, 3);
        }
		if (log.isLoggable(LogLevel.DEBUG)) {
		    log.debug(String.format("InvokeCommand with command id 0x%X started", commandId));
        }
		Teec.invokeCommand(
				this.session,
				commandId, param0, param1, param2, param3, operation);
		if (log.isLoggable(LogLevel.DEBUG)) {
		    log.debug(String.format("InvokeCommand result: 0x%08X", operation.getStatus()));
        }
		// The native call fills in status and origin; any non-success status becomes an exception
		// here.
		Teec.errorToException(operation.getStatus(), operation.getOrigin(), "TEEC_invokeCommand");
	}

    @Override
    public boolean isOpen() {
        return this.open;
    }
}
