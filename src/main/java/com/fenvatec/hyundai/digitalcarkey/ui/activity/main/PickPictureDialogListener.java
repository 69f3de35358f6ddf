/*
 * Reacts to a choice in the picture source list that VehicleInfoActivity.pickPicture shows. It
 * closes the list and starts the matching permission request, whose listener then opens the camera
 * or the gallery.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.DialogInterface;

import eporwjyzuu.Loader;

class PickPictureDialogListener implements DialogInterface.OnClickListener {
  public final VehicleInfoActivity activity;

  static {
    Loader.l(-1816282426);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // Index 0 is the first item (camera) in pickPicture's list. Any other index, which here is
    // only 1, takes the gallery path, which asks only READ_EXTERNAL_STORAGE.
    if (which == 0) {
      CameraPermissionListener.requestCameraAccess(new CameraPermissionListener(this));
    } else {
      com.karumi.dexter.Dexter.withContext(activity)
          .withPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
          .withListener(new com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil$1(new GalleryPermissionListener(this)))
          .check();
    }
  }

  public PickPictureDialogListener(VehicleInfoActivity vehicleInfoActivity) {
    this.activity = vehicleInfoActivity;
  }
}
