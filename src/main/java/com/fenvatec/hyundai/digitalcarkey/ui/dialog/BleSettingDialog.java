package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

/**
 * Keeps the context and the yes callback for the native onCreate. Both constructor arguments are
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

  @Override public native void onCreate(final Bundle savedInstanceState);
}
