package errors;

/**
 * The server refused to record the activation (HTTP 403 - Forbidden); retrying does not help.
 */
public class ForbiddenException extends Exception {

    public ForbiddenException(String message) {
        super(message);
    }
}
