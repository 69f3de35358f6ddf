/*
 * Base for the app's screens. The constructor gives each activity its own executors and a
 * network-status listener. onResume registers that listener with the default EventBus and onPause
 * unregisters it, so only a resumed screen reacts when the network is lost. One static
 * CustomDialog serves as the progress dialog for whichever activity owns it, and its state decides
 * which restrict dialog appears. Static helpers provide click debouncing, a press effect and a
 * retrying finish of the task.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.event.NetworkStatusEventBus;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

import common.UiThreadExecutor;

import d.a.a.a.CommonUtils;

import eporwjyzuu.Loader;

import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set by onCreate and onResume. onDestroy clears it only while it still points to the
     * destroyed activity, so a newer screen's value is kept.
     */
    public static BaseActivity currentActivity;
    /**
     * Shared by all screens, so only one progress dialog exists at a time; getOwnerActivity tells
     * which screen it belongs to.
     */
    private static CustomDialog customDialog;
    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;
    private NetworkStatusListener networkStatusListener;
    public UiThreadExecutor uiThreadExecutor;

    public class NetworkStatusListener {
        static {
            Loader.l(1362154595);
        }

        @Subscribe
        public void receive(NetworkStatusEventBus.Message message) {
            BaseActivity activity = BaseActivity.this;
            switch (BaseActivity$6.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$NetworkStatusEventBus$Event[message.what.ordinal()]) {
                case 1: // NETWORK_UNAVAILABLE: a running server request (progress shown) cannot finish offline
                    // The dialog counts as necessary when this screen's own progress dialog is
                    // showing, that is, while a request is running. Then BaseActivity$1 closes the
                    // screen; otherwise BaseActivity$2 shows a notice. The work is moved to the UI
                    // thread because a default EventBus subscriber runs on the poster's thread.
                    activity.runOnUiThread(() -> showRestrictDialog(activity, customDialog != null && customDialog.isShowing()
                            && customDialog.getOwnerActivity() == activity));
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnSafeClickListener {
        void onClick(View paramView);
    }

    /**
     * Runnable that calls finishAndRemoveTask and checks isFinishing afterwards. A failed or
     * thrown try reposts the same object to the main looper until MAX_TRY_COUNT tries have been
     * made.
     */
    public static class FinishAndRemoveTaskWithRetry implements Runnable {
        private static long MAX_TRY_COUNT;
        private static long RETRY_DELAY_MS;
        private BaseActivity mActivity;
        private int mTryCount;

        static {
            Loader.l(373058728);
            initStatics();
        }

        private static Object[] buildState(BaseActivity paramBaseActivity) {
            return new Object[] { paramBaseActivity };
        }

        private static void applyState(Object paramObject, Object state) {
            FinishAndRemoveTaskWithRetry task = (FinishAndRemoveTaskWithRetry) paramObject;
            task.mActivity = (BaseActivity) ((Object[]) state)[0];
            task.mTryCount = 0;
        }

        /**
         * Both $eporwjyzuu steps run here after the implicit Object constructor; no superclass state
         * has to be captured first.
         */
        public FinishAndRemoveTaskWithRetry(BaseActivity paramBaseActivity) {
            Object[] arrayOfObject = buildState(paramBaseActivity);
            applyState(this, arrayOfObject);
        }

        @Override
        public void run() {
            // finishAndRemoveTask can fail while the task is being moved; try again a few times.
            boolean finished;
            try {
                mActivity.finishAndRemoveTask();
                finished = mActivity.isFinishing();
            } catch (RuntimeException e) {
                finished = false;
            }
            // Example: mTryCount starts at 0, so failing tries count up to 1, 2, 3, 4 and are each
            // retried 200 ms later. The fifth failure makes it 5, which is not below 5, so there
            // are five tries at most.
            if (!finished && ++mTryCount < MAX_TRY_COUNT) {
                new Handler(Looper.getMainLooper()).postDelayed(this, RETRY_DELAY_MS);
            }
        }

        private static void initStatics() {
            MAX_TRY_COUNT = 5;
            RETRY_DELAY_MS = 200;
        }
    }

    public static void blockDoubleClick(final View view) {
        // The view takes no click until BaseActivity$5 enables it again, one second later.
        view.setEnabled(false);
        new Handler(Looper.getMainLooper()).postDelayed(new BaseActivity$5(view), 1000);
    }

    public static void updateProgressDialog(final BaseActivity activity, boolean visible) {
        activity.updateProgressDialog(visible);
    }

    public static void showRestrictDialog(BaseActivity activity, boolean visible) {
        activity.showRestrictDialog(visible);
    }

    private static Object[] buildState() {
        return new Object[0];
    }

    private static void applyState(Object target, Object state) {
        BaseActivity activity = (BaseActivity) target;
        // Two threads, named after the concrete class, because getClass already returns the
        // subclass here. listeningExecutorService wraps this same pool, so the shutdownNow in
        // onDestroy stops both.
        activity.executorService = CommonUtils.newScheduledExecutor(activity.getClass().getSimpleName(), 2);
        activity.listeningExecutorService = MoreExecutors.listeningDecorator(activity.executorService);
        activity.uiThreadExecutor = new UiThreadExecutor();
        // An inner instance, so receive reaches this activity through BaseActivity.this.
        activity.networkStatusListener = activity.new NetworkStatusListener();
    }

    /**
     * Subclass constructors reach this through super(), so BaseActivity's setup always
     * finishes before a subclass's own.
     */
    public BaseActivity() {
        this(buildState());
    }

    // The initial state is captured before the superclass constructor runs.
    private BaseActivity(Object[] state) {
        super();
        applyState(this, state);
    }

    public static void onViewPressEffect(View view) {
        view.setOnTouchListener(new BaseActivity$3());
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivity = this;
        // The isRegistered checks keep register from being called twice, which EventBus rejects
        // with an exception, and unregister from being called for a listener that is not
        // registered.
        if (!EventBus.getDefault().isRegistered(networkStatusListener)) {
            EventBus.getDefault().register(networkStatusListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(networkStatusListener)) {
            EventBus.getDefault().unregister(networkStatusListener);
        }
    }

    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(1869702979);
    }

    private void updateProgressDialog(boolean visible) {
        // Already showing for this screen: nothing changes, so repeated show calls don't recreate
        // the dialog. Otherwise any existing dialog, even one owned by another screen, is
        // dismissed and dropped first.
        if (visible && customDialog != null && customDialog.isShowing() && customDialog.getOwnerActivity() == this) {
            return;
        }
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
            customDialog = null;
        }
        // A finishing screen gets no new dialog.
        if (visible && !isFinishing()) {
            customDialog = new CustomDialog(this, dialog -> dialog.setContentView(R.layout.dialog_base_progress));
            customDialog.setOwnerActivity(this);
            // Not cancelable, so it goes away only through updateProgressDialog(false), which
            // onDestroy also calls.
            customDialog.setCancelable(false);
            customDialog.show();
        }
    }

    public final void showProgressDialog(boolean visible) {
        // Callable from any thread; the dialog work always runs on the UI thread.
        runOnUiThread(() -> updateProgressDialog(visible));
    }


    private void showRestrictDialog(boolean necessary) {
        if (isFinishing()) {
            return;
        }
        // necessary: this screen needs the network (BaseActivity$1 closes it); otherwise a notice (BaseActivity$2)
        CustomDialog dialog = new CustomDialog(this, necessary ? new BaseActivity$1(this) : new BaseActivity$2(this));
        // Not cancelable, so the dialog's button is the only way out.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
    }

    @Override
    public void onDestroy() {
        // Only this screen's dialog is removed; one owned by another screen is left showing.
        if (customDialog != null && customDialog.getOwnerActivity() == this) {
            updateProgressDialog(false);
        }
        if (currentActivity == this) {
            currentActivity = null;
        }
        // shutdownNow interrupts running tasks and drops queued ones. Subclasses that copied these
        // executors use the same pool and need no shutdown of their own.
        executorService.shutdownNow();
        super.onDestroy();
    }

    public void finishAllActivity() {
        // finishAffinity finishes the activities of this task down to the root. The retrying
        // runnable then makes its first try at once, on the calling thread.
        finishAffinity();
        new FinishAndRemoveTaskWithRetry(this).run();
    }

    public boolean hasPermissions(String[] permissions) {
        // A null or empty array counts as all granted; the first permission not granted returns
        // false.
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void setOnSafeClickListener(final View view, final BaseActivity.OnSafeClickListener onSafeCLickListener) {
        // Wraps the listener in BaseActivity$4, which blocks the view for a second before each
        // call.
        view.setOnClickListener(new BaseActivity$4(view, onSafeCLickListener));
    }
}
