/*
 * Sends JSON requests to a provisioning server over HTTP(S) and turns the replies into command
 * bytes, a symmetric key or an authorization token, depending on the use case fixed at
 * construction. Each public entry point (getCommand, getSymmetricKey, getUnblockAndSymmetricKey
 * and log) goes through getCommandRemotely. That method derives the URL from the configuration and
 * use case, builds the JSON body from the online parameters and the app's package info, and hands
 * both to sendRequest. sendRequest posts the body with the configured timeout and retry count, and
 * pins HTTPS trust to the certificates passed to setHttpsCertificates, so that setter must run
 * before any HTTPS request. The use case, parameters and configuration are state shared by every
 * step, so one instance serves one kind of request.
 */
package com.talnobex.components.thpagent.agent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.talnobex.components.thpagent.api.remotelogger.RemoteLogger;
import com.talnobex.components.thpagent.exception.NotPermittedException;
import com.talnobex.components.thpagent.exception.SDKException;
import com.talnobex.components.thpagent.exception.authtoken.AuthtokenNotFoundException;
import com.talnobex.utils.ASN1Utils;
import com.talnobex.utils.HexUtils;
import com.talnobex.utils.IOUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

class OnlineHelper implements RemoteLogger {
    private static final String LOG_TAG = LifecycleOperationTask.LOG_TAG;

    /**
     * Fixed endpoint used only for GET_AUTHTOKEN; getURLForUseCase returns it without consulting
     * the configuration.
     */
    private static final String T_DIR_GET_AUTHTOKEN_URL = "https://service.example/device/authtoken";

    private final Logger logger;

    private final Context context;
    /**
     * Set only by the activation constructor and read only when tracing a RECORD_ACTIVATION
     * attempt.
     */
    private TEEClients teeUsed;
    /**
     * Selects the URL route, the request body fields and how callers parse the reply; the
     * activation constructor fixes it to RECORD_ACTIVATION.
     */
    private OnlineUseCases useCase;
    private final OnlineParameters onlineParams;
    private final Configuration configuration;
    private ActivationAction activationAction;
    /**
     * Stays null with the parameter-based constructor; only the RECORD_ACTIVATION body reads it,
     * to label the action.
     */
    private ActivationHelper activationHelper = null;
    /**
     * Sent verbatim as firstActivation in the RECORD_ACTIVATION body.
     */
    private String firstActivationDate;

    /**
     * Trust anchors for HTTPS. sendRequest rebuilds a trust store from this list on every attempt
     * and refuses an HTTPS URL when the list is null or empty.
     */
    private List<X509Certificate> httpsCertificates;

    private static final String PERSONALIZE_ENDPOINT = "otav2/personalize/{suid}/{l2uuid}/{tauuid}";
    /**
     * The endpoint name is also the token the legacy DECRYPTION_KEY route swaps out of the server
     * URL.
     */
    private static final String UNBLOCK_ENDPOINT_NAME = "enrollment";
    private static final String UNBLOCK_ENDPOINT = "otav2/"+UNBLOCK_ENDPOINT_NAME+"/{suid}/{l2uuid}";
    private static final String DECRYPTION_KEY_ENDPOINT_NAME = "decryptionkey";
    private static final String DECRYPTION_KEY_ENDPOINT = "otav2/"+DECRYPTION_KEY_ENDPOINT_NAME+"/{suid}/{l2uuid}";
    /**
     * Marker getLoggingURL searches for to cut a legacy server URL down to its otav2 root.
     */
    private static final String OTAV2_PREFIX = "otav2";
    private static final String ACTIVATE_ENDPOINT = "otav2/log/{suid}";

    private static final String ENCODING = "UTF-8";
    private final String DEFAULT_EX_MESSAGE = "Error while trying to get the required command";

