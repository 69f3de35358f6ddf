/*
 * Shows the stored profile picture and name full screen, with a back button. The name comes from a
 * JSON string and the picture from a fixed file, and both are read through static helpers over the
 * private "profile" preferences. Other screens call those same helpers with any Context. Touches
 * on the image go to ProfileTouchListener, which passes taps to ProfileTapListener to show or hide
 * the name bar. The "default" key, when true, hides a stored picture. "first" reads true until
 * saveFirst runs.
 */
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
 * Profile image screen. It shows the user's picture and name, and the static helpers need
 * only a Context, so other screens can call them.
 */
public class ProfileViewerActivity extends BaseActivity {

    /**
     * Set after super() by applyState, from buildState's simple class name,
     * "ProfileViewerActivity".
     */
    private String TAG;

    @BindView(R.id.iv_profile_image)
    public SubsamplingScaleImageView ivProfileImage;
    @BindView(R.id.tv_profile_name)
    public TextView tvProfileName;
    @BindView(R.id.layout_profile_image)
    public LinearLayout layoutProfileImage;

    // Loads the stand-in library; Loader.l has nothing left to register.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(856502387);
    }

    private static Object[] buildState() {
        return new Object[]{ProfileViewerActivity.class.getSimpleName()};
    }

    private static void applyState(Object p0, Object p1) {
        ((ProfileViewerActivity) p0).TAG = (String) ((Object[]) p1)[0];
    }

    // The prologue runs before the superclass constructor.
    public ProfileViewerActivity() {
        this(buildState());
    }

    private ProfileViewerActivity(Object[] os) {
        super();
        // Runs after the superclass constructor returns, so TAG is set before any lifecycle call.
        applyState(this, os);
    }

    @Override @SuppressLint("ClickableViewAccessibility")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_viewer);
        // No generated binding exists for this screen: its three views are looked up here.
        ivProfileImage = findViewById(R.id.iv_profile_image);
        tvProfileName = findViewById(R.id.tv_profile_name);
        layoutProfileImage = findViewById(R.id.layout_profile_image);
        // Both iv_back and this::onClick only finish the screen.
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        String profile = loadProfile(this);
        if (profile != null) {
            // The stored string must be a JSON object, because Gson throws otherwise. A missing or
            // JSON null "name" shows an empty text: {"name":"A"} shows "A", and {} shows "".
            com.google.gson.JsonElement name = com.google.gson.JsonParser.parseString(profile).getAsJsonObject().get("name");
            tvProfileName.setText(name == null || name.isJsonNull() ? "" : name.getAsString());
        }
        // A stored file is ignored while the "default" flag is true, and then the bundled default
        // picture shows.
        if (hasProfileImage(this)) {
            ivProfileImage.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(
                    android.net.Uri.fromFile(getProfileFile(this))));
        } else {
            ivProfileImage.setImage(com.davemorrissey.labs.subscaleview.ImageSource.resource(R.drawable.ic_profile_default));
        }
        // Chain: touch → ProfileTouchListener → GestureDetectorCompat →
        // ProfileTapListener.onSingleTapUp.
        ivProfileImage.setOnTouchListener(new ProfileTouchListener(this,
                new androidx.core.view.GestureDetectorCompat(this, new ProfileTapListener(this))));
    }

    public static void saveFirst(Context context) {
        // Until this runs (or after clearProfile), loadFirst returns its default, true.
        prefs(context).edit().putBoolean("first", false).apply();
    }

    private static android.content.SharedPreferences prefs(Context context) {
        // Every helper shares this one preferences file, so clearProfile's clear() removes all of
        // their keys at once.
        return context.getSharedPreferences("profile", Context.MODE_PRIVATE);
    }

    public static boolean hasProfileImage(Context context) {
        return !loadDefault(context) && getProfileFile(context).exists();
    }

    public static boolean loadDefault(Context context) {
        return prefs(context).getBoolean("default", false);
    }

    public static boolean loadFirst(Context context) {
        return prefs(context).getBoolean("first", true);
    }

    public void onClick(View v) {
        finish();
    }

    public static void saveProfile(Context context, String profileJson) {
        prefs(context).edit().putString("profile", profileJson).apply();
    }

    public static String loadProfile(Context context) {
        return prefs(context).getString("profile", null);
    }

    public static void saveDefault(Context context, boolean isDefault) {
        prefs(context).edit().putBoolean("default", isDefault).apply();
    }

    public static void clearProfile(Context context) {
        getProfileFile(context).delete();
        // The file and every key go together. Afterwards loadProfile is null, loadDefault false
        // and loadFirst true again.
        prefs(context).edit().clear().apply();
    }

    public static File getProfileFile(Context context) {
        // There is one fixed file in the app's internal files folder, and saving a new picture
        // replaces it.
        return new File(context.getFilesDir(), "profile.jpg");
    }

}
