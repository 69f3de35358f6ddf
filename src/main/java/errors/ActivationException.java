package errors;

/**
 * Recording an activation failed: no valid URL could be built, or the secure connection could not be set up.
 */
public class ActivationException extends Exception {

    public ActivationException(String message) {
        super(message);
    }

    public ActivationException(String message, Throwable cause) {
        super(message, cause);
    }
}
