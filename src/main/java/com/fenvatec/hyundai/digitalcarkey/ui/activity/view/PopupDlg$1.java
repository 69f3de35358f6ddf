package com.fenvatec.hyundai.digitalcarkey.ui.activity.view;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Dialog button listener that keeps the activity it was created with. A click closes the dialog and the activity.
 */
public final class PopupDlg$1 implements DialogInterface.OnClickListener {
  static {
    System.loadLibrary("mfjava");
  }

  public final Activity val$context;

  public PopupDlg$1(Activity context) {
    this.val$context = context;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    val$context.finish();
  }

}
