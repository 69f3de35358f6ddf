/*
 * Asks for a four-digit PIN on a keypad whose digit order comes from a list that
 * PinKeypad.shuffledDigits makes for each instance, and checks that PIN with the server.
 * PinKeypad.touch receives setNumberBackground and setInputKey as callbacks, and setInputKey hands
 * the hidden EditText to PinKeypad.input and sets the four indicator images from its result.
 * PinAuthActivity$1 passes each text change to pinVerify, which at full length sends the PIN's
 * hash from a background thread. handlePinVerifyResult then runs on the UI thread: it either
 * finishes with RESULT_OK and the control token, stays with a message, or leaves with
 * RESULT_CANCELED when the server refuses or locks.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Intent;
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
import com.fenvatec.hyundai.digitalcarkey.utils.crypt.HashUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvara.evreza.securestorage.utils.HexStringConverter;

import common.UiThreadExecutor;

import eporwjyzuu.Loader;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;

/**
 * PIN entry screen. Views are bound through ButterKnife.
 */
public class PinAuthActivity extends BaseActivity {
    static {
        // Unlike NativeLoginActivity, this static block does not call an initStatics method after
        // Loader.l.
        System.loadLibrary("eporwjyzuu");
        Loader.l(376151384);
    }

    /**
     * The result extra of a PIN check that passed: the control token the server issued, which proves the PIN to the
     * server's commands.
     */
    public static final String EXTRA_CONTROL_TOKEN = "controlToken";

    @BindView(R.id.titleTextView)
    public TextView tvTitleMsg;

    @BindView(R.id.pin_hidden_edittext)
    public EditText etPinHidden;

    @BindView(R.id.iv_pin_num_01)
    public ImageView ivPinNum01;

    @BindView(R.id.iv_pin_num_02)
    public ImageView ivPinNum02;

    @BindView(R.id.iv_pin_num_03)
    public ImageView ivPinNum03;

    @BindView(R.id.iv_pin_num_04)
    public ImageView ivPinNum04;

    /**
     * The ten keypad buttons in id order; onCreate has PinKeypad show a digit from shuffledPad on
     * each.
     */
    @BindViews({R.id.btn_keypad_num_01, R.id.btn_keypad_num_02, R.id.btn_keypad_num_03,
            R.id.btn_keypad_num_04, R.id.btn_keypad_num_05, R.id.btn_keypad_num_06,
            R.id.btn_keypad_num_07, R.id.btn_keypad_num_08, R.id.btn_keypad_num_09,
            R.id.btn_keypad_num_10})
    public List<TextView> numPads;

    public static void pinVerify(PinAuthActivity activity, String value) {
        activity.pinVerify(value);
    }

    public static String requestPinVerify(PinAuthActivity activity, String pin) {
        return activity.requestPinVerify(pin);
    }

    private void clearInput() {
        // Setting the text also triggers PinAuthActivity$1, but pinVerify ignores the empty text,
        // so clearing never sends a request.
        etPinHidden.setText("");
        for (ImageView imageView : PinKeypad.positions(ivPinNum01, ivPinNum02, ivPinNum03, ivPinNum04)) {
            setPinImageView(imageView, false);
        }
    }

    private int getImageResource(String value) {
        return PinKeypad.indicatorImage(value);
    }

    private String requestPinVerify(String pin) {
        // The server checks the PIN's hash and counts wrong tries; its answer goes back to the UI thread as text.
        JsonObject req = new JsonObject();
        req.addProperty("pin", pinHash(pin));
        // The JSON answer crosses threads as a string and is parsed again in
        // handlePinVerifyResult; an exception here fails the future instead.
        return HttpRequest.post(this, IDM_Type.IFIDM_120t6.url, req).toString();
    }

    /**
     * The PIN as the PIN screens send it to the server: its SHA-256 in hex.
     */
    public static String pinHash(String pin) {
        // The UTF-8 bytes of the typed digits, for example the four bytes of "1234", are hashed,
        // so requestPinVerify sends only the hash.
        return HexStringConverter.hexToString(HashUtil.sha256(pin.getBytes(StandardCharsets.UTF_8)));
    }

    private void pinVerify(String pin) {
        // Example with MAX_PIN_SIZE 4: "123" returns here and "1234" sends a request.
        if (pin.length() < MAX_PIN_SIZE) {
            return;
        }
        showProgressDialog(true);
        ListenableFuture<String> future = listeningExecutorService.submit(() -> requestPinVerify(this, pin));
        // The listener runs on uiThreadExecutor after the future completes, so
        // handlePinVerifyResult may touch views and its get() does not wait.
        future.addListener(() -> handlePinVerifyResult(this, future), uiThreadExecutor);
    }

    private void setInputKey(String key) {
        ImageView[] positions = PinKeypad.positions(ivPinNum01, ivPinNum02, ivPinNum03, ivPinNum04);
        // PinKeypad.input yields one value per indicator, and getImageResource turns each value
        // into an image.
        String[] values = PinKeypad.input(etPinHidden, key, VALUE_KEYPAD_DELETE, MAX_PIN_SIZE, positions.length);
        for (int n = 0; n < positions.length; n++) {
            positions[n].setImageResource(getImageResource(values[n]));
        }
    }

