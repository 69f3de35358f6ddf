/*
 * Builds one JSON activation record (package name, version name, TEE label plus action, TA UUID,
 * first activation date) and posts it through the supplied HttpTransport. sendActivation derives
 * the URL with buildUrl and returns quietly when AgentConfig.tag is unset. Otherwise it hands the
 * body to postCommand, which writes headers, URL, body, logger, URL list and timeout into the
 * transport's fields before executing it. postCommand tries up to three times; a final failure
 * becomes ForbiddenException for HTTP 403 and IOException otherwise.
 */
package zkb.activation;

import android.content.Context;
import android.content.pm.PackageManager;

import com.talnobex.components.thpagent.agent.ActivationAction;
import com.fenvatec.hyundai.digitalcarkey.network.AgentModeNames;

import enums.IntEnums;

import errors.ActivationException;
import errors.ForbiddenException;

import httpclient.HttpStatusException;
import httpclient.HttpTransport;

import identity.SuidInfo;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.util.HashMap;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;



/**
 * Posts an activation record for this app to the configured server.
 */
public final class ActivationReporter implements ActivationSender {
    public final Logger2 logger;
    public ActivationKeys keyHolder;
    public final AgentConfig config;
    public final Context context;
    public final SuidInfo suidHolder;
    public final HttpTransport reporter;
    public TeeType teeType;

    /**
     * A 1-based index into ActivationAction.values(): 1 selects the first action and 2 the second.
     * Values below 1 make the lookup throw ArrayIndexOutOfBoundsException.
     */
    public int activationType;
    public String firstActivation;

    public ActivationReporter(
            Context context,
            LogLevelHolder holder,
            int activationType,
            String suid,
            String taName,
            String firstActivation,
            TeeType teeType,
            AgentConfig agentConfig,
            HttpTransport activationSender
    ) {
        this.context = context;
        this.suidHolder = new SuidInfo(suid, taName);
        this.config = agentConfig;
        this.activationType = activationType;
        this.firstActivation = firstActivation;
        this.teeType = teeType;
        this.keyHolder = new ActivationKeys(teeType, taName);
        this.logger = new Logger2("OnlineHelper", holder.logLevel);
        this.reporter = activationSender;
    }

    public void sendActivation() throws ActivationException, IOException {
        // buildUrl is not cached, so the URL is derived twice. A null result means config.tag is
        // unset.
        if (buildUrl() == null) {
            logger.info("no URL provided, activation will not be logged");
        } else {
            URL url = buildUrl();
            if (url == null) {
                throw new AssertionError("The URLs list is not supposed to be null at this point!");
            }
            String packageName = context.getPackageName();
            String versionName;
            try {
                versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                throw new IOException("Error while trying to get the required command", e);
            }
            JSONObject object = new JSONObject();
            String command;
            try {
                object.put("appName", packageName);
                object.put("appVersion", versionName);
                // With the ZKB label and activationType 2, the action is "ZKB" followed by
                // ActivationAction.values()[1].getAction().
                object.put("action", keyHolder.teeType.label + ActivationAction.values()[activationType - 1].getAction());
                object.put("taUUID", suidHolder.taUuid);
                object.put("firstActivation", firstActivation);
                command = object.toString();
            } catch (JSONException e) {
                throw new IOException("Error while trying to get the required command", e);
            }
            logger.info("reqEntity:%s", command);
            try {
                // Only key store and key management failures become ActivationException; an
                // IOException from postCommand passes through unchanged.
                postCommand(url, command);
            } catch (KeyStoreException e) {
                throw new ActivationException(new StringBuilder("Error retrieving the command: ").append(e.getMessage())
                        .toString(), e);
            } catch (KeyManagementException e) {
                throw new ActivationException(new StringBuilder("Error retrieving the command: ").append(e.getMessage())
                        .toString(), e);
            }
        }
    }

