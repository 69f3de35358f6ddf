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
        // Runs once per class load, after Loader.l and before any instance is constructed.
        initStatics();
    }

    private static void initStatics() {
        // Letters and digits, 8 to 20 characters without spaces: the account service's password rule.
        PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Za-z])(?=.*[0-9])\\S{8,20}$");
        REQUEST_CODE_PIN = RequestCodeCollection.REQ_CODE_PIN_NATIVE_LOGIN;
    }

    private boolean checkServiceRegistered() {
        // Enrols the signed-in account for the digital key service; an account enrolled before answers 1013.
        JsonObject res = HttpRequest.post(this, "/dkc/userRegister", new JsonObject());
        String code = HttpRequest.getString(res, "resultCode");
        if (DKC_E_Type.SUCCESS.type.equals(code) || DKC_E_Type.ERR_1013.type.equals(code)) {
            return true;
        }
        DkcException e = new DkcException(DkcException.typeOf(code),
                code + " " + HttpRequest.getString(res, "resultMessage"));
        switch (NativeLoginActivity$4.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[e.type.ordinal()]) {
            case 1: // dev
            case 2: // baned: the server stopped this phone's or this account's key, so the phone presents none
                new d.d.a.a.d.b_2(this).setAccount(null);
                break;
            default:
                break;
        }
        return false;
    }

    private boolean checkServiceStatus() {
        if (!checkServiceRegistered()) {
            runOnUiThread(() -> o(this));
            return false;
        }
        if (isUserLocked()) {
            runOnUiThread(() -> p(this));
            return false;
        }
        if (isDeviceLocked()) {
            runOnUiThread(() -> q(this));
            return false;
        }
        return true;
    }

    private boolean getEncKey() {
        // The key the DKC server issues to this user's app, kept where the launcher looks for it.
        runOnUiThread(() -> k(this));
        try {
            JsonObject res = HttpRequest.post(this, "/dkc/encKey", new JsonObject());
            String encKey = HttpRequest.getString(res, "encKey");
            return HttpRequest.isSuccess(res) && !encKey.isEmpty()
                    && IntroActivity.encPrefs(this).edit().putString("encKey", encKey).commit();
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            return false;
        } finally {
            runOnUiThread(() -> l(this));
        }
    }

    private boolean getUserProfile() {
        UserProfile profile;
        try {
            profile = CCSP.getInstance().getUserProfile(this);
        } catch (CcspException e) {
            runOnUiThread(() -> m(this));
            return false;
        }
        masterUid = profile.masterUid;
        // The key TA of a phone that another account used holds that account's keys: it is removed first.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String previous = prefs.getString("master_uid", null);
        if (previous != null && !previous.equals(masterUid)) {
            Settable<Boolean> settable = new Settable<>();
            DeviceIdProvider.getInstance().uninstall(this, new NativeLoginActivity$2(this, settable));
            if (!Boolean.TRUE.equals(Futures.getUnchecked(settable))) {
                return false;
            }
        }
        return prefs.edit().putString("master_uid", masterUid).commit();
    }

    public static void h(NativeLoginActivity activity) {
        activity.lmb$reqToken$0();
    }

    public static void i(NativeLoginActivity activity) {
        activity.lmb$reqToken$1();
    }

    private boolean isDeviceLocked() {
        // Profile status 2: the account's digital key service is paused; a PIN check resumes it.
        UserProfile profile = CCSP.getInstance().getLoginInfo(this).getProfile();
        return profile != null && profile.getStatus() == 2;
    }

    private boolean isUserLocked() {
        // Profile status 1: the PIN is locked after too many wrong tries.
        UserProfile profile = CCSP.getInstance().getLoginInfo(this).getProfile();
        return profile != null && profile.getStatus() == 1;
    }

    public static void j() {
        lmb$checkServiceStatus$10();
    }

    public static void k(NativeLoginActivity activity) {
        activity.lmb$getEncKey$2();
    }

    public static void l(NativeLoginActivity activity) {
        activity.lmb$getEncKey$3();
    }

    private static void lmb$checkServiceStatus$10() {
        // The PIN-locked notice only informs: nothing follows its button.
    }

    private static void lmb$checkServiceStatus$11() {
        // The user keeps the service paused: the login screen stays.
    }

    private void lmb$checkServiceStatus$5() {
        HmaDKUtils.oneButtonDialog(this, getString(R.string.login_title), getString(R.string.login_not_registered),
                getString(R.string.login_ok), () -> w(this));
    }

    private void lmb$checkServiceStatus$6() {
        HmaDKUtils.oneButtonDialog(this, getString(R.string.login_title), getString(R.string.login_pin_locked),
                getString(R.string.login_ok), () -> j());
    }

    private void lmb$checkServiceStatus$7() {
        HmaDKUtils.twoButtonDialog(this, getString(R.string.login_title), getString(R.string.login_paused),
                () -> r(), () -> v(this));
    }

    private void lmb$checkServiceStatus$8() {
        startActivityForResult(new Intent(this, PinAuthActivity.class), REQUEST_CODE_PIN);
    }

    private void lmb$checkServiceStatus$9() {
        // The account cannot use the service: the login ends without a user.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void lmb$getEncKey$2() {
        showProgressDialog(true);
    }

    private void lmb$getEncKey$3() {
        showProgressDialog(false);
    }

    private void lmb$getUserProfile$4() {
        Toast.showToastLong(this, getString(R.string.login_profile_failed));
    }

    private void lmb$onCreate$13(View view) {
        blockDoubleClick(view);
        login();
    }

    private void lmb$onCreate$14(View view) {
        // Accounts are made and passwords reset at the account service, not in this app.
        Toast.showToastLong(this, getString(R.string.login_account_service));
    }

    private void lmb$onCreate$15(View view) {
        // Five taps on the hidden spot open the hidden menu (the server setting).
        if (++hiddenCount >= 5) {
            hiddenCount = 0;
            startActivity(new Intent(this, HiddenMenuActivity.class));
        }
    }

    private void lmb$reqToken$0() {
        inputPass.setText("");
        Toast.showToastLong(this, getString(R.string.login_wrong_account));
    }

    private void lmb$reqToken$1() {
        Toast.showToastLong(this, getString(R.string.login_failed));
    }

    private Boolean lmb$unlock$12(String value) {
        // The PIN check's control token proves the user: the server resumes the paused service.
        JsonObject req = new JsonObject();
        req.addProperty("controlToken", value);
        return HttpRequest.isSuccess(HttpRequest.post(this, "/dkc/resume", req));
    }

    private void login() {
        // Nothing goes to the server before both inputs pass.
        if (!validateEmail() || !validatePassword()) {
            return;
        }
        showProgressDialog(true);
        Futures.addCallback(listeningExecutorService.submit(() -> t(this)), new NativeLoginActivity$1(this),
                uiThreadExecutor);
    }

    public static void m(NativeLoginActivity activity) {
        activity.lmb$getUserProfile$4();
    }

    public static Boolean n(NativeLoginActivity activity, String value) {
        return activity.lmb$unlock$12(value);
    }

    public static void o(NativeLoginActivity activity) {
        activity.lmb$checkServiceStatus$5();
    }

    public static void p(NativeLoginActivity activity) {
        activity.lmb$checkServiceStatus$6();
    }

    public static void q(NativeLoginActivity activity) {
        activity.lmb$checkServiceStatus$7();
    }

    public static void r() {
        lmb$checkServiceStatus$11();
    }

    private boolean reqToken() {
        try {
            CCSP.getInstance().login(this, id, password);
        } catch (CcspException e) {
            // The account service refused the e-mail and password.
            runOnUiThread(() -> h(this));
            return false;
        } catch (HttpRequest.HttpRequestException e) {
            if (e.type != HttpRequest.HttpRequestException.ErrorType.httpStatus) {
                throw e;
            }
            runOnUiThread(() -> i(this));
            return false;
        }
        return getUserProfile() && checkServiceStatus() && getEncKey();
    }

    public static void s(NativeLoginActivity activity, View view) {
        activity.lmb$onCreate$13(view);
    }

    public static boolean t(NativeLoginActivity activity) {
        return activity.reqToken();
    }

    public static void u(NativeLoginActivity activity, View view) {
        activity.lmb$onCreate$14(view);
    }

    private void unlock(String value) {
        showProgressDialog(true);
        Futures.addCallback(listeningExecutorService.submit(() -> n(this, value)),
                new NativeLoginActivity$3(this, value), uiThreadExecutor);
    }

    public static void v(NativeLoginActivity activity) {
        activity.lmb$checkServiceStatus$8();
    }

    private boolean validateEmail() {
        String email = inputEmail.getText().toString().trim();
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            inputEmail.setError(getString(email.isEmpty() ? R.string.login_email_empty : R.string.login_email_invalid));
            inputEmail.requestFocus();
            return false;
        }
        id = email;
        return true;
    }

    private boolean validatePassword() {
        String pass = inputPass.getText().toString();
        if (pass.isEmpty() || !PASSWORD_PATTERN.matcher(pass).matches()) {
            inputPass.setError(getString(pass.isEmpty() ? R.string.login_password_empty : R.string.login_password_invalid));
            inputPass.requestFocus();
            return false;
        }
        password = pass;
        return true;
    }

    public static void w(NativeLoginActivity activity) {
        activity.lmb$checkServiceStatus$9();
    }

    public static void x(NativeLoginActivity activity, View view) {
        activity.lmb$onCreate$15(view);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The PIN check for resuming the paused service answers its control token.
        if (requestCode == REQUEST_CODE_PIN && resultCode == RESULT_OK && data != null) {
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
        findViewById(R.id.btn_login).setOnClickListener(view -> s(this, view));
        View.OnClickListener accountService = view -> u(this, view);
        forgotPasswd.setOnClickListener(accountService);
        newAccountRegister.setOnClickListener(accountService);
        findViewById(R.id.btn_hidden_menu).setOnClickListener(view -> x(this, view));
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
        activity.hiddenCount = 0;
        activity.executorService = base.executorService;
        activity.listeningExecutorService = base.listeningExecutorService;
        activity.uiThreadExecutor = base.uiThreadExecutor;
    }


    /**
     * Field setup has two steps. The static B-method builds an array, then the E-method applies it
     * to this instance after super() has returned.
     */
    public NativeLoginActivity() {
        super();
        Object[] fields = buildState();
        applyState(this, fields);
    }

    /**
     * None of these fields has a Java initializer, so each holds null, zero or false until it is
     * assigned.
     */
    private int hiddenCount;
    private static Pattern PASSWORD_PATTERN;
    private String id;
    private String password;
    private String controlToken;
    /**
     * masterUid and the three executors are public, unlike the rest of the state, so code outside
     * this class can read and replace them.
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
