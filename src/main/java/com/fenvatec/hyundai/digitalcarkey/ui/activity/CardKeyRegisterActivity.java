/*
 * Registers a card key with the car. It uses NFC when the phone's NFC is on, and otherwise
 * Bluetooth, asking the user to enable Bluetooth if it is off. Each attempt sets the shared
 * helper's cardRegistrationMode, shows the matching panel and starts a 60-second countdown run by
 * CardKeyRegisterActivity$1 on a main-thread handler. The result arrives as an EventMessage.
 * resultUi then stops the countdown, clears the mode and shows the success or fail panel, from
 * which the user can retry or leave. The static accessors let the countdown runnable reach the
 * private state.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NfcSettingDialog;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.BleConnectStatus;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.DefaultMainActivity;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;
import com.fenvatec.hyundai.digitalcarkey.utils.VehicleProtocolHelper;

import eporwjyzuu.Loader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardKeyRegisterActivity extends BaseActivity {
    private static String TAG;
    public VehicleProtocolHelper helper;
    /**
     * Main-looper handler made in the constructor; the countdown is posted only to it.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Wall-clock start of the current attempt. Every setCardRegistrationMode call resets it, so
     * each retry gets the full time.
     */
    private long startTimeMillis;
    /**
     * Length of one attempt in seconds, 60 from buildState.
     */
    private long maximumSec;
    /**
     * Which path the current attempt uses; a retry keeps it.
     */
    public boolean isNfcMode;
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

    private static void initStatics() {
        TAG = CardKeyRegisterActivity.class.getSimpleName();
        REQUEST_ENABLE_BT = RequestCodeCollection.REQ_CODE_ENABLE_BLUETOOTH;
    }

    private static Object[] buildState() {
        // The car waits 60 seconds for the card key.
        return new Object[]{60L};
    }

    private static void applyState(Object target, Object state) {
        CardKeyRegisterActivity activity = (CardKeyRegisterActivity) target;
        activity.maximumSec = (Long) ((Object[]) state)[0];
        activity.handler = new Handler(Looper.getMainLooper());
        // The one countdown instance; removeCallbacks on it stops the countdown wherever it
        // stands.
        activity.runnable = new CardKeyRegisterActivity$1(activity);
    }

    /**
     * super() runs BaseActivity's setup first, so it is complete before
     * applyState runs here.
     */
    public CardKeyRegisterActivity() {
        this(buildState());
    }

    // The initial state is captured before the superclass constructor runs.
    private CardKeyRegisterActivity(Object[] state) {
        super();
        applyState(this, state);
    }

    /**
     * The return types of startTimeMillisOf to formatTimeLeft match the private long fields, runnable,
     * handler and getTimeFormat's String. Keep them in step if those change.
     */
    public static long startTimeMillisOf(CardKeyRegisterActivity activity) {
        return activity.startTimeMillis;
    }

    public static Runnable runnableOf(CardKeyRegisterActivity activity) {
        return activity.runnable;
    }

    public static Handler handlerOf(CardKeyRegisterActivity activity) {
        return activity.handler;
    }

    public static String formatTimeLeft(CardKeyRegisterActivity activity, long durationTime) {
        return activity.getTimeFormat(durationTime);
    }

    static {
        // initStatics runs after loadLibrary and Loader.l, with the stand-in library
        // loaded.
        System.loadLibrary("eporwjyzuu");
        Loader.l(-693165067);
        initStatics();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_key_register);
        ButterKnife.bind(this);
        helper = VehicleProtocolHelper.getInstance();
        // A sticky subscriber also receives the last EventMessage posted as sticky, if any, right
        // when it registers.
        EventBus.getDefault().register(this);
        // onCreate already runs on the UI thread, so runOnUiThread runs this at once, after the
        // views are bound.
        runOnUiThread(this::startCardRegistration);
    }

    private String getTimeFormat(long durationTime) {
        // The time left of maximumSec after durationTime (ms), as m:ss; null once it is up.
        long left = maximumSec - durationTime / 1000;
        return left <= 0 ? null : String.format(Locale.US, "%d:%02d", left / 60, left % 60);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the connection state again each time the screen comes to the front, for example
        // after the Bluetooth prompt.
        updateBleButton(isBleConnected());
    }

    @Override
    public void onDestroy() {
        // The mode lives on the helper singleton, so it must be cleared here or it would outlive
        // the screen. The countdown is removed so no tick touches the views after destroy.
        helper.cardRegistrationMode = false;
        handler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void startCardRegistration() {
        // By NFC (the car reads the card key at its reader) when the phone has it on, else by Bluetooth.
        tvPageTitle.setText(R.string.card_key_register_title);
        // NFC is tried first; only when NFC is off or missing is Bluetooth used.
        if (checkNfcEnabled()) {
            setCardRegistrationMode(true);
        } else {
            checkBluetoothEnabled();
        }
    }

    private void setCardRegistrationMode(boolean isNfcMode) {
        // The car's answer comes as NFC_CARDKEY_REGISTER_RSPS; the clock counts down meanwhile.
        this.isNfcMode = isNfcMode;
        helper.cardRegistrationMode = true;
        layoutCardkeyRegNfc.setVisibility(isNfcMode ? View.VISIBLE : View.GONE);
        layoutCardkeyRegBle.setVisibility(isNfcMode ? View.GONE : View.VISIBLE);
        layoutCardkeyRegSucc.setVisibility(View.GONE);
        layoutCardkeyRegFail.setVisibility(View.GONE);
        startTimeMillis = System.currentTimeMillis();
        // Removing before posting keeps a retry from running two countdown chains at once.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
        if (!isNfcMode && isBleConnected()) {
            // Already connected, so no connected event comes to ask the car.
            EventBus.getDefault().post(new EventMessage(Event.RKE_CMD_CARDKEY_REG, true));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Bluetooth request is handled here. Declining to enable Bluetooth closes the
        // screen, since NFC was already found off.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                setCardRegistrationMode(false);
            } else {
                finish();
            }
        }
    }

    private void checkBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A null adapter, meaning no Bluetooth, also takes the request path.
        if (adapter != null && adapter.isEnabled()) {
            setCardRegistrationMode(false);
        } else {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }
    }

    private boolean checkNfcEnabled() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        // No NFC hardware counts as off.
        return adapter != null && adapter.isEnabled();
    }

    public static void failOnTimeout(CardKeyRegisterActivity activity) {
        // The time is up.
        activity.resultUi(false);
    }

    private void resultUi(boolean isSuccess) {
        // The countdown stops first, so a late tick cannot replace this result with a timeout.
        handler.removeCallbacks(runnable);
        helper.cardRegistrationMode = false;
        layoutCardkeyRegNfc.setVisibility(View.GONE);
        layoutCardkeyRegBle.setVisibility(View.GONE);
        layoutCardkeyRegSucc.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        layoutCardkeyRegFail.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
    }

    /**
     * The numeric ids are used as they stand. Any id other than retry and connect finishes the
     * screen.
     */
    @OnClick({R.id.btn_reg_auth_textview, R.id.btn_ble_connect_textview, 2131296397, 2131296396, 2131296398})
    public void onClicked(View view) {
        // Try again, connect to the car, or leave (cancel and OK).
        if (view.getId() == R.id.btn_reg_auth_textview) {
            // A retry in NFC mode while NFC is now off opens the NFC settings dialog instead of
            // starting an attempt.
            if (isNfcMode && !checkNfcEnabled()) {
                new NfcSettingDialog(this).show();
            } else {
                setCardRegistrationMode(isNfcMode);
            }
        } else if (view.getId() == R.id.btn_ble_connect_textview) {
            reqBleScan();
        } else {
            finish();
        }
    }

    private void updateBleButton(boolean connect) {
        // Disabled while connected, so no new scan is requested during a session.
        btnBleConnect.setEnabled(!connect);
        btnBleConnect.setText(connect ? R.string.card_key_ble_connected : R.string.card_key_ble_connect);
    }

    @OnClick(R.id.btn_back_imagebutton)
    public void onBackClicked(View view) {
        finish();
    }

    private void reqBleScan() {
        EventBus.getDefault().post(new EventMessage(Event.SCANNER_START, true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(EventMessage event) {
        switch (CardKeyRegisterActivity$2.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event[event.getEvent().ordinal()]) {
            case 1:
                // The car's answer to the card key, as the NFC layer reports it.
                if (helper.cardRegistrationMode) {
                    resultUi(event.isSuccess());
                }
                break;
            case 2:
                // Connected to the car: it is asked to take a card key.
                updateBleButton(true);
                // Only a running Bluetooth attempt asks the car; NFC attempts and finished ones
                // don't.
                if (helper.cardRegistrationMode && !isNfcMode) {
                    EventBus.getDefault().post(new EventMessage(Event.RKE_CMD_CARDKEY_REG, true));
                }
                break;
            case 3:
                // Only the button changes; a running Bluetooth attempt keeps counting down.
                updateBleButton(false);
                break;
            default:
                break;
        }
    }

    private boolean isBleConnected() {
        // Connected once the session with the car is up (BleScannerService keeps the state).
        return DefaultMainActivity.bleConnectStatus == BleConnectStatus.SESSION_CONNECTED;
    }
}
