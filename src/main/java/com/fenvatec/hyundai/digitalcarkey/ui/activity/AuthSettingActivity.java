package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.fenvatec.hyundai.digitalcarkey.R;

import common.UiThreadExecutor;

import eporwjyzuu.Loader;

import java.util.concurrent.ScheduledExecutorService;

public class AuthSettingActivity extends BaseActivity {
    /**
     * If passed to startActivityForResult, it must fit in the lower 16 bits, or AppCompatActivity
     * throws.
     */
    private static int REQUEST_CODE_PIN;
    @BindView(R.id.btn_back_imagebutton)
    public ImageButton btnBack;
    @BindView(R.id.btn_change_pin_relativelayout)
    public RelativeLayout btnChangePin;
    private String userEmail;

    public UiThreadExecutor uiThreadExecutor;
    public ListeningExecutorService listeningExecutorService;
    public ScheduledExecutorService executorService;

    private static native void $eporwjyzuu$COI();

    private static native Object[] $eporwjyzuu$Be5e17587();

    private static native void $eporwjyzuu$Ee5e17587(Object target, Object state);

    /**
     * Activities are created through the public no-argument constructor, so it must remain.
     */
    public AuthSettingActivity() {
        this($eporwjyzuu$Be5e17587());
    }

    // The native state is captured before the superclass constructor runs.
    private AuthSettingActivity(Object[] state) {
        super();
        $eporwjyzuu$Ee5e17587(this, state);
    }

    static {
        // Keep loadLibrary ahead of $eporwjyzuu$COI, because that native call needs the library
        // loaded.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1254467715);
        $eporwjyzuu$COI();
    }

    @OnClick(R.id.btn_change_pin_relativelayout)
    public native void onChangePinButtonClick(View view);

    @OnClick(R.id.btn_back_imagebutton)
    public native void onButtonClick(View view);

    @Override
    public native void onCreate(Bundle savedInstanceState);
}