    /**
     * Returns the Base64 SHA-256 of the UTF-8 bytes of the application id, then suid, then
     * version. The values are hashed back to back with no separator, so the order of the update
     * calls fixes the result.
     */
    private String createHash(String applicationId, String suid, String version) throws IOException {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(applicationId.getBytes(Charset.forName(ENCODING)));
            md.update(suid.getBytes(Charset.forName(ENCODING)));
            // A null version is skipped, so the digest then covers only the application id and
            // suid.
            if (version != null) {
                md.update(version.getBytes(ENCODING));
            }
            // 32 digest bytes encode to a 44-character string, and NO_WRAP keeps it free of line
            // breaks for the JSON field.
            return Base64.encodeToString(md.digest(), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException("SHA-256 not supported:" + e.getMessage());
        }
    }
    /**
     * Resolves the URL and body for the current use case and returns the raw response body. The
     * key store, certificate, algorithm and TLS exceptions raised while building the pinned TLS
     * context are rewrapped as SDKException.
     */
    @SuppressLint("SimpleDateFormat")
    private byte[] getCommandRemotely()
            throws NotPermittedException, SDKException, IOException {
        URL url = getURLForUseCase(useCase);
        // Null means neither a base URL nor a legacy server URL is configured. logActivation
        // checks for that before calling here, so any other caller reaching this point treats it
        // as a broken precondition.
        if (url == null) {
            throw new AssertionError("The URL is not supposed to be null at this point!");
        } else {
            String reqEntity;
            reqEntity = buildRequestForUseCase();
            logger.trace("reqEntity:%s", reqEntity);
            try {
                byte[] rcv = sendRequest(url, reqEntity);
                return rcv;
            } catch (KeyStoreException e) {
                throw new SDKException("Error retrieving the command: " + e.getMessage(), e);
            } catch (CertificateException e) {
                throw new SDKException("Error retrieving the command: " + e.getMessage(), e);
            } catch (NoSuchAlgorithmException e) {
                throw new SDKException("Error retrieving the command: " + e.getMessage(), e);
            } catch (KeyManagementException e) {
                throw new SDKException("Error retrieving the command: " + e.getMessage(), e);
            }
        }
    }

    /**
     * Maps a use case to its server URL, or to null when no server URL is configured.
     * GET_AUTHTOKEN always gets the fixed address.
     */
    private URL getURLForUseCase(OnlineUseCases useCase) throws SDKException {
        String serverUrl;
        if(useCase == OnlineUseCases.GET_AUTHTOKEN){
            URL url;
            try {
                url = new URL(T_DIR_GET_AUTHTOKEN_URL);
                return url;
            } catch (MalformedURLException e) {
                throw new SDKException(e.getMessage(), e);
            }
        }else {
            boolean newFormat;
            // A configured base URL takes precedence and selects the templated otav2 paths.
            // Otherwise the legacy server URL is used as a complete address.
            if (configuration.getServerBaseUrl() != null) {
                newFormat = true;
                serverUrl = configuration.getServerBaseUrl();
            } else {
                newFormat = false;
                serverUrl = configuration.getServerUrl();
            }
            if (serverUrl != null) {
                String templated = serverUrl;
                URL url;
                try {
                    switch (useCase) {
                        case PERSONALIZATION:
                            templated = newFormat ?
                                    serverUrl + PERSONALIZE_ENDPOINT :
                                    serverUrl + "/" + "{tauuid}";
                            templated = templated.replace("{suid}", onlineParams.getSuid());
                            templated = templated.replace("{l2uuid}",
                                    onlineParams.getSdUUID());
                            templated = templated.replace("{tauuid}", onlineParams.getTaUUID());
                            url = new URL(templated);
                            break;
                        case ENROLLMENT:
                        case ENROLLMENT_AND_DECRYPTION_KEY:
                            templated = newFormat ?
                                    serverUrl + UNBLOCK_ENDPOINT :
                                    serverUrl;
                            templated = templated.replace("{suid}", onlineParams.getSuid());
                            templated = templated.replace("{l2uuid}",
                                    onlineParams.getSdUUID());
                            url = new URL(templated);
                            break;
                        case RECORD_ACTIVATION:
                            if (newFormat) {
                                templated = serverUrl + ACTIVATE_ENDPOINT;
                                templated = templated.replace("{suid}", onlineParams.getSuid());
                                templated = templated.replace("{tauuid}", onlineParams.getTaUUID());
                            } else {
                                // Legacy activation logging derives its address via getLoggingURL,
                                // which throws IllegalArgumentException when the URL has no otav2/
                                // segment.
                                templated = getLoggingURL(configuration.getServerUrl());
                            }
                            url = new URL(templated);
                            break;
                        case DECRYPTION_KEY:
                            templated = newFormat ?
                                    serverUrl + DECRYPTION_KEY_ENDPOINT :
                                    serverUrl.replace(UNBLOCK_ENDPOINT_NAME,
                                            DECRYPTION_KEY_ENDPOINT_NAME);
                            templated = templated.replace("{suid}", onlineParams.getSuid());
                            templated = templated.replace("{l2uuid}",
                                    onlineParams.getSdUUID());
                            url = new URL(templated);
                            break;
                        default:
                            // Any use case without a route here ends in an AssertionError instead
                            // of a request.
                            throw new AssertionError("THPAgent is not supposed to go online for "
                                    + useCase.name().replace("_", " "));
                    }
                } catch (MalformedURLException e) {
                    // A string that is still not a valid URL after substitution, such as one with
                    // no scheme, surfaces as SDKException.
                    throw new SDKException("URL derivation returned an invalid url:" + templated);
                }
                return url;
            }
        }
        // Reached only when neither the base URL nor the legacy server URL is configured.
        return null;
    }

