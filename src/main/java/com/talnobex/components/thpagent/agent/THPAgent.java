package com.talnobex.components.thpagent.agent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;


import com.talnobex.components.thpagent.api.remotelogger.RemoteLogger;
import com.talnobex.components.thpagent.api.tamanager.TAManager;
import com.talnobex.components.thpagent.listener.GetDeviceInfoListener;
import com.talnobex.components.thpagent.listener.InstallTAListener;
import com.talnobex.components.thpagent.listener.PersonalizeTAListener;
import com.talnobex.components.thpagent.listener.UninstallTAListener;
import com.talnobex.teec4java.Teec;


import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * THP Agent main class.
 *
 * Handles the installation, update, personalization and uninstallation of Trusted Applications (TA)
 * and the retrieval of device information.
 *
 * Instantiate the class by passing the Android context, then customize the agent settings
 * (developer payload, log level, remote logger, server url, server CAs, retries, timeout, TAM adapter)
 * through the chained setters before calling one of the lifecycle operations.
 */
public final class THPAgent {

    /**
     * These log texts are public constants so that callers can match them. Nothing in this class
     * logs them.
     */
    public static final String LOG_WARN_DEPRECATED_SETSERVERURL = "The TAM server url was set using the deprecated method setServerUrl. Please consider updating your code, as setServerUrl will be removed in future releases";
    public static final String LOG_WARN_NO_TAM_URL_PROVIDED_SWP = "No TAM url has been provided: please consider updating your code as in future releases setting the TAM url will be mandatory";

    private Context context;
    private RemoteLogger remoteLogger;
    private TAManager taManager;
    private SharedPreferences sharedPreferences;
    /** default THP configuration **/
    private Configuration configuration = new Configuration();

    /** constructor cannot be called without the application Context **/
    @SuppressWarnings("unused")
    private THPAgent() {}

    /**
     * The stored TEE client choice is read from the app's default shared preferences. Every
     * lifecycle task receives this same preferences instance.
     */
    public THPAgent(Context context) {
        this.context = context;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        // whenever creating a new THPAgent, set context for whiteboxTeec
        Teec.registerPlatformContext(this.context);
    }

    /**
     * Used in case useCase is to install a TA.
     * Note: an UnsatisfiedLinkError is thrown if the TA client library cannot be loaded
     *
     * @param taClass The Trusted App class whose simple name is used to load the client library
     *                and to look up the install App ID
     * @param installTAListener Listener callback to track the TA installation status.
     */
    public void installOrUpdateTA(Class taClass,
                                  InstallTAListener installTAListener,
                                  TEEMode teeMode,
                                  boolean ignoreStoredSettings) {
        // Example: for a class named Foo, the library FooJavaClient (libFooJavaClient.so on
        // Android) is loaded and the field taFoo_install_ta is read.
        final String taClassName = taClass.getSimpleName();
        final String taJavaClientLibName = taClassName + "JavaClient";

        // Load the native TA client library.
        //
        // The call below throws the following unchecked exceptions:
        // - IllegalArgumentException – If library is null, or empty string.
        // - SecurityException – If the library can't be loaded because of class loader security policies.
        // - UnsatisfiedLinkError – If the library can't be loaded.
        // - NullPointerException – If standard output/error streams are unavailable. See Runtime.exec(...).
        System.loadLibrary(taJavaClientLibName);

        final String resourceId = "ta" + taClassName + "_install_ta";

        String localAppId;
        try {
            // This reads a public static field by name. A missing field, a non-static field or a
            // non-String value all end up as IllegalArgumentException.
            localAppId = (String) taClass.getField(resourceId).get(null);
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to local App ID " + resourceId);
        }

        installOrUpdateTA(localAppId, installTAListener, teeMode, ignoreStoredSettings);
    }

    /**
     * Rejects an operation before any task is built. It reads the use case, so callers must set
     * the use case first.
     */
    private void validateConfiguration() {
        // Throws only when all five hold: no server url, no base url, a stored TEE client other
        // than WHITEBOX, no TAManager, and a use case other than GET_DEVICE_INFO. Any one of them
        // lets the operation through.
        if (configuration.getServerUrl() == null &&
            configuration.getServerBaseUrl() == null &&
            (configuration.getTeecChoice(sharedPreferences) != TEEClients.WHITEBOX.getValue()) &&
            (taManager == null) &&
            (configuration.getUseCase() != UseCases.GET_DEVICE_INFO)) {
            throw new IllegalArgumentException("No TAM url has been provided");
        }

        // the stored TEE client choice is read again when no TAM url is set
        if (configuration.getServerUrl() == null && configuration.getServerBaseUrl() == null) {
            configuration.getTeecChoice(sharedPreferences);
        }

        // TLS required but no trust stores provided, throw an exception
        if (configuration.isHttpsRequired() &&
                (configuration.getServerCA() == null || configuration.getServerCA().isEmpty())) {
            // A null CA list and an empty CA list both fail here.
            throw new IllegalArgumentException("https is required, but no certificates were provided");
        }
    }

