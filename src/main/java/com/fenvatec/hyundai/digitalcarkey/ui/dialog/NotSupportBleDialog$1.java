package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.view.View;

/**
 * Click listener bound to its dialog; the handler closes it and runs the yes callback, if any.
 */
public class NotSupportBleDialog$1 implements View.OnClickListener {
  static {
    System.loadLibrary("mfjava");
  }

  public final NotSupportBleDialog this$0;

  public NotSupportBleDialog$1(NotSupportBleDialog dialog) {
    this.this$0 = dialog;
  }

  @Override
  public void onClick(View v) {
    this$0.dismiss();
    if (this$0.yes != null) {
      this$0.yes.run();
    }
  }
}