    /**
     * Builds a helper that reports a TEE activation: the route and body are fixed to
     * RECORD_ACTIVATION and filled from the action, the forwarded activation date and the TEE.
     */
    public OnlineHelper(
            Context context,
            Configuration config,
            ActivationAction action,
            String suid,
            String sdUUID,
            String forwardActivationDate,
            TEEClients tee) {
        this.context = context;
        this.configuration = config;
        this.useCase = OnlineUseCases.RECORD_ACTIVATION;
        this.onlineParams = new OnlineParameters(suid, sdUUID);
        this.activationAction = action;
        this.firstActivationDate = forwardActivationDate;
        this.teeUsed = tee;
        // The helper is keyed by the same TEE and secure-domain UUID that identify this device in
        // the request.
        this.activationHelper = new ActivationHelper(this.teeUsed, sdUUID);
        this.logger = new Logger(configuration.getLogLevel(), LOG_TAG, config.getUseCase());
    }

    /**
     * Builds a helper for any server use case from prepared parameters. The activation fields stay
     * unset, and only RECORD_ACTIVATION reads them.
     */
    public OnlineHelper(
            OnlineParameters params,
            Context context, Configuration conf, OnlineUseCases useCase) {
        this.context = context;
        this.onlineParams = params;
        this.useCase = useCase;
        this.configuration = conf;
        this.logger = new Logger(configuration.getLogLevel(), LOG_TAG, conf.getUseCase());
    }

