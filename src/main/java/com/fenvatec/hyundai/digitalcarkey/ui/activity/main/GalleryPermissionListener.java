/*
 * Handles the outcome of the storage permission request that PickPictureDialogListener makes for
 * the gallery. Full grant opens the image picker for a result, which returns to
 * VehicleInfoActivity. A partial grant or a refusal shows a prompt whose settings button opens
 * this app's system details page through openAppSettings. CameraPermissionListener also uses that
 * static helper.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import eporwjyzuu.Loader;

import java.util.List;

class GalleryPermissionListener implements PermissionCheckUtil.permissionCheckListener {
  public final PickPictureDialogListener listener;

  static {
    Loader.l(-1810559018);
  }

  @Override
  public void permissionsGranted() {
    promptDeniedPermission();
  }
  /**
   * The helper reads only permissionListener.listener.activity, so any instance wrapping the right
   * PickPictureDialogListener works.
   */
  public static void openAppSettings(GalleryPermissionListener permissionListener) {
    VehicleInfoActivity activity = permissionListener.listener.activity;
    // Uri.fromParts gives "package:" plus the package name, for example "package:com.x" for
    // package "com.x", and that selects this app's details page.
    activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        android.net.Uri.fromParts("package", activity.getPackageName(), null)));
  }
  @Override
  public void allPermissionsGranted() {
    // ACTION_PICK over external images returns the chosen content Uri in getData().
    // VehicleInfoActivity.onActivityResult decodes it under REQ_CODE_GET_IMAGE_FROM_GALLERY.
    listener.activity.startActivityForResult(new android.content.Intent(android.content.Intent.ACTION_PICK,
            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
        com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection.REQ_CODE_GET_IMAGE_FROM_GALLERY);
  }
  @Override
  public void deniedPermission(List<PermissionDeniedResponse> list) {
    promptDeniedPermission();
  }
  /**
   * The user declined to open the settings: the picture stays as it is.
   */
  private static void promptDeniedPermissionCancel() {
  }
  /**
   * The settings are opened from the prompt's button (openAppSettings); nothing is left to show here.
   */
  public static void showPermissionSettings() {
  }
  private void promptDeniedPermission() {
    // The prompt shows the same text as the camera prompt, and its settings button passes this
    // instance to openAppSettings.
    new androidx.appcompat.app.AlertDialog.Builder(listener.activity)
        .setMessage(com.fenvatec.hyundai.digitalcarkey.R.string.vehicle_photo_permission)
        .setPositiveButton(com.fenvatec.hyundai.digitalcarkey.R.string.prompt_button_settings, (dialog, which) -> openAppSettings(this))
        .setNegativeButton(com.fenvatec.hyundai.digitalcarkey.R.string.button_cancel, (dialog, which) -> promptDeniedPermissionCancel())
        .show();
  }

  public GalleryPermissionListener(PickPictureDialogListener dialogListener) {
    this.listener = dialogListener;
  }
}
