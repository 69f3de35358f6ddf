/*
 * A non-cancelable, one-button dialog over the dialog_nfc_timeout layout. Pressing OK dismisses it
 * and runs yes when one was given.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class NfcTimeoutDialog extends Dialog {
  static {
    System.loadLibrary("mfjava");
  }

  public Context context;
  /**
   * Stays null with the one-argument constructor; NfcTimeoutDialog$1 skips it then.
   */
  public Runnable yes;

  public NfcTimeoutDialog(@NonNull Context context) {
    super(context);
    this.context = context;
  }

  public NfcTimeoutDialog(@NonNull Context context, @NonNull Runnable yes) {
    // Chains to the one-argument constructor so context is assigned in one place.
    this(context);
    this.yes = yes;
  }

  @Override public void onCreate(final Bundle savedInstanceState) {
    // The car's reader did not answer in time: a message and OK (NfcTimeoutDialog$1).
    super.onCreate(savedInstanceState);
    requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    setContentView(com.fenvatec.hyundai.digitalcarkey.R.layout.dialog_nfc_timeout);
    // With cancel off, the OK view is the only way out, so yes runs whenever the dialog closes.
    setCancelable(false);
    findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.btn_ok_textview).setOnClickListener(new NfcTimeoutDialog$1(this));
  }
}
