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

import com.google.common.util.concurrent.ListeningExecutorService;
import com.fenvatec.hyundai.digitalcarkey.R;

import common.UiThreadExecutor;

import eporwjyzuu.Loader;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class ChangePinActivity1 extends BaseActivity {
    @BindView(R.id.titleTextView)
    public TextView titleTextView;

    /**
     * List order follows the id order: numPads.get(0) is btn_keypad_num_01, and numPads.get(9) is
     * btn_keypad_num_10.
     */
    @BindViews({R.id.btn_keypad_num_01, R.id.btn_keypad_num_02, R.id.btn_keypad_num_03, R.id.btn_keypad_num_04, R.id.btn_keypad_num_05,
            R.id.btn_keypad_num_06, R.id.btn_keypad_num_07, R.id.btn_keypad_num_08, R.id.btn_keypad_num_09, R.id.btn_keypad_num_10})
    public List<TextView> numPads;

    @BindView(R.id.iv_pin_num_01)
    public ImageView ivPinNum01;

    @BindView(R.id.iv_pin_num_02)
    public ImageView ivPinNum02;

    @BindView(R.id.iv_pin_num_03)
    public ImageView ivPinNum03;

    @BindView(R.id.iv_pin_num_04)
    public ImageView ivPinNum04;

    @BindView(R.id.pin_hidden_edittext)
    public EditText etPinHidden;

    public UiThreadExecutor uiThreadExecutor;
    public ListeningExecutorService listeningExecutorService;
    public ScheduledExecutorService executorService;

    private int MAX_PIN_SIZE;
    private  String  VALUE_KEYPAD_DELETE;

    public List<Integer> shuffledPad;

    private static native Object[] $eporwjyzuu$B4e3e2ab1();

    private static native void $eporwjyzuu$E4e3e2ab1(Object target, Object state);

    /**
     * super() runs BaseActivity's native setup first, so it is complete before
     * $eporwjyzuu$E4e3e2ab1 runs.
     */
    public ChangePinActivity1() {
        this($eporwjyzuu$B4e3e2ab1());
    }

    // The native state is captured before the superclass constructor runs.
    private ChangePinActivity1(Object[] state) {
        super();
        $eporwjyzuu$E4e3e2ab1(this, state);
    }

    static {
        // Must run before any native method in this class is called, or that call throws
        // UnsatisfiedLinkError.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1715462169);
    }

    @OnClick(2131296447)
    public native void onClicked(View view);

    @Override
    public native void onBackPressed();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    /**
     * Returning true consumes the touch, so click handling on these buttons is skipped; false lets
     * it proceed.
     */
    @OnTouch({R.id.btn_keypad_num_01, R.id.btn_keypad_num_02, R.id.btn_keypad_num_03, R.id.btn_keypad_num_04, R.id.btn_keypad_num_05,
            R.id.btn_keypad_num_06, R.id.btn_keypad_num_07, R.id.btn_keypad_num_08, R.id.btn_keypad_num_09, R.id.btn_keypad_num_10})
    public native boolean onNumberTouch(View v, MotionEvent ev);

    @OnClick({2131296423, 2131296424})
    public native void onKeypadClicked(View view);

    private native void setInputKey(String keyName);

    private native void clearInput();

    private native void setPinImageView(ImageView imageView, boolean isGrey);

    private native void setNumberBackground(View view, boolean isPress);

    private native int getImageResource(String num);
}
