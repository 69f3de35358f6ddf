/*
 * Holds agent settings: server endpoints and trust roots, retry and timeout limits, use case, log
 * level and the TEE selection mode. The URL setters validate their input and switch httpsRequired
 * on for https addresses. The TEE choice combines this mode with a value kept in SharedPreferences
 * under "tee".
 */
package com.talnobex.components.thpagent.agent;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.velvefen.pcd.util.asn1.BERDecoder;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

class Configuration {

    /**
     * setServerUrl requires these placeholders and matches them case-insensitively; {tauuid} is
     * not checked.
     */
    public static final String L2UUID_PLACEHOLDER = "{l2uuid}";
    public static final String SUID_PLACEHOLDER = "{suid}";
    public static final String TAUUID_PLACEHOLDER = "{tauuid}";

    public static final String UNBLOCK_CMD_KEY = "authorizationResponse";
    public static final String SYMMETRIC_KEY_STOREDATA_KEY = "installExtraData";

    public static final int REACTIVATION_DELAY_IN_DAYS = 30;

    public static final boolean USE_TDP = true;

    /**
     * 30 days converted to milliseconds gives 2,592,000,000, which needs a long.
     */
    public static final long REACTIVATION_DELAY_IN_MS =
            TimeUnit.MILLISECONDS.convert(REACTIVATION_DELAY_IN_DAYS, TimeUnit.DAYS);

    private String serverUrl;
    private int serverTimeout = 2000;
    private UseCases useCase;
    private int retries = 3;
    private TEEMode teeMode = TEEMode.FALLBACK;
    private boolean ignoreStoredSettings = false;
    private boolean httpsRequired = false;
    private LogLevel logLevel = Values.DEFAULT_LOGLEVEL;
    private List<X509Certificate> certificates;
    private String baseUrl;
    private String developerPayload;

    public Configuration() {
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public String getServerBaseUrl() {
        return baseUrl;
    }

    public List<X509Certificate> getServerCA() {
        return certificates;
    }

    public int getServerRetries() {
        return retries;
    }

    public int getServerTimeout() {
        return serverTimeout;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public TEEMode getTeeMode() {
        return teeMode;
    }

    /**
     * A stored 0 counts as no choice, so both 0 and a missing key fall back to teeMode;
     * ignoreStoredSettings skips the stored value entirely.
     */
    public int getTeecChoice(SharedPreferences preferences) {
        if (ignoreStoredSettings) {
            return teeMode.getValue();
        } else {
            int storedTeeChoice = preferences.getInt("tee", 0);
            return storedTeeChoice == 0 ? teeMode.getValue() : storedTeeChoice;
        }
    }

    public UseCases getUseCase() {
        return useCase;
    }

    public boolean isHttpsRequired() {
        return httpsRequired;
    }

    public boolean isIgnoreStoredSettings() {
        return ignoreStoredSettings;
    }

    public void setIgnoreStoredSettings(boolean ignoreStoredSettings) {
        this.ignoreStoredSettings = ignoreStoredSettings;
    }

    /**
     * Besides storing the level, this silences the BER decoder's java.util.logging output,
     * whatever level is passed.
     */
    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        //disable BER decoder logging
        java.util.logging.Logger.getLogger(BERDecoder.class.getName())
                .setLevel(Level.OFF);
    }

    public void setServerBaseUrl(String url) {
        if (!url.endsWith("/")) {
            url += "/";
        }
        try {
            new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }

        baseUrl = url;
        // This only ever sets httpsRequired to true, so a later http URL from either setter leaves
        // it on.
        if (baseUrl.toLowerCase().startsWith("https")) {
            httpsRequired = true;
        }
    }

    public void setServerCA(String rootCA) throws CertificateException {
        CertificateFactory certf = CertificateFactory.getInstance("X509");
        // Parses one certificate from the string's bytes in the platform default charset; a parse
        // failure throws CertificateException before the list is touched.
        X509Certificate cert = (X509Certificate) certf.generateCertificate(
                new ByteArrayInputStream(rootCA.getBytes()));
        // The list is created on first use, and each call appends to it, so several roots can
        // build up.
        if (certificates == null) {
            certificates = new ArrayList<>();
        }
        certificates.add(cert);
    }

    public void setServerCA(List<X509Certificate> rootCA) {
        // Keeps the caller's list object itself, so a later setServerCA(String) call adds into
        // that same list.
        this.certificates = rootCA;
    }

    public void setServerRetries(int retries) {
        if (retries < 0) {
            throw new IllegalArgumentException("server retries cannot be negative");
        }
        this.retries = retries;
    }

    /**
     * As with retries, zero is accepted and only negative values are rejected.
     */
    public void setServerTimeout(int timeout) {
        if (timeout < 0) {
            throw new IllegalArgumentException("server timeout cannot be negative");
        }
        serverTimeout = timeout;
    }

    public void setServerUrl(String url) {
        String lowerCaseUrl = url.toLowerCase();
        // This case-insensitive prefix check runs before URL parsing, so schemes other than http
        // and https are refused even if URL would accept them.
        if (!lowerCaseUrl.startsWith("http")) {
            throw new IllegalArgumentException("the supplied url is not a valid url");
        }
        try {
            new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
        // Both {suid} and {l2uuid} must be present, in any letter case, or the URL is rejected and
        // serverUrl stays unchanged.
        if (!lowerCaseUrl.contains(SUID_PLACEHOLDER) || !lowerCaseUrl.contains(L2UUID_PLACEHOLDER)) {
            throw new IllegalArgumentException("the remote URL must be valid and contain {SUID} and {L2UUID} placeholders");
        }
        serverUrl = url;
        if (lowerCaseUrl.startsWith("https")) {
            httpsRequired = true;
        }
    }

    public void setTeeMode(TEEMode mode) {
        teeMode = mode;
    }

    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    public void setTeecChoice(SharedPreferences preferences, int teeec) {
        // commit writes synchronously; a stored value of 0 makes getTeecChoice fall back to
        // teeMode.
        preferences.edit().putInt("tee", teeec).commit();
    }

    public void setUseCase(UseCases useCase) {
        this.useCase = useCase;
    }
}
