/*
 * Fills the shared dialog_alert layout with the not_support_ble title and message and wires its
 * single button to NotSupportBleDialog$1. That listener dismisses the dialog and runs yes if one
 * was set.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import android.view.Window;
import android.widget.TextView;

import com.fenvatec.hyundai.digitalcarkey.R;

public class NotSupportBleDialog extends Dialog {
  static {
    System.loadLibrary("mfjava");
  }

  public Context context;
  public Runnable yes;

  /**
   * Leaves yes null, so the button only dismisses.
   */
  public NotSupportBleDialog(@NonNull Context context) {
    super(context);
    this.context = context;
  }

  public NotSupportBleDialog(@NonNull Context context, @NonNull Runnable yes) {
    this(context);
    this.yes = yes;
  }

  @Override public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Same layout and view ids as NotSupportDeviceDialog; only the two string resources differ.
    setContentView(R.layout.dialog_alert);
    ((TextView) findViewById(R.id.titleTextView)).setText(R.string.not_support_ble_title);
    ((TextView) findViewById(R.id.messageTextView)).setText(R.string.not_support_ble_message);
    // setCancelable(false) is never called here, so the back key can close the dialog without
    // running yes.
    findViewById(R.id.buttonTextView).setOnClickListener(new NotSupportBleDialog$1(this));
  }
}
