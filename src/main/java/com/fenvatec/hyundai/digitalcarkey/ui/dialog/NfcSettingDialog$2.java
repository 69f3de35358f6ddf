package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.view.View;

/**
 * Second click listener bound to its dialog; its handler closes it and runs the ok callback, if any.
 */
public class NfcSettingDialog$2 implements View.OnClickListener {
  static {
    System.loadLibrary("mfjava");
  }

  public final NfcSettingDialog this$0;

  public NfcSettingDialog$2(NfcSettingDialog dialog) {
    this.this$0 = dialog;
  }

  @Override
  public void onClick(View v) {
    this$0.dismiss();
    if (this$0.ok != null) {
      this$0.ok.run();
    }
  }

}
