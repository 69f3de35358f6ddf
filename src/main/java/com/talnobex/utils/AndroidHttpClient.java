/*
 * Sends one UTF-8 JSON body to a fixed URL and returns the body of a 200 reply. The constructor
 * fixes the URL, body, logger and method, and the chained setters tune retries, timeout, extra
 * headers and the certificates used as the only trust anchors for https. sendRequest builds a
 * fresh, fully configured connection on each attempt. It retries on HTTP 408, or on a socket
 * timeout raised before the connection is marked as connected, and turns every other non-200
 * outcome into an exception.
 */
package com.talnobex.utils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.talnobex.components.thpagent.agent.Logger;
import com.talnobex.components.thpagent.exception.NotPermittedException;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;


/**
 * Http client based on {@link HttpsURLConnection}. It supports SSL, trusting only the configured
 * https certificates.
 */
public class AndroidHttpClient {

    private static final String ENCODING = "UTF-8";

    /**
     * Total number of attempts with the first one included: with 3, a server that answers 408 each
     * time is asked three times.
     */
    private int retries = 3;

    /**
     * Used as both the connect timeout and the read timeout of each attempt's connection.
     */
    private int timeoutInMs = 2000;

    private URL url;

    private String request;

    private Logger logger;

    private RequestMethod requestMethod;

    private Map<String, String> requestHeaders;

    /**
     * Must be set before a request to an https URL, because the trust store is built from this
     * list's entries.
     */
    private List<X509Certificate> httpsCertificates;


    public AndroidHttpClient(URL url, String request, Logger logger, RequestMethod requestMethod) {
        this.url = url;
        this.logger = logger;
        this.request = request;
        this.requestMethod = requestMethod;
    }

    private byte[] sendRequest()
            throws NotPermittedException, IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        byte[] message = null; // returned message
        int attempt = 0;
        boolean tryAgain; // should the client retry?
        int result = 0;
        SocketTimeoutException timeouterror = null;

        do {

        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

        // Set parameters in HttpURLConnection.
        connection.setConnectTimeout(timeoutInMs); // set connection timeout
        connection.setReadTimeout(timeoutInMs); // set read timeout

        if (connection instanceof HttpsURLConnection) {
            // create an empty key store
            KeyStore systemKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream gives an empty store, so only the certificates added
            // below are trusted, not the platform's default authorities.
            systemKeyStore.load(null, null);

            // add user's certificates
            for (int i = 0; i < httpsCertificates.size(); i++) {
                systemKeyStore.setCertificateEntry("cert_" + i, httpsCertificates.get(i));
            }

            // create a TrustManagerFactory that trusts only user's certificates
            TrustManagerFactory trustMgrFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustMgrFactory.init(systemKeyStore);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and the null random source
            // lets the provider pick its default.
            sslContext.init(null, trustMgrFactory.getTrustManagers(), null);
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
        }

        connection.setDoOutput(true); // TRUE if sending bytes

        // Content-Length comes from the encoded bytes, not the string length, so an 'é' in the
        // body counts as two bytes.
        byte[] data = request.getBytes(Charset.forName(ENCODING));

        connection.setRequestProperty("X-OTA-Version", "1.0");
        connection.setRequestProperty("Content-type", "application/json;charset=" + ENCODING.toLowerCase());
        connection.setRequestProperty("Content-Length", Integer.toString(data.length));
        connection.setRequestProperty("Accept-Charset", ENCODING);
        if (requestHeaders != null) {
            for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        connection.setRequestMethod(requestMethod.name);

        OutputStream output = null;

            // --- top of while loop ---
            tryAgain = false;
            // the connection is only disconnected once connect() succeeded
            boolean doDisconnect = false;

            try {
                logger.info("Contacting %s", url.toString());
                // The output stream is opened before connect(), so a SocketTimeoutException thrown
                // here leaves doDisconnect false and is retried below.
                output = new BufferedOutputStream(connection.getOutputStream());
                connection.connect();
                doDisconnect = true;

                // write parms to server
                output.write(data);
                output.flush();

                result = connection.getResponseCode();

                logger.debug("Received HTTP response %d", result);

                switch (result) {
                    case HttpURLConnection.HTTP_OK: // HTTP response is 200_OK
                        // Only 200 reads the body; other 2xx codes such as 201 fall through to the
                        // default branch and throw.
                        message = IOUtils.inputStreamToByteArray(connection.getInputStream());
                        break;
                    case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                        // With retries = 3, attempt goes to 1, 2 and 3, the warning is logged
                        // twice, and the loop stops after the third 408.
                        attempt++;
                        if (attempt < retries) {
                            logger.warn("timeout while contacting the TAM server, retrying");
                        }
                        tryAgain = true; // retry
                        break;
                    case HttpURLConnection.HTTP_FORBIDDEN:
                        // A 403 is not retried and surfaces as NotPermittedException rather than
                        // an IOException.
                        throw new NotPermittedException("TAM v2 server returned http code 403 - Forbidden");
                    default: // server returned error
                        throw new IOException(String.format("Permanent error from %s HTTP status code %d", url.toString(), result));
                }

            } catch (SocketTimeoutException e) {
                // A timeout after connect() succeeded is rethrown unchanged; only one raised
                // before that point is stored and retried.
                if (doDisconnect) {
                    throw e;
                }
                timeouterror = e;
                attempt++;
                tryAgain = true;
            } finally {
                // The finally blocks are nested so that the connection is still disconnected when
                // closing the stream throws.
                try {
                    if (output != null) {
                        output.close();
                    }
                } finally {
                    if (doDisconnect) {
                        connection.disconnect(); // disconnect when it's time to disconnect
                    }
                }
            }
            // --- bottom of while loop ---
        } while (tryAgain && attempt < retries);

        // A 200 on a later attempt wins, and any earlier stored timeout is ignored.
        if (result == HttpURLConnection.HTTP_OK) {
            return message;
        }
        // A stored socket timeout decides the message even if a later attempt ended with 408.
        if (timeouterror == null) {
            throw new IOException("unable to get command: HTTP code:" + result);
        }
        throw new IOException("connection timeout", timeouterror);
    }

    public List<X509Certificate> getHttpsCertificates() {
        return httpsCertificates;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public int getRetries() {
        return retries;
    }

    public int getTimeoutInMs() {
        return timeoutInMs;
    }

    public AndroidHttpClient setHttpsCertificates(List<X509Certificate> httpsCertificates) {
        this.httpsCertificates = httpsCertificates;
        return this;
    }

    public AndroidHttpClient setRequestHeaders(Map<String, String> requestHeaders) {
        this.requestHeaders = requestHeaders;
        return this;
    }

    public AndroidHttpClient setRetries(int retries) {
        this.retries = retries;
        return this;
    }

    public AndroidHttpClient setTimeoutInMs(int timeoutInMs) {
        this.timeoutInMs = timeoutInMs;
        return this;
    }

    /**
     * The name field holds the HTTP verb passed to setRequestMethod.
     */
    public enum RequestMethod {
        POST("POST"), GET("GET");

        private String name;

        RequestMethod(String name) {
            this.name = name;
        }
    }
}
