package com.talnobex.components.thpagent.agent;

/**
 * Severity of an agent log message, from the most verbose to the most severe. A message is logged when its level is
 * at least the configured one (see {@link Logger#isLoggable(LogLevel)}).
 */
public enum LogLevel {
    TRACE(1),
    DEBUG(2),
    INFO(3),
    WARNING(4),
    ERROR(5);

    private final int level;

    LogLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
