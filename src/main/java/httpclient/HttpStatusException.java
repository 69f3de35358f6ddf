package httpclient;

import java.io.IOException;

/**
 * The server answered a request with an HTTP status other than 200 OK.
 */
public class HttpStatusException extends IOException {

    public final int statusCode;

    public HttpStatusException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
