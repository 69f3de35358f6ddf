package evreza.tee.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.google.common.util.concurrent.Futures;
import com.talnobex.components.thpagent.agent.ISUIDGenerator;
import com.talnobex.components.thpagent.agent.TEEClients;
import com.talnobex.components.thpagent.agent.TEEMode;
import com.talnobex.components.thpagent.agent.THPAgent;
import com.talnobex.teec4java.values.TeeErrors;
import com.welvara.evreza.securestorage.tee.KstNfc;
import com.welvara.evreza.securestorage.tee.KstNfc2;
import com.welvara.evreza.securestorage.utils.Settable;

import common.UiThreadExecutor;

import httpclient.HttpTransport;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import d.d.a.a.d.SecureStorage;

import tee.TeeException2;

import zkb.activation.ActivationTask;
import zkb.activation.AgentConfig;
import zkb.activation.CallbackForwarder;
import zkb.activation.LogLevelHolder;

/**
 * The hub between the app and the phone's TEE. It sets up the key TA through THPAgent: a device information query
 * (DeviceInfoHandler); when no hardware TEE answers, an install with software protection (SWP, TeeInstallListener);
 * then a personalization on a hardware TEE and a last device information query that ends the setup
 * (SavedSuidListener). It also uninstalls the TA (UninstallTask) and records the activation of the software TA. It keeps
 * the install state, whether the setup is pending and the SWP status, stores them in the default shared preferences
 * (keys "teeStorage.*") and answers each request once to the app's ResultCallback.
 */
public final class DeviceIdProvider {

    /**
     * Told how a request ended.
     */
    public interface ResultCallback {
        void onSuccess();

        void onFailure(TeeException2 e);
    }

    /**
     * Told the result of an activation record.
     */
    public interface ActivationCallback extends callback.ResultCallback {
    }

    public enum InstallState { NOT_INSTALLED, INSTALLING, INSTALLED }

    /**
     * Whether the TA can run with software protection. Stored by ordinal, so a stored 2 is NOT_SUPPORTED.
     */
    public enum SwpStatus { UNKNOWN, SUPPORTED, NOT_SUPPORTED }

    /**
     * The clients of the key TA, each in its own native library: KST_NFC for a TA in a hardware TEE, KST_NFC2 for the
     * software TA.
     */
    public enum TeeClient {
        KST_NFC("KstNfcClient"),
        KST_NFC2("zta");

        final String library;

        TeeClient(String library) {
            this.library = library;
        }
    }

    private static final String KEY_INSTALL_STATE = "teeStorage.installState";
    private static final String KEY_SWP_STATUS = "teeStorage.swpSupportStatus";
    private static final String KEY_PENDING_SETUP = "teeStorage.pendingSetup";
    private static final String KEY_SETUP_COMPLETE = "teeStorage.setupComplete";
    /** The TEE client the TA is installed with (TEEClients value). */
    private static final String KEY_TEE_CHOICE = "teeStorage.teeChoice";
    private static final String KEY_SUID = "teeStorage.tee.suid";
    private static final String KEY_DEVICE_ID = "teeStorage.tee.DeviceId";
    /** Where THPAgent keeps the TEE client its last install used: 0 none, 1 the TEE, 2 SWP. */
    static final String KEY_THP_TEE = "tee";

    // Once set up, this is the app's channel to the key TA (exchangeKey): named records (the phone keys) kept by the
    // TA's client, KstNfc or KstNfc2.
    /** Key of the command in a key TA request, and of the status in its answer (0 success, else a TeeErrors value). */
    public static final int KEY_COMMAND = 100;
    /** The key TA's commands: store (name, value), read (name; the value under 0), delete (name) a named record, and
     * list the names (under 0, 1, ...). */
    public static final int KEY_PUT = 1, KEY_GET = 2, KEY_DELETE = 3, KEY_LIST = 4;

    private static DeviceIdProvider instance;

    public ResultCallback callback;
    public InstallState installState = InstallState.NOT_INSTALLED;
    public SwpStatus swpStatus = SwpStatus.UNKNOWN;
    public boolean pendingSetup;
    /** Teec keeps the client it loaded for the life of the process: a TA now in another client needs a restart. */
    public boolean restartRequired;

    private DeviceIdProvider() {
    }

    public static synchronized DeviceIdProvider getInstance() {
        if (instance == null) {
            instance = new DeviceIdProvider();
        }
        return instance;
    }

