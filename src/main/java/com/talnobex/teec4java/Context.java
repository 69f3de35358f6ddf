package com.talnobex.teec4java;

import com.talnobex.teec4java.exception.TeeException;
import com.talnobex.teec4java.values.TeeOrigin;

/**
 * Java representation of a TEEC context
 */
public final class Context {

    /** the context to be opened **/
    private long context = 0 ;

    /**
     * Opens a context to the default TEE
     * @throws TeeException
     */
    public Context() throws TeeException {
        // A null name selects the default TEE.
        this(null);
    }

    /**
     * Opens a context to the TEE with the given name
     * @param name
     * @throws TeeException
     */
    public Context(final String name) throws TeeException {
        context = Teec.initializeContext(name);
        // Zero means native initialization failed. Zero is also the closed marker that close and
        // finalize check.
        if (context == 0) {
            throw new TeeException("Unable to create TEE context", TeeOrigin.ORIGIN_TEE.getValue());
        }
    }

    /**
     * Closes the context. After a call to this method,
     * any operation over this context or any session derived from it will throw an exception
     */
    public void close() {
        Teec.finalizeContext(this.context);
        // Zeroing marks the context closed, so finalize does not release the handle a second time.
        this.context = 0;
    }

    @Override
    public void finalize() throws Throwable {
        // safety measure in case the context was not closed
        if (this.context != 0) {
            Teec.finalizeContext(this.context);
        }
        super.finalize();
    }

    public long getContext() {
        return context;
    }
}
