package com.talnobex.components.thpagent.agent;

import com.talnobex.teec4java.values.TeeErrors;

/**
 * The answer of the SDTA to one command: the response decoded into the requested type (null when no type was asked
 * for or the command did not succeed), the raw response bytes and the return code.
 */
class ExecuteCommandResult<T> {

    private final T decodedResult;
    private final byte[] rawResult;
    private final TeeErrors returnName;

    ExecuteCommandResult(T decodedResult, byte[] rawResult, TeeErrors returnName) {
        this.decodedResult = decodedResult;
        this.rawResult = rawResult;
        this.returnName = returnName;
    }

    public T getDecodedResult() {
        return decodedResult;
    }

    public byte[] getRawResult() {
        return rawResult;
    }

    public int getReturnCode() {
        return returnName.getValue();
    }

    public TeeErrors getReturnName() {
        return returnName;
    }
}