    /**
     * Serializes the request body for the current use case. A missing package info or a JSON
     * failure becomes IOException.
     */
    private String buildRequestForUseCase() throws IOException {
        String packageName = context.getPackageName();
        String taVersion = onlineParams.getTaVersion();
        String appVersion;

        try {
            // The package lookup runs for every use case, including GET_AUTHTOKEN, whose body does
            // not use the version.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException nnfe) {
            throw new IOException(DEFAULT_EX_MESSAGE, nnfe);
        }

        JSONObject req = new JSONObject();
        String key1 = "otahandler-response";
        try {
            switch (useCase) {
                case GET_AUTHTOKEN:
                    JSONObject device = new JSONObject();
                    device.put("suid", onlineParams.getSuid());
                    device.put("version", onlineParams.getKinibiVersion());
                    // mac is createHash over the fixed salt string, the suid and the Kinibi
                    // version, so the server can recompute it from the same fields.
                    device.put("mac", createHash("AUTH_TOKEN_SALT_PLACEHOLDER",
                            onlineParams.getSuid(),
                            onlineParams.getKinibiVersion()));
                    // Device make, model and SDK level come from android.os.Build of the running
                    // device.
                    device.put("oem", Build.MANUFACTURER);
                    device.put("model", Build.MODEL);
                    device.put("androidVersion", Build.VERSION.SDK_INT);
                    req.put("device", device);
                    break;
                case ENROLLMENT:
                case ENROLLMENT_AND_DECRYPTION_KEY:
                case PERSONALIZATION:
                case DECRYPTION_KEY:
                    // The four server-command use cases share the OTA handler response and the app
                    // and TA identity fields.
                    req.put(key1, onlineParams.getOtahandlerResponse());
                    req.put("appName", packageName);
                    req.put("appVersion", appVersion);
                    req.put("taVersion", taVersion);
                    // Only the cases that expect a decryption key send the encrypted symmetric key
                    // as installExtraData.
                    if(useCase == OnlineUseCases.ENROLLMENT_AND_DECRYPTION_KEY ||
                            useCase == OnlineUseCases.DECRYPTION_KEY) {
                        req.put("installExtraData", onlineParams.getEncryptedSymmetricKey());
                    }
                    // The developer payload is added only for personalization, and only when the
                    // configuration provides one.
                    if (useCase == OnlineUseCases.PERSONALIZATION &&
                            configuration.getDeveloperPayload() != null) {
                        req.put("developer-payload", configuration.getDeveloperPayload());
                    }
                    break;
                // The activation record carries the action label from ActivationHelper and the
                // first activation date set in the constructor.
                case RECORD_ACTIVATION:
                    req.put("appName", packageName);
                    req.put("appVersion", appVersion);
                    req.put("action", activationHelper.getActionLabel(activationAction));
                    req.put("taUUID", onlineParams.getTaUUID());
                    req.put("firstActivation", firstActivationDate);
                    break;
            }
        } catch (JSONException e) {
            throw new IOException(DEFAULT_EX_MESSAGE, e);
        }
        // Use cases not listed in the switch send an empty object, {}.
        return req.toString();
    }

    private String getLoggingURL(String URLWithFormat0) {
        if (!URLWithFormat0.contains(OTAV2_PREFIX+"/")) {
            throw new IllegalArgumentException("the enrollment URL does not contain "+OTAV2_PREFIX+"/");
        }
        // indexOf finds the first otav2/, so any later occurrences of otav2 are dropped along with
        // the rest of the path.
        int enrollIndex = URLWithFormat0.indexOf(OTAV2_PREFIX+"/");
        String otavPath = URLWithFormat0.substring(0, enrollIndex + OTAV2_PREFIX.length());
        return otavPath + "/log/" + onlineParams.getSuid();
    }

    /**
     * Reads authorizationResponse from the JSON reply and Base64-decodes it. A missing field or
     * malformed JSON becomes IOException.
     */
    private byte[] getUnblockResponseFromJSON(byte[] jsonArray) throws IOException {
        try {
            // new String without a charset uses the platform default, unlike the other parsers
            // here, which decode as UTF-8.
            JSONObject json = new JSONObject(new String(jsonArray));
            String ut1b64 = json.getString("authorizationResponse");
            return Base64.decode(ut1b64, Base64.DEFAULT);
        } catch (JSONException e) {
            throw new IOException(DEFAULT_EX_MESSAGE, e);
        }
    }

    /**
     * Sends the activation record only when a URL can be derived. The reply is read but discarded.
     */
    private void logActivation() throws NotPermittedException, SDKException, IOException {
        URL url = getURLForUseCase(useCase);
        if (url == null) {
            logger.trace("no URL provided, activation will not be logged");
        }else{
            getCommandRemotely();
        }
    }

    @Override
    public void log(String message) throws NotPermittedException, SDKException, IOException {
        logActivation();
    }

