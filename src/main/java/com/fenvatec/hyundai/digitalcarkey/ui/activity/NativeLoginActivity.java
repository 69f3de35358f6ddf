/*
 * Signs a user in with e-mail and password and prepares the digital key service for that account.
 * login checks both fields on the UI thread, then runs reqToken on listeningExecutorService: the
 * account login, then getUserProfile, checkServiceStatus and getEncKey, joined with && so that
 * each step runs only if the one before it passed. NativeLoginActivity$1 gets the outcome on
 * uiThreadExecutor. Background steps reach the user through runOnUiThread and the one-line static
 * wrappers. When the service is paused, PinAuthActivity is started for a result, and its control
 * token goes through unlock and resumeService to NativeLoginActivity$3.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Patterns;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.network.CCSP;
import com.fenvatec.hyundai.digitalcarkey.network.CcspException;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.UserProfile;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.fenvatec.hyundai.digitalcarkey.network.exception.DkcException;
import com.fenvatec.hyundai.digitalcarkey.utils.HmaDKUtils;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;
import com.welvara.evreza.securestorage.utils.Settable;

import common.UiThreadExecutor;

import evreza.tee.storage.DeviceIdProvider;

import eporwjyzuu.Loader;

import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

/**
 * Login screen. Besides its lifecycle methods and helpers, the class holds
 * declarations and the state fields at the bottom.
 */
public class NativeLoginActivity extends BaseActivity {
    static {
        // The stand-in library is loaded before Loader.l, as in the protected build; a missing
        // one fails with UnsatisfiedLinkError.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1118886850);
        // initStatics runs after Loader.l, so the pattern and the request code are set before any
        // instance exists.
        initStatics();
    }

