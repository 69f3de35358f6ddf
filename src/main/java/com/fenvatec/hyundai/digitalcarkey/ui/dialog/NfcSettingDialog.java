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
  public Context context;
  /**
   * Stays true for the first two constructors; only the three-argument one can change it.
   */
  public boolean isCallMain = true;
  public Runnable ok;

  /**
   * Leaves ok null, and isCallMain keeps its default of true.
   */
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

  @Override public native void onCreate(final Bundle savedInstanceState);
}