    public void getDeviceInfo(GetDeviceInfoListener deviceInfoListener) {
        // The use case is set before validation so that GET_DEVICE_INFO is exempt from the TAM url
        // check.
        configuration.setUseCase(UseCases.GET_DEVICE_INFO);
        configuration.setTeeMode(TEEMode.FALLBACK);
        // in the case THPagent is constrained in a SWP mode using configurationTrustedApplicationProperties
        // we want to ignore it here and always create an agent checking the sw security level of the devices
        // and choose the appropriate Teec client
        configuration.setIgnoreStoredSettings(true);
        validateConfiguration();
        LifecycleOperationTask getDeviceInfoTask = LifecycleOperationTask.buildGetDeviceInfoTask(
                context,
                deviceInfoListener,
                configuration,
                taManager,
                sharedPreferences);
        getDeviceInfoTask.execute();
    }

    /**
     * Same as {@link #installOrUpdateTA(String, InstallTAListener, TEEMode, boolean)}.
     *
     * @param appId the TA developer ID
     * @param installTAListener Listener callback to track the TA installation status.
     * @deprecated use installOrUpdateTA instead
     */
    @Deprecated
    @SuppressWarnings("unused")
    public void installOrUpdate(String appId,
                                InstallTAListener installTAListener,
                                TEEMode teeMode,
                                boolean ignoreStoredSettings) {
        installOrUpdateTA(appId, installTAListener, teeMode, ignoreStoredSettings);
    }

    /**
     * Install a new TA
     *
     * @param appId the TA developer ID
     * @param installTAListener
     * @param teeModeChoice the TA installation mode
     * @param ignoreStoredTrustedApplicationConfiguration if true, ignores the current
     *                                                    {@see TrustedApplicationConfiguration}
     *                                                    and forces installation to {@see teeModeChoice}
     */
    public void installOrUpdateTA(String appId,
                                  InstallTAListener installTAListener,
                                  TEEMode teeModeChoice,
                                  boolean ignoreStoredTrustedApplicationConfiguration) {
        // The use case and the ignore flag are overwritten on the shared Configuration by every
        // operation. TEE mode is set only by install and getDeviceInfo, so personalize and
        // uninstall keep the last mode set.
        configuration.setUseCase(UseCases.INSTALL_TA);
        configuration.setIgnoreStoredSettings(ignoreStoredTrustedApplicationConfiguration);
        configuration.setTeeMode(teeModeChoice);
        validateConfiguration();
        LifecycleOperationTask installTATask = LifecycleOperationTask.buildInstallTATask(
                appId,
                context,
                installTAListener,
                configuration,
                taManager,
                remoteLogger,
                sharedPreferences);
        installTATask.execute();
    }

    /**
     * note: this can be done only if TA is not in software protection mode
     */
    public void personalizeTA(String appId, PersonalizeTAListener personalizeTAListener) {
        configuration.setUseCase(UseCases.PERSONALIZE_TA);
        // personalize TA uses the information stored on the shared preferences
        configuration.setIgnoreStoredSettings(false);
        validateConfiguration();

        // fail personalization if TA installed in SW_PROTECTION mode
        int actualTEECValue = configuration.getTeecChoice(sharedPreferences);
        // The check runs after validation and before any task is built. A rejection is thrown to
        // the caller, and the listener is never invoked.
        if(actualTEECValue == TEEMode.SWP.getValue()) {
            throw new IllegalArgumentException("TA installed in Software Protection mode cannot be personalized");
        }

        LifecycleOperationTask personalizeTATask = LifecycleOperationTask.buildPersonalizeTATask(
                appId,
                context,
                personalizeTAListener,
                configuration,
                taManager,
                remoteLogger,
                sharedPreferences);
        personalizeTATask.execute();
    }

    /**
     * To be used when third-party app initiates the communication with THP
     * Third-party apps can define a payload here so that an identifier
     * as well as any other information can be passed.
     */
    public THPAgent setDeveloperPayload (String developerPayload) {
        configuration.setDeveloperPayload(developerPayload);
        return this;
    }

    public THPAgent setLogLevel(LogLevel logLevel) {
        configuration.setLogLevel(logLevel);
        return this;
    }

