/*
 * Runs once per execute(). On a background thread it reads first- and last-activation timestamps
 * from SharedPreferences and decides between a first activation, a reactivation after more than 30
 * days, or nothing. For the first two cases it obtains or creates an iSUID, sends the record
 * through a new ActivationReporter, and then stores the new timestamp. Keys come from
 * ActivationKeys built with ActivationResult's TEE type and the TA id parsed in the constructor. A
 * default ActivationResult is returned in every case and handed to the callback on the main
 * looper.
 */
package zkb.activation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.talnobex.components.thpagent.agent.ActivationAction;
import callback.ResultCallback;

import evreza.tee.storage.DeviceIdProvider;

import enums.IntEnums;

import httpclient.HttpTransport;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Records the first activation of this app, or a reactivation once 30 days have passed,
 * and stores the activation timestamps in {@link SharedPreferences}.
 */
public final class ActivationTask extends AsyncTask<Void, Void, ActivationResult> {
    /**
     * {@link WeakReference} holding the {@link Context}.
     */
    public final WeakReference<Context> contextRef;
    /**
     * The TA identifier taken from the second part of the given name.
     */
    public final String taUuid;
    /**
     * Holder of the log level used by this task.
     */
    public final LogLevelHolder config;
    /**
     * The {@link AgentConfig} used to reach the server.
     */
    public final AgentConfig agentConfig;
    /**
     * Built with the holder's level at construction, so later changes to the holder are not seen;
     * the "ZkbAgent" tag is not kept by Logger2.
     */
    public final Logger2 logger;
    /**
     * {@link SharedPreferences} holding the activation keys, dates and iSUID.
     */
    public final SharedPreferences prefs;

    /**
     * Optional sender; when unset a new {@link ActivationReporter} is used.
     */
    public final ActivationSender reporter;
    /**
     * Optional {@link ResultCallback} called on the main thread with the {@link ActivationResult}.
     */
    public ResultCallback callback;

    /**
     * Handed to every ActivationReporter this task creates.
     */
    public final HttpTransport transport;

