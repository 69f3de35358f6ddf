package httpclient;

import com.talnobex.utils.IOUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import zkb.activation.Logger2;

/**
 * One HTTP request of the activation recorder, set up through its fields and sent by {@link #execute()}: the body
 * goes to url with the headers, by POST when requestMode is 1 and by GET (without body) when it is 2, and each of
 * connecting and reading times out after timeoutMillis. When url cannot be reached, the further server urls (URL
 * objects or strings) are tried in turn.
 */
public final class HttpTransport {

    private static final int MODE_POST = 1;
    private static final int MODE_GET = 2;

    public URL url;
    public ArrayList urls;
    public Map<String, String> headers;
    public String body;
    public Logger2 logger;
    public int timeoutMillis = 2000;
    public int requestMode = MODE_POST;

    /**
     * Returns the body of a 200 OK answer. Any other status throws HttpStatusException at once, as the server did
     * answer; only a server that cannot be reached moves on to the next url.
     */
    public byte[] execute() throws IOException {
        List<URL> targets = new ArrayList<>();
        targets.add(url);
        if (urls != null) {
            for (Object other : urls) {
                targets.add(other instanceof URL ? (URL) other : new URL(String.valueOf(other)));
            }
        }
        IOException failure = null;
        for (URL target : targets) {
            try {
                return send(target);
            } catch (HttpStatusException e) {
                throw e;
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }

    private byte[] send(URL target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        try {
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setRequestMethod(requestMode == MODE_GET ? "GET" : "POST");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (requestMode != MODE_GET && body != null) {
                // Content-Length counts the UTF-8 bytes, not the characters.
                byte[] data = body.getBytes(Charset.forName("UTF-8"));
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Length", Integer.toString(data.length));
                try (OutputStream output = connection.getOutputStream()) {
                    output.write(data);
                }
            }
            int status = connection.getResponseCode();
            if (logger != null) {
                logger.info("Received HTTP response %d from %s", status, target);
            }
            if (status != HttpURLConnection.HTTP_OK) {
                throw new HttpStatusException(String.format("%s answered HTTP status %d", target, status), status);
            }
            return IOUtils.inputStreamToByteArray(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }
}
