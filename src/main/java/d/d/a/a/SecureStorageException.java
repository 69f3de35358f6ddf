package d.d.a.a;

import tee.TeeException2;

/**
 * A failure of the app's secure storage (d.d.a.a.d.SecureStorage), handed to its callbacks' onFailure. It is a TEE failure, so
 * the code names the kind of failure and the cause is the exception behind it.
 */
public class SecureStorageException extends TeeException2 {

    public SecureStorageException(String code, Throwable cause) {
        super(code, cause);
    }
}
