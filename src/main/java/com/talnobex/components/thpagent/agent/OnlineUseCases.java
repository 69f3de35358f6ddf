package com.talnobex.components.thpagent.agent;

/**
 * The requests the agent sends to a server. Numbered from 1 in declaration order they are also the agent modes of
 * the activation recorder (AgentModeNames), where RECORD_ACTIVATION is mode 5.
 */
public enum OnlineUseCases {
    ENROLLMENT,
    ENROLLMENT_AND_DECRYPTION_KEY,
    PERSONALIZATION,
    DECRYPTION_KEY,
    RECORD_ACTIVATION,
    GET_AUTHTOKEN
}
