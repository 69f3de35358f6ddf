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

    // The method bodies of this class live in the native library; static fields are set there too.
    static {
        // If the library cannot load, class initialization fails, and every later use of this
        // class throws NoClassDefFoundError.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1503320769);
        // This is native, so it depends on the loadLibrary call above. Moved earlier, it throws
        // UnsatisfiedLinkError during class initialization.
        $eporwjyzuu$COI();
    }

    private static native Object[] $eporwjyzuu$B5846aceb();

    private static native void $eporwjyzuu$COI();

    private static native void $eporwjyzuu$E5846aceb(Object state, Object values);

    public IntroActivity() {
        // The begin call runs before super(). Its array is then handed to the end call together
        // with the constructed object.
        Object[] os = $eporwjyzuu$B5846aceb();
        super();
        $eporwjyzuu$E5846aceb(this, os);
    }

    public static native void access$000(IntroActivity activity);

    public static native boolean access$100(IntroActivity activity);

    public static native boolean access$200(IntroActivity activity);

    public static native void access$300(IntroActivity activity);

    public static native String access$400();

    private native void init();

    public native boolean checkEncKey();

    private int ccspLoginRequestCode;
    private native void checkSupportDevice();

    public native void sendOfflineDkcError(Context context);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    public native static void h(IntroActivity activity);

    private native void startIntro();

    private native boolean requirePinAuth(int requestCode);
    
    public native static void i(IntroActivity activity);

    private native void goMain();

    private native void lmb$checkSupportDevice$0();

    private native void upgrade();

    private native void lmb$checkSupportDevice$1();

    private native void lmb$getEncKey$3();

    private native void lmb$getEncKey$4();

    private native void lmb$intro$5();

    private native void lmb$activateOfflineMode$6();
        
    private native Boolean lmb$reportBleNfcCompatibility$2();

    private native void reportBleNfcCompatibility();
    
    private native boolean activateOfflineMode();

    public native static void j(IntroActivity activity);

    private native void showRootingDetectDialog();

    private native void initTee(boolean b);

    private native void initDatabase();

    private native void lockTee();

    public native static Boolean k(IntroActivity activity);

    public native static void l(IntroActivity activity);

    private native boolean getEncKey();

    private native boolean checkRequiredPermissionsGranted();

    private native boolean checkDKCUrl();

    private native boolean checkVersion(final JsonObject obj);

    private native boolean intro();

    public native static void m(IntroActivity activity);

    public native static Boolean n(IntroActivity activity, File imageDir, String id, File file);

    private native ListenableFuture<Boolean> downloadImage(final String url, final String carName, final File imageFilePath);

    private native Boolean lmb$downloadImage$7(File imageDir, String id, File file);
    
    private native boolean notice(final JsonObject obj);

    private native void playVideoView();

    public native static void o(IntroActivity activity);

    public native static void p(IntroActivity activity);

    private native void startIntroOrLogin();

    private native boolean pauseProcessUntilUserLogin();

    private native boolean reqCertificateDownload();

    private native boolean reqVerifyCarInfo();

    private native boolean processVerifyCarInfo(@NonNull final JsonObject invalidCarInfo);

    private native boolean reqAppSynchronization();

    private native boolean resAppSynchronization(final String resultCode);

    private native boolean processAppSynchronization(@NonNull final JsonObject resObj);

    private native boolean processIntro(@NonNull final JsonObject jsonObject);

    private native void reqCarImage(final JsonArray carInfoList);

    private native boolean validateSecureType(String userInfo);

    private native boolean processUserInfoChanged(final String status);

    private static native int versionCompare(String str1, String str2);
    
    private native void startOfflineMode();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onStop();

    private native boolean HmaDKWait();

    @Override
    public native void onDestroy();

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
        @Override public native int compare(JsonElement o1, JsonElement o2);
    }

}
