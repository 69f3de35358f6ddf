package zkb.activation;

/**
 * Something that sends activation records to the server; ActivationReporter is the one in use.
 */
public interface ActivationSender {
}
