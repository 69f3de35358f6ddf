package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

import common.UiThreadExecutor;

import java.util.concurrent.ScheduledExecutorService;

/**
 * 버전 정보 액티비티
 */
public class VersionInfoActivity extends BaseActivity {

    private static String TAG;

    @BindView(R.id.iv_version)
    public ImageView ivVersion;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;
    @BindView(R.id.btn_update_textview)
    public TextView btnUpdate;

    /**
     * This value is static, so it is shared by every instance and survives activity recreation
     * while the process lives.
     */
    private static String appVersion;
    private ScheduledExecutorService executorService;
    private ListeningExecutorService listeningExecutorService;
    private UiThreadExecutor uiThreadExecutor;

    static {
        // The library has to be loaded before the native call below and before any other native
        // method of this activity.
        System.loadLibrary("eporwjyzuu");
        Loader.l(-1014691042);
        $eporwjyzuu$COI();
    }

    private static native void $eporwjyzuu$COI();

    public VersionInfoActivity() {
        // As with the other activities, the native call in the this(...) argument runs before the
        // superclass constructor.
        this($eporwjyzuu$B1dd200b3());
    }

    // Native state is prepared before the superclass constructor runs and applied after it
    private VersionInfoActivity(Object[] state) {
        super();
        $eporwjyzuu$E1dd200b3(this, state);
    }


    private static native Object[] $eporwjyzuu$B1dd200b3();

    private native static void $eporwjyzuu$E1dd200b3(Object instance, Object state);

    public static native String access$000();

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @OnClick({R.id.btn_back_constraintlayout})
    public native void onBackClicked(View view);

    @OnClick({R.id.btn_update_textview})
    public native void onUpdate(View view);

    public static native void goMarket(Context context, String url);

    public static native void h(VersionInfoActivity versionInfoActivity);

    public static native boolean hasUpdate(Context context, String url);

    public static native JsonObject i(VersionInfoActivity versionInfoActivity);

    private native void lmb$onUpdate$0();

    private native JsonObject lmb$reqVersion$1();

    private native void reqVersion();

    private static native int versionCompare(String version1, String version2);
}
