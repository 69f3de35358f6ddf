package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;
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

    private static native Object[] $eporwjyzuu$B1487e0ac();

    private static native void $eporwjyzuu$E1487e0ac(Object target, Object state);

    // Native hooks run before and after the superclass constructor
    public OfflineNfcAlertActivity() {
        // The pre-hook runs before super() by living in the this(...) argument; its result is
        // handed to the post-hook.
        this($eporwjyzuu$B1487e0ac());
    }

    private OfflineNfcAlertActivity(Object[] state) {
        super();
        $eporwjyzuu$E1487e0ac(this, state);
    }

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    @OnClick({2131296795})
    public native void onButtonClick(View view);

    @Override
    public native void onBackPressed();

    @Override
    public native void onDestroy();

    /**
     * Overrides the platform method, so every call to finishAndRemoveTask on this activity goes
     * through the native version.
     */
    @Override
    public native void finishAndRemoveTask();
}
