package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import eporwjyzuu.Loader;

import java.util.List;

/**
 * Keeps the dialog listener passed at construction. It does not call System.loadLibrary, and its
 * constructor is plain Java with no native step.
 */
class CameraPermissionListener implements PermissionCheckUtil.permissionCheckListener {
  public final PickPictureDialogListener listener;

  static {
    Loader.l(-1942612042);
  }

  @Override
  public native void permissionsGranted();
  public static native void requestStoragePermission();
  public static native void requestCameraAccess(CameraPermissionListener permissionListener);
  private native void promptDeniedPermission();
  @Override
  public native void allPermissionsGranted();
  @Override
  public native void deniedPermission(List<PermissionDeniedResponse> list);
  private static native void promptDeniedPermissionCancel();
  public CameraPermissionListener(PickPictureDialogListener dialogListener) {
    this.listener = dialogListener;
  }
}
