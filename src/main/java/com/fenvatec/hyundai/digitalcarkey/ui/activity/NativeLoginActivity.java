package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.ListeningExecutorService;

import common.UiThreadExecutor;

import eporwjyzuu.Loader;

import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

/**
 * Login screen whose lifecycle methods and helpers are all native; the Java side holds only
 * declarations and the state fields at the bottom.
 */
public class NativeLoginActivity extends BaseActivity {
    static {
        // The library must be loaded before Loader.l or any native method of this class runs; a
        // native call before that fails with UnsatisfiedLinkError.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1118886850);
        // Runs once per class load, after Loader.l and before any instance is constructed.
        $eporwjyzuu$COI();
    }

    private static native void $eporwjyzuu$COI();

    private native boolean checkServiceRegistered();

    private native boolean checkServiceStatus();

    private native boolean getEncKey();

    private native boolean getUserProfile();

    public static native void h(NativeLoginActivity activity);

    public static native void i(NativeLoginActivity activity);

    private native boolean isDeviceLocked();

    private native boolean isUserLocked();

    public static native void j();

    public static native void k(NativeLoginActivity activity);

    public static native void l(NativeLoginActivity activity);

    private static native void lmb$checkServiceStatus$10();

    private static native void lmb$checkServiceStatus$11();

    private native void lmb$checkServiceStatus$5();

    private native void lmb$checkServiceStatus$6();

    private native void lmb$checkServiceStatus$7();

    private native void lmb$checkServiceStatus$8();

    private native void lmb$checkServiceStatus$9();

    private native void lmb$getEncKey$2();

    private native void lmb$getEncKey$3();

    private native void lmb$getUserProfile$4();

    private native void lmb$onCreate$13(View view);

    private native void lmb$onCreate$14(View view);

    private native void lmb$onCreate$15(View view);

    private native void lmb$reqToken$0();

    private native void lmb$reqToken$1();

    private native Boolean lmb$unlock$12(String value);

    private native void login();

    public static native void m(NativeLoginActivity activity);

    public static native Boolean n(NativeLoginActivity activity, String value);

    public static native void o(NativeLoginActivity activity);

    public static native void p(NativeLoginActivity activity);

    public static native void q(NativeLoginActivity activity);

    public static native void r();

    private native boolean reqToken();

    public static native void s(NativeLoginActivity activity, View view);

    public static native boolean t(NativeLoginActivity activity);

    public static native void u(NativeLoginActivity activity, View view);

    private native void unlock(String value);

    public static native void v(NativeLoginActivity activity);

    private native boolean validateEmail();

    private native boolean validatePassword();

    public static native void w(NativeLoginActivity activity);

    public static native void x(NativeLoginActivity activity, View view);

    @Override
    public native void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    private static native Object[] $eporwjyzuu$B94064091();

    private static native void $eporwjyzuu$E94064091(Object instance, Object fields);


    /**
     * Field setup has two steps. The static B-method builds an array, then the E-method applies it
     * to this instance after super() has returned.
     */
    public NativeLoginActivity() {
        super();
        Object[] fields = $eporwjyzuu$B94064091();
        $eporwjyzuu$E94064091(this, fields);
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
