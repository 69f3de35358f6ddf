package com.talnobex.teec4java;

import com.talnobex.teec4java.exception.TeeException;

/**
 * A session with a trusted application: commands are invoked with up to four memory references, and a failing
 * command throws the TeeException of its return code.
 */
public interface Session {

    /**
     * Closes the session and keeps its context open.
     */
    void close();

    /**
     * Closes the session, and its context as well when closeContext is true.
     */
    void close(boolean closeContext);

    void invoke(int commandId) throws TeeException;

    void invoke(int commandId, MemoryReference param0) throws TeeException;

    void invoke(int commandId, MemoryReference param0, MemoryReference param1) throws TeeException;

    void invoke(int commandId, MemoryReference param0, MemoryReference param1, MemoryReference param2)
            throws TeeException;

    void invoke(int commandId, MemoryReference param0, MemoryReference param1, MemoryReference param2,
                MemoryReference param3) throws TeeException;

    boolean isOpen();
}
