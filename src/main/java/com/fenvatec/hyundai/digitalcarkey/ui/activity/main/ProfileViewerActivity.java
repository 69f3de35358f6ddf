package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

import java.io.File;

/**
 * Profile image screen. Its lifecycle and click handling are native, and the static helpers need
 * only a Context, so other screens can call them.
 */
public class ProfileViewerActivity extends BaseActivity {

    private String TAG;

    @BindView(R.id.iv_profile_image)
    public SubsamplingScaleImageView ivProfileImage;
    @BindView(R.id.tv_profile_name)
    public TextView tvProfileName;
    @BindView(R.id.layout_profile_image)
    public LinearLayout layoutProfileImage;

    // Loads the native library and registers this class's native implementations.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(856502387);
    }

    private static native Object[] $eporwjyzuu$Ba9439da8();

    private static native void $eporwjyzuu$Ea9439da8(Object p0, Object p1);

    // The native prologue runs before the superclass constructor.
    public ProfileViewerActivity() {
        this($eporwjyzuu$Ba9439da8());
    }

    /**
     * super() finishes before the epilogue receives this object and the prologue's array.
     */
    private ProfileViewerActivity(Object[] os) {
        super();
        $eporwjyzuu$Ea9439da8(this, os);
    }

    /**
     * The suppression covers touch listeners attached here that do not call performClick.
     */
    @Override @SuppressLint("ClickableViewAccessibility")
    public native void onCreate(@Nullable Bundle savedInstanceState);

    public native static void saveFirst(Context context);

    public native static boolean hasProfileImage(Context context);

    public native static boolean loadDefault(Context context);

    public native static boolean loadFirst(Context context);

    public native void onClick(View v);

    public native static void saveProfile(Context context, String profileJson);

    public native static String loadProfile(Context context);

    public native static void saveDefault(Context context, boolean isDefault);

    public native static void clearProfile(Context context);

    public native static File getProfileFile(Context context);
}
