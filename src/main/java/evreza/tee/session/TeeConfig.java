package evreza.tee.session;

/**
 * The configuration a TEE session was opened with.
 */
public final class TeeConfig {
}
