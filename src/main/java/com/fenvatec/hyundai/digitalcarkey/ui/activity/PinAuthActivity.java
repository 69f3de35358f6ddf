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

import common.UiThreadExecutor;

import eporwjyzuu.Loader;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * PIN entry screen. Views are bound through ButterKnife and every handler is native.
 */
public class PinAuthActivity extends BaseActivity {
    static {
        // Unlike NativeLoginActivity, this static block does not call a $COI method after
        // Loader.l.
        System.loadLibrary("eporwjyzuu");
        Loader.l(376151384);
    }

    @BindView(R.id.titleTextView)
    public TextView tvTitleMsg;

    @BindView(R.id.pin_hidden_edittext)
    public EditText etPinHidden;

    /**
     * Only four digit indicators exist, so a PIN longer than four digits cannot be shown with one
     * image per digit.
     */
    @BindView(R.id.iv_pin_num_01)
    public ImageView ivPinNum01;

    @BindView(R.id.iv_pin_num_02)
    public ImageView ivPinNum02;

    @BindView(R.id.iv_pin_num_03)
    public ImageView ivPinNum03;

    @BindView(R.id.iv_pin_num_04)
    public ImageView ivPinNum04;

    /**
     * ButterKnife fills the list in the order the ids are given, so numPads index 0 is
     * btn_keypad_num_01 and index 9 is btn_keypad_num_10.
     */
    @BindViews({R.id.btn_keypad_num_01, R.id.btn_keypad_num_02, R.id.btn_keypad_num_03,
            R.id.btn_keypad_num_04, R.id.btn_keypad_num_05, R.id.btn_keypad_num_06,
            R.id.btn_keypad_num_07, R.id.btn_keypad_num_08, R.id.btn_keypad_num_09,
            R.id.btn_keypad_num_10})
    public List<TextView> numPads;

    public static native void access$000(PinAuthActivity activity, String value);

    public static native String i(PinAuthActivity activity, String pin);

    private native void clearInput();

    private native int getImageResource(String value);

    private native String lmb$pinVerify$0(String pin);

    private native void pinVerify(String pin);

    private native void setInputKey(String key);

    private native void setNumberBackground(View view, boolean pressed);

    private native void setPinImageView(ImageView imageView, boolean filled);



    /**
     * ButterKnife reads these literals as view ids. Being fixed numbers, they do not follow
     * changes in the generated R class.
     */
    @OnClick({2131296423, 2131296424})
    public native void onKeypadClicked(View view);

    /**
     * Ten ids, one per entry in numPads. Returning true from onNumberTouch consumes the touch
     * event.
     */
    @OnTouch({2131296425, 2131296426, 2131296427, 2131296428, 2131296429, 2131296430, 2131296431,
            2131296432, 2131296433, 2131296434})
    public native boolean onNumberTouch(final View view, final MotionEvent event);

    @Override
    public native void onBackPressed();

    private native void lmb$pinVerify$1(ListenableFuture future);

    @OnClick(2131296447)
    public native void onClicked(View view);

    public static native void h(PinAuthActivity activity, ListenableFuture future);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    private static native Object[] $eporwjyzuu$B741aea5c();

    private static native void $eporwjyzuu$E741aea5c(Object instance, Object fields);

    public PinAuthActivity() {
        super();
        Object[] fields = $eporwjyzuu$B741aea5c();
        $eporwjyzuu$E741aea5c(this, fields);
    }

    /**
     * These fields have no Java initializer and stay null or zero until assigned.
     */
    private int MAX_PIN_SIZE;
    private String VALUE_KEYPAD_DELETE;
    public List<Integer> shuffledPad;
    public UiThreadExecutor uiThreadExecutor;
    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;
}
