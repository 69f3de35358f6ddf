/*
 * Screen where the user enters a new four-digit PIN on a shuffled keypad. Digits go into a hidden
 * EditText through PinKeypad.input, and four indicator images show how many positions are filled.
 * The ChangePinActivity1$1 watcher moves on to the confirmation screen once four digits are in.
 * Back sets RESULT_CANCELED and closes the screen.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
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

    /**
     * These three fields are copies of BaseActivity's executors, made in applyState, so they share
     * its pools.
     */
    public UiThreadExecutor uiThreadExecutor;
    public ListeningExecutorService listeningExecutorService;
    public ScheduledExecutorService executorService;

    /**
     * Four, the same length the watcher checks for before moving on.
     */
    private int MAX_PIN_SIZE;
    /**
     * Key name passed to PinKeypad.input to mean delete.
     */
    private  String  VALUE_KEYPAD_DELETE;

    /**
     * Digit order chosen once per instance in the constructor, so it stays fixed while this screen
     * lives.
     */
    public List<Integer> shuffledPad;

    private static Object[] buildState() {
        return new Object[0];
    }

    private static void applyState(Object target, Object state) {
        ChangePinActivity1 activity = (ChangePinActivity1) target;
        BaseActivity base = activity;
        activity.MAX_PIN_SIZE = 4;
        activity.VALUE_KEYPAD_DELETE = "delete";
        activity.shuffledPad = PinKeypad.shuffledDigits();
        // Read after super() has run BaseActivity's applyState, so these fields are already set.
        activity.executorService = base.executorService;
        activity.listeningExecutorService = base.listeningExecutorService;
        activity.uiThreadExecutor = base.uiThreadExecutor;
    }

    /**
     * super() runs BaseActivity's setup first, so it is complete before
     * applyState runs.
     */
    public ChangePinActivity1() {
        this(buildState());
    }

    // The initial state is captured before the superclass constructor runs.
    private ChangePinActivity1(Object[] state) {
        super();
        applyState(this, state);
    }

    static {
        // Loads the stand-in library, as the protected build did; a missing one throws
        // UnsatisfiedLinkError.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1715462169);
    }

    @OnClick(2131296447)
    public void onClicked(View view) {
        // The back button of the title bar.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED tells the caller no new PIN was chosen.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pin);
        ButterKnife.bind(this);
        titleTextView.setText(R.string.change_pin_new_title);
        PinKeypad.showDigits(numPads, shuffledPad);
        etPinHidden.addTextChangedListener(new ChangePinActivity1$1(this));
        // Starts with an empty field and every position grey.
        clearInput();
    }

    @Override
    public void onDestroy() {
        // The executors are BaseActivity's, which shuts them down.
        super.onDestroy();
    }

    @OnTouch({R.id.btn_keypad_num_01, R.id.btn_keypad_num_02, R.id.btn_keypad_num_03, R.id.btn_keypad_num_04, R.id.btn_keypad_num_05,
            R.id.btn_keypad_num_06, R.id.btn_keypad_num_07, R.id.btn_keypad_num_08, R.id.btn_keypad_num_09, R.id.btn_keypad_num_10})
    public boolean onNumberTouch(View v, MotionEvent ev) {
        // PinKeypad.touch receives the background setter for the press look and setInputKey for
        // the key's value.
        return PinKeypad.touch(v, ev, this::setNumberBackground, this::setInputKey);
    }

    @OnClick({2131296423, 2131296424})
    public void onKeypadClicked(View view) {
        // Of the two ids, the delete key removes one digit; the other clears the whole entry.
        if (view.getId() == R.id.btn_keypad_delete) {
            setInputKey(VALUE_KEYPAD_DELETE);
        } else {
            clearInput();
        }
    }

    private void setInputKey(String keyName) {
        ImageView[] positions = PinKeypad.positions(ivPinNum01, ivPinNum02, ivPinNum03, ivPinNum04);
        // One entry per position; a null entry means that position is empty and is drawn grey.
        String[] values = PinKeypad.input(etPinHidden, keyName, VALUE_KEYPAD_DELETE, MAX_PIN_SIZE, positions.length);
        for (int n = 0; n < positions.length; n++) {
            setPinImageView(positions[n], values[n] == null);
        }
    }

    private void clearInput() {
        // Setting empty text also fires the watcher, whose check for exactly four lets it pass
        // without moving on.
        etPinHidden.setText("");
        for (ImageView imageView : PinKeypad.positions(ivPinNum01, ivPinNum02, ivPinNum03, ivPinNum04)) {
            setPinImageView(imageView, true);
        }
    }

    private void setPinImageView(ImageView imageView, boolean isGrey) {
        // getImageResource gets null for an empty position and "*" for a filled one.
        imageView.setImageResource(getImageResource(isGrey ? null : "*"));
    }

    private void setNumberBackground(View view, boolean isPress) {
        view.setBackgroundResource(PinKeypad.keyBackground(isPress));
    }

    private int getImageResource(String num) {
        return PinKeypad.indicatorImage(num);
    }
}
