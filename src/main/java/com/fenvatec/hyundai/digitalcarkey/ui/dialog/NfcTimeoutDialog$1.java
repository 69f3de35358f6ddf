package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.view.View;

/**
 * Click listener bound to its timeout dialog; the handler closes it and runs the yes callback, if any.
 */
public class NfcTimeoutDialog$1 implements View.OnClickListener {
  static {
    System.loadLibrary("mfjava");
  }

  public final NfcTimeoutDialog this$0;

  public NfcTimeoutDialog$1(NfcTimeoutDialog dialog) {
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
