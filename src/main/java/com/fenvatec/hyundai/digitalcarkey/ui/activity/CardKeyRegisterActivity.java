package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.utils.VehicleProtocolHelper;

import eporwjyzuu.Loader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardKeyRegisterActivity extends BaseActivity {
    private static String TAG;
    public VehicleProtocolHelper helper;
    /**
     * Any CardKeyRegisterActivity$1 queued on this handler keeps the activity reachable until it
     * runs or is removed.
     */
    private Handler handler;
    private Runnable runnable;
    private long startTimeMillis;
    private long maximumSec;
    public boolean isNfcMode;
    /**
     * If passed to startActivityForResult, it must fit in the lower 16 bits, or AppCompatActivity
     * throws.
     */
    public static int REQUEST_ENABLE_BT;
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;
    @BindView(R.id.layout_cardkey_reg_nfc)
    public LinearLayout layoutCardkeyRegNfc;
    @BindView(R.id.tv_nfc_cardkey_reg_info)
    public TextView tvNfcCardkeyRegInfo;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_time_info)
    public TextView tvTimeInfo;
    @BindView(R.id.layout_cardkey_reg_ble)
    public LinearLayout layoutCardkeyRegBle;
    @BindView(R.id.tv_ble_cardkey_reg_info)
    public TextView tvBleCardkeyRegInfo;
    @BindView(R.id.btn_ble_connect_textview)
    public TextView btnBleConnect;
    @BindView(R.id.layout_cardkey_reg_succ)
    public LinearLayout layoutCardkeyRegSucc;
    @BindView(R.id.layout_cardkey_reg_fail)
    public LinearLayout layoutCardkeyRegFail;
    @BindView(R.id.btn_reg_auth_textview)
    public TextView btnRegAuth;

    private static native void $eporwjyzuu$COI();

    private static native Object[] $eporwjyzuu$B03f558f1();

    private static native void $eporwjyzuu$E03f558f1(Object target, Object state);

    /**
     * super() runs BaseActivity's native setup first, so it is complete before
     * $eporwjyzuu$E03f558f1 runs here.
     */
    public CardKeyRegisterActivity() {
        this($eporwjyzuu$B03f558f1());
    }

    // The native state is captured before the superclass constructor runs.
    private CardKeyRegisterActivity(Object[] state) {
        super();
        $eporwjyzuu$E03f558f1(this, state);
    }

    /**
     * The return types of access$000 to access$300 match the private long fields, runnable,
     * handler and getTimeFormat's String. Keep them in step if those change.
     */
    public static native long access$000(CardKeyRegisterActivity activity);

    public static native Runnable access$100(CardKeyRegisterActivity activity);

    public static native Handler access$200(CardKeyRegisterActivity activity);

    public static native String access$300(CardKeyRegisterActivity activity, long durationTime);

    static {
        // Keep loadLibrary ahead of $eporwjyzuu$COI, because that native call needs the library
        // loaded.
        System.loadLibrary("eporwjyzuu");
        Loader.l(-693165067);
        $eporwjyzuu$COI();
    }

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    private native String getTimeFormat(long durationTime);

    @Override
    public native void onResume();

    @Override
    public native void onDestroy();

    private native void lmb$onCreate$0();

    private native void setCardRegistrationMode(boolean isNfcMode);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    private native void checkBluetoothEnabled();

    private native boolean checkNfcEnabled();

    public static native void h(CardKeyRegisterActivity activity);

    private native void resultUi(boolean isSuccess);

    @OnClick({R.id.btn_reg_auth_textview, R.id.btn_ble_connect_textview, 2131296397, 2131296396, 2131296398})
    public native void onClicked(View view);

    private native void updateBleButton(boolean connect);

    @OnClick(R.id.btn_back_imagebutton)
    public native void onBackClicked(View view);

    private native void reqBleScan();

    /**
     * Sticky: on registration EventBus immediately delivers the last sticky EventMessage already
     * posted, always on the main thread. This can run before any new event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public native void onMessageEvent(EventMessage event);

    private native boolean isBleConnected();
}
