package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.view.View;

/**
 * Second click listener bound to the same kind of dialog; its handler only closes it.
 */
public class BleSettingDialog$2 implements View.OnClickListener {
  static {
    System.loadLibrary("mfjava");
  }

  public final BleSettingDialog this$0;

  public BleSettingDialog$2(BleSettingDialog dialog) {
    this.this$0 = dialog;
  }

  @Override
  public void onClick(View v) {
    this$0.dismiss();
  }

}
