package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.view.View;

/**
 * Click listener bound to its dialog; the handler closes it and runs the yes callback.
 */
public class BleSettingDialog$1 implements View.OnClickListener {
  static {
    System.loadLibrary("mfjava");
  }

  public final BleSettingDialog this$0;

  public BleSettingDialog$1(BleSettingDialog dialog) {
    this.this$0 = dialog;
  }

  @Override
  public void onClick(View v) {
    this$0.dismiss();
    this$0.yes.run();
  }

}
