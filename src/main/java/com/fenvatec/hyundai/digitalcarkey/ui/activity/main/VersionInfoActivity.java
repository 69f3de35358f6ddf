/*
 * Shows the installed version and asks the server for the newest one. onCreate reads versionName,
 * then reqVersion posts os and appVersion to /dkc/appVersion on the background executor.
 * VersionInfoActivity$1 gets the answer on the UI thread, keeps storeUrl, and shows the update
 * button when hasUpdate finds the server's version higher. The update button opens a confirmation
 * dialog whose action leads to the store page through goMarket. versionCompare orders dotted
 * version strings part by part.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.utils.HmaDKUtils;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

import common.UiThreadExecutor;

import d.a.a.a.CommonUtils;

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
     * Static, set in onCreate and read by requestAppVersion on the background thread.
     */
    private static String appVersion;
    /**
     * Stopped with shutdownNow in onDestroy.
     */
    private ScheduledExecutorService executorService;
    private ListeningExecutorService listeningExecutorService;
    private UiThreadExecutor uiThreadExecutor;
    // The store page the server's answer names (VersionInfoActivity$1).
    public String storeUrl;

    static {
        // The stand-in library loads first, before Loader.l and initStatics, as in the protected
        // build.
        System.loadLibrary("eporwjyzuu");
        Loader.l(-1014691042);
        initStatics();
    }

    private static void initStatics() {
        TAG = VersionInfoActivity.class.getSimpleName();
    }

    public VersionInfoActivity() {
        // As with the other activities, the $eporwjyzuu call in the this(...) argument runs before the
        // superclass constructor.
        this(buildState());
    }

    // The initial state is prepared before the superclass constructor runs and applied after it
    private VersionInfoActivity(Object[] state) {
        super();
        applyState(this, state);
    }


    private static Object[] buildState() {
        // The static block has run before any constructor, so TAG is already set when it is passed
        // here.
        ScheduledExecutorService executor = CommonUtils.newScheduledExecutor(TAG, 1);
        return new Object[]{executor, MoreExecutors.listeningDecorator(executor), new UiThreadExecutor()};
    }

    private static void applyState(Object instance, Object state) {
        VersionInfoActivity activity = (VersionInfoActivity) instance;
        Object[] values = (Object[]) state;
        activity.executorService = (ScheduledExecutorService) values[0];
        activity.listeningExecutorService = (ListeningExecutorService) values[1];
        activity.uiThreadExecutor = (UiThreadExecutor) values[2];
    }

    public static String getLogTag() {
        return TAG;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_info);
        ButterKnife.bind(this);
        tvPageTitle.setText(R.string.version_title);
        try {
            // If the package lookup fails, an empty appVersion is both shown and sent.
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "";
        }
        tvVersion.setText(getString(R.string.version_current, appVersion));
        // The update button shows once the server names a newer version.
        btnUpdate.setVisibility(View.GONE);
        reqVersion();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow also interrupts a request still running.
        executorService.shutdownNow();
    }

    @OnClick({R.id.btn_back_constraintlayout})
    public void onBackClicked(View view) {
        finish();
    }

    @OnClick({R.id.btn_update_textview})
    public void onUpdate(View view) {
        HmaDKUtils.twoButtonDialog(this, getString(R.string.version_title), getString(R.string.version_go_store), null,
                () -> openStore(this));
    }

    public static void goMarket(Context context, String url) {
        // The store page the server names, or the app's page in the phone's store.
        String page = url == null || url.isEmpty() ? "market://details?id=" + context.getPackageName() : url;
        // When openBrowser reports false, the page is only logged.
        if (!HmaDKUtils.openBrowser(context, page)) {
            Log.w(TAG, "no app opens " + page);
        }
    }

    public static void openStore(VersionInfoActivity versionInfoActivity) {
        versionInfoActivity.openStore();
    }

    /**
     * Example: latest "2.1.0" against installed "2.0.9" compares 1, above 0, so true; equal
     * versions give 0 and false.
     */
    public static boolean hasUpdate(Context context, String url) {
        // url is the newest version the server named (null before it named one).
        if (url == null || url.isEmpty()) {
            return false;
        }
        try {
            String current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionCompare(url, current) > 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Static bridge that reqVersion's lambda calls on the executor thread.
     */
    public static JsonObject requestAppVersion(VersionInfoActivity versionInfoActivity) {
        return versionInfoActivity.requestAppVersion();
    }

    private void openStore() {
        goMarket(this, storeUrl);
    }

    private JsonObject requestAppVersion() {
        JsonObject body = new JsonObject();
        body.addProperty("os", "A");
        body.addProperty("appVersion", appVersion);
        return HttpRequest.post(this, "/dkc/appVersion", body);
    }

    private void reqVersion() {
        showProgressDialog(true);
        // The dialog shown here is hidden in both callback paths, which uiThreadExecutor runs on
        // the UI thread.
        Futures.addCallback(listeningExecutorService.submit(() -> requestAppVersion(this)), new VersionInfoActivity$1(this), uiThreadExecutor);
    }

    private static int versionCompare(String version1, String version2) {
        // Dotted numbers, part by part ("1.10" is above "1.9"); a missing part counts as 0, a part that is no number as 0.
        String[] parts1 = version1 == null ? new String[0] : version1.split("\\.");
        // "1.2" against "1.2.0" gives 0, since the missing part counts as 0; split drops trailing
        // empty strings, so "1.2." is [1, 2].
        String[] parts2 = version2 == null ? new String[0] : version2.split("\\.");
        for (int n = 0; n < Math.max(parts1.length, parts2.length); n++) {
            int compare = Integer.compare(versionPart(parts1, n), versionPart(parts2, n));
            if (compare != 0) {
                return compare;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int n) {
        try {
            // Trimmed before parsing; a part beyond int range also throws NumberFormatException
            // and counts as 0, as does "2a".
            return n < parts.length ? Integer.parseInt(parts[n].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
