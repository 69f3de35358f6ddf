/*
 * Runs one lifecycle operation (device info, TA install, TA personalization or TA uninstall) off
 * the main thread and hands the resulting Outcome to the matching listener on the main looper.
 * doInBackground first builds an ordered list of TAManager sources for command payloads, then
 * loads or reuses a TEE client kept in a static field across tasks, then dispatches on the
 * configured use case. Each operation asks getPayload for commands by id, sends them through the
 * SDTAHelper and reads the decoded responses, while failures travel as OutcomeException and become
 * a failed Outcome. After a successful install the task also records a first activation, or a
 * reactivation after 30 days, in SharedPreferences and reports it through a RemoteLogger or
 * OnlineHelper. The SDTA session is closed in a finally block when the operation ends.
 */
package com.talnobex.components.thpagent.agent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;

import com.velvefen.pcd.util.asn1.BERDecodingException;
import com.talnobex.asn1types.gp.SDLifecycleState;
import com.talnobex.asn1types.gp.UUID;
import com.talnobex.asn1types.gp.constants.WellKnownSDLifecycleStates;
import com.talnobex.asn1types.gp.cryptographicdata.UnblockSDResponseCryptoData;
import com.talnobex.asn1types.gp.securitycontainer.getsddefreq.GetSdDefReqSecurityContainer;
import com.talnobex.asn1types.gp.securitycontainer.getsddefresp.GetSdDefRespSecurityContainer;
import com.talnobex.asn1types.gp.securitycontainer.gettadefresp.GetTaDefRespSecurityContainer;
import com.talnobex.asn1types.gp.securitycontainer.getteedefresp.GetTeeDefRespSecurityContainer;
import com.talnobex.asn1types.gp.securitydomain.getsddefcmdresp.GetSdDefCmdRespSecurityDomain;
import com.talnobex.asn1types.gp.trustedapplication.Version;
import com.talnobex.components.thpagent.R;
import com.talnobex.components.thpagent.api.remotelogger.RemoteLogger;
import com.talnobex.components.thpagent.api.tamanager.TAManager;
import com.talnobex.components.thpagent.event.EventType;
import com.talnobex.components.thpagent.event.GetDeviceInfoOutcome;
import com.talnobex.components.thpagent.event.Outcome;
import com.talnobex.components.thpagent.exception.OutcomeException;
import com.talnobex.components.thpagent.exception.SDKException;
import com.talnobex.components.thpagent.exception.TEEUnavailableException;
import com.talnobex.components.thpagent.listener.GetDeviceInfoListener;
import com.talnobex.components.thpagent.listener.InstallTAListener;
import com.talnobex.components.thpagent.listener.PersonalizeTAListener;
import com.talnobex.components.thpagent.listener.UninstallTAListener;
import com.talnobex.teec4java.Teec;
import com.talnobex.teec4java.values.TeeErrors;
import com.talnobex.utils.ASN1Utils;
import com.talnobex.utils.HexUtils;
import com.talnobex.utils.IOUtils;

import java.io.IOError;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

/**
 * Built only through the static build*Task factories, each of which sets exactly one listener;
 * setSDTAHelper, if used, must be called before execute because doInBackground reads the helper
 * field directly.
 */
class LifecycleOperationTask extends AsyncTask<Void, Void, Outcome> {

    /**
     * Held weakly so a queued task does not keep an Activity alive; doInBackground throws a
     * RuntimeException if it has already been collected.
     */
    private final WeakReference<Context> context;
    private final Configuration configuration;

    private InstallTAListener installTAListener;
    private GetDeviceInfoListener getDeviceInfoListener;
    private PersonalizeTAListener personalizeTAListener;
    private UninstallTAListener uninstallTAListener;

    /**
     * Native return code placed in the TEEUnavailableException raised by initializeTEE when no TEE
     * client could be loaded.
     */
    public static final Long TEE_INIT_FAILED = 26213L;

    private Logger log;

    private SDTAHelper sdtaHelper;

    public static String LOG_TAG = "THPAGENT";

    /**
     * Raw resource id resolved from the blob name with getIdentifier; it is 0 when no resource of
     * that name exists, and opening id 0 then fails with Resources.NotFoundException in
     * doInBackground.
     */
    private int authBlobResourceID;

    /**
     * True only for the device-info factory, which passes no blob name; for any other use case it
     * makes doInBackground report a missing TA blob.
     */
    private boolean blobNull = false;

    // TAManagers queried in order for payloads
    private List<TAManager> taManagers;

    /**
     * Static, so it is shared by every task in the process and tells later tasks which TEE client
     * is already loaded; clearInitializedTEE resets it to force a reload.
     */
    private static TEEClients initializedTEE = TEEClients.NO_TEE_CLIENT_USED;

    /**
     * TA UUID as text taken from the blob name; buildMapWithPackageNameAndTaUUID converts it with
     * HexUtils.toByteArray, so it is expected to be hex.
     */
    private String tauuid;

    /**
     * Set by installTA only when the TA definition is found on the device; it is passed into
     * OutcomeExceptions from getPayload and into the update commands.
     */
    private Long installedTAVersion;

    /**
     * Set once installTA has unblocked the L2 SD and stored the first activation itself, which
     * makes doInBackground skip its own activation bookkeeping.
     */
    private boolean performedUnblock = false;

    /**
     * SUID read from the L2 SD definition in installTA; it becomes the DEVICE_SUID parameter and
     * the SUID logged for Talnobex TEE activations.
     */
    private UUID talnobexTeeSUID = null;

    private RemoteLogger remoteLogger;

    private SharedPreferences sharedPreferences;

    /**
     * Set after doInBackground has posted the outcome itself, so onPostExecute does not deliver it
     * a second time.
     */
    private boolean eventFired = false;

