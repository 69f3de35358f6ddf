/*
 * Asks how to leave a control screen, showing one of two button rows chosen by isRspaControl. The
 * cancel buttons only dismiss, the ok buttons dismiss and then run finish, and the remote-stop
 * button dismisses and then runs remoteStop. A field set in show and cleared in dismiss backs the
 * isShowing() override instead of the Dialog's own state.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Exit prompt with finish and remoteStop callbacks. show, dismiss, isShowing and onCreate are all
 * overrides.
 */
public class RspaControlExitDialog extends Dialog {
    static { System.loadLibrary("mfjava"); }

    public Context context;
    public Runnable finish;
    public Runnable remoteStop;
    /**
     * True from show until dismiss; setCancelable(false) in onCreate keeps back and outside taps
     * from closing the dialog.
     */
    public boolean isShowing = false;
    public boolean isRspaControl = false;

    public RspaControlExitDialog(@NonNull Context context, @NonNull Runnable finish, @NonNull Runnable remoteStop,
                                 boolean isRspaControl) {
        super(context);
        this.context = context;
        this.finish = finish;
        this.remoteStop = remoteStop;
        this.isRspaControl = isRspaControl;
    }

    @Override
    public void dismiss() {
        // Cleared before super.dismiss, so the flag is false even while the window is being torn
        // down.
        isShowing = false;
        super.dismiss();
    }

    @Override
    public void show() {
        // Set before super.show, which on the first call also runs onCreate.
        isShowing = true;
        super.show();
    }

    @Override
    /**
     * While the car moves (isRspaControl): Cancel, or Stop and leave (finish). Otherwise: Cancel, Leave (finish) or
     * Engine off (remoteStop).
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(com.fenvatec.hyundai.digitalcarkey.R.layout.dialog_rspa_control_exit);
        // Without this a back press or outside tap could close the dialog with neither callback
        // run.
        setCancelable(false);
        // Exactly one of the two button rows is visible, chosen by isRspaControl.
        findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.layout_control_finish_buttons)
                .setVisibility(isRspaControl ? android.view.View.VISIBLE : android.view.View.GONE);
        findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.layout_pop_bottom_buttons)
                .setVisibility(isRspaControl ? android.view.View.GONE : android.view.View.VISIBLE);
        // Listeners go on all five buttons, including those in the hidden row, which can receive
        // no taps while hidden.
        findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.btn_cancel_textview).setOnClickListener(new RspaControlExitDialog$1(this));
        findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.btn_ok_textview).setOnClickListener(new RspaControlExitDialog$2(this));
        findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.btn_pop_cancel_textview).setOnClickListener(new RspaControlExitDialog$3(this));
        findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.btn_pop_ok_textview).setOnClickListener(new RspaControlExitDialog$4(this));
        findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.btn_remote_stop_textview).setOnClickListener(new RspaControlExitDialog$5(this));
    }

    @Override
    public boolean isShowing() {
        return isShowing;
    }

    public boolean isRspaControl() {
        return isRspaControl;
    }

}