    private static void initStatics() {
        // Letters and digits, 8 to 20 characters without spaces: the account service's password rule.
        PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])\\S{8,20}$");
        // onActivityResult compares against this same value to recognise the PIN check's answer.
        REQUEST_CODE_PIN = RequestCodeCollection.REQ_CODE_PIN_NATIVE_LOGIN;
    }

    private boolean checkServiceRegistered() {
        // Enrols the signed-in account for the digital key service; an account enrolled before answers 1013.
        JsonObject res = HttpRequest.post(this, "/dkc/userRegister", new JsonObject());
        String code = HttpRequest.getString(res, "resultCode");
        // Putting the constant first keeps a null resultCode from throwing; it simply fails both
        // checks.
        if (DKC_E_Type.SUCCESS.type.equals(code) || DKC_E_Type.ERR_1013.type.equals(code)) {
            return true;
        }
        // The exception is built only so that DkcException.typeOf can classify the code; it is
        // never thrown.
        DkcException e = new DkcException(DkcException.typeOf(code),
                code + " " + HttpRequest.getString(res, "resultMessage"));
        // Types the table leaves at 0 take default and keep the stored account; either way the
        // method returns false and checkServiceStatus shows the not-registered dialog.
        switch (NativeLoginActivity$4.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[e.type.ordinal()]) {
            case 1: // dev
            case 2: // baned: the server stopped this phone's or this account's key, so the phone presents none
                new d.d.a.a.d.SecureStorage(this).setAccount(null);
                break;
            default:
                break;
        }
        return false;
    }

    private boolean checkServiceStatus() {
        // The order decides which dialog appears when several apply: not registered first, then
        // PIN locked, then paused.
        if (!checkServiceRegistered()) {
            // This runs on the background thread, so the dialog is posted to the UI thread;
            // returning false makes reqToken stop before getEncKey.
            runOnUiThread(() -> showNotRegisteredDialog(this));
            return false;
        }
        if (isUserLocked()) {
            runOnUiThread(() -> showPinLockedDialog(this));
            return false;
        }
        if (isDeviceLocked()) {
            runOnUiThread(() -> showPausedDialog(this));
            return false;
        }
        return true;
    }

    private boolean getEncKey() {
        // The key the DKC server issues to this user's app, kept where the launcher looks for it.
        runOnUiThread(() -> showProgress(this));
        try {
            JsonObject res = HttpRequest.post(this, "/dkc/encKey", new JsonObject());
            String encKey = HttpRequest.getString(res, "encKey");
            // Short-circuiting stores the key only from a successful answer with a non-empty
            // value; commit reports whether the write reached storage.
            return HttpRequest.isSuccess(res) && !encKey.isEmpty()
                    && IntroActivity.encPrefs(this).edit().putString("encKey", encKey).commit();
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            return false;
        } finally {
            // finally hides the progress dialog on success, on failure and on unchecked exceptions
            // alike.
            runOnUiThread(() -> hideProgress(this));
        }
    }

    private boolean getUserProfile() {
        UserProfile profile;
        try {
            // A CcspException means no profile: the user sees a toast and reqToken stops.
            profile = CCSP.getInstance().getUserProfile(this);
        } catch (CcspException e) {
            runOnUiThread(() -> showProfileFailed(this));
            return false;
        }
        // masterUid is set even when a later step fails.
        masterUid = profile.masterUid;
        // The key TA of a phone that another account used holds that account's keys: it is removed first.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Example: stored "A" and new "B" removes the key TA first; stored "A" and new "A", or
        // nothing stored yet, goes straight to saving.
        String previous = prefs.getString("master_uid", null);
        if (previous != null && !previous.equals(masterUid)) {
            Settable<Boolean> settable = new Settable<>();
            DeviceIdProvider.getInstance().uninstall(this, new NativeLoginActivity$2(this, settable));
            // This blocks the background thread until NativeLoginActivity$2 completes settable; on
            // FALSE the old master_uid stays, so the next sign-in tries the removal again.
            if (!Boolean.TRUE.equals(Futures.getUnchecked(settable))) {
                return false;
            }
        }
        // The new account is saved only after any removal, and the step passes only if commit
        // writes it.
        return prefs.edit().putString("master_uid", masterUid).commit();
    }

    public static void showWrongAccount(NativeLoginActivity activity) {
        activity.showWrongAccount();
    }

    public static void showLoginFailed(NativeLoginActivity activity) {
        activity.showLoginFailed();
    }

    private boolean isDeviceLocked() {
        // Profile status 2: the account's digital key service is paused; a PIN check resumes it.
        UserProfile profile = CCSP.getInstance().getLoginInfo(this).getProfile();
        // A missing profile counts as not paused.
        return profile != null && profile.getStatus() == 2;
    }

    private boolean isUserLocked() {
        // Profile status 1: the PIN is locked after too many wrong tries.
        UserProfile profile = CCSP.getInstance().getLoginInfo(this).getProfile();
        // A missing profile counts as not locked.
        return profile != null && profile.getStatus() == 1;
    }

    public static void pinLockedNoticeClosed() {
        stayAfterPinLockedNotice();
    }

    public static void showProgress(NativeLoginActivity activity) {
        activity.showProgress();
    }

    public static void hideProgress(NativeLoginActivity activity) {
        activity.hideProgress();
    }

    private static void stayAfterPinLockedNotice() {
        // The PIN-locked notice only informs: nothing follows its button.
    }

    private static void stayPaused() {
        // The user keeps the service paused: the login screen stays.
    }

    private void showNotRegisteredDialog() {
        HmaDKUtils.oneButtonDialog(this, getString(R.string.login_title), getString(R.string.login_not_registered),
                getString(R.string.login_ok), () -> cancelLogin(this));
    }

    private void showPinLockedDialog() {
        HmaDKUtils.oneButtonDialog(this, getString(R.string.login_title), getString(R.string.login_pin_locked),
                getString(R.string.login_ok), () -> pinLockedNoticeClosed());
    }

    private void showPausedDialog() {
        // The first callback keeps the service paused and leaves the user here; the second opens
        // PinAuthActivity to get a control token.
        HmaDKUtils.twoButtonDialog(this, getString(R.string.login_title), getString(R.string.login_paused),
                () -> keepPausedChosen(), () -> startPinAuth(this));
    }

    private void startPinAuth() {
        // The answer arrives in onActivityResult under REQUEST_CODE_PIN.
        startActivityForResult(new Intent(this, PinAuthActivity.class), REQUEST_CODE_PIN);
    }

    private void cancelLogin() {
        // The account cannot use the service: the login ends without a user.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void showProgress() {
        showProgressDialog(true);
    }

    private void hideProgress() {
        showProgressDialog(false);
    }

    private void showProfileFailed() {
        Toast.showToastLong(this, getString(R.string.login_profile_failed));
    }

    private void loginClicked(View view) {
        blockDoubleClick(view);
        login();
    }

    private void accountServiceClicked(View view) {
        // Accounts are made and passwords reset at the account service, not in this app.
        Toast.showToastLong(this, getString(R.string.login_account_service));
    }

    private void hiddenMenuClicked(View view) {
        // Five taps on the hidden spot open the hidden menu (the server setting).
        if (++hiddenCount >= 5) {
            hiddenCount = 0;
            startActivity(new Intent(this, HiddenMenuActivity.class));
        }
    }

    private void showWrongAccount() {
        // Only the password is cleared; the e-mail stays for the next try.
        inputPass.setText("");
        Toast.showToastLong(this, getString(R.string.login_wrong_account));
    }

    private void showLoginFailed() {
        Toast.showToastLong(this, getString(R.string.login_failed));
    }

    private Boolean resumeService(String value) {
        // The PIN check's control token proves the user: the server resumes the paused service.
        JsonObject req = new JsonObject();
        req.addProperty("controlToken", value);
        // Runs on listeningExecutorService; the Boolean goes to NativeLoginActivity$3.
        return HttpRequest.isSuccess(HttpRequest.post(this, "/dkc/resume", req));
    }

    private void login() {
        // Nothing goes to the server before both inputs pass.
        if (!validateEmail() || !validatePassword()) {
            return;
        }
        // NativeLoginActivity$1 closes this dialog on both success and failure.
        showProgressDialog(true);
        // The callback runs on uiThreadExecutor, so it may touch views.
        Futures.addCallback(listeningExecutorService.submit(() -> reqToken(this)), new NativeLoginActivity$1(this),
                uiThreadExecutor);
    }

    public static void showProfileFailed(NativeLoginActivity activity) {
        activity.showProfileFailed();
    }

    public static Boolean resumeService(NativeLoginActivity activity, String value) {
        return activity.resumeService(value);
    }

    public static void showNotRegisteredDialog(NativeLoginActivity activity) {
        activity.showNotRegisteredDialog();
    }

    public static void showPinLockedDialog(NativeLoginActivity activity) {
        activity.showPinLockedDialog();
    }

    public static void showPausedDialog(NativeLoginActivity activity) {
        activity.showPausedDialog();
    }

    public static void keepPausedChosen() {
        stayPaused();
    }

    private boolean reqToken() {
        try {
            CCSP.getInstance().login(this, id, password);
        } catch (CcspException e) {
            // The account service refused the e-mail and password.
            runOnUiThread(() -> showWrongAccount(this));
            return false;
        } catch (HttpRequest.HttpRequestException e) {
            // Only an HTTP status error is handled here; every other type is rethrown, fails the
            // future and reaches NativeLoginActivity$1.onFailure, which picks a message for that
            // type.
            if (e.type != HttpRequest.HttpRequestException.ErrorType.httpStatus) {
                throw e;
            }
            runOnUiThread(() -> showLoginFailed(this));
            return false;
        }
        // Evaluated left to right with &&: profile, then service status, then encryption key; the
        // first false ends the sign-in with false.
        return getUserProfile() && checkServiceStatus() && getEncKey();
    }

    public static void loginClicked(NativeLoginActivity activity, View view) {
        activity.loginClicked(view);
    }

    public static boolean reqToken(NativeLoginActivity activity) {
        return activity.reqToken();
    }

    public static void accountServiceClicked(NativeLoginActivity activity, View view) {
        activity.accountServiceClicked(view);
    }

    private void unlock(String value) {
        // NativeLoginActivity$3 closes this dialog when the answer arrives.
        showProgressDialog(true);
        Futures.addCallback(listeningExecutorService.submit(() -> resumeService(this, value)),
                new NativeLoginActivity$3(this, value), uiThreadExecutor);
    }

    public static void startPinAuth(NativeLoginActivity activity) {
        activity.startPinAuth();
    }

    private boolean validateEmail() {
        // The trimmed text is both checked and kept as id, so surrounding spaces never reach the
        // server.
        String email = inputEmail.getText().toString().trim();
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // An empty field and a malformed address get different messages;
            // Patterns.EMAIL_ADDRESS is Android's built-in address pattern.
            inputEmail.setError(getString(email.isEmpty() ? R.string.login_email_empty : R.string.login_email_invalid));
            inputEmail.requestFocus();
            return false;
        }
        id = email;
        return true;
    }

    private boolean validatePassword() {
        // Unlike the e-mail, the password is not trimmed, and the pattern rejects any whitespace
        // in it.
        String pass = inputPass.getText().toString();
        if (pass.isEmpty() || !PASSWORD_PATTERN.matcher(pass).matches()) {
            inputPass.setError(getString(pass.isEmpty() ? R.string.login_password_empty : R.string.login_password_invalid));
            inputPass.requestFocus();
            return false;
        }
        password = pass;
        return true;
    }

    public static void cancelLogin(NativeLoginActivity activity) {
        activity.cancelLogin();
    }

    public static void hiddenMenuClicked(NativeLoginActivity activity, View view) {
        activity.hiddenMenuClicked(view);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The PIN check for resuming the paused service answers its control token.
        if (requestCode == REQUEST_CODE_PIN && resultCode == RESULT_OK && data != null) {
            // The token is kept in controlToken and passed on; NativeLoginActivity$3 logs only
            // whether it was null.
            controlToken = data.getStringExtra(PinAuthActivity.EXTRA_CONTROL_TOKEN);
            unlock(controlToken);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_login);
        inputEmail = findViewById(R.id.login_id);
        inputPass = findViewById(R.id.login_pass);
        forgotPasswd = findViewById(R.id.tv_forgot_password);
        newAccountRegister = findViewById(R.id.tv_new_account);
        // Each listener goes through a static wrapper that takes this activity.
        findViewById(R.id.btn_login).setOnClickListener(view -> loginClicked(this, view));
        View.OnClickListener accountService = view -> accountServiceClicked(this, view);
        // Both links share one listener, which only shows the account-service toast.
        forgotPasswd.setOnClickListener(accountService);
        newAccountRegister.setOnClickListener(accountService);
        findViewById(R.id.btn_hidden_menu).setOnClickListener(view -> hiddenMenuClicked(this, view));
    }

    @Override
    public void onDestroy() {
        // The executors are BaseActivity's, which shuts them down.
        super.onDestroy();
    }

    private static Object[] buildState() {
        return new Object[0];
    }

    private static void applyState(Object instance, Object fields) {
        NativeLoginActivity activity = (NativeLoginActivity) instance;
        BaseActivity base = activity;
        // applyState runs from the constructor, before onCreate: it zeroes the hidden-menu count
        // and copies into this class's fields whatever BaseActivity's fields of the same names
        // hold at that point; login and unlock submit their work to these copies.
        activity.hiddenCount = 0;
        activity.executorService = base.executorService;
        activity.listeningExecutorService = base.listeningExecutorService;
        activity.uiThreadExecutor = base.uiThreadExecutor;
    }


    public NativeLoginActivity() {
        super();
        Object[] fields = buildState();
        applyState(this, fields);
    }

    private int hiddenCount;
    private static Pattern PASSWORD_PATTERN;
    /**
     * id and password are set by validateEmail and validatePassword just before login submits, and
     * are read by reqToken on the background thread.
     */
    private String id;
    private String password;
    private String controlToken;
    /**
     * The account id from the last profile loaded; getUserProfile also saves it as master_uid.
     */
    public String masterUid;
    private EditText inputEmail;
    private TextView forgotPasswd;
    private EditText inputPass;
    private TextView newAccountRegister;
    private static int REQUEST_CODE_PIN;
    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;
    public UiThreadExecutor uiThreadExecutor;
}
