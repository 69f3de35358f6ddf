/*
 * A non-cancelable dialog over the dialog_nfc_setting layout. In onCreate its settings and cancel
 * views get listeners NfcSettingDialog$1 and NfcSettingDialog$2, which read context and ok from
 * this dialog. Which of ok and isCallMain are set depends on the constructor used.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

public class NfcSettingDialog extends Dialog {
  static {
    System.loadLibrary("mfjava");
  }

  public CheckBox cbDontShowDialog;
  /**
   * NfcSettingDialog$1 starts the settings activity from this context with FLAG_ACTIVITY_NEW_TASK.
   */
  public Context context;
  /**
   * Defaults to true, so the first two constructors show the checkbox; only the three-argument
   * constructor can hide it.
   */
  public boolean isCallMain = true;
  /**
   * Null after the one-argument constructor; NfcSettingDialog$2 checks for null before running it.
   */
  public Runnable ok;

  public NfcSettingDialog(@NonNull Context context) {
    super(context);
    this.context = context;
  }

  public NfcSettingDialog(@NonNull Context context, Runnable ok) {
    super(context);
    this.context = context;
    this.ok = ok;
  }

  public NfcSettingDialog(@NonNull Context context, boolean isCallMain, Runnable ok) {
    super(context);
    this.context = context;
    this.isCallMain = isCallMain;
    this.ok = ok;
  }

  /**
   * NFC is off: Settings opens the system's NFC settings; Cancel closes and runs ok. The "don't show again" box is
   * offered when the main screen calls, which reads it.
   */
  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must run before setContentView, because the window rejects feature requests once
    // content is added.
    requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    setContentView(com.fenvatec.hyundai.digitalcarkey.R.layout.dialog_nfc_setting);
    // The back key cannot close it, so only the two buttons dismiss it.
    setCancelable(false);
    cbDontShowDialog = findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.cb_dont_show_dialog);
    // GONE also frees the checkbox's space in the layout, unlike INVISIBLE.
    cbDontShowDialog.setVisibility(isCallMain ? android.view.View.VISIBLE : android.view.View.GONE);
    findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.btn_nfc_setting_textview).setOnClickListener(new NfcSettingDialog$1(this));
    findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.btn_cancel_textview).setOnClickListener(new NfcSettingDialog$2(this));
  }

}
