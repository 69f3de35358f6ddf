/*
 * Asks whether to make a vehicle the main one: OK dismisses and runs yes, Cancel only dismisses.
 * isHidden hides the don't-show-again checkbox; the checkbox is kept in a public field that stays
 * null until onCreate has run.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

public class SetMainVehicleDialog extends Dialog {
    static { System.loadLibrary("mfjava"); }

    public Context context;
    public Runnable yes;
    public boolean isHidden;
    public CheckBox cbDontShowDialog;

    public SetMainVehicleDialog(@NonNull Context context, @NonNull Runnable runnable) {
        // Defaults isHidden to false, which leaves the checkbox visible.
        this(context, runnable, false);
    }

    public SetMainVehicleDialog(@NonNull Context context, @NonNull Runnable runnable, boolean isHidden) {
        super(context);
        this.context = context;
        this.yes = runnable;
        this.isHidden = isHidden;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(com.fenvatec.hyundai.digitalcarkey.R.layout.dialog_set_main_vehicle);
        cbDontShowDialog = findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.cb_dont_show_dialog);
        // A GONE checkbox also takes no room in the layout.
        cbDontShowDialog.setVisibility(isHidden ? android.view.View.GONE : android.view.View.VISIBLE);
        findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.btn_ok_textview).setOnClickListener(new SetMainVehicleDialog$1(this));
        findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.btn_cancel_textview).setOnClickListener(new SetMainVehicleDialog$2(this));
    }

}
