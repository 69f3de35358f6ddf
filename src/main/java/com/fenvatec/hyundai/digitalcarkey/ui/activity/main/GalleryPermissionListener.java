package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import eporwjyzuu.Loader;

import java.util.List;

/**
 * Same shape as CameraPermissionListener: a final dialog listener set in a plain constructor.
 * openAppSettings is static and takes the listener explicitly rather than using this.
 */
class GalleryPermissionListener implements PermissionCheckUtil.permissionCheckListener {
  public final PickPictureDialogListener listener;

  static {
    Loader.l(-1810559018);
  }

  @Override
  public native void permissionsGranted();
  public static native void openAppSettings(GalleryPermissionListener permissionListener);
  @Override
  public native void allPermissionsGranted();
  @Override
  public native void deniedPermission(List<PermissionDeniedResponse> list);
  private static native void promptDeniedPermissionCancel();
  public static native void showPermissionSettings();
  private native void promptDeniedPermission();
  public GalleryPermissionListener(PickPictureDialogListener dialogListener) {
    this.listener = dialogListener;
  }
}
