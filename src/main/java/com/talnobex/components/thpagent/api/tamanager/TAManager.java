package com.talnobex.components.thpagent.api.tamanager;

import com.talnobex.components.thpagent.exception.NotPermittedException;
import com.talnobex.components.thpagent.exception.SDKException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Pluggable server access. When one is set on THPAgent, a missing TAM url no longer fails
 * validation.
 */
public interface TAManager {
    /**
     * Send a request to the Trusted Application Manager (TAM).
     *
     * @param teeId the TEE identifier
     * @param headers the TEE provided parameters
     * @return a list of data to be forwarded to the designated TEE.
     * @throws NotPermittedException
     * @throws SDKException
     */
    public List<byte[]> getPayload(String teeId, Map<String, String> headers)
            throws NotPermittedException, SDKException, IOException;

}
