package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * Base for popups with no title and a clear window; subclasses only need to pass a context.
 */
public abstract class BaseDialog extends Dialog {
  static {
    System.loadLibrary("mfjava");
  }

  public BaseDialog(@NonNull Context context) {
    super(context);
  }

  @Override public void onCreate(final Bundle savedInstanceState) {
    // No title and a clear window: the subclass's layout, set after this, draws the whole popup.
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }
}