    /**
     * Posts the JSON entity to url and returns the body of a 200 reply, retrying after 408 replies
     * and connect timeouts up to the configured count.
     */
    private byte[] sendRequest(
            URL url,
            String entity
    ) throws NotPermittedException, IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        HttpURLConnection uRLConnection = null;

        int contentLength = 0;
        byte[] result = null;
        // set once connect() succeeded, until the connection has been disconnected
        boolean connected = false;
        int httpCode;
        // Holds the last connect timeout, so that once attempts run out the final exception
        // reports a timeout instead of an HTTP code.
        InterruptedIOException exception = null;
        // Counts attempts ended by a 408 or a connect timeout; the loop condition compares it with
        // the configured retry count.
        int currentRetry = 0;
        boolean retry = false;

        try {
            do {
            // A fresh connection is opened per attempt because each attempt disconnects in its
            // finally block; the Firebase wrapper instruments it for performance monitoring.
            uRLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // The same configured value limits both connecting and reading.
            int timeout = configuration.getServerTimeout();
            uRLConnection.setConnectTimeout(timeout);
            uRLConnection.setReadTimeout(timeout);
            if (uRLConnection instanceof HttpsURLConnection) {
                if(this.httpsCertificates == null || this.httpsCertificates.size() == 0){
                     throw new IOException("Certificate for host " + url.toString() + " was not provided");
                }

                // The store holds only the supplied certificates, so the handshake accepts only
                // server chains anchored in them, not the system CAs.
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                trustStore.load(null, null);
                for(int i=0; i<this.httpsCertificates.size(); i++){
                    trustStore.setCertificateEntry("cert_" + i, this.httpsCertificates.get(i));
                }

                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(trustStore);

                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, tmf.getTrustManagers(), null);
                ((HttpsURLConnection) uRLConnection).setSSLSocketFactory(sslContext.getSocketFactory());              
            }

            // Reset on each attempt, so an attempt that times out leaves -1 and no earlier code
            // reaches the final check.
            httpCode = -1;
            uRLConnection.setDoOutput(true);

            // Content-Length counts UTF-8 bytes, not characters: the body {} gives 2, and a
            // non-ASCII character adds more than one.
            byte[] toBeWrittenAsByteArray = entity.getBytes(Charset.forName(ENCODING));
            contentLength = toBeWrittenAsByteArray.length;
            uRLConnection.setRequestProperty("X-OTA-Version", "1.0");
            uRLConnection.setRequestProperty("Content-type", "application/json;charset=utf-8");
            uRLConnection.setRequestProperty("Content-Length", Integer.toString(contentLength));
            uRLConnection.setRequestProperty("Accept-Charset", "UTF-8");

            OutputStream os = null;
                // Cleared before each attempt so the timeout handler can tell a failed connect
                // from a failure after connecting.
                connected = false;
                try {
                    if(useCase == OnlineUseCases.ENROLLMENT){
                        logger.info("Going online to retrieve Unblock SD command from TAM server");
                    }
                    if(useCase == OnlineUseCases.ENROLLMENT_AND_DECRYPTION_KEY){
                        logger.info("Going online to retrieve Unblock SD command and the ta binary decryption key from TAM server");
                    }
                    if(useCase == OnlineUseCases.PERSONALIZATION){
                        logger.info("Going online to retrieve Personalization commands from TAM server");
                    }
                    if(useCase == OnlineUseCases.RECORD_ACTIVATION){
                        logger.trace("Going online to record %s activation", teeUsed.getInternalName());
                    }
                    if(useCase == OnlineUseCases.DECRYPTION_KEY){
                        logger.debug("going online to get the decryption key for the encrypted ta binary");
                    }
                    logger.info("Contacting %s", url.toString());
                    uRLConnection.connect();
                    connected = true;
                    os = new BufferedOutputStream(uRLConnection.getOutputStream());

                    os.write(toBeWrittenAsByteArray);
                    os.flush();

                    // Reading the response code completes the exchange; the body is read only for
                    // 200.
                    httpCode = uRLConnection.getResponseCode();
                    logger.debug("Received HTTP response %d", httpCode);
                    // 403 and 451 end the attempt at once. Only 408 and a connect timeout
                    // count as retries; any other code ends it as a permanent error.
                    switch (httpCode) {
                        case HttpURLConnection.HTTP_OK:
                            // Only a 200 stores a result and clears retry, which ends the loop.
                            result = IOUtils.inputStreamToByteArray(uRLConnection.getInputStream());
                            retry = false;
                            break;
                        case HttpURLConnection.HTTP_FORBIDDEN:
                            throw new NotPermittedException("TAM v2 server returned http code 403 - Forbidden");
                        // 451 means the authtoken does not exist when fetching one; for the other
                        // use cases it is a permanent failure.
                        case 451:
                            if(OnlineUseCases.GET_AUTHTOKEN.equals(useCase)) {
                                throw new AuthtokenNotFoundException("authtoken not found.", null);
                            }else{
                                throw new IOException(String.format("Permanent error from %s HTTP status code %d", url.toString(), httpCode));
                            }
                            // Do not retry below. It is a permanent error.
                        case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                            // A 408 falls through to default, where the httpCode check keeps it
                            // from being treated as permanent. The loop condition then decides
                            // whether to try again.
                            retry = true;
                            currentRetry += 1;
                            // With serverRetries 3, the warning appears after the first and second
                            // 408 but not the third, which ends the loop.
                            if(currentRetry < configuration.getServerRetries()) {
                                logger.warn("timeout while contacting the TAM server, retrying");
                            }                                    
                        default:
                            // other error: stop here
                            if(httpCode != HttpURLConnection.HTTP_CLIENT_TIMEOUT){
                                retry = false;
                                throw new IOException(String.format("Permanent error from %s HTTP status code %d", url.toString(), httpCode));
                            }
                            break;
                    }
                }catch (SocketTimeoutException | ConnectTimeoutException cte) {
                    // A timeout after connect() succeeded, such as waiting for the reply, is not
                    // retried and propagates to the caller.
                    if (connected) {
                        throw cte;
                    }
                    // a connect timeout counts as a retry
                    retry = true;
                    currentRetry += 1;
                    exception = cte;
                }finally {
                    if (os != null) {
                        os.close();
                    }
                    // Disconnecting in finally releases the socket on every path, including the
                    // exceptions thrown in the switch.
                    if (connected) {
                        connected = false;
                        uRLConnection.disconnect();
                    }
                }
            }while (retry && currentRetry < configuration.getServerRetries()); // do-while loop ends here