    private void setNumberBackground(View view, boolean pressed) {
        view.setBackgroundResource(PinKeypad.keyBackground(pressed));
    }

    private void setPinImageView(ImageView imageView, boolean filled) {
        // "*" shows a filled position and null shows an empty one.
        imageView.setImageResource(getImageResource(filled ? "*" : null));
    }



    @OnClick({2131296423, 2131296424})
    public void onKeypadClicked(View view) {
        // The delete key removes through setInputKey; the other id of this pair clears all input.
        if (view.getId() == R.id.btn_keypad_delete) {
            setInputKey(VALUE_KEYPAD_DELETE);
        } else {
            clearInput();
        }
    }

    @OnTouch({2131296425, 2131296426, 2131296427, 2131296428, 2131296429, 2131296430, 2131296431,
            2131296432, 2131296433, 2131296434})
    public boolean onNumberTouch(final View view, final MotionEvent event) {
        // setNumberBackground and setInputKey are passed as callbacks for the pressed look and for
        // the key value.
        return PinKeypad.touch(view, event, this::setNumberBackground, this::setInputKey);
    }

    @Override
    public void onBackPressed() {
        // The caller hears the check was not passed.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void handlePinVerifyResult(ListenableFuture future) {
        showProgressDialog(false);
        JsonObject res;
        try {
            // get() is called only after completion, so it returns or throws at once.
            res = JsonParser.parseString((String) future.get()).getAsJsonObject();
        } catch (InterruptedException | ExecutionException e) {
            // Interrupts, and errors other than the three mapped network types, keep the server
            // error message.
            int message = R.string.pin_server_error;
            if (e.getCause() instanceof HttpRequest.HttpRequestException) {
                switch (PinAuthActivity$2.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[((HttpRequest.HttpRequestException) e.getCause()).type.ordinal()]) {
                    case 1: // noUrl
                    case 2: // connection
                    case 3: // timeout
                        message = R.string.pin_network_error;
                        break;
                    default:
                        break;
                }
            }
            Toast.showToastLong(this, getString(message));
            // The input is cleared after any failure, so the user types the PIN again.
            clearInput();
            return;
        }
        String code = HttpRequest.getString(res, "resultCode");
        if (DKC_E_Type.SUCCESS.type.equals(code)) {
            // NativeLoginActivity reads this extra in onActivityResult and passes it to unlock.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_CONTROL_TOKEN, HttpRequest.getString(res, "controlToken")));
            finish();
            return;
        }
        DkcException e = new DkcException(DkcException.typeOf(code),
                code + " " + HttpRequest.getString(res, "resultMessage"));
        // Types left at 0 fall through to the lock check and the wrong-PIN message below.
        switch (PinAuthActivity$2.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[e.type.ordinal()]) {
            case 1: // dev
            case 2: // baned
                Toast.showToastLong(this, getString(R.string.pin_refused));
                // onBackPressed sets RESULT_CANCELED and finishes.
                onBackPressed();
                return;
            default:
                break;
        }
        if ("Y".equals(HttpRequest.getString(res, "lockYn"))) {
            // Locked by the server after too many wrong tries: the check ends unpassed.
            Toast.showToastLong(this, getString(R.string.pin_locked));
            onBackPressed();
            return;
        }
        // failCount is put into the message as the server sent it; a wrong PIN leaves the screen
        // open with empty input.
        Toast.showToastLong(this, getString(R.string.pin_wrong, HttpRequest.getString(res, "failCount")));
        clearInput();
    }

    @OnClick(2131296447)
    public void onClicked(View view) {
        // The back button of the title bar.
        onBackPressed();
    }

    public static void handlePinVerifyResult(PinAuthActivity activity, ListenableFuture future) {
        activity.handlePinVerifyResult(future);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_auth);
        ButterKnife.bind(this);
        tvTitleMsg.setText(R.string.pin_auth_title);
        PinKeypad.showDigits(numPads, shuffledPad);
        etPinHidden.addTextChangedListener(new PinAuthActivity$1(this));
        clearInput();
    }

    @Override
    public void onDestroy() {
        // The executors are BaseActivity's, which shuts them down.
        super.onDestroy();
    }

    private static Object[] buildState() {
        return new Object[0];
    }

    private static void applyState(Object instance, Object fields) {
        PinAuthActivity activity = (PinAuthActivity) instance;
        BaseActivity base = activity;
        // applyState runs from the constructor, before onCreate; the digit order is made once per
        // instance and kept for its whole life.
        activity.MAX_PIN_SIZE = 4;
        activity.VALUE_KEYPAD_DELETE = "delete";
        activity.shuffledPad = PinKeypad.shuffledDigits();
        // These copy whatever BaseActivity's fields of the same names hold when the constructor
        // runs.
        activity.executorService = base.executorService;
        activity.listeningExecutorService = base.listeningExecutorService;
        activity.uiThreadExecutor = base.uiThreadExecutor;
    }

    public PinAuthActivity() {
        super();
        Object[] fields = buildState();
        applyState(this, fields);
    }

    /**
     * The number of digits that completes a PIN; pinVerify and PinKeypad.input both use it.
     */
    private int MAX_PIN_SIZE;
    private String VALUE_KEYPAD_DELETE;
    public List<Integer> shuffledPad;
    public UiThreadExecutor uiThreadExecutor;
    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;
}