    /**
     * A ResultCallback telling a secure-storage callback (SecureStorage.Callback), a failure as the storage's exception.
     */
    public static ResultCallback forStorage(final SecureStorage.Callback callback) {
        return new ResultCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFailure(TeeException2 e) {
                callback.onFailure(new d.d.a.a.SecureStorageException(e.getCode(), e));
            }
        };
    }

    /**
     * Whether the client's native library can be loaded in this app.
     */
    public static boolean isClientSupported(TeeClient client) {
        try {
            System.loadLibrary(client.library);
            return true;
        } catch (UnsatisfiedLinkError | SecurityException e) {
            return false;
        }
    }

    /**
     * Starts using the TEE: answers at once when the setup is complete, else resumes a setup that stopped after the
     * install, else queries the device (DeviceInfoHandler answers, after requesting the install when no hardware TEE
     * answers). The setup may still be pending when callback hears success.
     */
    public void init(Context context, ResultCallback callback) {
        Context app = context.getApplicationContext();
        this.callback = callback;
        load(app);
        if (isSetupComplete(app)) {
            callback.onSuccess();
        } else if (pendingSetup && installState == InstallState.INSTALLED) {
            new THPAgent(app).getDeviceInfo(new TeeDeviceInfoListener(app, this));
            callback.onSuccess();
        } else {
            new THPAgent(app).getDeviceInfo(new DeviceInfoHandler(this, app));
        }
    }

    /**
     * Installs the key TA with software protection, as no hardware TEE answered. thpId (the SUID of an earlier SWP
     * install, or "") and androidId identify the device in place of a TEE's SUID and device id. TeeInstallListener
     * goes on when the install ends.
     */
    public void requestTeeInstall(Context context, String thpId, String androidId) {
        installState = InstallState.INSTALLING;
        pendingSetup = true;
        save(prefs(context).edit().putString(KEY_SUID, thpId.toUpperCase()).putString(KEY_DEVICE_ID, androidId));
        new THPAgent(context).installOrUpdateTA(taAppId(context), new TeeInstallListener(context, this), TEEMode.SWP,
                true);
    }

    /**
     * Goes on after the install, or a device information query, ended, whatever its outcome: THPAgent stored the client
     * the TA is installed with, or none. A failed SWP install means SWP is not supported here.
     */
    public void onTaInstalled(Context context) {
        SharedPreferences prefs = prefs(context);
        int client = prefs.getInt(KEY_THP_TEE, TEEClients.NO_TEE_CLIENT_USED.getValue());
        if (client == TEEClients.NO_TEE_CLIENT_USED.getValue()) {
            if (installState == InstallState.INSTALLING) {
                swpStatus = SwpStatus.NOT_SUPPORTED;
            }
            installState = InstallState.NOT_INSTALLED;
            pendingSetup = false;
            save(prefs.edit());
            return;
        }
        int previous = prefs.getInt(KEY_TEE_CHOICE, client);
        restartRequired = previous != client;
        installState = InstallState.INSTALLED;
        SharedPreferences.Editor editor = prefs.edit().putInt(KEY_TEE_CHOICE, client);
        if (client == TEEClients.WHITEBOX.getValue()) {
            swpStatus = SwpStatus.SUPPORTED;
        }
        save(editor);
        final SavedSuidListener lastStep = new SavedSuidListener(context, this);
        if (client == TEEClients.TALNOBEX_TEE.getValue()) {
            try {
                new THPAgent(context).personalizeTA(taAppId(context),
                        outcome -> new THPAgent(context).getDeviceInfo(lastStep));
                return;
            } catch (IllegalArgumentException e) {
                // THPAgent refuses to personalize without a TAM server: the TA stays as installed.
            }
        }
        new THPAgent(context).getDeviceInfo(lastStep);
    }

    /**
     * Ends the setup; it is complete when the TA is installed.
     */
    public void finishSetup(Context context) {
        pendingSetup = false;
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor =
                prefs.edit().putBoolean(KEY_SETUP_COMPLETE, installState == InstallState.INSTALLED);
        // With no TEE to give a SUID, the one THPAgent generated for the SWP install identifies the device. THPAgent
        // stores it only after telling the install's end, so it is read here, after the query that follows the install.
        if (prefs.getInt(KEY_TEE_CHOICE, 0) == TEEClients.WHITEBOX.getValue()
                && prefs.getString(KEY_SUID, "").isEmpty()) {
            editor.putString(KEY_SUID, prefs.getString("iSUID_SWP_" + taUuid(context), "").toUpperCase());
        }
        save(editor);
    }

    public boolean isSetupComplete(Context context) {
        return prefs(context).getBoolean(KEY_SETUP_COMPLETE, false);
    }

    /**
     * Uninstalls the key TA and forgets the stored state, then answers callback on the main thread; a failure's code is
     * the simple name of its exception.
     */
    public void uninstall(Context context, final ResultCallback callback) {
        final Settable<Object> result = new UninstallTask(this, context.getApplicationContext()).start();
        result.addListener(() -> {
            Object value = Futures.getUnchecked(result);
            if (Boolean.TRUE.equals(value)) {
                callback.onSuccess();
            } else {
                Throwable failure = (Throwable) value;
                callback.onFailure(new TeeException2(failure.getClass().getSimpleName(), failure));
            }
        }, new UiThreadExecutor());
    }

    /**
     * Records the activation of the software TA (the first one, or a reactivation after 30 days) and tells callback on
     * the main thread. No activation server is configured, so only the dates are kept, on the phone.
     */
    public void recordActivation(Context context, ActivationCallback callback) {
        Context app = context.getApplicationContext();
        ActivationTask task = new ActivationTask(taAppId(app), new WeakReference<>(app), new LogLevelHolder(),
                new AgentConfig(), prefs(app), new HttpTransport());
        task.callback = new CallbackForwarder(callback);
        task.execute();
    }

    /**
     * The SUID an activation is recorded under: the device's (from its TEE, or its SWP install), or else 16 new random
     * bytes in hex.
     */
    public String createSuid(Context context) {
        String suid = prefs(context).getString(KEY_SUID, "");
        if (!suid.isEmpty()) {
            return suid;
        }
        return ISUIDGenerator.generate().toUpperCase();
    }

    /**
     * The key TA's client for the TA as installed: KstNfc for a TA in a hardware TEE whose client library loads, else
     * KstNfc2, the software TA.
     */
    public TeeClient keyClient(Context context) {
        return prefs(context).getInt(KEY_TEE_CHOICE, 0) == TEEClients.TALNOBEX_TEE.getValue()
                && isClientSupported(TeeClient.KST_NFC) ? TeeClient.KST_NFC : TeeClient.KST_NFC2;
    }

    /**
     * Opens the key TA's session (see exchangeKey) and tells callback how it went.
     */
    public synchronized void openKeyStore(Context context, SecureStorage.Callback callback) {
        try {
            openKeySession(context);
        } catch (d.d.a.a.SecureStorageException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess();
    }

    /**
     * Opens the key TA's session, unless open, under the device's SUID as its auth key: the first open makes the TA's
     * store, later ones must give the same key. Fails while the setup is not complete or when the TA refuses.
     */
    private void openKeySession(Context context) throws d.d.a.a.SecureStorageException {
        boolean hardware = keyClient(context) == TeeClient.KST_NFC;
        if (hardware ? KstNfc.isOpened() : KstNfc2.isOpened()) {
            return;
        }
        if (!isSetupComplete(context)) {
            throw new d.d.a.a.SecureStorageException("setupIncomplete", null);
        }
        byte[] authKey = createSuid(context).getBytes(StandardCharsets.UTF_8);
        if (!(hardware ? KstNfc.open(authKey) : KstNfc2.open(authKey, TEEMode.SWP.getValue()))) {
            throw new d.d.a.a.SecureStorageException("keyStoreRefused", null);
        }
    }

    /**
     * One exchange with the key TA, its session opened first: command (KEY_*) with args, packed as its client packs
     * them. Answers the answer's records by key; status() reads the status from them.
     */
    public synchronized Map<Integer, byte[]> exchangeKey(Context context, int command, Object... args)
            throws d.d.a.a.SecureStorageException {
        openKeySession(context);
        if (keyClient(context) == TeeClient.KST_NFC) {
            KstNfc request = new KstNfc(command, args);
            request.exchange();
            return request.results;
        }
        KstNfc2 request = new KstNfc2(command, args);
        request.exchange();
        return request.results;
    }

    /**
     * The status of a key TA answer: 0 on success, else a TeeErrors value (TEEC_ERROR_ITEM_NOT_FOUND for a name the
     * TA does not hold).
     */
    public static int status(Map<Integer, byte[]> results) {
        byte[] status = results.get(KEY_COMMAND);
        return status == null || status.length != 4 ? TeeErrors.TEEC_ERROR_BAD_FORMAT.getValue()
                : ByteBuffer.wrap(status).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    /**
     * Forgets every "teeStorage." preference, but the device's ids and TEE details ("teeStorage.tee.") when
     * keepDeviceInfo.
     */
    public void clearStoredState(Context context, boolean keepDeviceInfo) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith("teeStorage.") && !(keepDeviceInfo && key.startsWith("teeStorage.tee."))) {
                editor.remove(key);
            }
        }
        editor.commit();
    }

    /**
     * The name THPAgent installs the TA under: its raw bundle resource, "ta_" and the TA's UUID.
     */
    static String taAppId(Context context) {
        return "ta_" + taUuid(context);
    }

    private static String taUuid(Context context) {
        return context.getString(R.string.taPerso_uuid);
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private void load(Context context) {
        SharedPreferences prefs = prefs(context);
        installState = InstallState.values()[prefs.getInt(KEY_INSTALL_STATE, 0)];
        swpStatus = SwpStatus.values()[prefs.getInt(KEY_SWP_STATUS, 0)];
        pendingSetup = prefs.getBoolean(KEY_PENDING_SETUP, false);
    }

    /**
     * Commits editor's changes together with the provider's state.
     */
    private void save(SharedPreferences.Editor editor) {
        editor.putInt(KEY_INSTALL_STATE, installState.ordinal())
                .putInt(KEY_SWP_STATUS, swpStatus.ordinal()).putBoolean(KEY_PENDING_SETUP, pendingSetup).commit();
    }
}
