package com.talnobex.components.thpagent.agent;

/**
 * Default settings of the agent.
 */
final class Values {

    /**
     * Only errors are logged unless the caller sets another level.
     */
    static final LogLevel DEFAULT_LOGLEVEL = LogLevel.ERROR;

    private Values() {
    }
}
