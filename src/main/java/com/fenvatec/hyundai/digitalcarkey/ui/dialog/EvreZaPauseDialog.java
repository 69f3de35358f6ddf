package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import butterknife.OnClick;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.PinAuthActivity;

import common.UiThreadExecutor;

import eporwjyzuu.Loader;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Dialog-styled activity: its button asks the DKC server to pause this phone's key service (or
 * resume it when already paused), then closes.
 */
public class EvreZaPauseDialog extends BaseActivity {

    private UiThreadExecutor uiThreadExecutor;
    private ListeningExecutorService listeningExecutorService;
    private ScheduledExecutorService executorService;

    static {
        // The stand-in library loads before Loader.l, as in the protected build; if loading fails, this
        // class cannot initialize.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1436857797);
    }

    private static Object[] buildState() {
        return new Object[0];
    }

    private static void applyState(Object target, Object state) {
        EvreZaPauseDialog dialog = (EvreZaPauseDialog) target;
        dialog.uiThreadExecutor = ((BaseActivity) dialog).uiThreadExecutor;
        dialog.listeningExecutorService = ((BaseActivity) dialog).listeningExecutorService;
        dialog.executorService = ((BaseActivity) dialog).executorService;
    }

    // The $eporwjyzuu hooks run before and after the superclass constructor
    public EvreZaPauseDialog() {
        // Java allows no statement before super(), so the pre-hook runs inside the this(...)
        // argument and its result reaches the post-hook.
        this(buildState());
    }

    private EvreZaPauseDialog(Object[] state) {
        super();
        applyState(this, state);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_evreza_pause);
        ButterKnife.bind(this);
    }

    /**
     * ButterKnife routes clicks on the view with this id here.
     */
    @OnClick(2131296456)
    public void onButtonClick(View view) {
        showProgressDialog(true);
        listeningExecutorService.execute(this::pauseOrResume);
    }
    private void pauseOrResume() {
        // The DKC server pauses this phone's Digital Key service ("P"); one already paused (1004) is resumed ("R"),
        // with the control token of the PIN check that opened this dialog. A null answer: the server could not be
        // reached. On a failure the dialog closes with RESULT_CANCELED.
        String controlToken = getIntent().getStringExtra(PinAuthActivity.EXTRA_CONTROL_TOKEN);
        String message;
        JsonObject res = DKCWrapper.resPhoneLock(this, "P", controlToken);
        if (res != null && DKC_E_Type.ERR_1004.type.equals(HttpRequest.getString(res, "resultCode"))) {
            res = DKCWrapper.resPhoneLock(this, "R", controlToken);
            message = HttpRequest.isSuccess(res) ? getString(R.string.evreza_resumed) : null;
        } else {
            message = HttpRequest.isSuccess(res) ? getString(R.string.evreza_paused) : null;
        }
        boolean failed = message == null;
        if (failed) {
            message = getString(R.string.evreza_request_failed, res == null ? "-" : HttpRequest.getString(res, "resultCode"));
        }
        String shown = message;
        uiThreadExecutor.execute(() -> {
            showProgressDialog(false);
            Toast.makeText(this, shown, Toast.LENGTH_SHORT).show();
            if (failed) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                finishWithOk(this);
            }
        });
    }

    public static void finishWithOk(EvreZaPauseDialog parent) {
        parent.setResult(RESULT_OK);
        parent.finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
