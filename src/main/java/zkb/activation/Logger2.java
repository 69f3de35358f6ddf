/*
 * Level checks compare against IntEnums.ordinal(5): info returns early when it is above zero, and
 * isLoggable(n) is true when n − 1 is at least that value. The constructor keeps only the level,
 * and print still runs String.format, so a bad format throws.
 */
package zkb.activation;

import com.fenvatec.hyundai.digitalcarkey.network.LogLevelNames;

import enums.IntEnums;

public final class Logger2 {

    public final int logLevel;

    public void print(String fmt, Object... args) {
        String logLevel = "";
        if (this.logLevel != 0) {
            logLevel = LogLevelNames.nameOf(this.logLevel) + ":";
        }
        // The line is built but not written anywhere
        new StringBuilder(logLevel);
        String.format(fmt, args);
    }

    public void info(String msg, Object... args) {
        if (IntEnums.ordinal(5) > 0) {
            return;
        }
        print(msg, args);
    }

    public Logger2(String tag, int logLevel) {
        this.logLevel = logLevel;
    }

    public boolean isLoggable(int logLevel){
        if (logLevel == 0){
            // isLoggable(0) throws NullPointerException, since throw null raises one.
            throw null;
        } else {
            int level = logLevel - 1;
            if (level >= IntEnums.ordinal(5)) {
                return true;
            }
        }
        return false;
    }

}