    /**
     * Z renders the numeric zone offset, such as +0100, so the first activation time sent for
     * logging carries its zone.
     */
    private static final String ISO_8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * Constructor used for all operations: for getDeviceInfo taBlobResourceName is null.
     * The use case is read from the {@link Configuration} object.
     */
    private LifecycleOperationTask(final String taBlobResourceName,
                                   final Context context,
                                   final Configuration configuration,
                                   final TAManager overridingTAManager,
                                   final RemoteLogger remoteLogger,
                                   final SharedPreferences sharedPreferences) {
        super();

        // Only a weak reference is kept; see the field comment on context.
        this.context = new WeakReference<>(context);
        if (taBlobResourceName != null) {
            // Resolved once here; a name with no matching raw resource yields 0 rather than an
            // exception at this point.
            this.authBlobResourceID = getAuthBlobResourceIDFromString(context, taBlobResourceName);
            // Removes every "ta_" in the name, so "ta_00ff" becomes "00ff".
            this.tauuid = taBlobResourceName.replace("ta_", "");
        } else {
            blobNull = true;
        }
        this.configuration = configuration;

        // The logger is tagged with the configured use case, so its messages show which operation
        // produced them.
        this.log = new Logger(configuration.getLogLevel(), LOG_TAG, configuration.getUseCase());

        if (this.sdtaHelper != null && this.sdtaHelper.isOpen()) {
            this.sdtaHelper.closeSessionToSDTA();
        }

        // A fresh helper per task; setSDTAHelper can replace it before the task runs.
        this.sdtaHelper = new TalnobexSDTAHelper(this.log);

        this.taManagers = new ArrayList<>();

        // Added first, so a caller-supplied manager is asked for every payload before the managers
        // doInBackground appends later.
        if (overridingTAManager != null) {
            this.taManagers.add(overridingTAManager);
        }

        // When no remote logger is given the field stays null, and activation logging then goes
        // through OnlineHelper instead.
        if (remoteLogger != null) {
            this.remoteLogger = remoteLogger;
        }

        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Device-info task: the null blob name sets blobNull, and no remote logger is passed, so no
     * activation logging can happen for it.
     */
    public static LifecycleOperationTask buildGetDeviceInfoTask(Context context,
                                                                GetDeviceInfoListener getDeviceInfoListener,
                                                                Configuration configuration,
                                                                TAManager overridingTAManager,
                                                                SharedPreferences sharedPreferences
    ) {
        LifecycleOperationTask lifecycleOperationTask = new LifecycleOperationTask(null, context, configuration, overridingTAManager, null, sharedPreferences);
        lifecycleOperationTask.getDeviceInfoListener = getDeviceInfoListener;

        return lifecycleOperationTask;
    }

    /**
     * Install task: the blob name selects the raw TA bundle and gives tauuid; the remote logger,
     * when present, receives activation records.
     */
    public static LifecycleOperationTask buildInstallTATask(String taBlobResourceName,
                                                            Context context,
                                                            InstallTAListener installTAListener,
                                                            Configuration configuration,
                                                            TAManager overridingTAManager,
                                                            RemoteLogger remoteLogger,
                                                            SharedPreferences sharedPreferences) {
        LifecycleOperationTask lifecycleOperationTask = new LifecycleOperationTask(taBlobResourceName, context, configuration, overridingTAManager, remoteLogger, sharedPreferences);
        lifecycleOperationTask.installTAListener = installTAListener;

        return lifecycleOperationTask;
    }

    /**
     * Personalization task: built like the install task, but only personalizeTAListener is set, so
     * only that listener is called by fireEvent.
     */
    public static LifecycleOperationTask buildPersonalizeTATask(String taBlobResourceName,
                                                                Context context,
                                                                PersonalizeTAListener personalizeTAListener,
                                                                Configuration configuration,
                                                                TAManager overridingTAManager,
                                                                RemoteLogger remoteLogger,
                                                                SharedPreferences sharedPreferences) {
        LifecycleOperationTask lifecycleOperationTask = new LifecycleOperationTask(taBlobResourceName, context, configuration, overridingTAManager, remoteLogger, sharedPreferences);
        lifecycleOperationTask.personalizeTAListener = personalizeTAListener;

        return lifecycleOperationTask;
    }

    /**
     * Uninstall task: built like the install task, with only uninstallTAListener set.
     */
    public static LifecycleOperationTask buildUninstallTATask(String taBlobResourceName,
                                                              Context context,
                                                              UninstallTAListener uninstallTAListener,
                                                              Configuration configuration,
                                                              TAManager overridingTAManager,
                                                              RemoteLogger remoteLogger,
                                                              SharedPreferences sharedPreferences) {
        LifecycleOperationTask lifecycleOperationTask = new LifecycleOperationTask(taBlobResourceName, context, configuration, overridingTAManager, remoteLogger, sharedPreferences);
        lifecycleOperationTask.uninstallTAListener = uninstallTAListener;

        return lifecycleOperationTask;
    }

    /**
     * Sets up payload sources, loads the TEE, runs the use case, delivers the outcome and then
     * does activation bookkeeping. Only OutcomeException is turned into a failed Outcome; other
     * runtime exceptions leave the method. Early returns for blob errors or a null outcome skip
     * fireEvent, so onPostExecute delivers those instead.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public Outcome doInBackground(final Void... voidz) {
        final long start = System.currentTimeMillis();

        Outcome finalOutcome;

        // Resolved once and passed down to every helper, so all later code uses this strong
        // reference, not the weak field.
        Context localAndroidContext = this.context.get();
        if (localAndroidContext == null) {
            throw new RuntimeException("Android context appears to have been garbage collected!");
        }

        // Build branch and revision are read from app resources only when debug logging is on.
        if (log.isLoggable(LogLevel.DEBUG)) {
            final String branch = localAndroidContext.getResources().getString(R.string.branch);
            final int revision = localAndroidContext.getResources().getInteger(R.integer.revision);
            log.debug("THPAGENT_BRANCH " + branch);
            log.debug("THPAGENT_REVISION " + revision);
        }

        // The stored TEE client choice drives both which payload sources are built and which TEE
        // mode is loaded.
        int teecModeUserPreference = configuration.getTeecChoice(sharedPreferences);

        UseCases useCase = configuration.getUseCase();

        try {
            // With the WHITEBOX preference no bundle managers are added, so only an overriding
            // TAManager, if any, can supply payloads.
            if (teecModeUserPreference != TEEClients.WHITEBOX.getValue()) {
                // A blob name is needed for every use case except device info; device info gets
                // only NoBundleTAManager.
                if (! blobNull || useCase == UseCases.GET_DEVICE_INFO) {
                    this.taManagers.add(new NoBundleTAManager(this.configuration, localAndroidContext));
                    if (useCase != UseCases.GET_DEVICE_INFO) {
                        if (log.isLoggable(LogLevel.DEBUG)) {
                            log.debug("Opening bundle %s", "ta_" + tauuid);
                        }
                        // Throws Resources.NotFoundException when authBlobResourceID is 0 or
                        // stale; DefaultTAManager may also throw BERDecodingException or
                        // IOException while reading the bundle.
                        InputStream taBlob = localAndroidContext.getResources().openRawResource(authBlobResourceID);
                        TAManager taManager = new DefaultTAManager(taBlob, configuration, localAndroidContext);
                        this.taManagers.add(taManager);
                    }
                } else {
                    // Routed into the NotFoundException handler below, so a missing blob is fatal
                    // only when no other manager exists.
                    throw new Resources.NotFoundException("no TA blob reference was passed");
                }
            }
        } catch (Resources.NotFoundException e) {
            // The list is empty only when no overriding manager was given and NoBundleTAManager
            // was not added; otherwise the task continues with the managers already in the list.
            if (this.taManagers.isEmpty()) {
                Outcome taBlobNotFoundResult = new Outcome(new IOError(e));
                log.error("Unable to open TA blob", e);
                return taBlobNotFoundResult;
            } else {
                log.debug("the TA bundle cannot be parsed (%s %s), the custom ta manager will be used to"
                                + "retrieve all TMF commands", e.getClass().getName(), e.getMessage()
                );
            }
        } catch (BERDecodingException e) {
            // Same rule as above: a bundle that cannot be decoded is fatal only when no other
            // TAManager is available.
            if (this.taManagers.isEmpty()) {
                log.error("error parsing TA bundle: " + e.getMessage(), e);
                return new Outcome(new IOError(e));
            } else if (log.isLoggable(LogLevel.DEBUG)) {
                log.debug("the TA bundle cannot be parsed (%s %s), the custom ta manager will be used to"
                                + "retrieve all TMF commands", e.getClass().getName(), e.getMessage()
                );
            }
        } catch (IOException e) {
            // Same rule for I/O errors while reading the bundle.
            if (this.taManagers.isEmpty()) {
                log.error("Unable to open TA blob", e);
                return new Outcome(new IOError(e));
            } else if (log.isLoggable(LogLevel.DEBUG)) {
                log.debug("the TA bundle cannot be parsed (%s %s), the custom ta manager will be used to"
                                + "retrieve all TMF commands", e.getClass().getName(), e.getMessage()
                );
            }
        }

        if (log.isLoggable(LogLevel.TRACE)) {
            log.trace("TEEC choice before calling loadTeec is " + teecModeUserPreference);
        }

        // Native library and files directories are handed to Teec.loadTeec when the TEE is
        // (re)initialized.
        String libPath = localAndroidContext.getApplicationInfo().nativeLibraryDir;
        String dataPath = localAndroidContext.getFilesDir().getAbsolutePath();
        try {
            // The stored int preference is mapped to a TEEMode before it is compared with the
            // static client and passed to initializeTEE.
            final TEEMode userPreferenceAsEnum = TEEMode.fromInt(teecModeUserPreference);

            if (log.isLoggable(LogLevel.TRACE)) {
                log.trace("initialized TEE: %s, requested TEE: %s",
                        initializedTEE.name(),
                        userPreferenceAsEnum);
            }

            // Reinitializes when nothing is loaded yet, when the loaded client's value equals
            // FALLBACK, or when it differs from the preference, all compared as ints. For example,
            // a client loaded by a previous task with the same value as the preference is reused,
            // while a changed preference forces a reload.
            if (initializedTEE == TEEClients.NO_TEE_CLIENT_USED ||
                    (initializedTEE.getValue() == TEEMode.FALLBACK.getValue()) ||
                    (initializedTEE.getValue() != teecModeUserPreference)
                    ) {
                if (log.isLoggable(LogLevel.TRACE)) {
                    log.trace("initializing TEE: teechoice = %s, libpath = %s, datapath = %s",
                            userPreferenceAsEnum,
                            libPath,
                            dataPath
                    );
                }
                initializeTEE(localAndroidContext, userPreferenceAsEnum, libPath, dataPath);
            } else {
                if (log.isLoggable(LogLevel.TRACE)) {
                    log.trace("not initializing TEE");
                }
            }

            // Each branch either returns an Outcome or throws OutcomeException; the default branch
            // leaves null, which is reported below as an SDKException outcome.
            switch (useCase) {
                case GET_DEVICE_INFO:
                    finalOutcome = getDeviceInfo(localAndroidContext);
                    break;
                case INSTALL_TA:
                    finalOutcome = installTA(localAndroidContext);
                    break;
                case PERSONALIZE_TA:
                case UNINSTALL_TA:
                    // A FALLBACK preference is treated as "TA not installed": installTA replaces
                    // it with the value of the client actually loaded, so these operations run
                    // only after an install.
                    if (teecModeUserPreference == TEEMode.FALLBACK.getValue()) {
                        throw new OutcomeException(new IllegalStateException("the TA has not been installed yet"));
                    } else {
                        finalOutcome = UseCases.PERSONALIZE_TA.equals(useCase) ? personalizeTA(localAndroidContext) : uninstallTA(localAndroidContext);
                    }
                    break;
                default:
                    finalOutcome = null;
                    break;
            }
        } catch (OutcomeException e) {
            // Both the message and the full exception are logged before the cause is wrapped in a
            // failed Outcome.
            this.log.error("error while executing %s. Message: %s", useCase.getLifecycleOperation(), e.getMessage());
            this.log.logException(e, LogLevel.ERROR);
            // The failed outcome carries the client loaded at this point and the TA version the
            // exception recorded, so callers see how far the operation got.
            finalOutcome = new Outcome(e.getCause(), initializedTEE, e.getInstalledTAVersion());
        } finally {
            // Runs on every path, including exceptions not caught here, so no SDTA session
            // outlives the task.
            sdtaHelper.closeSessionToSDTA();
        }

        // Reached only through the default switch branch; this return happens before fireEvent, so
        // onPostExecute delivers it.
        if (finalOutcome == null) {
            return new Outcome(new SDKException(
                    "Unexpected state",
                    new AssertionError("finalOutcome is not supposed to be null at this point")));
        }

        // The event type decides both the error log below and whether activation bookkeeping runs.
        EventType eventType = finalOutcome.getEventType();
        if (this.log.isLoggable(LogLevel.INFO)) {
            this.log.info("%s finished with outcome (%s) being delivered to callback", useCase.name().replace("_", " "), eventType.name());
        }

        if (eventType != EventType.SUCCESSFUL) {
            this.log.error(finalOutcome.getException(), "ERROR");
        }

        // Posted before the activation work, so the listener is not held up by the network or
        // preference writes below; eventFired then stops onPostExecute from sending it again.
        this.fireEvent(localAndroidContext, finalOutcome);
        this.eventFired = true;

        long durationInMillis = System.currentTimeMillis() - start;
        if (this.log.isLoggable(LogLevel.TRACE)) {
            this.log.trace("%s took %d ms", useCase.getLifecycleOperation(), durationInMillis);
        }

        // Runs only after a successful install in which installTA did not unblock the L2 SD; the
        // unblock path already stores the first activation itself.
        if (useCase == UseCases.INSTALL_TA
                && eventType == EventType.SUCCESSFUL
                && !performedUnblock) {

            // Keys are built from the client that produced the outcome and the TA UUID, so each
            // client/TA pair keeps its own activation history.
            ActivationHelper activationHelper = new ActivationHelper(finalOutcome.getTeeClient(), tauuid);
            String firstActivationKey = activationHelper.getFirstActivationKey();
            String lastActivationKey = activationHelper.getLastActivationKey();

            if (this.log.isLoggable(LogLevel.TRACE)) {
                this.log.trace("generated first activation action key for this ta/TEE mode: %s", firstActivationKey);
                this.log.trace("generated last activation action key for this ta/tee mode: %s", lastActivationKey);
            }

            // Both timestamps default to 0 when never stored, and 0 means "not recorded"
            // throughout the checks below.
            long lastActivationMillis = sharedPreferences.getLong(lastActivationKey, 0L);
            long firstActivationMillis = sharedPreferences.getLong(firstActivationKey, 0L);

            // Determines if there is a need to activate/reactivate
            // App has not been activated yet
            ActivationAction action = null;
            // If no first activation is stored, whitebox is treated as brand new (ACTIVATE). On
            // the Talnobex TEE the L2 SD was found already unblocked, so a REACTIVATE is logged
            // instead. Any other client leaves action null and nothing is logged.
            if (firstActivationMillis == 0L) {
                switch (finalOutcome.getTeeClient()) {
                    case WHITEBOX:
                        if (this.log.isLoggable(LogLevel.TRACE)) {
                            this.log.trace("this %s app has never been activated", finalOutcome.getTeeClient().getInternalName());
                        }
                        action = ActivationAction.ACTIVATE;
                        break;
                    case TALNOBEX_TEE:
                        if (this.log.isLoggable(LogLevel.TRACE)) {
                            this.log.trace("it seems this %s app has never been activated, but the L2 SD was unblocked, "
                                    + "so activation must have happened sometime in the past so a reactivation will be logged instead"
                                    , finalOutcome.getTeeClient().getInternalName());
                        }
                        action = ActivationAction.REACTIVATE;
                        break;
                }
            } else {
                // App has been activated at least once
                if (this.log.isLoggable(LogLevel.TRACE)) {
                    this.log.trace("this %s app has already been activated. Does it need to be reactivated?", finalOutcome.getTeeClient().getInternalName());
                }
                // With no reactivation recorded, the first activation time is used as the starting
                // point for the 30-day check.
                if (lastActivationMillis == 0L) {
                    if (this.log.isLoggable(LogLevel.TRACE)) {
                        this.log.trace("this %s app has never been reactivated. Was it first activated more than %d days ago?",
                                finalOutcome.getTeeClient().getInternalName(),
                                30
                        );
                    }
                    lastActivationMillis = firstActivationMillis;
                } else if (this.log.isLoggable(LogLevel.TRACE)) {
                    this.log.trace("this %s app has already been reactivated at least once. Was it more than %d days ago?",
                            finalOutcome.getTeeClient().getInternalName(),
                            30);
                }

                // 2,592,000 s × 1000 = 2,592,000,000 ms, which is 30 days (2,592,000 / 86,400 =
                // 30), matching the 30 shown in the log messages.
                final long campaignTreshold = 2592000L * 1000;
                // Example: a first activation 31 days ago and no reactivation gives 31 ×
                // 86,400,000 = 2,678,400,000 ms, which exceeds the threshold, so REACTIVATE is
                // chosen; after 29 days the action stays null.
                if (System.currentTimeMillis() - lastActivationMillis > campaignTreshold) {
                    if (this.log.isLoggable(LogLevel.TRACE)) {
                        this.log.trace("at least %d days have passed since activation / last reactivation", 30);
                    }
                    action = ActivationAction.REACTIVATE;
                } else if (this.log.isLoggable(LogLevel.TRACE)) {
                    this.log.trace("less than %d days have passed since activation / last reactivation. No reactivation needed", 30);
                }
            }

            // A null action means nothing is logged or stored for this install.
            if (action != null) {

                String suid = "";
                // For the Talnobex TEE the SUID comes from the L2 SD definition read in
                // installTA, which always sets talnobexTeeSUID before a successful Talnobex
                // outcome. Other clients read it from preferences, with "" when it is absent.
                if (TEEClients.TALNOBEX_TEE == finalOutcome.getTeeClient()) {
                    suid = talnobexTeeSUID.getValueOctetsAsHexString();
                } else {
                    suid = sharedPreferences.getString(activationHelper.getSUIDKey(), "");
                }

                // Only WHITEBOX gets a generated iSUID when none is stored; any other client keeps
                // the empty string and logs it as is.
                if ("".equals(suid)) {
                    if (TEEClients.WHITEBOX == finalOutcome.getTeeClient()) {
                        //ISUID generation; ISUID storage
                        if (this.log.isLoggable(LogLevel.TRACE)) {
                            this.log.trace("no existing iSUID has been found for this app using key %s: " + "generating a new one", activationHelper.getSUIDKey());
                        }
                        // The new iSUID is committed to preferences at once, so later activations
                        // of the same app reuse it.
                        suid = ISUIDGenerator.generate();
                        setPreference(activationHelper.getSUIDKey(), suid);
                    }
                } else {
                    this.log.trace("existing iSUID: %s", suid);
                }

                //CAMPAIGN LOG
                SimpleDateFormat sdf = new SimpleDateFormat(ISO_8601_PATTERN);

                // Without a stored first activation, the current time is reported as the first
                // activation.
                Date firstActivationDate = firstActivationMillis > 0L ? new Date(firstActivationMillis) : new Date();
                String firstActivationFormatted = sdf.format(firstActivationDate);

                try {
                    if (this.log.isLoggable(LogLevel.TRACE)) {
                        this.log.trace(
                                "logging %s activation (%s, %s, %s",
                                finalOutcome.getTeeClient().getInternalName(),
                                action.getAction(),
                                suid,
                                firstActivationFormatted
                        );
                    }
                    // Without a remote logger the record goes through OnlineHelper, configured
                    // with the server CA from the configuration.
                    if (this.remoteLogger == null) {
                        new OnlineHelper(
                                localAndroidContext,
                                this.configuration,
                                action,
                                suid,
                                this.tauuid,
                                firstActivationFormatted,
                                finalOutcome.getTeeClient())
                                .setHttpsCertificates(configuration.getServerCA())
                                .log(null);
                    } else {
                        // The remote logger instead gets one formatted line with action label,
                        // SUID, TA UUID, package name, app versionName and first activation time;
                        // getPackageInfo can throw NameNotFoundException, which the catch below
                        // turns into a warning.
                        String remoteActivationLog = String.format("%s SUID: %s, taUUID: %s, appName: %s, appVersion: %s, firstActivation: %s",
                                activationHelper.getActionLabel(action),
                                suid,
                                tauuid,
                                localAndroidContext.getPackageName(),
                                localAndroidContext.getPackageManager().getPackageInfo(localAndroidContext.getPackageName(), 0).versionName,
                                firstActivationFormatted);
                        this.remoteLogger.log(remoteActivationLog);
                    }

                    if (this.log.isLoggable(LogLevel.TRACE)) {
                        this.log.trace("%s activation logged", finalOutcome.getTeeClient().getInternalName());
                    }

                    // The stored timestamp is the moment logging finished, not the time the
                    // install started.
                    Date activationDate = new Date();
                    if (this.log.isLoggable(LogLevel.TRACE)) {
                        this.log.trace("%s was successfully logged on %s", action.getAction(), new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(activationDate));
                    }

                    final long activationDateMillis = activationDate.getTime();
                    //STORE LOG
                    switch (action) {
                        // A first activation sets only the first-activation key.
                        case ACTIVATE:
                            setPreference(firstActivationKey, activationDateMillis);
                            break;
                        // A reactivation updates the last-activation key and, when no first
                        // activation exists, also fills it with the same time.
                        case REACTIVATE:
                            setPreference(lastActivationKey, activationDateMillis);
                            if ((sharedPreferences.getLong(firstActivationKey, 0)) == 0L) {
                                if (this.log.isLoggable(LogLevel.TRACE)) {
                                    this.log.trace("First activation date is missing, reactivation date will be used as first activation date");
                                }

                                // If this commit fails the first-activation key stays 0, so the
                                // next successful install takes the REACTIVATE path again, as the
                                // trace below says.
                                boolean firstActivationStored = setPreference(firstActivationKey, activationDateMillis);
                                if (!firstActivationStored && this.log.isLoggable(LogLevel.TRACE)) {
                                    this.log.trace("Unnecessary reactivations will happen until this value is stored as the first activation date");
                                }
                            }
                            break;
                    }

                } catch (Exception e) {
                    // Any failure in logging or in building the record skips the preference writes
                    // above, so the same action is attempted again on the next successful install.
                    this.log.warn(
                            "unable to record " + finalOutcome.getTeeClient().getInternalName() + " activation %s",
                            e.getMessage()
                    );
                }
            }
        }
        // The outcome has already been delivered by fireEvent; returning it lets onPostExecute see
        // it, although it fires again only when eventFired is false.
        return finalOutcome;
    }

    /**
     * Runs on the main thread and delivers only the outcomes that doInBackground returned without
     * firing, such as blob errors or the null-outcome case.
     */
    @Override
    public void onPostExecute(final Outcome finalOutcome) {
        super.onPostExecute(finalOutcome);
        // If the context was collected meanwhile, the outcome is dropped without notice.
        if (!eventFired) {
            Context localContext = this.context.get();
            if (localContext != null) {
                this.fireEvent(localContext, finalOutcome);
            }
        }
    }

    @SneakyThrows
    private List<byte[]> getPayload(final String payloadId, final Map<String, String> parameters) {
        // Blank or whitespace-only ids are rejected before any manager is asked.
        if (payloadId == null || payloadId.trim().isEmpty()) {
            throw new IllegalArgumentException("payloadId must be a non empty string");
        }
        if (parameters == null) {
            throw new IllegalArgumentException("parameters must not be null");
        }

        List<byte[]> taManagerResults = null;

        if (this.log.isLoggable(LogLevel.DEBUG)) {
            this.log.debug("requesting '%s' from TAManagers with parameters %s", payloadId, parameters.toString());
        }

        // Order is overriding manager first, then NoBundleTAManager, then DefaultTAManager, as
        // built in the constructor and doInBackground.
        for (final TAManager taManager : this.taManagers) {
            try {
                if (this.log.isLoggable(LogLevel.DEBUG)) {
                    this.log.debug("requesting %s from %s",
                            payloadId, taManager.getClass().getName());
                }
                // A null return means "not handled here" and moves on to the next manager.
                taManagerResults = taManager.getPayload(payloadId, parameters);

                if (taManagerResults == null) {
                    this.log.trace("%s did not provide a payload for %s, moving on to the next implementation, if present",
                            taManager.getClass().getName(), payloadId);
                    continue;
                } else {
                    if (log.isLoggable(LogLevel.TRACE)) {
                        this.log.trace("%s returned the following payload(s) for payloadId %s",
                                taManager.getClass().getName(), payloadId);
                        for (int i = 0; i < taManagerResults.size(); i++) {
                            if (taManagerResults.get(i) != null) {
                                // payloads may hold auth tokens or keys: only their size is logged
                                this.log.trace("element %d: %d bytes", i,
                                        taManagerResults.get(i).length);
                            } else {
                                this.log.trace("element %d is null", i);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // The class name of the failing manager goes into the message so the log shows
                // which source broke.
                String errorMessage = String.format("Exception thrown when requesting %s from TAManager implementation %s.", payloadId, taManager.getClass().getName());
                this.log.error(errorMessage);
                this.log.logException(e, LogLevel.ERROR);
                // A failing manager is not skipped: the next managers are not asked.
                throw new OutcomeException(e, errorMessage, installedTAVersion);
            }
            // Reached only after a non-null result, so the first manager that answers ends the
            // search.
            break;
        }

        // An empty list from a manager is treated the same as no manager answering.
        if (taManagerResults == null || taManagerResults.isEmpty()) {
            if (payloadRequired(payloadId)) {
                // no TAManager implementation provided a payload for the requested operation
                String errorMessage = String.format("Fatal: None of the available TAManager implementations provided the payload %s", payloadId);
                this.log.error(errorMessage);
                throw new OutcomeException(new SDKException(
                        errorMessage,
                        new UnsupportedOperationException(errorMessage)),
                        errorMessage
                );
            }
        }

        return taManagerResults;
    }

    /**
     * Single-command form of getPayload: returns the first element, or null when the payload is
     * optional and none was provided; further elements are ignored.
     */
    private byte[] getPayload0(final String payloadId, final Map<String, String> parameters) {
        byte[] result = null;

        List<byte[]> taManagerResults = getPayload(payloadId, parameters);

        if (taManagerResults != null && taManagerResults.size() >= 1) {
            result = taManagerResults.get(0);
        }
        return result;
    }

    /**
     * ENCRYPTED_DECRYPTION_KEY and STORE_PERSO_KEY are optional; every other payload id makes
     * getPayload throw when nothing is provided.
     */
    private boolean payloadRequired(String payloadId) {
        if ("ENCRYPTED_DECRYPTION_KEY".equals(payloadId)) {
            return false;
        } else if ("STORE_PERSO_KEY".equals(payloadId)) {
            // Not all TAs require a L2Perso key
            return false;
        } else {
            return true;
        }
    }

    /**
     * Forces the next task to load the TEE client again, whatever the preference is.
     */
    public static void clearInitializedTEE() {
        initializedTEE = TEEClients.NO_TEE_CLIENT_USED;
    }

    /**
     * Maps the raw lifecycle state onto WellKnownSDLifecycleStates by comparing the raw value plus
     * one with each constant's getValue().
     */
    private static WellKnownSDLifecycleStates parseLifecycleState(final SDLifecycleState lifecycleState) throws OutcomeException {
        // Example: a raw state of 2 gives 3, which matches the constant whose getValue() is 3; a
        // value matching no constant falls through to the exception.
        int legalResponses = lifecycleState.getState().intValue() + 1;

        for (final WellKnownSDLifecycleStates sdLifecycleState : WellKnownSDLifecycleStates.values()) {
            if (legalResponses == sdLifecycleState.getValue()) {
                return sdLifecycleState;
            }
        }

        throw new OutcomeException(new IllegalArgumentException(
                "lifecycleState contain a legal lifecycle state value")
        );

    }

    /**
     * Attempts to initialize the TEE in the specified {@link TEEMode}.
     *
     * @param context android context, used to load the binaries from res/raw
     * @param teeMode the specified TEE operating mode
     * @param libPath the path of the native libraries
     * @param dataPath the path of the internal data
     * @throws OutcomeException if the TEE or the SDTA cannot be initialized
     */
    private void initializeTEE(final Context context,
                               final TEEMode teeMode,
                               final String libPath,
                               final String dataPath) throws OutcomeException {
        // The three binaries stay null unless the mode is TEE or FALLBACK.
        byte[] sdta = null;
        byte[] lta = null;
        byte[] mwgetat = null;

        if (log.isLoggable(LogLevel.TRACE)) {
            this.log.trace("loading sdta from res/raw");
        }

        // The SDTA-related binaries are loaded only for TEE and FALLBACK modes. For other modes
        // they stay null, and setupSDTA uses them only when the Talnobex TEE was loaded.
        if (teeMode == TEEMode.TEE || teeMode == TEEMode.FALLBACK) {
            sdta = this.getByteArrayResource(context, R.raw.sdta, "sdta");
            lta = this.getByteArrayResource(context, R.raw.lta, "lta");
            mwgetat = this.getByteArrayResource(context, R.raw.mwgetat, "mwgetat");
        }

        if (this.log.isLoggable(LogLevel.DEBUG)) {
            log.debug(String.format("TEE choice: %s", teeMode.name()));
        }

        // Moving from an already loaded Talnobex TEE to SWP goes through Teec.fallback() instead
        // of loading the TEE client again.
        if (initializedTEE.equals(TEEClients.TALNOBEX_TEE)
                && (teeMode == TEEMode.SWP)) {
            if (log.isLoggable(LogLevel.TRACE)) {
                log.trace("calling Teec.fallback()...");
            }
            // Teec.fallback() returns a code that getTEEClientFromCode maps to the client now in
            // use.
            initializedTEE = TEEClients.getTEEClientFromCode(Teec.fallback());
        } else {
            if (log.isLoggable(LogLevel.TRACE)) {
                log.trace("calling Teec.loadTeec(%d, %s, %s)", teeMode.getValue(), libPath, dataPath);
            }
            // The mode's int value and both paths are passed to the native loader; its return code
            // becomes the new static client.
            initializedTEE = TEEClients.getTEEClientFromCode(Teec.loadTeec(teeMode.getValue(), libPath, dataPath));
        }

        // When loading fails in FALLBACK mode, Teec.fallback() is tried once; in any other mode
        // only an error is logged here and the check below throws.
        if (initializedTEE == TEEClients.NO_TEE_CLIENT_USED) {
            if (teeMode == TEEMode.FALLBACK) {
                // The warning is logged only when the fallback yields WHITEBOX; another non-empty
                // client is kept silently.
                if ((initializedTEE = TEEClients.getTEEClientFromCode(Teec.fallback())) == TEEClients.WHITEBOX) {
                    this.log.warn("unable to initialize the TEE in TEE Mode. SWP fallback successful");
                }
            } else {
                this.log.error(String.format("Unable to initialize the TEE in %s mode", teeMode.name()));
            }
        } else if (this.log.isLoggable(LogLevel.DEBUG)) {
            log.debug("TEE initialized successfully in " + initializedTEE.getInternalName() + " mode");
        }

        // After all attempts, having no client is fatal and carries TEE_INIT_FAILED as the native
        // code.
        if (initializedTEE == TEEClients.NO_TEE_CLIENT_USED) {
            this.log.error("unable to initialize the TEE");
            TEEUnavailableException e = new TEEUnavailableException("unable to initialize the TEE", TEE_INIT_FAILED);
            throw new OutcomeException(e, "unable to initialize the TEE");
        }

        // SDTA setup is needed only on the Talnobex TEE; other clients return here with
        // initializedTEE already updated.
        if (TEEClients.TALNOBEX_TEE.equals(initializedTEE)) {
            try {
                setupSDTA(context, lta, sdta, mwgetat);

                if (log.isLoggable(LogLevel.DEBUG)) {
                    this.log.debug("SDTA successfully initialized");
                }
            } catch (OutcomeException e) {
                this.log.error("unable to initialize the OTA subsystem:" + e.getMessage());

                // Outside FALLBACK mode a setup failure ends the task; in FALLBACK mode the task
                // falls back and continues with the client Teec.fallback() returns.
                if (teeMode != TEEMode.FALLBACK) {
                    throw e;
                }

                // The static client is overwritten before the check, so a failed fallback leaves
                // it as NO_TEE_CLIENT_USED and the next task reinitializes.
                if ((initializedTEE = TEEClients.getTEEClientFromCode(Teec.fallback())).equals(TEEClients.NO_TEE_CLIENT_USED)) {
                    this.log.error("Error while initializing the OTA subsystem. Fallback to SWP failed");
                    throw e;
                }

                this.log.warn("Error while initializing the OTA subsystem. Fallback to SWP successful");
            }
        }
    }

    /**
     * Base parameter map for payload requests; TA_UUID is included only when the task has a TA
     * name, so device-info requests carry just the package name.
     */
    private Map<String, String> buildMapWithPackageNameAndTaUUID(Context context) {
        Map<String, String> values = new HashMap<String, String>();
        if (this.tauuid != null) {
            // Base64.DEFAULT adds line breaks and a trailing newline, so payload sources see the
            // TA UUID bytes in that form.
            values.put(
                    "TA_UUID",
                    Base64.encodeToString(HexUtils.toByteArray(this.tauuid), Base64.DEFAULT)
            );
        }
        values.put("APP_PACKAGE_NAME", context.getPackageName());

        return values;
    }

    /**
     * Device information is read only from an initialized Talnobex TEE. Errors are returned
     * inside the outcome instead of being thrown, with an OutcomeException unwrapped to its cause.
     */
    private GetDeviceInfoOutcome getDeviceInfo(Context context) {
        DefaultDeviceInfo deviceInfo = null;
        Map<String, String> valuesMap = new HashMap<>();
        GetDeviceInfoOutcome getDeviceInfoOutcome;

        valuesMap.put("APP_PACKAGE_NAME", context.getPackageName());

        if (initializedTEE == TEEClients.TALNOBEX_TEE) {

            try {
                // GET_TEE_DEFINITION is required, so getPayload throws when no manager supplies
                // it; the catch below turns that into the outcome's error.
                byte[] getTEEDefCmd = getPayload0("GET_TEE_DEFINITION", valuesMap);
                ExecuteCommandResult result = sdtaHelper.executeCommand(
                        getTEEDefCmd,
                        GetTeeDefRespSecurityContainer.class,
                        "Get TEE Definition",
                        TeeErrors.TEEC_SUCCESS);

                // The device info wraps the response part of the decoded Get TEE Definition reply.
                deviceInfo = new DefaultDeviceInfo((
                        (GetTeeDefRespSecurityContainer) result.getDecodedResult())
                        .getContainerContent().getResponsePayload().getResponse());

                getDeviceInfoOutcome = new GetDeviceInfoOutcome(deviceInfo);

            } catch (Exception e) {
                // An OutcomeException is unwrapped to its cause, so listeners see the underlying
                // error rather than the wrapper.
                if (e instanceof OutcomeException) {
                    getDeviceInfoOutcome = new GetDeviceInfoOutcome(e.getCause());
                } else {
                    getDeviceInfoOutcome = new GetDeviceInfoOutcome(e);
                }
            }
        } else {
            getDeviceInfoOutcome = new GetDeviceInfoOutcome(new TEEUnavailableException(
                    "TEE is not initialized in Talnobex TEE mode"));
        }
        return getDeviceInfoOutcome;
    }

    /**
     * Runs the Talnobex TEE install sequence: ensure the L1 and L2 security domains exist, unblock
     * L2 when it is blocked, optionally store an L2Perso key, then install, update or keep the TA
     * by comparing versions. Payloads are requested in order and each request sees the parameters
     * added before it. On success the loaded client's value is stored as the TEE preference.
     */
    private Outcome installTA(Context context) throws OutcomeException {
        // On any client other than the Talnobex TEE no commands are sent. The outcome reports
        // success, and the client actually loaded is stored as the preference.
        if (initializedTEE != TEEClients.TALNOBEX_TEE) {
            Outcome outcome = new Outcome();

            //SET AS PREFERENCE TEE INITIALIZED
            configuration.setTeecChoice(sharedPreferences, initializedTEE.getValue());
            return outcome;
        }

        Outcome result;

        // This map grows through the method; each later getPayload call gets every value added
        // before it.
        Map<String, String> parameters = buildMapWithPackageNameAndTaUUID(context);
        boolean isEncryptedInstallation = false;

        // Optional: its presence switches the flow to an encrypted installation, which later needs
        // a DECRYPTED_DECRYPTION_KEY command.
        byte[] encryptionKey = getPayload0("ENCRYPTED_DECRYPTION_KEY", parameters);
        if (encryptionKey == null) {
            if (this.log.isLoggable(LogLevel.DEBUG)) {
                this.log.debug("No encrypted decryption key - signed TA installation");
            }
        } else {
            // Stored in Base64 so that later payload requests can use it.
            parameters.put("ENCRYPTED_DECRYPTION_KEY",
                    Base64.encodeToString(encryptionKey, Base64.DEFAULT));
            isEncryptedInstallation = true;
            if (this.log.isLoggable(LogLevel.DEBUG)) {
                this.log.debug("Encrypted decryption key found - encrypted TA installation");
            }
        }

        // The L1 SD UUID is read from this request before it is sent, so L1_UUID is available for
        // any L1 install command.
        byte[] l1SdDefCmd = getPayload0("GET_L1_SD_DEFINITION", parameters);

        String l1SdUuid = getBase64SDUuid(l1SdDefCmd);
        parameters.put("L1_UUID", l1SdUuid);

        boolean l2SdNotPresent = false;

        // ITEM_NOT_FOUND is accepted as a normal answer meaning the L1 SD is not installed; any
        // other code is left to executeCommand to reject.
        ExecuteCommandResult getL1SdDefinitionResponse = sdtaHelper.executeCommand(
                l1SdDefCmd,
                "Get L1 SD Definition",
                TeeErrors.TEEC_SUCCESS, TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND);

        // Requested before the branch because both the L2 existence check and the L2_UUID
        // parameter need it.
        byte[] l2SdDefCmd = getPayload0("GET_L2_SD_DEFINITION", parameters);
        GetSdDefRespSecurityContainer getSdDefRespSecurityContainer = null;

        // Example: a Get L1 SD Definition reply of ITEM_NOT_FOUND installs L1 and marks L2 as
        // absent without querying it.
        if (TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND == getL1SdDefinitionResponse.getReturnName()) {
            if (this.log.isLoggable(LogLevel.INFO)) {
                this.log.info("L1 SD is not installed, installing...");
            }
            // With a new L1 the L2 SD is not queried; it is treated as absent and installed below.
            l2SdNotPresent = true;

            byte[] l1SdInstallCmd = getPayload0("INSTALL_L1_SD", parameters);
            sdtaHelper.executeCommand(
                    l1SdInstallCmd,
                    "Install L1 SD",
                    TeeErrors.TEEC_SUCCESS);
        } else {
            if (this.log.isLoggable(LogLevel.DEBUG)) {
                this.log.debug("L1 SD is already installed");
            }

            if (this.log.isLoggable(LogLevel.DEBUG)) {
                this.log.debug("checking if L2 SD exists...");
            }

            // The L1 result variable is reused for the L2 reply; the decoded container is kept
            // because the SUID and lifecycle state are read from it.
            getL1SdDefinitionResponse = sdtaHelper.executeCommand(
                    l2SdDefCmd,
                    GetSdDefRespSecurityContainer.class,
                    "Get L2 SD Definition",
                    TeeErrors.TEEC_SUCCESS, TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND);

            getSdDefRespSecurityContainer = (GetSdDefRespSecurityContainer) getL1SdDefinitionResponse.getDecodedResult();

            // A missing L2 SD is installed below, after which its definition is fetched again.
            if (TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND == getL1SdDefinitionResponse.getReturnName()) {
                if (this.log.isLoggable(LogLevel.DEBUG)) {
                    this.log.debug("L2 SD is not present");
                }
                l2SdNotPresent = true;
            }
        }

        // Taken from the L2 definition request, so it works whether or not the L2 SD exists yet.
        String l2SdUuid = getBase64SDUuid(l2SdDefCmd);

        parameters.put("L2_UUID", l2SdUuid);

        // After installing the L2 SD its definition is read again with only TEEC_SUCCESS accepted,
        // so the container below is never the not-found reply.
        if (l2SdNotPresent) {
            byte[] l2SdInstallCmd = getPayload0("INSTALL_L2_SD", parameters);
            sdtaHelper.executeCommand(
                    l2SdInstallCmd,
                    "Install L2 SD",
                    TeeErrors.TEEC_SUCCESS);

            ExecuteCommandResult getL2SdResponse =
                    sdtaHelper.executeCommand(
                            l2SdDefCmd,
                            GetSdDefRespSecurityContainer.class,
                            "Get L2 SD Definition",
                            TeeErrors.TEEC_SUCCESS);

            getSdDefRespSecurityContainer =
                    (GetSdDefRespSecurityContainer) getL2SdResponse.getDecodedResult();
        }

        // At this point the container comes either from the existing L2 SD or from the re-read
        // after installing it.
        GetSdDefCmdRespSecurityDomain getSdDefCmdRespSecurityDomain =
                getSdDefRespSecurityContainer.getContainerContent()
                        .getCmdRespPayload()
                        .getGetSdDefCmdRespSecurityDomain();

        UnblockSDResponseCryptoData unblockSDResponseCryptoData =
                getSdDefCmdRespSecurityDomain.getEmbeddedSecurityContainer()
                        .getSecurityContainer()
                        .getContainerContent()
                        .getCommandResponse()
                        .getCryptoData()
                        .getUnblockSDResponseCryptoData();

        // Kept in a field so doInBackground can log the Talnobex TEE activation with it later.
        this.talnobexTeeSUID = unblockSDResponseCryptoData.getSuid().getUUID();
        final byte[] iSUIDBE = this.talnobexTeeSUID.getValueOctets();

        parameters.put(
                "DEVICE_SUID",
                Base64.encodeToString(iSUIDBE, Base64.DEFAULT));

        // The magic bytes object's toString() is sent as CERTIFICATE_PATH.
        parameters.put(
                "CERTIFICATE_PATH",
                unblockSDResponseCryptoData.getMagicBytes().toString());

        // The whole L2 definition reply, Base64 without line breaks, is what the unblock request
        // is built from.
        parameters.put(
                "UNBLOCK_REQ_PAYLOAD",
                Base64.encodeToString(getSdDefRespSecurityContainer.toByteArray(), Base64.NO_WRAP));

        boolean performUnblock = false;

        byte[] getTaDefinitionCommand;

        // BigInteger reads the bytes as a signed big-endian number: {0x01, 0x00} gives "256",
        // while {0x80} gives "-128". The decimal string is later parsed with Integer.parseInt, so
        // it must fit in an int.
        byte[] bundledTaVersion = getPayload0("GET_TA_VERSION", parameters);
        parameters.put(
                "BUNDLED_TA_VERSION",
                ((new BigInteger(bundledTaVersion)).toString(10))
        );


        // ACTIVE needs no unblock, BLOCKED triggers the online unblock, RESTRICTED aborts, and any
        // other state continues as if active.
        switch (parseLifecycleState(getSdDefCmdRespSecurityDomain.getLifecycleState())) {
            case SD_ACTIVE_STATE:
                if (this.log.isLoggable(LogLevel.DEBUG)) {
                    this.log.debug("the L2 SD is already unblocked, no need to go online");
                }
                break;
            case SD_BLOCKED_STATE:
                performUnblock = true;
                if (this.log.isLoggable(LogLevel.INFO)) {
                    this.log.info("the L2 SD is currently blocked: it is necessary to go online and retrieve the unblock command");
                }
                break;
            case SD_RESTRICTED_STATE:
                this.log.error("the L2 SD is in an unexpected state: RESTRICTED");

                throw new OutcomeException(new SDKException("Illegal state: the L2 SD is in state RESTRICTED"));
            default:
                break;
        }

        boolean isTaPresent = false;

        // After an unblock the TA definition is not queried, so isTaPresent stays false and the TA
        // is installed rather than updated.
        if (performUnblock) {

            // The SDTA session is closed before the unblock payload is requested, so no session is
            // held while a TAManager produces it.
            sdtaHelper.closeSessionToSDTA();

            byte[] unblockRespPayload = getPayload0("UNBLOCK_L2_SD", parameters);
            if (this.log.isLoggable(LogLevel.DEBUG)) {
                this.log.debug("opening a session to SDTA after receiving the unblock command");
            }

            sdtaHelper.executeCommand(unblockRespPayload, "Unblock L2 SD",
                    TeeErrors.TEEC_SUCCESS);

            // Marks that the first activation has been recorded here, which makes doInBackground
            // skip its own activation bookkeeping.
            this.performedUnblock = true;
            if (this.log.isLoggable(LogLevel.INFO)) {
                this.log.info("Unblock L2 SD successful");
            }
            // After the L2 unblock, save the first activation

            ActivationHelper activationHelper = new ActivationHelper(TEEClients.TALNOBEX_TEE, this.tauuid);
            String firstActivationKey = activationHelper.getFirstActivationKey();
            long middlewareUnblockTimeInMillis = System.currentTimeMillis();
            // The unblock time becomes the first activation, and the SUID is stored as hex under
            // the Talnobex TEE key.
            setPreference(firstActivationKey, middlewareUnblockTimeInMillis);
            setPreference(activationHelper.getSUIDKey(), this.talnobexTeeSUID.getValueOctetsAsHexString());

        } else {
            // Both ITEM_NOT_FOUND and success are accepted: not found means the TA is absent and
            // is installed below.
            getTaDefinitionCommand = getPayload0("GET_TA_DEFINITION", parameters);
            ExecuteCommandResult getAppDefResult = sdtaHelper.executeCommand(
                    getTaDefinitionCommand,
                    GetTaDefRespSecurityContainer.class,
                    "Get TA Definition",
                    TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND,
                    TeeErrors.TEEC_SUCCESS);

            if (TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND != getAppDefResult.getReturnName()) {
                // The installed version is the TA's encoded version, widened to long, and is
                // compared below with the bundled version's encoded form.
                this.installedTAVersion = ((long) ((GetTaDefRespSecurityContainer) getAppDefResult.getDecodedResult()).getContainerContent().getCmdRespPayload().getTrustedApplication().getEncodedVersion().getEncodedVersion());
                isTaPresent = true;
            }
        }

        // Optional: a null result means this TA has no L2Perso key and the step is skipped.
        byte[] storeL2PersoKeyCmd = getPayload0("STORE_PERSO_KEY", parameters);

        if (storeL2PersoKeyCmd != null) {
            if (this.log.isLoggable(LogLevel.INFO)) {
                this.log.info("Installing L2Perso key");
            }
            sdtaHelper.executeCommand(storeL2PersoKeyCmd, "Store L2Perso key",
                    TeeErrors.TEEC_SUCCESS);
        } else if (this.log.isLoggable(LogLevel.INFO)) {
            this.log.info("No L2Perso key to install");
        }

        if (!isTaPresent) {
            // For a fresh encrypted install the decryption key command is sent before INSTALL_TA.
            if (isEncryptedInstallation) {
                if (this.log.isLoggable(LogLevel.DEBUG)) {
                    this.log.debug("Injecting TA binary decryption key...");
                }
                byte[] storeDecryptionKeyCommand = getPayload0(
                        "DECRYPTED_DECRYPTION_KEY",
                        parameters
                );

                sdtaHelper.executeCommand(
                        storeDecryptionKeyCommand,
                        "Store TA encryption key",
                        TeeErrors.TEEC_SUCCESS
                );
            }

            if (this.log.isLoggable(LogLevel.INFO)) {
                this.log.info("Installing TA...");
            }
            // The install command is requested only after every parameter, including
            // BUNDLED_TA_VERSION and the SUID, is in the map.
            byte[] installApplicationCommand = getPayload0("INSTALL_TA", parameters);

            sdtaHelper.executeCommand(
                    installApplicationCommand,
                    "Install TA",
                    TeeErrors.TEEC_SUCCESS);

            if (this.log.isLoggable(LogLevel.DEBUG)) {
                this.log.debug("getting the TA version...");
            }

            // The bundled version string is parsed back to an int and wrapped in Version so its
            // encoded form can be reported.
            Version taVersionObject = new Version(Integer.parseInt(parameters.get("BUNDLED_TA_VERSION")));

            result = new Outcome(TEEClients.TALNOBEX_TEE, (long) taVersionObject.getEncodedVersion());
        } else {
            if (this.log.isLoggable(LogLevel.DEBUG)) {
                this.log.debug("getting the TA version...");
            }

            // Encoded form of the bundled version, compared below with the installed encoded
            // version.
            int taVersionIntInternal = new Version(Integer.parseInt(parameters.get("BUNDLED_TA_VERSION"))).getEncodedVersion();
            // Added so that LOCK_TA, UPDATE_TA and the key request can refer to the installed
            // version.
            parameters.put("INSTALLED_TA_VERSION", installedTAVersion.toString());

            if (this.log.isLoggable(LogLevel.DEBUG)) {
                this.log.debug("TA already installed, checking if an update is needed");
                this.log.debug("installed TA version %s", (Utils.versionToStringLong(installedTAVersion.intValue())));
                this.log.debug("to be installed TA version %s", (Utils.versionToStringLong(taVersionIntInternal)));
            }

            // Example: bundled 5 and installed 5 keeps the TA; installed 4 updates it; installed 0
            // always updates, whatever the bundled version.
            if (installedTAVersion != 0 && taVersionIntInternal <= installedTAVersion) {
                if (this.log.isLoggable(LogLevel.INFO)) {
                    this.log.info("the most recent version of the TA is already installed");
                }
                result = new Outcome(TEEClients.TALNOBEX_TEE, installedTAVersion);
            } else {
                if (isEncryptedInstallation) {
                    if (this.log.isLoggable(LogLevel.TRACE)) {
                        this.log.trace("closing session to SDTA before requesting the decryption key to the TAM server");
                    }

                    // The session is closed while the decryption key command is being fetched.
                    sdtaHelper.closeSessionToSDTA();

                    // UNBLOCK_REQ_PAYLOAD is replaced with the same reply in Base64.DEFAULT form
                    // before the DECRYPTED_DECRYPTION_KEY request.
                    parameters.put("UNBLOCK_REQ_PAYLOAD", Base64.encodeToString(getSdDefRespSecurityContainer.toByteArray(), Base64.DEFAULT));
                    byte[] storeDecryptionKeyCommand = getPayload0(
                            "DECRYPTED_DECRYPTION_KEY",
                            parameters
                    );

                    if (this.log.isLoggable(LogLevel.TRACE)) {
                        this.log.trace("opening session after receiving command ");
                    }
                    // This overload also receives installedTAVersion, as do the lock and update
                    // commands below.
                    sdtaHelper.executeCommand(
                            storeDecryptionKeyCommand,
                            installedTAVersion,
                            "Store TA encryption key",
                            TeeErrors.TEEC_SUCCESS
                    );
                }


                if (this.log.isLoggable(LogLevel.INFO)) {
                    this.log.info("performing Update TA...");
                }

                // The TA is locked before the update command is sent; the success log after it
                // reports the TA as updated and unlocked.
                byte[] lockApplicationCommand = getPayload0("LOCK_TA", parameters);

                sdtaHelper.executeCommand(
                        lockApplicationCommand,
                        installedTAVersion,
                        "Lock TA",
                        TeeErrors.TEEC_SUCCESS);

                byte[] updateApplicationCommand = getPayload0("UPDATE_TA", parameters);

                sdtaHelper.executeCommand(
                        updateApplicationCommand,
                        installedTAVersion,
                        "Update TA",
                        TeeErrors.TEEC_SUCCESS);

                if (this.log.isLoggable(LogLevel.DEBUG)) {
                    this.log.debug("TA updated and unlocked successfully");
                }
                // The reported version is the bundled encoded version, since the TA was updated to
                // it.
                result = new Outcome(TEEClients.TALNOBEX_TEE, (long) taVersionIntInternal);
            }
        }

        //SET AS PREFERENCE TEE INITIALIZED
        configuration.setTeecChoice(sharedPreferences, initializedTEE.getValue());
        // The client value stored just above makes PERSONALIZE_TA and UNINSTALL_TA accept later
        // runs in doInBackground.
        return result;
    }

    /**
     * Sends the UNINSTALL_TA command, treating ITEM_NOT_FOUND as "already uninstalled" rather than
     * as an error, and always reports the Talnobex TEE with an unknown TA version.
     */
    private Outcome uninstallTA(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }

        if (log.isLoggable(LogLevel.INFO)) {
            log.info(configuration.getUseCase().getLifecycleOperation() + " started");
        }

        if (this.log.isLoggable(LogLevel.TRACE)) {
            this.log.trace("retrieving uninstall TA command");
        }
        // UNINSTALL_TA is required, so a missing payload throws through getPayload's sneaky
        // OutcomeException.
        byte[] unInstallApplicationCommand = getPayload0("UNINSTALL_TA", buildMapWithPackageNameAndTaUUID(context));

        if (this.log.isLoggable(LogLevel.TRACE)) {
            this.log.trace("Uninstall TA command retrieved");
        }

        // The raw return code is mapped back to a TeeErrors value only to choose the log message.
        TeeErrors exitStatus = TeeErrors.fromReturnCode(
                sdtaHelper.executeCommand(
                        unInstallApplicationCommand,
                        "Uninstall TA",
                        TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND,
                        TeeErrors.TEEC_SUCCESS)
                        .getReturnCode());

        if (log.isLoggable(LogLevel.INFO)) {
            this.log.info(TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND.equals(exitStatus) ? "TA was already uninstalled" : "TA uninstall successful");
        }

        return new Outcome(TEEClients.TALNOBEX_TEE, Outcome.TA_VERSION_UNKNOWN);
    }

    @SneakyThrows
    private Outcome personalizeTA(final Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }

        if (log.isLoggable(LogLevel.INFO)) {
            log.info(configuration.getUseCase().getLifecycleOperation() + " started");
        }

        Map<String, String> baseParameters = buildMapWithPackageNameAndTaUUID(context);

        // Taken from the bundle and sent to the SDTA as is, without installing anything first.
        byte[] getApplicationDefinitionCommand = getPayload0("GET_L2_SD_DEFINITION", baseParameters);
        if (log.isLoggable(LogLevel.TRACE)) {
            log.trace("get L2 SD definition cmd from bundle:" + Base64.encodeToString(getApplicationDefinitionCommand, Base64.NO_WRAP));
        }

        if (log.isLoggable(LogLevel.DEBUG)) {
            log.debug("retrieved get L2 SD definition command from bundle, submitting to SDTA");
        }

        ExecuteCommandResult executeCommandResult;
        try {
            executeCommandResult = sdtaHelper.executeCommand(
                    getApplicationDefinitionCommand,
                    GetSdDefRespSecurityContainer.class,
                    "Get L2 SD Definition",
                    TeeErrors.TEEC_SUCCESS);
        } catch (OutcomeException e) {
            // A native ITEM_NOT_FOUND from the definition query is reported as "TA could not be
            // found"; any other failure is rethrown unchanged.
            if (e.getCause() instanceof TEEUnavailableException &&
                    ((TEEUnavailableException) e.getCause()).getNativeReturnCode().intValue() == TeeErrors.TEEC_ERROR_ITEM_NOT_FOUND.getValue()) {
                IllegalStateException cause = new IllegalStateException("The TA to personalize could not be found");
                throw new OutcomeException(cause, cause.getMessage());
            } else {
                throw e;
            }
        }

        GetSdDefRespSecurityContainer getSdDefRespSecurityContainer = (GetSdDefRespSecurityContainer) executeCommandResult.getDecodedResult();

        // The undecoded reply bytes, in Base64.DEFAULT form, are what the personalization source
        // receives.
        baseParameters.put("PERSONALIZATION_REQ_PAYLOAD",
                Base64.encodeToString(executeCommandResult.getRawResult(), Base64.DEFAULT)
        );

        // All elements of the list are used here, unlike getPayload0, which keeps only the first.
        List<byte[]> perso0 = getPayload("PERSONALIZATION_DATA", baseParameters);
        invokePersonalizationCommands(perso0);

        return new Outcome(TEEClients.TALNOBEX_TEE, Outcome.TA_VERSION_UNKNOWN);
    }

    /**
     * Sends each command in list order; a null or empty list does nothing, and an exception from
     * any command leaves the loop, so later commands are not sent.
     */
    private void invokePersonalizationCommands(List<byte[]> perso0) {
        if (perso0 != null && perso0.size() > 0) {
            if (log.isLoggable(LogLevel.DEBUG)) {
                log.debug("%d commands to execute", perso0.size());
            }

            // Counter starts at 1, so the labels read "Store perso data 1", "Store perso data 2"
            // and so on.
            int i = 1;
            for (byte[] command : perso0) {
                if (log.isLoggable(LogLevel.INFO)) {
                    log.info("Executing command %d received from TAM Server; submitting to SDTA", i);
                }
                sdtaHelper.executeCommand(
                        command,
                        "Store perso data " + i,
                        TeeErrors.TEEC_SUCCESS);
                i++;
            }
        }
    }

    /**
     * Chooses the listener for the configured use case and posts a Runnable calling it. Null
     * context or outcome throws IllegalArgumentException before anything is posted.
     */
    private void fireEvent(final Context context, final Outcome outcome) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        if (outcome == null) {
            throw new IllegalArgumentException("outcome must not be null");
        }

        Handler handler;
        Runnable r;

        // The result is posted to the main looper so the listener runs on the main thread. When no
        // listener is set, nothing is posted. For GET_DEVICE_INFO, an outcome of any other type is
        // delivered without device info.
        switch (configuration.getUseCase()) {
            case GET_DEVICE_INFO:
                if (this.getDeviceInfoListener != null) {
                    handler = new Handler(context.getMainLooper());
                    // Copied into a final local so the anonymous Runnable can capture it.
                    final GetDeviceInfoListener currentListener = this.getDeviceInfoListener;
                    r = new Runnable() {
                        @Override
                        public void run() {
                            currentListener.onGetDeviceInfoCompleted(outcome instanceof GetDeviceInfoOutcome ? ((GetDeviceInfoOutcome) outcome).getDeviceInfo() : null, outcome.getException());
                        }
                    };
                    break;
                } else {
                    return;
                }
            case INSTALL_TA:
                if (this.installTAListener != null) {
                    handler = new Handler(context.getMainLooper());
                    final InstallTAListener currentListener = this.installTAListener;
                    r = new Runnable() {
                        @Override
                        public void run() {
                            currentListener.onInstallTACompleted(outcome);
                        }
                    };
                    break;
                } else {
                    return;
                }
            case PERSONALIZE_TA:
                if (this.personalizeTAListener != null) {
                    handler = new Handler(context.getMainLooper());
                    final PersonalizeTAListener currentListener = this.personalizeTAListener;
                    r = new Runnable() {
                        @Override
                        public void run() {
                            currentListener.onPersonalizeTACompleted(outcome);
                        }
                    };
                    break;
                } else {
                    return;
                }
            case UNINSTALL_TA:
                if (this.uninstallTAListener != null) {
                    handler = new Handler(context.getMainLooper());
                    final UninstallTAListener currentListener = this.uninstallTAListener;
                    r = new Runnable() {
                        @Override
                        public void run() {
                            currentListener.onUninstallTACompleted(outcome);
                        }
                    };
                    break;
                } else {
                    return;
                }
            default:
                return;
        }

        // Reached only through a case that set both handler and r; every other path has returned
        // already.
        handler.post(r);
    }

    /**
     * Reads a whole raw resource into memory and always closes the stream; an IOException becomes
     * an OutcomeException with a fixed SDKException message. A missing resource id raises
     * Resources.NotFoundException from openRawResource, which is not caught here.
     */
    private byte[] getByteArrayResource(final Context context, final int resourceId, final String resourceName) throws OutcomeException {
        InputStream inputStream = null;
        byte[] result = null;
        try {
            inputStream = context.getResources().openRawResource(resourceId);
            result = IOUtils.inputStreamToByteArray(inputStream);
        } catch (IOException e) {
            this.log.error("error getting %s from THPAgent: %s", resourceName, e.getMessage());
            SDKException cause = new SDKException("unable to load native binaries from THPAgent");
            throw new OutcomeException(cause, cause.getMessage());
        } finally {
            // Errors from close() are ignored, so a read that succeeded still returns its bytes.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // ignore this
                }
            }
        }
        return result;
    }

