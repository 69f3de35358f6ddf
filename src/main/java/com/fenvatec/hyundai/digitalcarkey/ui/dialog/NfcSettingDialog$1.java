package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.view.View;

/**
 * Click listener bound to its dialog; the handler closes it and opens the NFC settings.
 */
public class NfcSettingDialog$1 implements View.OnClickListener {
  static {
    System.loadLibrary("mfjava");
  }

  public final NfcSettingDialog this$0;

  public NfcSettingDialog$1(NfcSettingDialog dialog) {
    this.this$0 = dialog;
  }

  @Override
  public void onClick(View v) {
    this$0.dismiss();
    this$0.context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_NFC_SETTINGS)
        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
  }

}