    public ActivationTask(
            String taUuid,
            WeakReference<Context> contextRef,
            LogLevelHolder logLevelHolder,
            AgentConfig agentConfig,
            SharedPreferences prefs,
            HttpTransport transport
    ){
        String[] emptyParts = new String[0];
        // Only a name with exactly one underscore yields a TA id: "app_1234" gives "1234", while
        // "a_b_c", "abc" or null give null. A null id still builds keys, since StringBuilder
        // appends it as "null", for example "firstActivation_ZKB_null".
        String[] stringsHolder = taUuid != null ? taUuid.split("_") : emptyParts;

        this.contextRef = contextRef;
        this.taUuid = (taUuid != null && stringsHolder.length == 2) ?  stringsHolder[1] : null;

        this.config = logLevelHolder;
        this.agentConfig = agentConfig;
        this.logger = new Logger2("ZkbAgent", logLevelHolder.logLevel);

        // With reporter fixed to null here, doInBackground always builds a new ActivationReporter.
        this.reporter = null;
        this.prefs = prefs;
        this.transport = transport;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public final ActivationResult doInBackground(Void... voids) {
        long t0 = System.currentTimeMillis();

        Context context = contextRef.get();
        // If the context was collected, the task returns without reading preferences or contacting
        // the server.
        if (context == null) return new ActivationResult();
        context.getFilesDir().getAbsolutePath();

        ActivationResult result = new ActivationResult();

        // Keys follow root_label_taName; with the ZKB label of WHITEBOX_2 and TA id 1234, the
        // first-activation key is "firstActivation_ZKB_1234".
        ActivationKeys keyHolder = new ActivationKeys(result.teeType, taUuid);
        if (keyHolder.firstActivationKey == null) keyHolder.firstActivationKey = keyHolder.buildKey("firstActivation");
        String firstActivationKey = keyHolder.firstActivationKey;
        if (keyHolder.lastActivationKey == null) keyHolder.lastActivationKey = keyHolder.buildKey("lastActivation");
        String lastActivationKey = keyHolder.lastActivationKey;

        if (logger.isLoggable(1)) {
            logger.info("generated first activation action key for this ta/TEE mode: %s", firstActivationKey);
            logger.info("generated last activation action key for this ta/tee mode: %s", lastActivationKey);
        }

        // Retrieve last activation date
        long lastActivation = prefs.getLong(lastActivationKey, 0);

        // Retrieve first activation date
        long firstActivation = prefs.getLong(firstActivationKey, 0);

        // 0: nothing to record, 1: first activation, 2: reactivation
        int activationKind;
        // A missing key reads as 0, so an app with no stored first activation is treated as
        // first-time even if a last activation exists.
        if (firstActivation == 0) {
            if (logger.isLoggable(1)) logger.info("This is first Activation");
            activationKind = 1;
        } else {
            if (logger.isLoggable(1)) {
                logger.info("this %s app has already been activated. Does it need to be reactivated?", result.teeType.label);
            }

            if (lastActivation == 0) {
                if (logger.isLoggable(1)) {
                    logger.info(
                            "this %s app has never been reactivated. Was it first activated more than %d days ago?",
                            result.teeType.label,
                            30
                    );
                }
                // Without a stored reactivation, the 30-day age is measured from the first
                // activation.
                lastActivation = firstActivation;
            } else {
                if (logger.isLoggable(1)) {
                    logger.info(
                            "this %s app has already been reactivated at least once. Was it more than %d days ago?",
                            result.teeType.label,
                            30
                    );
                }
            }

            long now = System.currentTimeMillis();
            // 2592000000 ms is 30 × 86,400,000 ms. The test is strict: an activation exactly 30
            // days old gives 0, while one 31 days old (2,678,400,000 ms) gives 2.
            if (now - lastActivation > 2592000000L) {
                if (logger.isLoggable(1)) {
                    logger.info(
                            "at least %d days have passed since activation / last reactivation",
                            30
                    );
                }
                activationKind = 2;
            } else {
                if (logger.isLoggable(1)) {
                    logger.info(
                            "less than %d days have passed since activation / last reactivation. No reactivation needed",
                            30
                    );
                }
                activationKind = 0;
            }
        }

        if (activationKind != 0) {
            // Reuse the stored iSUID, or generate and store a new one
            if (keyHolder.suidKey == null) keyHolder.suidKey = keyHolder.buildKey("iSUID");
            // An empty stored value counts as missing, so it is replaced just like an absent one.
            String iSUID = prefs.getString(keyHolder.suidKey, "");

            if ("".equals(iSUID)) {
                if (logger.isLoggable(1)) {

                    Object[] objArr = new Object[1];
                    if (keyHolder.suidKey == null) keyHolder.suidKey = keyHolder.buildKey("iSUID");
                    objArr[0] = keyHolder.suidKey;

                    logger.info("no existing iSUID has been found for this app using key %s: generating a new one", objArr);
                }
                // A new iSUID is created only when none is stored, so one value is reused across
                // runs while the preference holds it.
                iSUID = DeviceIdProvider.getInstance().createSuid(context);
                logger.info("existing iSUID: %s", iSUID);
                if (keyHolder.suidKey == null) keyHolder.suidKey = keyHolder.buildKey("iSUID");
                String suidKey = keyHolder.suidKey;
                // commit() writes synchronously and its result is only logged; if it fails, the
                // next run finds no iSUID and generates another.
                boolean stored = prefs.edit().putString(suidKey, iSUID).commit();
                if (logger.isLoggable(1)) {
                    logger.info(
                            stored ? "parameter %s stored with value %s" : "unable to store parameter %s with value %s",
                            suidKey,
                            iSUID
                    );
                }
            } else {
                logger.info("existing iSUID: %s", iSUID);
            }

            // For a first activation, firstActivation is 0, so the current time is sent; for a
            // reactivation, the original first activation time is sent. The Z pattern writes the
            // zone offset in the form +0100.
            String activationDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(firstActivation > 0 ? new Date(firstActivation) : new Date());
            try {
                if (logger.isLoggable(1)) {
                    logger.info(
                            "logging %s activation (%s, %s, %s",
                            result.teeType.label,
                            ActivationAction.values()[activationKind - 1].getAction(),
                            iSUID, activationDate
                    );
                }

                if (reporter == null) {
                    // activationKind becomes the reporter's activationType, so 1 selects the first
                    // ActivationAction and 2 the second.
                    new ActivationReporter(
                            context,
                            this.config,
                            activationKind,
                            iSUID,
                            taUuid,
                            activationDate,
                            result.teeType,
                            agentConfig,
                            transport
                    ).sendActivation();
                } else {
                    String message = String.format(
                            "%s SUID: %s, taUUID: %s, appName: %s, appVersion: %s, firstActivation: %s",
                            result.teeType.label + ActivationAction.values()[activationKind - 1].getAction(),
                            iSUID,
                            this.taUuid,
                            context.getPackageName(),
                            context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,
                            activationDate
                    );

                    if (logger.isLoggable(1)) {
                        logger.info("Recording Message:%s", message);
                    }
                    ((ActivationReporter) reporter).sendActivation();
                }


                if (logger.isLoggable(1)) {
                    logger.info("%s activation logged", result.teeType.label);
                }

                // The duration spans everything since doInBackground started, including preference
                // reads, iSUID work and all send attempts.
                long t1 = System.currentTimeMillis();
                long duration = t1 - t0;
                if (logger.isLoggable(1)) logger.info("Zkb Recording log took %d ms", duration);

                // saving current date for the activation / reactivation
                Date currentDate = new Date();
                if (logger.isLoggable(1)) {
                    logger.info(
                            "%s was successfully logged on %s",
                            ActivationAction.values()[activationKind - 1].getAction(),
                            new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(currentDate)
                    );
                }
                // Timestamps are written only after sending returned normally, and they use the
                // completion time. If sending threw, nothing is stored and the next run reaches
                // the same decision again.
                long time = currentDate.getTime();

                int ordinal = IntEnums.ordinal(activationKind);
                // Ordinal 0 stores the first-activation time, and ordinal 1 stores the
                // last-activation time with a possible first-activation back-fill. Any other
                // ordinal stores nothing.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // current activation type is re-activation
                        storeTimestamp(lastActivationKey, time);

                        // check if the first activation timestamp is missing
                        if (prefs.getLong(firstActivationKey, 0) == 0) {
                            if (logger.isLoggable(1)) logger.info("First activation date is missing, reactivation date will be used as first activation date");

                            // If this store fails, the next run sees no first activation and sends
                            // a first activation again.
                            boolean storeStatus = storeTimestamp(firstActivationKey, time);
                            if (!storeStatus && logger.isLoggable(1)) {
                                logger.info("Unnecessary reactivations will happen until this value is stored as the first activation date");
                            }
                        }
                    }
                } else {
                    // current activation type is activation
                    storeTimestamp(firstActivationKey, time);
                }
            } catch (Exception e) {
                // failures are not reported; the result is returned anyway
            }
        }

        // The result is a fresh default whether the record was sent, skipped or failed, so callers
        // cannot tell these cases apart.
        return result;
    }

    /**
     * Stores the given timestamp under the given key in {@link SharedPreferences}.
     *
     * @param activationDateKey the preference key.
     * @param timestamp The timestamp to store.
     * @return `true` if the timestamp was stored, `false` otherwise.
     */
    public boolean storeTimestamp(String activationDateKey, long timestamp) {
        // Called from doInBackground, so this blocking commit() holds the background thread rather
        // than the UI thread.
        boolean status = prefs.edit().putLong(activationDateKey, timestamp).commit();
        if (logger.isLoggable(1)) {
            logger.info(
                    status ? "parameter %s stored with value %d" : "unable to store parameter %s with value %d",
                    activationDateKey,
                    timestamp
            );
        }
        return status;
    }

    @Override
    public final void onPostExecute(ActivationResult result){
        if (logger.isLoggable(1)) logger.info("onPostExecute()");

        // AsyncTask already calls this on the main thread, so posting only defers the callback to
        // a later pass of the main looper; a null callback is skipped.
        super.onPostExecute(result);
        if (callback != null) {
            new Handler( Looper.getMainLooper() ).post (new CallbackRunner(callback, result));
        }
    }
}
