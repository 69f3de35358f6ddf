package channel;

/**
 * The channel of a TEE session: the connection through which commands reach the trusted application.
 */
public interface TeeSession {
}
