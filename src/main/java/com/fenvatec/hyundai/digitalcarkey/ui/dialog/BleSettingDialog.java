package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

/**
 * Keeps the context and the yes callback for onCreate. Both constructor arguments are
 * marked non-null.
 */
public class BleSettingDialog extends Dialog {
  static {
    System.loadLibrary("mfjava");
  }

  public CheckBox cbDontShowDialog;
  public Context context;
  public Runnable yes;

  public BleSettingDialog(@NonNull Context context, @NonNull Runnable yes) {
    super(context);
    this.context = context;
    this.yes = yes;
  }

  /**
   * Bluetooth is off: Turn on runs yes; Cancel closes. The caller reads the "don't show again" box.
   */
  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    setContentView(com.fenvatec.hyundai.digitalcarkey.R.layout.dialog_ble_setting);
    setCancelable(false);
    cbDontShowDialog = findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.cb_dont_show_dialog);
    findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.btn_ok_textview).setOnClickListener(new BleSettingDialog$1(this));
    findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.btn_cancel_textview).setOnClickListener(new BleSettingDialog$2(this));
  }

}
