package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.CCSP;
import com.fenvatec.hyundai.digitalcarkey.network.LoginInfo;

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

    private static void initStatics() {
        // 107xx: the login and PIN screens.
        REQUEST_CODE_PIN = 10702;
    }

    private static Object[] buildState() {
        return new Object[0];
    }

    private static void applyState(Object target, Object state) {
        AuthSettingActivity activity = (AuthSettingActivity) target;
        BaseActivity base = activity;
        activity.executorService = base.executorService;
        activity.listeningExecutorService = base.listeningExecutorService;
        activity.uiThreadExecutor = base.uiThreadExecutor;
    }

    /**
     * Activities are created through the public no-argument constructor, so it must remain.
     */
    public AuthSettingActivity() {
        this(buildState());
    }

    // The initial state is captured before the superclass constructor runs.
    private AuthSettingActivity(Object[] state) {
        super();
        applyState(this, state);
    }

    static {
        // initStatics runs after loadLibrary and Loader.l, with the stand-in library
        // loaded.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1254467715);
        initStatics();
    }

    @OnClick(R.id.btn_change_pin_relativelayout)
    public void onChangePinButtonClick(View view) {
        // The current PIN first; once it passed, the new PIN (ChangePinActivity1) and its confirmation, which sends it
        // (ChangePinActivity2): the server takes a new PIN shortly after the current one passed its check.
        startActivityForResult(new Intent(this, PinAuthActivity.class), REQUEST_CODE_PIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PIN && resultCode == RESULT_OK) {
            startActivity(new Intent(this, ChangePinActivity1.class));
        }
    }

    @OnClick(R.id.btn_back_imagebutton)
    public void onButtonClick(View view) {
        // The back button.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginInfo loginInfo = CCSP.getInstance().getLoginInfo(this);
        userEmail = loginInfo == null || loginInfo.getProfile() == null ? null : loginInfo.getProfile().getEmail();
        setContentView(R.layout.activity_auth_setting);
        ButterKnife.bind(this);
    }
}
