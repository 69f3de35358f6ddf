/*
 * Handles the outcome of the camera permission request that PickPictureDialogListener starts. When
 * every requested permission is granted, allPermissionsGranted opens the camera for a result, and
 * VehicleInfoActivity.onActivityResult receives that result. A partial grant (permissionsGranted)
 * and a refusal (deniedPermission) both show the same prompt. That prompt's settings button
 * reaches GalleryPermissionListener.openAppSettings. All work goes through the VehicleInfoActivity
 * held in listener.activity.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import eporwjyzuu.Loader;

import java.util.List;

class CameraPermissionListener implements PermissionCheckUtil.permissionCheckListener {
  /**
   * Reached for its activity field, which hosts the dialogs and receives the camera result.
   */
  public final PickPictureDialogListener listener;

  static {
    Loader.l(-1942612042);
  }

  @Override
  public void permissionsGranted() {
    // Only some were granted: the camera still cannot be used.
    promptDeniedPermission();
  }
  /**
   * The storage permission is asked together with the camera's (requestCameraAccess); nothing more to ask here.
   */
  public static void requestStoragePermission() {
  }
  public static void requestCameraAccess(CameraPermissionListener permissionListener) {
    // CAMERA and WRITE_EXTERNAL_STORAGE are asked in one Dexter request, and Dexter reports to the
    // PermissionCheckUtil$1 built around permissionListener. Nothing is asked until check() runs.
    com.karumi.dexter.Dexter.withContext(permissionListener.listener.activity)
        .withPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .withListener(new com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil$1(permissionListener))
        .check();
  }
  private void promptDeniedPermission() {
    VehicleInfoActivity activity = listener.activity;
    // The settings button builds a GalleryPermissionListener only to call openAppSettings, which
    // reads just its listener.activity.
    new androidx.appcompat.app.AlertDialog.Builder(activity)
        .setMessage(com.fenvatec.hyundai.digitalcarkey.R.string.vehicle_photo_permission)
        .setPositiveButton(com.fenvatec.hyundai.digitalcarkey.R.string.prompt_button_settings, (dialog, which) ->
            GalleryPermissionListener.openAppSettings(new GalleryPermissionListener(listener)))
        .setNegativeButton(com.fenvatec.hyundai.digitalcarkey.R.string.button_cancel, (dialog, which) -> promptDeniedPermissionCancel())
        .show();
  }
  @Override
  public void allPermissionsGranted() {
    // The request is started on the activity, so VehicleInfoActivity.onActivityResult gets the
    // REQ_CODE_GET_IMAGE_FROM_CAMERA result and reads its "data" extra as a Bitmap.
    listener.activity.startActivityForResult(new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),
        com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection.REQ_CODE_GET_IMAGE_FROM_CAMERA);
  }
  @Override
  public void deniedPermission(List<PermissionDeniedResponse> list) {
    // The list of refused permissions is not read, so the prompt is the same whichever permission
    // was refused.
    promptDeniedPermission();
  }
  /**
   * The user declined to open the settings: the picture stays as it is.
   */
  private static void promptDeniedPermissionCancel() {
  }

  public CameraPermissionListener(PickPictureDialogListener dialogListener) {
    this.listener = dialogListener;
  }
}