    @SneakyThrows
    public byte[] postCommand(URL url, String command) throws KeyStoreException, KeyManagementException {
        HashMap<String, String> headers = new HashMap<>(1);
        headers.put("X-OTA-Version", "1.0");
        headers.put("Content-type", "application/json;charset=utf-8");
        headers.put("Accept-Charset", "UTF-8");
        // execute() takes no arguments, so every setting for this request must be written into the
        // transport's fields first.
        reporter.headers = headers;
        reporter.url = url;
        reporter.body = command;
        reporter.logger = logger;
        reporter.urls = config.urls;
        reporter.timeoutMillis = config.timeoutMillis;
        reporter.url = url;
        reporter.requestMode = 1;
        if (logger.isLoggable(1)) {
            logger.info("Going online to record %s activation", teeType.label);
        }
        if (logger.isLoggable(3)) {
            Object[] args = {url.toString()};
            if (2 >= IntEnums.ordinal(5)) {
                logger.print("Contacting %s", args);
            }
        }
        // Up to three attempts; only an IOException triggers another one
        byte[] rc = null;
        byte[] response = null;
        IOException exception = null;
        int attempts = 0;
        boolean retry;
        // Each pass resets retry; a normal return clears it and an IOException counts an attempt.
        // Example: fail, fail, return gives three calls; three failures exit with attempts at 3
        // and the last exception kept. Other exception types leave the loop at once.
        do {
            retry = true;
            try {
                response = reporter.execute();
                retry = false;
            } catch (IOException e) {
                exception = e;
                attempts++;
            }
        } while (retry && attempts < 3);
        IOException failure;
        if (response != null) {
            failure = null;
            rc = response;
        } else {
            // If execute returned null after an earlier failed attempt, that older IOException is
            // rethrown. If it returned null with no failure at all, the AssertionError is not an
            // IOException and escapes this catch.
            try {
                if (exception != null) {
                    throw exception;
                }
                throw new AssertionError("Unknown error while getting command");
            } catch (IOException e) {
                failure = e;
            }
        }
        if (rc != null) {
            return rc;
        }
        if (failure == null) {
            throw new ActivationException("Unknown error while getting command");
        }
        // Only an HTTP 403 whose IntEnums.same(5, 6) test is false becomes ForbiddenException.
        // Every other failure, including other HTTP statuses, is wrapped in IOException with its
        // cause kept.
        if (failure instanceof HttpStatusException && ((HttpStatusException) failure).statusCode == 403 && !IntEnums.same(5, 6)) {
            throw new ForbiddenException("TAMv2 server returned FORBIDDEN: " + failure.getMessage());
        }
        throw new IOException("Error contacting the server: " + failure.getMessage(), failure);
    }

    /**
     * Keeps everything up to and including the first "otav2/" (6 characters past its index), then
     * appends "log/" and the suid. For example, "a/otav2/enroll" with suid S1 gives
     * "a/otav2/log/S1".
     */
    public String buildLogUrl(String string) {
        final String OTAV2 = "otav2/";
        if (!string.contains(OTAV2)){
            throw new IllegalArgumentException("the enrollment URL does not contain otav2/");
        }
        int beginIndex = 0;
        int indexOfOta = string.indexOf(OTAV2) +6;
        StringBuilder append = new StringBuilder(string.substring(beginIndex, indexOfOta)).append("log").append("/");
        return append.append(suidHolder.suid).toString();
    }

    @SneakyThrows
    public URL buildUrl() {
        boolean enabled = config.enabled;
        String url = config.tag;
        if (url != null) {
            try {
                if (IntEnums.ordinal(5) != 4) {
                    throw new AssertionError("ZkbAgent is not supposed to go online for " + AgentModeNames.nameOf(5).replace("_", " "));
                }
                if (enabled) {
                    url = url + "otav2/log/{suid}";
                    url = url.replace("{suid}", suidHolder.suid);
                    url = url.replace("{tauuid}", suidHolder.taUuid);
                } else {
                    url = buildLogUrl(config.tag);
                }
                return new URL(url);
            } catch (MalformedURLException e) {
                throw new ActivationException("URL derivation returned an invalid url:" + url);
            }
        }
        return null;
    }


}
