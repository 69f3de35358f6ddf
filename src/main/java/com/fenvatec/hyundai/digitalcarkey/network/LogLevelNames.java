package com.fenvatec.hyundai.digitalcarkey.network;

import com.talnobex.components.thpagent.agent.LogLevel;

/**
 * Names of the log levels kept as ints (1 TRACE to 5 ERROR, as LogLevel.getLevel() gives them).
 */
public final class LogLevelNames {

    private LogLevelNames() {
    }

    public static String nameOf(int level) {
        for (LogLevel logLevel : LogLevel.values()) {
            if (logLevel.getLevel() == level) {
                return logLevel.name();
            }
        }
        throw new IllegalArgumentException("unknown log level " + level);
    }
}
