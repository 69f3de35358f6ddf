/*
 * Filters and formats log messages by level. Each level method (trace, debug, info, warn, error)
 * compares that level's numeric value with the configured threshold. When the value is not lower,
 * it passes the format and arguments to logMessage. logMessage builds the text through getMessage,
 * which puts the use case's lifecycle operation and a colon in front, and returns whether the
 * level is loggable. So the boolean a level method returns tells the caller whether the message
 * passed the threshold. logException walks a Throwable's cause chain through the same path, and
 * setLevel changes the threshold for every later check.
 */
package com.talnobex.components.thpagent.agent;

import java.util.Locale;

/**
 * In-house Logger component
 * <p>
 * It provides a low level-dependent methods usually found in loggers (ie, methods to log to the different
 * severity levels) and has a method to log Throwables.
 * <p>
 * A method to get the {@code UseCase} has been added to enable producing a uniform output. Log messages
 * will be therefore prepended by having the value of the use case followed by ":".
 */

public class Logger {

    /**
     * Threshold: a message level passes when its getLevel() value is greater than or equal to this
     * level's getLevel() value.
     */
    private LogLevel level;
    private String tag;
    /**
     * Optional; when null, getMessage adds no prefix at all, not even the colon.
     */
    private UseCases useCase;

    private String getMessage(String format, Object... args) {
        // Example: a use case whose lifecycle operation is op, with format "n=%d" and argument 5,
        // gives "op:n=5"; with no use case the result is "n=5".
        String useCase = this.useCase == null ? "" : this.useCase.getLifecycleOperation() + ":";
        String initialMessage = String.format(format, args);
        return new StringBuilder(useCase).append(initialMessage).toString();
    }

    public void logException(Throwable t, LogLevel level) {
        // Checked once up front, so a filtered level skips walking the cause chain entirely.
        if (!isLoggable(level)) {
            return;
        }

        String message;
        message = "top level error message:" + t.getMessage();
        // The text goes in as an argument to "%s" rather than as the format, so a '%' inside an
        // exception message is not read as a format directive.
        logMessage(level, "%s", message);
        Throwable cause = t.getCause();
        // Depth counter: the direct cause is level 1, its cause level 2, and so on, until getCause
        // returns null.
        int i = 1;
        while (cause != null) {
            // Locale.US keeps the %d depth in ASCII digits whatever the device locale is.
            message = String.format(Locale.US, "level %d cause: type %s, message %s", i, cause.getClass().getName(), cause.getMessage());
            logMessage(level, "%s", message);
            i++;
            cause = cause.getCause();
        }
    }

    public Logger(LogLevel level, String tag) {
        this(level, tag, null);
    }

    public Logger(LogLevel level, String tag, UseCases useCase) {
        this.level = level;
        this.tag = tag;
        this.useCase = useCase;
    }

    private boolean logMessage(LogLevel level, String format, Object... args) {
        getMessage(format, args);

        // Returns true exactly when isLoggable(level) holds; the level methods apply the same test
        // before calling, so for them it returns true whenever it is reached.
        if (isLoggable(level)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean debug(String format, Object... args) {
        return LogLevel.DEBUG.getLevel() < level.getLevel() ? false : logMessage(LogLevel.DEBUG, format, args);
    }

    public boolean debug(Throwable t, String format, Object... args) {
        return debug(format, args);
    }

    public boolean error(String format, Object... args) {
        return LogLevel.ERROR.getLevel() < level.getLevel() ? false : logMessage(LogLevel.ERROR, format, args);
    }

    public boolean error(Throwable t, String format, Object... args) {
        return error(format, args);
    }

    public LogLevel getLevel() {
        return level;
    }

    public UseCases getUseCase() {
        return useCase;
    }

    public boolean info(String format, Object... args) {
        return LogLevel.INFO.getLevel() < level.getLevel() ? false : logMessage(LogLevel.INFO, format, args);
    }

    public boolean info(Throwable t, String format, Object... args) {
        return info(format, args);
    }

    public boolean isLoggable(LogLevel logLevel) {
        // This is the same comparison the level methods inline: if the configured level's value is
        // 2, a level with value 1 is rejected and levels with 2 or more are accepted.
        return logLevel.getLevel() < level.getLevel() ? false : true;
    }

    /**
     * Returns this so calls can be chained; the new threshold applies to all later checks,
     * including those made through isLoggable.
     */
    public Logger setLevel(LogLevel level) {
        this.level = level;
        return this;
    }

    public boolean trace(String format, Object... args) {
        return LogLevel.TRACE.getLevel() < level.getLevel() ? false : logMessage(LogLevel.TRACE, format, args);
    }

    public boolean warn(String format, Object... args) {
        return LogLevel.WARNING.getLevel() < level.getLevel() ? false : logMessage(LogLevel.WARNING, format, args);
    }

    public boolean warn(Throwable t, String format, Object... args) {
        return warn(format, args);
    }
}