    /**
     * Returns 0 when no raw resource with that name exists in the app's package.
     */
    private Integer getAuthBlobResourceIDFromString(Context context, String resourceBundleName) {
        return context.getResources().getIdentifier(resourceBundleName,
                "raw",
                context.getPackageName());
    }

    /**
     * Decodes a Get SD Definition request and returns the SD UUID from its command in
     * Base64.DEFAULT form; used for both L1_UUID and L2_UUID, although the error message always
     * names L1.
     */
    private String getBase64SDUuid(final byte[] requestBytes) throws OutcomeException {
        String result;

        try {
            GetSdDefReqSecurityContainer getSdDefReqSecurityContainer = ASN1Utils
                    .decodeASN1(requestBytes, GetSdDefReqSecurityContainer.class);

            result = Base64.encodeToString(getSdDefReqSecurityContainer.getContainerContent()
                            .getCmdReqPayload()
                            .getCommand()
                            .getSdUUID()
                            .getValueOctets(),
                    Base64.DEFAULT
            );

        } catch (SDKException e) {
            // A decoding failure is wrapped so installTA ends with a failed Outcome instead of a
            // raw SDKException.
            throw new OutcomeException(e, "unable to parse Get L1 SD Definition command request");
        }

        return result;
    }

    /**
     * Prepares the SDTA on the Talnobex TEE. It installs the SDTA and checks the device key
     * through LTA, then initializes it without a token and, if that fails, with AuthTokens fetched
     * using device information.
     */
    private void setupSDTA(final Context context,
                           final byte[] lta,
                           final byte[] sdta,
                           final byte[] mwgetat) throws OutcomeException {
        LTA ltaInstance;
        MWgetAT mWgetAT = null;
        SDTAHelper.SDTAInitResult sdtaInitResult;
        GetDeviceInfoOutcome getDeviceInfoOutcome;

        if (initializedTEE == TEEClients.TALNOBEX_TEE) {

            try {
                ltaInstance = new LTA(lta, sdta, this.log);

                if (this.log.isLoggable(LogLevel.TRACE)) {
                    this.log.trace("Installing SDTA and checking device key");
                }

                // The LTA result decides whether the middleware must run during the first init
                // attempt.
                LTA.LTAResult ltaInternalResult = ltaInstance.installSDTAAndCheckDeviceKey();

                // MWgetAT is started only for START_MIDDLEWARE and is stopped right after the
                // tokenless init attempt below.
                if (LTA.LTAResult.START_MIDDLEWARE.equals(ltaInternalResult)) {
                    this.log.warn("device key not found. Starting Middleware");
                    mWgetAT = new MWgetAT(mwgetat, log);
                    mWgetAT.start();
                    if (this.log.isLoggable(LogLevel.TRACE)) {
                        this.log.trace("Middleware started");
                    }
                }


                if (this.log.isLoggable(LogLevel.TRACE)) {
                    this.log.trace("Initializing SDTA. No AuthToken passed");
                }

                // A TEEUnavailableException from the tokenless init is treated like an INIT_GET_AT
                // reply, so the external token path is tried next.
                try {
                    sdtaInitResult = sdtaHelper.sendInitCommand(null);
                } catch (TEEUnavailableException e) {
                    this.log.warn("initializing SDTA without the token returned an exception (%s). Trying initialization with external AuthToken", e.getMessage());
                    sdtaInitResult = SDTAHelper.SDTAInitResult.INIT_GET_AT;
                }

                // isStarted guards the stop, so a middleware that failed to start is not stopped.
                if (mWgetAT != null && mWgetAT.isStarted()) {
                    mWgetAT.stop();
                }

                if (SDTAHelper.SDTAInitResult.INIT_GET_AT.equals(sdtaInitResult)) {
                    this.log.warn("AuthToken not found. collecting necessary device information to perform online retrieval");

                    // Works here because initializedTEE is already TALNOBEX_TEE, which
                    // getDeviceInfo requires.
                    getDeviceInfoOutcome = getDeviceInfo(context);

                    // Without device info the token request cannot be built, so setup fails with
                    // the device-info error as cause.
                    if (getDeviceInfoOutcome.getException() != null) {
                        this.log.error("Unable to get device information");
                        throw new OutcomeException(
                                getDeviceInfoOutcome.getException(),
                                "Error device information. Remote AuthToken retrieval cannot continue"
                        );
                    }

                    Map<String, String> parameters = buildMapWithPackageNameAndTaUUID(context);
                    // The device id string is turned into bytes with HexUtils and sent as Base64
                    // without line breaks.
                    parameters.put(
                            "DEVICE_SUID",
                            Base64.encodeToString(HexUtils.toByteArray(
                                    getDeviceInfoOutcome.getDeviceInfo().getDeviceId()),
                                    Base64.NO_WRAP)
                    );

                    // The trusted OS version from the device info is sent under KINIBI_VERSION.
                    parameters.put(
                            "KINIBI_VERSION",
                            getDeviceInfoOutcome.getDeviceInfo().getTrustedOSVersion()
                    );

                    // GET_AUTHTOKEN is required, so getPayload returns a non-empty list or throws.
                    List<byte[]> authTokenBytesList = getPayload("GET_AUTHTOKEN", parameters);

                    boolean initSucceed = false;

                    if (this.log.isLoggable(LogLevel.TRACE)) {
                        this.log.trace("Received %d authtokens", authTokenBytesList.size());
                    }
                    // Tokens are tried in list order until one gives INIT_OK; the failure trace is
                    // logged only when a token throws TEEUnavailableException.
                    for (int i = 0; i < authTokenBytesList.size(); i++) {
                        try {
                            if (this.log.isLoggable(LogLevel.TRACE)) {
                                this.log.trace("trying to initialize SDTA with authtoken %d", i);
                            }
                            sdtaInitResult = sdtaHelper.sendInitCommand(authTokenBytesList.get(i));

                            if (SDTAHelper.SDTAInitResult.INIT_OK.equals(sdtaInitResult)) {
                                if (this.log.isLoggable(LogLevel.TRACE)) {
                                    this.log.trace("SDTA initialization suceeded with authtoken %d", i);
                                }
                                initSucceed = true;
                                break;
                            }
                            // an unsuccessful result moves on to the next authtoken without the failure trace
                            continue;

                        } catch (TEEUnavailableException e) {
                            // continue, try with next authtoken
                        }
                        if (this.log.isLoggable(LogLevel.TRACE)) {
                            this.log.trace("SDTA initialization failed with authtoken %d, moving to the next, if present", i);
                        }
                    }

                    // Only a run where every token failed ends here; its TEEUnavailableException
                    // is wrapped by the catch below.
                    if (!initSucceed) {
                        throw new TEEUnavailableException("Unable to initialize SDTA with external authtoken(s)");
                    } else {
                        if (this.log.isLoggable(LogLevel.DEBUG)) {
                            this.log.debug("SDTA initialized successfully with the externally-provided AuthToken(s)");
                        }
                    }
                }

                if (this.log.isLoggable(LogLevel.DEBUG)) {
                    this.log.debug("SDTA successfully initialized");
                }
            } catch (TEEUnavailableException e) {
                // Only TEEUnavailableException is wrapped here; an OutcomeException thrown earlier
                // in the block leaves unchanged.
                throw new OutcomeException(e, e.getMessage());
            } finally {
                // The session opened during setup is closed on every exit, so the operation that
                // follows starts from a closed session.
                if (sdtaHelper != null && sdtaHelper.isOpen()) {
                    sdtaHelper.closeSessionToSDTA();
                }
            }
        }
    }

    /**
     * commit() writes synchronously and returns whether the value was stored; callers use this
     * result to log storage failures.
     */
    private boolean setPreference(String key, long value) {
        boolean res = sharedPreferences.edit().putLong(key, value).commit();
        if (log.isLoggable(LogLevel.TRACE)) {
            log.trace(
                    res ? "parameter %s stored with value %d" : "unable to store parameter %s with value %d",
                    key, value);
        }

        return res;
    }

    /**
     * String variant of the same synchronous write; the returned flag is logged and returned.
     */
    private boolean setPreference(String key, String value) {
        boolean res = sharedPreferences.edit().putString(key, value).commit();
        if (log.isLoggable(LogLevel.TRACE)) {
            log.trace(
                    res ? "parameter %s stored with value %s" : "unable to store parameter %s with value %s",
                    key, value);
        }


        return res;
    }

    /**
     * Replaces the helper created in the constructor; later calls in doInBackground, including the
     * final session close, use this one.
     */
    public void setSDTAHelper(SDTAHelper sdtaHelper) {
        this.sdtaHelper = sdtaHelper;
    }
}
