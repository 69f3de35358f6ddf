package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.view.View;

/**
 * Click listener bound to its dialog; the handler closes it and runs the yes callback, if any.
 */
public class NotSupportDeviceDialog$1 implements View.OnClickListener {
  static {
    System.loadLibrary("mfjava");
  }

  public final NotSupportDeviceDialog this$0;

  public NotSupportDeviceDialog$1(NotSupportDeviceDialog dialog) {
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
