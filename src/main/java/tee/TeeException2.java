package tee;

/**
 * A failure of the phone's TEE key store, handed to DeviceIdProvider.ResultCallback.onFailure. The code names the
 * kind of failure (for example "TEEUnavailableException"); the cause is the exception behind it.
 */
public class TeeException2 extends Exception {

    private final String code;

    public TeeException2(String code, Throwable cause) {
        super(code, cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
