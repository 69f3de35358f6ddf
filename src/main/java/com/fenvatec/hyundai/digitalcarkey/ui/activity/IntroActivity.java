package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.SettableFuture;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.R;

import eporwjyzuu.Loader;

import java.io.File;
import java.util.Comparator;
import java.util.concurrent.ScheduledExecutorService;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;

import androidx.core.content.ContextCompat;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import butterknife.ButterKnife;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.Gson;
import com.fenvatec.hyundai.digitalcarkey.BuildConfig;
import com.fenvatec.hyundai.digitalcarkey.HmaDKForeGroundService;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.event.OfflineEventBus;
import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;
import com.fenvatec.hyundai.digitalcarkey.network.CCSP;
import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.fenvatec.hyundai.digitalcarkey.network.exception.DkcException;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.room.OfflineVehicleStatusData;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.OfflineVehicleStatusDao;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.DefaultMainActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.VehicleListActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.VersionInfoActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NotSupportBleDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NotSupportDeviceDialog;
import com.fenvatec.hyundai.digitalcarkey.utils.HmaDKConnectivityManager;
import com.fenvatec.hyundai.digitalcarkey.utils.HmaDKUtils;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;

import d.a.a.a.CommonUtils;

import evreza.tee.storage.DeviceIdProvider;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class IntroActivity extends BaseActivity {
    private static String TAG;

    private boolean isSupportedNfc;
    private boolean isSupportBle;
    private boolean isUnblockTest;
    private boolean isOfflineStart;
    public SharedPreferences sp;
    public SharedPreferences.Editor spEditor;
    public String ecUpdateDate;
    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;
    public common.UiThreadExecutor uiThreadExecutor;
    /**
     * Complete this once. Later set calls return false and are ignored.
     */
    public SettableFuture<Boolean> settable;
    @BindView(R.id.logo_video_view) public VideoView logoVideoView;
    /**
     * Null until ButterKnife binds this activity.
     */
    @BindView(R.id.logo_animate) public ImageView logoAnimate;
    @BindView(R.id.splash_logo) public pl.droidsonroids.gif.GifImageView gifImageView;

    // Loads the stand-in library; initStatics below sets the static fields.
    static {
        // If the library cannot load, class initialization fails, and every later use of this
        // class throws NoClassDefFoundError.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1503320769);
        // Sets the static fields, after loadLibrary and Loader.l as in the protected build.
        initStatics();
    }

    private static Object[] buildState() {
        return new Object[0];
    }

    private static void initStatics() {
        TAG = IntroActivity.class.getSimpleName();
    }

    private static void applyState(Object state, Object values) {
        IntroActivity activity = (IntroActivity) state;
        // Four threads: the intro's steps, and the car image downloads they wait for.
        activity.executorService = CommonUtils.newScheduledExecutor(TAG, 4);
        activity.listeningExecutorService = MoreExecutors.listeningDecorator(activity.executorService);
        activity.uiThreadExecutor = new common.UiThreadExecutor();
        activity.settable = SettableFuture.create();
        // The login screen opens only when nobody is signed in, until the server refuses the session.
        activity.ccspLoginRequestCode = RequestCodeCollection.REQ_CODE_NATIVE_FIRST_LOGIN;
    }

    public IntroActivity() {
        // The begin call runs before super(). Its array is then handed to the end call together
        // with the constructed object.
        Object[] os = buildState();
        super();
        applyState(this, os);
    }

    public static void playVideoView(IntroActivity activity) {
        activity.playVideoView();
    }

    public static boolean isOfflineStart(IntroActivity activity) {
        return activity.isOfflineStart;
    }

    public static boolean activateOfflineMode(IntroActivity activity) {
        return activity.activateOfflineMode();
    }

    public static void goMain(IntroActivity activity) {
        activity.goMain();
    }

    public static String getTag() {
        return TAG;
    }

    private void init() {
        // A rooted phone could read the key out of its storage: look for the su binary and the superuser app.
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su",
                "/data/local/xbin/su", "/system/app/Superuser.apk"}) {
            if (new File(path).exists()) {
                showRootingDetectDialog();
                return;
            }
        }
        if (!checkRequiredPermissionsGranted()) {
            startActivityForResult(new Intent(this, CheckPermissionsActivity.class), RequestCodeCollection.REQ_CODE_PERMISSIONS);
            return;
        }
        initTee(HmaDKConnectivityManager.singletonInstance.isNetworkAvailable(this));
    }

    public boolean checkEncKey() {
        // The key the DKC server issued to this user's app, kept in the app's encrypted preferences (EncSharedPreferences).
        try {
            return !TextUtils.isEmpty(encPrefs(this).getString("encKey", null));
        } catch (GeneralSecurityException | IOException e) {
            return false;
        }
    }

    private int ccspLoginRequestCode;
    /** The user signed in during this start: the PIN is not asked right after. */
    private boolean signedInNow;
    private void checkSupportDevice() {
        PackageManager packageManager = getPackageManager();
        isSupportedNfc = packageManager.hasSystemFeature(PackageManager.FEATURE_NFC);
        isSupportBle = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        if (!isSupportedNfc && !isSupportBle) {
            // No link to a car at all: the key cannot work here, and the app closes once the user confirms.
            NotSupportDeviceDialog dialog = new NotSupportDeviceDialog(this, () -> closeApp());
            dialog.setCancelable(false);
            dialog.show();
        } else if (!isSupportBle) {
            // NFC only: the key works by tapping, but not the remote functions; the start goes on once the user read it.
            NotSupportBleDialog dialog = new NotSupportBleDialog(this, () -> continueStart());
            dialog.setCancelable(false);
            dialog.show();
        } else {
            init();
        }
    }

    public void sendOfflineDkcError(Context context) {
        // The vehicle events this phone recorded while the DKC server could not be reached go to it now; what it
        // accepted is forgotten, the rest waits for the next start.
        OfflineVehicleStatusDao dao = DatabaseHolder.getInstance().getDatabase().offlineVehicleStatusDao();
        List<OfflineVehicleStatusData> records = dao.getOfflineVehicleStatusData();
        if (records == null || records.isEmpty()) {
            return;
        }
        JsonObject req = new JsonObject();
        req.add("statusList", new Gson().toJsonTree(records));
        try {
            JsonObject res = HttpRequest.post(context, "/dkc/offlineStatus", req);
            if (HttpRequest.isSuccess(res)) {
                for (OfflineVehicleStatusData record : records) {
                    dao.delete(record);
                }
            }
        } catch (HttpRequest.HttpRequestException e) {
            Log.w(TAG, "offline records kept for the next start: " + e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        spEditor = sp.edit();
        ecUpdateDate = sp.getString("ec_update_date", "");
        // The splash plays once its views have their size (IntroActivity$2); the checks start at once.
        logoAnimate.getViewTreeObserver().addOnGlobalLayoutListener(new IntroActivity$2(this));
        checkSupportDevice();
    }

    public static void closeApp(IntroActivity activity) {
        activity.closeApp();
    }

    private void startIntro() {
        ListenableFuture<Boolean> future = listeningExecutorService.submit(this::intro);
        Futures.addCallback(future, new IntroActivity$7(this), uiThreadExecutor);
    }

    private boolean requirePinAuth(int requestCode) {
        // Users who confirm key use with FIDO are not asked for a PIN at start.
        if (HmaDKUtils.getAuthTypeFido(this)) {
            return false;
        }
        startActivityForResult(new Intent(this, PinAuthActivity.class), requestCode);
        return true;
    }
    
    public static void lockTee(IntroActivity activity) {
        activity.lockTee();
    }

    private void goMain() {
        // The home the user chose in the home mode setting: the vehicle list, or the panel cards.
        Class<?> main = VehicleListActivity.loadMainMode(this) ? VehicleListActivity.class : DefaultMainActivity.class;
        startActivity(new Intent(this, main));
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        finish();
    }

    private void closeApp() {
        finishAllActivity();
    }

    private void upgrade() {
        // The first start after the app was installed or updated forgets what belonged to the old version.
        if (sp.getInt("app_version_code", 0) == BuildConfig.VERSION_CODE) {
            return;
        }
        HmaDKDataStorage storage = HmaDKDataStorage.getInstance(this);
        storage.newAppVersion = null;
        storage.updateType = null;
        storage.save(this);
        spEditor.putInt("app_version_code", BuildConfig.VERSION_CODE).remove("compatibility_reported").apply();
    }

    private void continueStart() {
        init();
    }

    private void showProgress() {
        showProgressDialog(true);
    }

    private void hideProgress() {
        showProgressDialog(false);
    }

    private void showStartFailDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        new CustomDialog(this, new IntroActivity$5(this)).show();
    }

    private void showOfflineStartToast() {
        Toast.showToastLong(this, getString(R.string.intro_offline_start));
    }
        
    private Boolean postCompatibilityReport() {
        JsonObject req = new JsonObject();
        req.addProperty("manufacturer", Build.MANUFACTURER);
        req.addProperty("deviceModel", Build.MODEL);
        req.addProperty("osVersion", Build.VERSION.RELEASE);
        req.addProperty("sdkInt", Build.VERSION.SDK_INT);
        req.addProperty("appVersionCode", BuildConfig.VERSION_CODE);
        req.addProperty("nfcYn", isSupportedNfc ? "Y" : "N");
        req.addProperty("hceYn", getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION) ? "Y" : "N");
        req.addProperty("bleYn", isSupportBle ? "Y" : "N");
        try {
            boolean reported = DKC_E_Type.SUCCESS.type.equals(
                    HttpRequest.getString(HttpRequest.post(this, "/dkc/compatibility", req), "resultCode"));
            if (reported) {
                spEditor.putBoolean("compatibility_reported", true).apply();
            }
            return reported;
        } catch (HttpRequest.HttpRequestException e) {
            return false;
        }
    }

    private void reportBleNfcCompatibility() {
        // Once per phone and app version: what the phone offers for the key (NFC, card emulation, BLE).
        if (sp.getBoolean("compatibility_reported", false)) {
            goMain();
            return;
        }
        Futures.addCallback(listeningExecutorService.submit(() -> postCompatibilityReport(this)), new IntroActivity$3(this), uiThreadExecutor);
    }
    
    private boolean activateOfflineMode() {
        // Offline, only a user who signed in on this phone before can use the keys it keeps.
        if (CCSP.getInstance().getLoginInfo(this) == null) {
            return false;
        }
        isOfflineStart = true;
        runOnUiThread(() -> showOfflineStartToast());
        return true;
    }

    public static void initDatabase(IntroActivity activity) {
        activity.initDatabase();
    }

    private void showRootingDetectDialog() {
        new CustomDialog(this, new IntroActivity$1(this)).show();
    }

    private void initTee(boolean b) {
        DeviceIdProvider teeStorage = DeviceIdProvider.getInstance();
        teeStorage.init(this, new IntroActivity$6(this, teeStorage, b));
    }

    private void initDatabase() {
        // Opening it now runs the database's migrations before any step or screen reads the vehicles.
        DatabaseHolder.getInstance().getDatabase().getOpenHelper().getWritableDatabase();
        HmaDKDataStorage.getInstance(this);
    }

    private void lockTee() {
        // The DKC server stopped this phone's key (paused, terminated, refused): the key account leaves the secure
        // storage, so the phone presents no key to a car until a later sync gives it again, and the key service stops.
        new d.d.a.a.d.SecureStorage(this).setAccount(null);
        HmaDKForeGroundService.stopHmaDKForegroundService(this);
    }

    public static Boolean postCompatibilityReport(IntroActivity activity) {
        return activity.postCompatibilityReport();
    }

    public static void startIntro(IntroActivity activity) {
        activity.startIntro();
    }

    private boolean getEncKey() {
        runOnUiThread(() -> showProgress());
        try {
            JsonObject res = HttpRequest.post(this, "/dkc/encKey", new JsonObject());
            String encKey = HttpRequest.getString(res, "encKey");
            if (!HttpRequest.isSuccess(res) || encKey.isEmpty()) {
                return false;
            }
            return encPrefs(this).edit().putString("encKey", encKey).commit();
        } catch (GeneralSecurityException | IOException e) {
            Log.e(TAG, "encryption key not stored", e);
            return false;
        } finally {
            runOnUiThread(() -> hideProgress());
        }
    }

    /**
     * The app's encrypted preferences (the file EncSharedPreferences uses), where the encryption key is kept.
     */
    static SharedPreferences encPrefs(Context context) throws GeneralSecurityException, IOException {
        return EncryptedSharedPreferences.create(context, context.getPackageName() + "_encPref",
                new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }

    private boolean checkRequiredPermissionsGranted() {
        return hasPermissions(CheckPermissionsActivity.permissions);
    }

    private boolean checkDKCUrl() {
        String url = HttpRequest.getBaseUrl(this);
        return url != null && URLUtil.isNetworkUrl(url);
    }

    private boolean checkVersion(final JsonObject obj) {
        String current;
        try {
            current = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            current = null;
        }
        String latest = HttpRequest.getString(obj, "latestVersion");
        // Below the lowest version the server still serves, the update is essential; below the latest, optional.
        String type = versionCompare(current, HttpRequest.getString(obj, "minVersion")) < 0 ? "essential"
                : versionCompare(current, latest) < 0 ? "optional" : null;
        HmaDKDataStorage storage = HmaDKDataStorage.getInstance(this);
        storage.newAppVersion = latest;
        storage.updateType = type;
        storage.save(this);
        if (type == null) {
            return true;
        }
        SettableFuture<Boolean> stop = SettableFuture.create();
        runOnUiThread(new IntroActivity$9(this, type, stop));
        try {
            if (!Boolean.TRUE.equals(stop.get())) {
                return true;
            }
        } catch (InterruptedException | ExecutionException e) {
            return false;
        }
        // The user chose to update: the store opens and the app closes.
        VersionInfoActivity.goMarket(this, HttpRequest.getString(obj, "storeUrl"));
        runOnUiThread(this::finish);
        return false;
    }

    private boolean intro() {
        try {
            // Without a server set, the login screen comes first: its hidden menu is where the server is set.
            if (!checkDKCUrl() && CCSP.getInstance().getLoginInfo(this) == null && !pauseProcessUntilUserLogin()) {
                return false;
            }
            JsonObject req = new JsonObject();
            req.addProperty("os", "android");
            req.addProperty("osVersion", Build.VERSION.RELEASE);
            req.addProperty("deviceModel", Build.MODEL);
            req.addProperty("nfcYn", isSupportedNfc ? "Y" : "N");
            req.addProperty("bleYn", isSupportBle ? "Y" : "N");
            JsonObject res = HttpRequest.post(this, "/dkc/intro", req);
            String code = HttpRequest.getString(res, "resultCode");
            if (!DKC_E_Type.SUCCESS.type.equals(code)) {
                throw new DkcException(DkcException.typeOf(code),
                        code + " " + HttpRequest.getString(res, "resultMessage"));
            }
            // Version and notices; then the login when nobody is signed in, else the PIN (none right after a sign-in);
            // then the user's data.
            if (processIntro(res) && pauseProcessUntilUserLogin() && (checkEncKey() || getEncKey())
                    && reqCertificateDownload() && reqVerifyCarInfo() && reqAppSynchronization()) {
                sendOfflineDkcError(this);
                return true;
            }
        } catch (HttpRequest.HttpRequestException e) {
            Log.w(TAG, "intro: " + e.getMessage());
            switch (IntroActivity$10.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[e.type.ordinal()]) {
                case 1: // noUrl
                case 2: // connection
                case 3: // timeout
                    if (activateOfflineMode()) {
                        return true;
                    }
                    break;
                case 4: // httpStatus: 401 when the server no longer accepts the session
                    if (e.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        ccspLoginRequestCode = RequestCodeCollection.REQ_CODE_NATIVE_LOGIN;
                        return pauseProcessUntilUserLogin() && intro();
                    }
                    break;
                default:
                    break;
            }
        } catch (DkcException e) {
            Log.w(TAG, "intro: " + e.type + " " + e.message);
            switch (IntroActivity$10.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[e.type.ordinal()]) {
                case 1: // dev: this phone may not hold a digital key
                case 2: // baned
                    lockTee();
                    break;
                case 3: // notRegistered: the login screen enrols the user
                    ccspLoginRequestCode = RequestCodeCollection.REQ_CODE_NATIVE_LOGIN;
                    return pauseProcessUntilUserLogin() && intro();
                default:
                    break;
            }
        }
        // Stopped: the error, unless the app is closing already (the user left the login, the PIN or for the update).
        runOnUiThread(() -> showStartFailDialog());
        return false;
    }

    public static void startOfflineMode(IntroActivity activity) {
        activity.startOfflineMode();
    }

    public static Boolean downloadImageFile(IntroActivity activity, File imageDir, String id, File file) {
        return activity.downloadImageFile(imageDir, id, file);
    }

    private ListenableFuture<Boolean> downloadImage(final String url, final String carName, final File imageFilePath) {
        Log.d(TAG, "car image of " + carName + ": " + url);
        File imageDir = imageFilePath.getParentFile();
        return listeningExecutorService.submit(() -> downloadImageFile(this, imageDir, url, imageFilePath));
    }

    private Boolean downloadImageFile(File imageDir, String id, File file) {
        // id is the picture's URL. It is written beside the file first, so no half picture is ever read.
        File part = new File(imageDir, file.getName() + ".part");
        try {
            byte[] data = HttpRequest.download(id);
            // Downloads run side by side: another one may make the folder between the two tests.
            if (!imageDir.mkdirs() && !imageDir.isDirectory()) {
                return false;
            }
            try (FileOutputStream out = new FileOutputStream(part)) {
                out.write(data);
            }
            return part.renameTo(file);
        } catch (HttpRequest.HttpRequestException | IOException e) {
            Log.w(TAG, "car image not downloaded: " + e.getMessage());
            part.delete();
            return false;
        }
    }
    
    private boolean notice(final JsonObject obj) {
        JsonElement list = obj.get("noticeList");
        if (list == null || !list.isJsonArray()) {
            return true;
        }
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject notice = element.getAsJsonObject();
            NoticeActivity.NotiCategory category = NoticeActivity.NotiCategory.find(HttpRequest.getString(notice, "category"));
            String text = HttpRequest.getString(notice, "title") + "\n\n" + HttpRequest.getString(notice, "content");
            String seenKey = "notice_seen_" + HttpRequest.getString(notice, "noticeId");
            if (category == NoticeActivity.NotiCategory.ANNC) {
                // Critical (the service is stopped): shown at every start, then the app closes.
                HmaDKUtils.modalAlert(this, text, null);
                runOnUiThread(this::finishAllActivity);
                return false;
            }
            if (category == NoticeActivity.NotiCategory.EMGR && !sp.getBoolean(seenKey, false)) {
                // Urgent: shown once, at the first start after it was published.
                HmaDKUtils.modalAlert(this, text, null);
                spEditor.putBoolean(seenKey, true).apply();
            }
        }
        return true;
    }

    private void playVideoView() {
        // An intro video plays in place of the logo only when the app ships one (a raw resource "intro"); without it,
        // the logo's ring grows in.
        int video = getResources().getIdentifier("intro", "raw", getPackageName());
        if (video == 0) {
            logoVideoView.setVisibility(View.GONE);
            gifImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_key));
            logoAnimate.startAnimation(AnimationUtils.loadAnimation(this, R.anim.intro_logo_pulse));
            return;
        }
        gifImageView.setVisibility(View.GONE);
        logoAnimate.setVisibility(View.GONE);
        logoVideoView.setVisibility(View.VISIBLE);
        logoVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + video));
        logoVideoView.start();
    }

    public static void reportBleNfcCompatibility(IntroActivity activity) {
        activity.reportBleNfcCompatibility();
    }

    public static void upgrade(IntroActivity activity) {
        activity.upgrade();
    }

    private void startIntroOrLogin() {
        // On the UI thread, for an intro step that waits on settable: the login screen when nobody is signed in (or the
        // server refused the session), else the PIN, unless the user signed in during this start; settable is set by
        // onActivityResult, or at once without a PIN.
        if (ccspLoginRequestCode == RequestCodeCollection.REQ_CODE_NATIVE_LOGIN || CCSP.getInstance().getLoginInfo(this) == null) {
            startActivityForResult(new Intent(this, NativeLoginActivity.class), ccspLoginRequestCode);
        } else if (signedInNow || !requirePinAuth(RequestCodeCollection.REQ_CODE_PIN_INTRO)) {
            settable.set(true);
        }
    }

    private boolean pauseProcessUntilUserLogin() {
        settable = SettableFuture.create();
        runOnUiThread(this::startIntroOrLogin);
        return HmaDKWait();
    }

    private boolean reqCertificateDownload() {
        // The DKC server's certificate, when it changed since the one this phone has (ecUpdateDate).
        JsonObject req = new JsonObject();
        req.addProperty("updateDate", ecUpdateDate);
        JsonObject res = HttpRequest.post(this, "/dkc/certificate", req);
        if (!HttpRequest.isSuccess(res)) {
            return false;
        }
        String certificate = HttpRequest.getString(res, "certificate");
        if (certificate.isEmpty()) {
            return true;
        }
        try (FileOutputStream out = new FileOutputStream(new File(getFilesDir(), "dkc_certificate.der"))) {
            out.write(Base64.decode(certificate, Base64.DEFAULT));
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "certificate not stored", e);
            return false;
        }
        ecUpdateDate = HttpRequest.getString(res, "updateDate");
        spEditor.putString("ec_update_date", ecUpdateDate).apply();
        return true;
    }

    private boolean reqVerifyCarInfo() {
        // The server names the vehicles whose key this phone may no longer hold (sold, revoked, share ended).
        List<VehicleInfo> vehicles = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getAll();
        if (vehicles == null || vehicles.isEmpty()) {
            return true;
        }
        JsonObject invalidCarInfo = DKCWrapper.reqInvalidCarInfo(this, vehicles);
        return invalidCarInfo != null && processVerifyCarInfo(invalidCarInfo);
    }

    private boolean processVerifyCarInfo(@NonNull final JsonObject invalidCarInfo) {
        JsonElement vins = invalidCarInfo.get("carVinList");
        if (vins == null || !vins.isJsonArray()) {
            return true;
        }
        VehicleInfoDao dao = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao();
        for (JsonElement vin : vins.getAsJsonArray()) {
            VehicleInfo vehicle = dao.getVehicleInfo(vin.getAsString());
            if (vehicle != null) {
                // Its key leaves the secure storage too, and it is no longer the main vehicle.
                EvreZaController.forget(this, vehicle);
            }
        }
        return true;
    }

    private boolean reqAppSynchronization() {
        JsonObject req = new JsonObject();
        req.addProperty("deviceModel", Build.MODEL);
        req.addProperty("osVersion", Build.VERSION.RELEASE);
        req.addProperty("appVersionCode", BuildConfig.VERSION_CODE);
        JsonObject res = HttpRequest.post(this, "/dkc/appSync", req);
        return resAppSynchronization(HttpRequest.getString(res, "resultCode")) && processAppSynchronization(res);
    }

    private boolean resAppSynchronization(final String resultCode) {
        // 1000: the user has no vehicle yet, which is no error.
        if (DKC_E_Type.SUCCESS.type.equals(resultCode) || DKC_E_Type.ERR_1000.type.equals(resultCode)) {
            return true;
        }
        // Pause requested or done, or the service terminated: this phone's key stops; the main screen shows why.
        if (DKC_E_Type.ERR_1003.type.equals(resultCode) || DKC_E_Type.ERR_1004.type.equals(resultCode)
                || DKC_E_Type.ERR_1014.type.equals(resultCode)) {
            lockTee();
            return true;
        }
        Log.w(TAG, "app synchronization refused: " + resultCode);
        return false;
    }

    private boolean processAppSynchronization(@NonNull final JsonObject resObj) {
        if (!validateSecureType(HttpRequest.getString(resObj, "secureType"))
                || !processUserInfoChanged(HttpRequest.getString(resObj, "userStatus"))) {
            return false;
        }
        JsonElement carInfo = resObj.get("carInfoList");
        JsonArray carInfoList = carInfo != null && carInfo.isJsonArray() ? carInfo.getAsJsonArray() : new JsonArray();
        List<JsonElement> cars = new Gson().fromJson(carInfoList, new IntroActivity$8(this).getType());
        Collections.sort(cars, new HmaDKComparator());
        reqCarImage(carInfoList);
        // The phone keeps the server's vehicles: known ones are updated (their name, order and pictures stay), new
        // ones added, the others removed.
        VehicleInfoDao dao = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao();
        File imageDir = new File(getFilesDir(), "car_images");
        Set<String> vins = new HashSet<>();
        VehicleInfo mainVehicle = null;
        for (JsonElement car : cars) {
            VehicleInfo vehicle = dao.getVehicleInfo(HttpRequest.getString(car.getAsJsonObject(), "carVin"));
            if (vehicle == null) {
                vehicle = new VehicleInfo(car.getAsJsonObject());
            } else {
                vehicle.update(car.getAsJsonObject());
                dao.remove(vehicle);
            }
            File image = new File(imageDir, vehicle.uid + ".png");
            if (image.exists()) {
                vehicle.images = new String[]{image.getAbsolutePath()};
            }
            dao.add(vehicle);
            vins.add(vehicle.vin);
            // Sorted, the main vehicle comes first.
            if (mainVehicle == null) {
                mainVehicle = vehicle;
            }
        }
        for (VehicleInfo vehicle : dao.getAll()) {
            if (!vins.contains(vehicle.vin)) {
                dao.remove(vehicle);
            }
        }
        HmaDKDataStorage storage = HmaDKDataStorage.getInstance(this);
        storage.mainVehicleInfo = mainVehicle;
        storage.save(this);
        // The service runs (not paused): a phone left without a key account takes the stored key of a kept vehicle.
        d.d.a.a.d.SecureStorage secureStorage = new d.d.a.a.d.SecureStorage(this);
        if (HttpRequest.isSuccess(resObj) && secureStorage.getAccount() == null) {
            secureStorage.setAccount(EvreZaController.storedAccount());
        }
        return true;
    }

    private boolean processIntro(@NonNull final JsonObject jsonObject) {
        return checkVersion(jsonObject) && notice(jsonObject);
    }

    private void reqCarImage(final JsonArray carInfoList) {
        // Pictures the phone does not have yet, fetched side by side; one that fails is tried at the next start.
        File imageDir = new File(getFilesDir(), "car_images");
        List<ListenableFuture<Boolean>> downloads = new ArrayList<>();
        for (JsonElement element : carInfoList) {
            JsonObject car = element.getAsJsonObject();
            String url = HttpRequest.getString(car, "imgUrl");
            File file = new File(imageDir, HttpRequest.getString(car, "carUid") + ".png");
            if (!url.isEmpty() && !file.exists()) {
                downloads.add(downloadImage(url, HttpRequest.getString(car, "carName"), file));
            }
        }
        try {
            Futures.successfulAsList(downloads).get(60, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.w(TAG, "car images: " + e);
        }
    }

    private boolean validateSecureType(String userInfo) {
        // How the user confirms key use: "PIN" or "FIDO". None sent leaves the phone's setting as it is.
        if (TextUtils.isEmpty(userInfo)) {
            return true;
        }
        boolean fido = "FIDO".equalsIgnoreCase(userInfo);
        if (!fido && !"PIN".equalsIgnoreCase(userInfo)) {
            return false;
        }
        HmaDKUtils.setAuthTypeFido(this, fido);
        return true;
    }

    private boolean processUserInfoChanged(final String status) {
        switch (status) {
            case "C": // the account changed elsewhere (password, phone number): the user signs in again
                ccspLoginRequestCode = RequestCodeCollection.REQ_CODE_NATIVE_LOGIN;
                return pauseProcessUntilUserLogin();
            case "D": // the account was withdrawn: this phone's key stops
                lockTee();
                return false;
            default: // "N" or none: unchanged
                return true;
        }
    }

    private static int versionCompare(String str1, String str2) {
        // Dotted versions compared part by part as numbers ("1.10" > "1.9"); missing parts count as 0.
        String[] parts1 = TextUtils.isEmpty(str1) ? new String[0] : str1.split("\\.");
        String[] parts2 = TextUtils.isEmpty(str2) ? new String[0] : str2.split("\\.");
        for (int index = 0; index < Math.max(parts1.length, parts2.length); index++) {
            String number1 = index < parts1.length ? parts1[index].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            String number2 = index < parts2.length ? parts2[index].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            int result = number1.length() != number2.length() ? Integer.compare(number1.length(), number2.length())
                    : number1.compareTo(number2);
            if (result != 0) {
                return result < 0 ? -1 : 1;
            }
        }
        return 0;
    }
    
    private void startOfflineMode() {
        isOfflineStart = true;
        // The connectivity manager holds back server work until the network is back.
        if (OfflineEventBus.singletonInstance != null) {
            OfflineEventBus.singletonInstance.post(new OfflineEventBus.Message(getApplicationContext(), OfflineEventBus.Event.OFFLINE_START));
        }
        goMain();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCodeCollection.REQ_CODE_PERMISSIONS) {
            // Without its permissions the key cannot work: the app closes.
            if (resultCode == RESULT_OK) {
                initTee(HmaDKConnectivityManager.singletonInstance.isNetworkAvailable(this));
            } else {
                finish();
            }
        } else if (requestCode == RequestCodeCollection.REQ_CODE_NATIVE_FIRST_LOGIN
                || requestCode == RequestCodeCollection.REQ_CODE_NATIVE_LOGIN
                || requestCode == RequestCodeCollection.REQ_CODE_PIN_INTRO) {
            signedInNow |= resultCode == RESULT_OK && requestCode != RequestCodeCollection.REQ_CODE_PIN_INTRO;
            ccspLoginRequestCode = RequestCodeCollection.REQ_CODE_NATIVE_FIRST_LOGIN;
            // A user who leaves the login or the PIN closes the app; the waiting intro step ends.
            if (resultCode != RESULT_OK) {
                finish();
            }
            settable.set(resultCode == RESULT_OK);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Behind another screen the splash stops playing.
        logoAnimate.clearAnimation();
        logoVideoView.stopPlayback();
    }

    private boolean HmaDKWait() {
        try {
            return Boolean.TRUE.equals(settable.get());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        } catch (ExecutionException | CancellationException e) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // A step waiting for the user ends, and the intro's threads stop.
        settable.set(false);
        executorService.shutdownNow();
        logoVideoView.stopPlayback();
        super.onDestroy();
    }

    /**
     * This must keep the Comparator contract: sign-symmetric and transitive. List.sort and
     * Collections.sort may throw IllegalArgumentException when it is broken. As an inner class, it
     * also holds the activity.
     */
    public class HmaDKComparator implements Comparator<JsonElement> {
        static {
            Loader.l(1230213964);
        }

        /**
         * A negative, zero or positive result places o1 before, level with, or after o2.
         */
        @Override public int compare(JsonElement o1, JsonElement o2) {
            JsonObject car1 = o1.getAsJsonObject();
            JsonObject car2 = o2.getAsJsonObject();
            // The main vehicle first, then the user's own vehicles before shared ones, then by VIN.
            int byMain = Boolean.compare("Y".equalsIgnoreCase(HttpRequest.getString(car2, "mainUsageCar")),
                    "Y".equalsIgnoreCase(HttpRequest.getString(car1, "mainUsageCar")));
            if (byMain != 0) {
                return byMain;
            }
            int byOwner = Boolean.compare("O".equalsIgnoreCase(HttpRequest.getString(car2, "carShare")),
                    "O".equalsIgnoreCase(HttpRequest.getString(car1, "carShare")));
            return byOwner != 0 ? byOwner : HttpRequest.getString(car1, "carVin").compareTo(HttpRequest.getString(car2, "carVin"));
        }
    }

}
