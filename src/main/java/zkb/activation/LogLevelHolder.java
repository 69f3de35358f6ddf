/*
 * Mutable log level, zero by default; each Logger2 copies it once when created.
 */
package zkb.activation;

public final class LogLevelHolder {
    public int logLevel = 0;
    public LogLevelHolder(){}
}
