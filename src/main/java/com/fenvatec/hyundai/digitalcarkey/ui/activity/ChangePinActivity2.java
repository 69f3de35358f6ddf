/*
 * Takes the new PIN a second time on a shuffled four-digit keypad. If it equals the PIN passed in
 * from the first page, its hash goes to the server as the user's new PIN. Key touches go through
 * PinKeypad.touch to setInputKey, which updates the hidden EditText, and its TextWatcher
 * (ChangePinActivity2$1) calls changePin on every change. The request runs on
 * listeningExecutorService and its result returns on uiThreadExecutor to handlePinChangeResult. On
 * success that finishes with RESULT_OK, for dev or baned accounts it leaves with RESULT_CANCELED,
 * and otherwise it clears the input for another try.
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

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.IDM_Type;
import com.fenvatec.hyundai.digitalcarkey.network.exception.DkcException;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eporwjyzuu.Loader;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Second page of the PIN change: the new PIN again; when it matches the first page's, the server
 * takes it as the user's PIN.
 */
public class ChangePinActivity2 extends BaseActivity {
    /**
     * The intent extra with the new PIN that the first page took.
     */
    public static final String EXTRA_NEW_PIN = "newPin";
    /**
     * applyState sets the three executors from whatever BaseActivity's fields hold when it runs;
     * they are not created here.
     */
    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;
    public common.UiThreadExecutor uiThreadExecutor;
    /**
     * Filled in onCreate from EXTRA_NEW_PIN. If the extra is missing it is null, equals then
     * returns false, and every full entry is treated as a mismatch.
     */
    public String currentPin;
    /**
     * Set to 4 in applyState; changePin does nothing until the text reaches this length.
     */
    private int MAX_PIN_SIZE;// 입력 가능한 PIN 길이
    /**
     * Set to "delete" in applyState; onKeypadClicked passes it to setInputKey for the delete
     * button, and PinKeypad.input receives it next to each key.
     */
    private String VALUE_KEYPAD_DELETE; // 삭제 버튼의 값

