package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.fenvatec.hyundai.digitalcarkey.R;

import eporwjyzuu.Loader;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * All behaviour lives in the eporwjyzuu native library; this class only declares fields, view
 * bindings and the native entry points.
 */
public class ChangePinActivity2 extends BaseActivity {
    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;
    public common.UiThreadExecutor uiThreadExecutor;
    public String currentPin;
    private int MAX_PIN_SIZE;// 입력 가능한 PIN 길이
    private String VALUE_KEYPAD_DELETE; // 삭제 버튼의 값

    // 숫자 키패드 넘버패드 0 ~ 9
    @BindViews({
                    // List order follows the ids as listed, so index 0 is btn_keypad_num_01 and
                    // index 9 is btn_keypad_num_10.
                    R.id.btn_keypad_num_01,
                    R.id.btn_keypad_num_02,
                    R.id.btn_keypad_num_03,
                    R.id.btn_keypad_num_04,
                    R.id.btn_keypad_num_05,
                    R.id.btn_keypad_num_06,
                    R.id.btn_keypad_num_07,
                    R.id.btn_keypad_num_08,
                    R.id.btn_keypad_num_09,
                    R.id.btn_keypad_num_10})
    public List<TextView> numPads;

    // key pad num list shuffled
    public List<Integer> shuffledPad;

    @BindView(R.id.iv_pin_num_01)
    public ImageView ivPinNum01;
    @BindView(R.id.iv_pin_num_02)
    public ImageView ivPinNum02;
    @BindView(R.id.iv_pin_num_03)
    public ImageView ivPinNum03;
    @BindView(R.id.iv_pin_num_04)
    public ImageView ivPinNum04;

    @BindView(R.id.titleTextView)
    public TextView titleTextView;
    @BindView(R.id.pin_hidden_edittext)
    public EditText etPinHidden;

    static {
        // The library must load before Loader.l or any native method here runs, otherwise the
        // first native call throws UnsatisfiedLinkError.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1822221735);
    }

    private static native Object[] $eporwjyzuu$B4e4c4232();

    private static native void $eporwjyzuu$E4e4c4232(Object p0, Object p1);

    /**
     * Android instantiates activities through this public no-argument constructor, so it must stay
     * public and parameterless.
     */
    public ChangePinActivity2() {
        this($eporwjyzuu$B4e4c4232());
    }

    // the native initial values are taken before the superclass constructor runs
    private ChangePinActivity2(Object[] os) {
        super();
        // This call comes after super() because the instance cannot be handed anywhere before the
        // superclass constructor has returned.
        $eporwjyzuu$E4e4c4232(this, os);
    }

    public static native void access$000(ChangePinActivity2 changePinActivity, String pin);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    private native void setNumberBackground(View numberView, boolean removeBackground);

    private native void setPinImageView(ImageView imageView, boolean isUp);

    private native void setInputKey(String key);

    private native void clearInput(); // 입력키 데이터 삭제

    public static native void h(ChangePinActivity2 changePinActivity);

    private native int getImageResource(String id);

    public static native String j(ChangePinActivity2 changePinActivity, String pin);

    public static native void i(ChangePinActivity2 changePinActivity, ListenableFuture challengeFuture);

    @OnTouch({R.id.btn_keypad_num_01,
                    R.id.btn_keypad_num_02,
                    R.id.btn_keypad_num_03,
                    R.id.btn_keypad_num_04,
                    R.id.btn_keypad_num_05,
                    R.id.btn_keypad_num_06,
                    R.id.btn_keypad_num_07,
                    R.id.btn_keypad_num_08,
                    R.id.btn_keypad_num_09,
                    R.id.btn_keypad_num_10})
    public native boolean onNumberTouch(View numberTouchView, MotionEvent motionEvent);

    /**
     * These literal ids must equal the generated R values of the intended views. Unlike R.id
     * references, they do not follow resource changes.
     */
    @OnClick({2131296423, 2131296424})
    public native void onKeypadClicked(View numberTouchView);

    /**
     * The same literal-id rule applies here.
     */
    @OnClick(2131296447)
    public native void onClicked(View btnBackImagebutton);

    @Override
    public native void onBackPressed();

    private native void changePin(final String newPin);

    private native String lmb$changePin$0(String newPinHash);

    private native void lmb$changePin$1();

    private native void lmb$changePin$2(ListenableFuture challengeResponseFuture);
}