    /**
     * To be used to set a custom remote logger implementation.
     *
     * @param remoteLogger THPAgent custom remote logger
     * @return the customized THP Agent
     */
    public THPAgent setRemoteLogger (RemoteLogger remoteLogger) {
        // The remote logger is handed to the install, personalize and uninstall tasks.
        // getDeviceInfo does not receive it.
        this.remoteLogger = remoteLogger;
        return this;
    }

    /**
     * To be used to set the TAM/Play server URL base for communicating with the server.
     *
     * The complete url is built by adding the appropriate path to the base url.
     *
     * You MUST provide the appropriate https schema, eg. https or http.
     *
     * @param serverBaseUrl THPAgent base URL
     * @return the customized THP Agent
     */
    public THPAgent setServerBaseUrl(String serverBaseUrl) {
        configuration.setServerBaseUrl(serverBaseUrl);
        return this;
    }

    /**
     * To be used to set the whitelist of CAs for the TEE servers: we expect to have as items the String representation of the PEM certificates of the CAs
     * which are considered trusted when communicating with the servers in case default CA store is not used because
     * TLS server verification is enforced (TEE server connections uses https)
     * <p></p>
     * Each certificate should have the following schema:
     * <p>
     *     -- BEGIN CERTIFICATE--
     * </p>
     * <p>A long \n separated list of base64 encoded 64 character columns</p>
     * <p>
     *      --END CERTIFICATE--
     * </p>
     *
     * @param serverCA the PEM certificates of the trusted CAs
     * @return the customized THP Agent
     */
    public THPAgent setServerCA(String serverCA) throws CertificateException {
        // Any CertificateException raised by Configuration.setServerCA reaches the caller, and the
        // agent is not returned.
        configuration.setServerCA(serverCA);
        return this;
    }

    /**
     * To be used to set the whitelist of CAs for the TEE servers: we expect to have as items the X509Certificate of the CAs which are considered trusted
     * when communicating with the servers in case default CA store is not used because
     * TLS server verification is enforced (TEE server connections uses https)
     *
     * @param serverCA the certificates of the trusted CAs
     * @return the customized THP Agent
     */
    public THPAgent setServerCA(List<X509Certificate> serverCA) {
        configuration.setServerCA(serverCA);
        return this;
    }

    /**
     * To be used to set server connection retries.
     *
     * @param retries
     * @return the customized THP Agent
     */
    public THPAgent setServerRetries(int retries) {
        configuration.setServerRetries(retries);
        return this;
    }

    /**
     * To be used to set server connection timeout.
     *
     * @param timeout the connection timeout
     * @return the customized THP Agent
     */
    public THPAgent setServerTimeout(int timeout) {
        configuration.setServerTimeout(timeout);
        return this;
    }

    /**
     * To be used to set the TAM/Play url for communicating with the server.
     *
     * You MUST provide the appropriate https schema: https or http
     *
     * @param serverUrl THPAgent server url
     * @deprecated use setServerBaseUrl instead
     * @return the customized THP Agent
     */
    @Deprecated
    public THPAgent setServerUrl(String serverUrl) {
        // Either this url or the base url satisfies the TAM url check in validateConfiguration.
        configuration.setServerUrl(serverUrl);
        return this;
    }

    public THPAgent setTAManager(TAManager tamManager) {
        // A TAManager on its own satisfies the TAM url requirement in validateConfiguration.
        this.taManager = tamManager;
        return this;
    }

    public void uninstallTA(String appId, UninstallTAListener uninstallTAListener) {
        // validateConfiguration is not run for this operation, so neither the TAM url rule nor the
        // https CA rule is checked before the task is built.
        configuration.setUseCase(UseCases.UNINSTALL_TA);
        // uninstallTA TA uses the information stored on the shared preferences
        configuration.setIgnoreStoredSettings(false);

        // fail uninstall TA if it was installed in SW_PROTECTION mode
        int actualTEECValue = configuration.getTeecChoice(sharedPreferences);
        // This is thrown synchronously. No task is built and the listener is not called.
        if(actualTEECValue == TEEMode.SWP.getValue()) {
            throw new IllegalArgumentException("TA installed in Software Protection mode cannot be uninstalled");
        }

        // based on configuration the underlying agent will be instantiated
        LifecycleOperationTask uninstallTATask = LifecycleOperationTask.buildUninstallTATask(
                appId,
                context,
                uninstallTAListener,
                configuration,
                taManager,
                remoteLogger,
                sharedPreferences);
        uninstallTATask.execute();
    }
}