            // With serverRetries 3 and every attempt timing out, currentRetry reaches 1, 2 and 3
            // and the loop stops after three attempts; a value of 0 or 1 allows a single attempt.
            // Only a 200 returns data, and a recorded timeout takes precedence over the last HTTP
            // code in the error.
            if (httpCode == HttpURLConnection.HTTP_OK) {
                return result;
            } else if (exception != null) {
                throw new IOException("connection timeout", exception);
            } else {
                throw new IOException("unable to get command: HTTP code:" + httpCode);
            }

        }
        catch (Throwable throwable1) {
            // Disconnects only if the flag is still set, then rethrows the original exception
            // unchanged.
            if (uRLConnection != null && connected) {
                uRLConnection.disconnect();
            }
            throw throwable1;
        }

    }

    /**
     * Returns the raw body for GET_AUTHTOKEN (the token itself). For the other use cases it
     * returns the decoded authorizationResponse from the JSON reply.
     */
    public byte[] getCommand() throws NotPermittedException, SDKException, IOException {
        byte[] unblockSD;
        byte[] unblockResponseFromServer = getCommandRemotely();

        if(OnlineUseCases.GET_AUTHTOKEN.equals(useCase)){
            unblockSD = unblockResponseFromServer; //getting the token from server
        }else{
            unblockSD = getUnblockResponseFromJSON(unblockResponseFromServer);
        }
        // The raw reply is traced in Base64 except for the authtoken, so the token stays out of
        // the logs.
        if (!OnlineUseCases.GET_AUTHTOKEN.equals(useCase)) {
            logger.trace("Content received from server: %s",Base64.encodeToString(unblockResponseFromServer,
                    Base64.NO_WRAP));
        }
        return unblockSD;
    }

    /**
     * Fetches the reply for a DECRYPTION_KEY request and returns installExtraData Base64-decoded.
     * A missing field or malformed JSON surfaces as IOException.
     */
    public byte[] getSymmetricKey() throws NotPermittedException, SDKException, IOException {
        byte[] tauResponseFromServer = getCommandRemotely();
        byte[] encKeyAsByteArray;
        try {
            logger.trace("trying to convert server response into JSON");
            JSONObject jsonResponse = new JSONObject(new String(tauResponseFromServer, Charset.forName(ENCODING)));

            if(jsonResponse.getString("installExtraData") == null){
                throw new IOException(DEFAULT_EX_MESSAGE, new IllegalArgumentException("Illegal server response structure"));
            }

            logger.trace("trying to convert Base64 encoded data into byte[]");
            encKeyAsByteArray = Base64.decode(jsonResponse.getString("installExtraData"), Base64.DEFAULT);
        } catch (JSONException e) {
            throw new IOException(DEFAULT_EX_MESSAGE, e);
        }
        return encKeyAsByteArray;
    }

    /**
     * Fetches one reply that carries both the unblock command set and the encrypted key, and
     * returns the extracted command together with the decoded key.
     */
    public EncryptedTAUnblockCommands getUnblockAndSymmetricKey() throws NotPermittedException, SDKException, IOException {
        byte[] tauResponseFromServer = getCommandRemotely();
        byte[] unblockCommandAsAnS;
        byte[] unblockCommand;
        byte[] encKeyAsByteArray;
        try {
            logger.trace("trying to convert server response into JSON");
            JSONObject jsonResponse = new JSONObject(new String(tauResponseFromServer, Charset.forName(ENCODING)));

            if((jsonResponse.getString("authorizationResponse") == null)||
                    (jsonResponse.getString("installExtraData") == null)
                ){
                throw new IOException(DEFAULT_EX_MESSAGE, new IllegalArgumentException("Illegal server response structure"));
            }
            logger.trace("unblock SD (base64) %s",jsonResponse.getString("authorizationResponse"));
            logger.trace("encrypted symmetric key (base64) %s",jsonResponse.getString("installExtraData"));
            logger.trace("extracting unblock command from set");
            try {
                unblockCommandAsAnS = Base64.decode(jsonResponse.getString("authorizationResponse"), Base64.DEFAULT);
                // The decoded authorizationResponse is an ASN.1 set; ASN1Utils picks the unblock
                // command out of it, and its SDKException is rewrapped as IOException.
                unblockCommand = ASN1Utils.extractUnblockCommandFromSet(unblockCommandAsAnS, logger);
                logger.trace("extracted unblock command: %s", HexUtils.toHexString(unblockCommand));
            }catch(SDKException sdke){
                throw new IOException(DEFAULT_EX_MESSAGE, new IllegalArgumentException("Illegal server response structure"));
            }

            logger.trace("trying to convert Base64 encoded data into byte[]");
            encKeyAsByteArray = Base64.decode(jsonResponse.getString("installExtraData"), Base64.DEFAULT);
        } catch (JSONException e) {
            throw new IOException(DEFAULT_EX_MESSAGE, e);
        }
        return new EncryptedTAUnblockCommands(unblockCommand, encKeyAsByteArray);
    }

    /**
     * Stores the list reference used by every later HTTPS attempt and returns this, so the call
     * can be chained after construction.
     */
    public OnlineHelper setHttpsCertificates(List<X509Certificate> certificates) {
        this.httpsCertificates = certificates;
        return this;
    }
}