    // 숫자 키패드 넘버패드 0 ~ 9
    @BindViews({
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

    /**
     * The four indicator images, one per PIN position; setInputKey switches each one between the
     * "*" image and the empty one.
     */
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
    /**
     * Holds the digits entered so far; the TextWatcher reads it, and clearInput empties it.
     */
    @BindView(R.id.pin_hidden_edittext)
    public EditText etPinHidden;

    static {
        // The stand-in library loads before Loader.l, as in the protected build; a missing one
        // throws UnsatisfiedLinkError.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1822221735);
    }

    /**
     * The array is empty and applyState does not read it; every initial value is set directly
     * there.
     */
    private static Object[] buildState() {
        return new Object[0];
    }

    /**
     * Runs from the private constructor after super() and sets the per-instance defaults;
     * shuffledPad is drawn here, so each new screen gets its own digit order.
     */
    private static void applyState(Object p0, Object p1) {
        ChangePinActivity2 activity = (ChangePinActivity2) p0;
        BaseActivity base = activity;
        activity.MAX_PIN_SIZE = 4;
        activity.VALUE_KEYPAD_DELETE = "delete";
        activity.shuffledPad = PinKeypad.shuffledDigits();
        activity.executorService = base.executorService;
        activity.listeningExecutorService = base.listeningExecutorService;
        activity.uiThreadExecutor = base.uiThreadExecutor;
    }

    public ChangePinActivity2() {
        this(buildState());
    }

    // the initial values are taken before the superclass constructor runs
    private ChangePinActivity2(Object[] os) {
        super();
        applyState(this, os);
    }

    /**
     * Static bridge through which the TextWatcher in ChangePinActivity2$1 reaches the private
     * changePin.
     */
    public static void changePin(ChangePinActivity2 changePinActivity, String pin) {
        changePinActivity.changePin(pin);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the value that changePin compares each full entry against.
        currentPin = getIntent().getStringExtra(EXTRA_NEW_PIN);
        setContentView(R.layout.activity_change_pin);
        ButterKnife.bind(this);
        titleTextView.setText(R.string.change_pin_confirm_title);
        // Puts the shuffled digits on the ten number buttons, so a given button can stand for a
        // different digit on each visit.
        PinKeypad.showDigits(numPads, shuffledPad);
        // The listener is added before clearInput, so the setText("") there also reaches
        // changePin, which returns at once for an empty string.
        etPinHidden.addTextChangedListener(new ChangePinActivity2$1(this));
        clearInput();
    }

    @Override
    public void onDestroy() {
        // The executors are BaseActivity's, which shuts them down.
        super.onDestroy();
    }

    /**
     * The flag is inverted: onNumberTouch passes !pressed, so a pressed key asks
     * PinKeypad.keyBackground for true and a released key asks for false.
     */
    private void setNumberBackground(View numberView, boolean removeBackground) {
        numberView.setBackgroundResource(PinKeypad.keyBackground(!removeBackground));
    }

    /**
     * true shows the "*" indicator image; false shows the image PinKeypad.indicatorImage gives for
     * null.
     */
    private void setPinImageView(ImageView imageView, boolean isUp) {
        imageView.setImageResource(getImageResource(isUp ? "*" : null));
    }

    /**
     * PinKeypad.input applies the key to etPinHidden within MAX_PIN_SIZE and returns one slot per
     * indicator; each non-null slot lights its position.
     */
    private void setInputKey(String key) {
        ImageView[] positions = PinKeypad.positions(ivPinNum01, ivPinNum02, ivPinNum03, ivPinNum04);
        String[] values = PinKeypad.input(etPinHidden, key, VALUE_KEYPAD_DELETE, MAX_PIN_SIZE, positions.length);
        for (int n = 0; n < positions.length; n++) {
            setPinImageView(positions[n], values[n] != null);
        }
    }

    /**
     * setText("") fires the TextWatcher as well; changePin ignores it because it is shorter than
     * MAX_PIN_SIZE.
     */
    private void clearInput() { // 입력키 데이터 삭제
        etPinHidden.setText("");
        for (ImageView imageView : PinKeypad.positions(ivPinNum01, ivPinNum02, ivPinNum03, ivPinNum04)) {
            setPinImageView(imageView, false);
        }
    }

    /**
     * Static bridge for the Runnable that changePin posts on a mismatch.
     */
    public static void showPinMismatch(ChangePinActivity2 changePinActivity) {
        changePinActivity.showPinMismatch();
    }

    private int getImageResource(String id) {
        return PinKeypad.indicatorImage(id);
    }

    /**
     * Static bridges so the lambdas in changePin can call the private request and result methods.
     */
    public static String requestPinChange(ChangePinActivity2 changePinActivity, String pin) {
        return changePinActivity.requestPinChange(pin);
    }

    public static void handlePinChangeResult(ChangePinActivity2 changePinActivity, ListenableFuture challengeFuture) {
        changePinActivity.handlePinChangeResult(challengeFuture);
    }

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
    public boolean onNumberTouch(View numberTouchView, MotionEvent motionEvent) {
        // PinKeypad.touch gets two callbacks: one switches the key's background by pressed state,
        // the other hands the key to setInputKey.
        return PinKeypad.touch(numberTouchView, motionEvent, (view, pressed) -> setNumberBackground(view, !pressed),
                this::setInputKey);
    }

    /**
     * Two keypad buttons share this handler: the delete button removes a digit, and the other
     * clears the whole entry.
     */
    @OnClick({2131296423, 2131296424})
    public void onKeypadClicked(View numberTouchView) {
        if (numberTouchView.getId() == R.id.btn_keypad_delete) {
            setInputKey(VALUE_KEYPAD_DELETE);
        } else {
            clearInput();
        }
    }

    @OnClick(2131296447)
    public void onClicked(View btnBackImagebutton) {
        onBackPressed();
    }

    /**
     * The cancelled result tells the caller the PIN is unchanged; both the back button and the
     * refused-account branch of handlePinChangeResult end here.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void changePin(final String newPin) {
        // Example: after "123" the length is 3 < 4, so nothing happens; the fourth digit makes it
        // 4 and the comparison runs.
        if (newPin.length() < MAX_PIN_SIZE) {
            return;
        }
        if (!newPin.equals(currentPin)) {
            // Not the PIN of the first page. The field is cleared after this text change has run.
            etPinHidden.post(() -> showPinMismatch(this));
            return;
        }
        showProgressDialog(true);
        // Only the hash from PinAuthActivity.pinHash is handed to the worker; the plain PIN stays
        // on this thread.
        String newPinHash = PinAuthActivity.pinHash(newPin);
        ListenableFuture<String> future = listeningExecutorService.submit(() -> requestPinChange(this, newPinHash));
        // The listener runs on uiThreadExecutor, so handlePinChangeResult may touch views; it
        // fires once the future completes, whether it succeeded or failed.
        future.addListener(() -> handlePinChangeResult(this, future), uiThreadExecutor);
    }

    private String requestPinChange(String newPinHash) {
        // The signed-in user's PIN becomes the new one; the server's answer goes back to the UI thread as text.
        JsonObject req = new JsonObject();
        req.addProperty("newPin", newPinHash);
        // An exception thrown here fails the future, and handlePinChangeResult then sees it as an
        // ExecutionException.
        return HttpRequest.post(this, IDM_Type.IFIDM_120t7.url, req).toString();
    }

    private void showPinMismatch() {
        // Clearing lets the user enter the PIN again; currentPin is kept, so the first page's PIN
        // is still the target.
        Toast.showToastLong(this, getString(R.string.change_pin_mismatch));
        clearInput();
    }

    private void handlePinChangeResult(ListenableFuture challengeResponseFuture) {
        // Hidden first, so the dialog is closed on every exit path below.
        showProgressDialog(false);
        JsonObject res;
        try {
            // get() does not wait here because the listener runs only after completion; a failed
            // request surfaces as an ExecutionException.
            res = JsonParser.parseString((String) challengeResponseFuture.get()).getAsJsonObject();
        } catch (InterruptedException | ExecutionException e) {
            Toast.showToastLong(this, getString(R.string.pin_server_error));
            clearInput();
            return;
        }
        // Only DKC_E_Type.SUCCESS's type string counts as success; any other code, including null,
        // goes on to the failure handling.
        String code = HttpRequest.getString(res, "resultCode");
        if (DKC_E_Type.SUCCESS.type.equals(code)) {
            Toast.showToastLong(this, getString(R.string.change_pin_done));
            setResult(RESULT_OK);
            finish();
            return;
        }
        // DkcException.typeOf classifies the code, and the message reads "<code> <resultMessage>"
        // in the failure toast.
        DkcException e = new DkcException(DkcException.typeOf(code),
                code + " " + HttpRequest.getString(res, "resultMessage"));
        // Through ChangePinActivity2$2, dev and baned map to 1 and 2 and end the screen as
        // cancelled; every other type maps to 0 and lets the user try again.
        switch (ChangePinActivity2$2.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[e.type.ordinal()]) {
            case 1: // dev
            case 2: // baned
                Toast.showToastLong(this, getString(R.string.pin_refused));
                onBackPressed();
                return;
            default:
                Toast.showToastLong(this, getString(R.string.change_pin_failed, e.message));
                clearInput();
                break;
        }
    }
}
