package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.utils.HmaDKConnectivityManager;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

public class OfflineNfcAlertActivity extends BaseActivity {

    /**
     * Public flag with no initializer, so false until set.
     */
    public boolean isRke;

    /**
     * ButterKnife needs bound fields non-private; all three stay null until binding runs, so
     * touching them earlier throws.
     */
    @BindView(R.id.titleTextView)
    public TextView titleTextView;

    @BindView(R.id.messageTextView)
    public TextView messageTextView;

    @BindView(R.id.buttonTextView)
    public TextView buttonTextView;

    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(43854994);
    }

    private static Object[] buildState() {
        return new Object[0];
    }

    private static void applyState(Object target, Object state) {
        // isRke comes from the starting intent, in onCreate.
    }

    // The $eporwjyzuu hooks run before and after the superclass constructor
    public OfflineNfcAlertActivity() {
        // The pre-hook runs before super() by living in the this(...) argument; its result is
        // handed to the post-hook.
        this(buildState());
    }

    private OfflineNfcAlertActivity(Object[] state) {
        super();
        applyState(this, state);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The car asked, over NFC, for a sync that needs the server while the phone is offline: the user is told to go
        // online and tap again (for a remote key command, "isRke", to retry it online).
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_alert);
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        isRke = getIntent().getBooleanExtra("isRke", false);
        titleTextView.setText(R.string.offline_nfc_title);
        messageTextView.setText(isRke ? R.string.offline_nfc_rke_message : R.string.offline_nfc_message);
    }

    @OnClick({2131296795})
    public void onButtonClick(View view) {
        finishAndRemoveTask();
    }

    @Override
    public void onBackPressed() {
        finishAndRemoveTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Overrides the platform method, so every call to finishAndRemoveTask on this activity goes
     * through this one, which first clears the pending failed sync.
     */
    @Override
    public void finishAndRemoveTask() {
        // The alert was seen: the failed sync is no longer pending for the user.
        HmaDKConnectivityManager.nfcSyncFail = false;
        super.finishAndRemoveTask();
    }
}
