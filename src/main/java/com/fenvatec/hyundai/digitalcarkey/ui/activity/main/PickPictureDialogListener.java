package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.DialogInterface;

import eporwjyzuu.Loader;

class PickPictureDialogListener implements DialogInterface.OnClickListener {
  public final VehicleInfoActivity activity;

  static {
    Loader.l(-1816282426);
  }

  /**
   * which is the tapped item's index for list dialogs, or a negative DialogInterface.BUTTON_*
   * constant for buttons.
   */
  @Override
  public native void onClick(DialogInterface dialog, int which);
  public PickPictureDialogListener(VehicleInfoActivity vehicleInfoActivity) {
    this.activity = vehicleInfoActivity;
  }
}
