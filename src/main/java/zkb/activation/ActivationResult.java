package zkb.activation;

/**
 * Result handed to the callback once the activation task has run.
 */
public final class ActivationResult {

    public final int version;

    public final TeeType teeType;

    /**
     * Always version 1 and WHITEBOX_2, whose label "ZKB" goes into keys and actions.
     */
    public ActivationResult() {
        version = 1;
        teeType = TeeType.WHITEBOX_2;
    }

}
