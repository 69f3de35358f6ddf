package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import eporwjyzuu.Loader;

import java.util.List;

/**
 * Holds the activity strongly, so the activity stays reachable as long as the permission checker
 * keeps this listener.
 */
class CheckPermissionsActivity$1 implements PermissionCheckUtil.permissionCheckListener {
   public final CheckPermissionsActivity this$0;

   static {
      Loader.l(-1198961866);
   }

   public CheckPermissionsActivity$1(CheckPermissionsActivity activity) {
      this$0 = activity;
   }

   @Override
   native public void allPermissionsGranted();

   private native void lmb$deniedPermission$0();

   private native void lmb$deniedPermission$1();

   /**
    * Receives Dexter's denial responses, which can hold several denied permissions from one
    * request.
    */
   @Override
   native public void deniedPermission(List<PermissionDeniedResponse> deniedPermissionResponses);

   @Override
   native public void permissionsGranted();

   native static public void a(CheckPermissionsActivity$1 permissionCheckListener);

   native static public void b(CheckPermissionsActivity$1 permissionCheckListener);
}
