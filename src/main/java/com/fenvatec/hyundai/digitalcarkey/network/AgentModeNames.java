package com.fenvatec.hyundai.digitalcarkey.network;

import com.talnobex.components.thpagent.agent.OnlineUseCases;

/**
 * Names of the activation recorder's agent modes, kept as ints: mode n is the n-th of the agent's online use cases
 * (5 is RECORD_ACTIVATION).
 */
public final class AgentModeNames {

    private AgentModeNames() {
    }

    public static String nameOf(int mode) {
        return OnlineUseCases.values()[mode - 1].name();
    }
}
