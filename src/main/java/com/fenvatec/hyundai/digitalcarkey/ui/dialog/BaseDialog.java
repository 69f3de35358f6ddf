package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Base for dialogs whose onCreate is native; subclasses only need to pass a context.
 */
public abstract class BaseDialog extends Dialog {
  static {
    System.loadLibrary("mfjava");
  }

  public BaseDialog(@NonNull Context context) {
    super(context);
  }

  @Override public native void onCreate(final Bundle savedInstanceState);
}
