package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.fenvatec.hyundai.digitalcarkey.event.NetworkStatusEventBus;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

import common.UiThreadExecutor;

import eporwjyzuu.Loader;

import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * currentActivity and customDialog are static, so every subclass in the process shares them,
     * and they outlive any single activity.
     */
    public static BaseActivity currentActivity;
    private static CustomDialog customDialog;
    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;
    private NetworkStatusListener networkStatusListener;
    public UiThreadExecutor uiThreadExecutor;

    /**
     * This is an inner class, so a registered listener keeps its BaseActivity reachable until it
     * is unregistered.
     */
    public class NetworkStatusListener {
        static {
            Loader.l(1362154595);
        }

        /**
         * No threadMode is given, so EventBus delivers on the posting thread, which may not be the
         * main thread. The method must stay public and non-static for EventBus to find it.
         */
        @Subscribe
        public native void receive(NetworkStatusEventBus.Message message);
    }

    public interface OnSafeClickListener {
        void onClick(View paramView);
    }

    public static class FinishAndRemoveTaskWithRetry implements Runnable {
        private static long MAX_TRY_COUNT;
        private static long RETRY_DELAY_MS;
        private BaseActivity mActivity;
        private int mTryCount;

        static {
            Loader.l(373058728);
            $eporwjyzuu$COI();
        }

        private static native Object[] $eporwjyzuu$B257ae1f0(BaseActivity paramBaseActivity);

        private static native void $eporwjyzuu$E257ae1f0(Object paramObject, Object state);

        /**
         * Both native steps run here after the implicit Object constructor; no superclass state
         * has to be captured first.
         */
        public FinishAndRemoveTaskWithRetry(BaseActivity paramBaseActivity) {
            Object[] arrayOfObject = $eporwjyzuu$B257ae1f0(paramBaseActivity);
            $eporwjyzuu$E257ae1f0(this, arrayOfObject);
        }

        @Override
        public native void run();

        private static native void $eporwjyzuu$COI();
    }

    public static native void blockDoubleClick(final View view);

    public static native void g(final BaseActivity activity, boolean visible);

    public static native void access$000(BaseActivity activity, boolean visible);

    private static native Object[] $eporwjyzuu$Be70a26f4();

    private static native void $eporwjyzuu$Ee70a26f4(Object target, Object state);

    /**
     * Subclass constructors reach this through super(), so BaseActivity's native setup always
     * finishes before a subclass's own.
     */
    public BaseActivity() {
        this($eporwjyzuu$Be70a26f4());
    }

    // The native state is captured before the superclass constructor runs.
    private BaseActivity(Object[] state) {
        super();
        $eporwjyzuu$Ee70a26f4(this, state);
    }

    public static native void onViewPressEffect(View view);

    @Override
    public native void onResume();

    @Override
    public native void onPause();

    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(1869702979);
    }

    private native void lmb$showProgressDialog$0(boolean visible);

    public final native void showProgressDialog(boolean visible);


    private native void showRestrictDialog(boolean necessary);

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    public native void finishAllActivity();

    public native boolean hasPermissions(String[] permissions);

    /**
     * BaseActivity$4 takes this same view and listener pair.
     */
    public static native void setOnSafeClickListener(final View view, final BaseActivity.OnSafeClickListener onSafeCLickListener);
}
