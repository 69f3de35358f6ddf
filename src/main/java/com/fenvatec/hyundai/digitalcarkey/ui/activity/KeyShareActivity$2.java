package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import eporwjyzuu.Loader;

import java.util.List;

/**
 * Dexter reports each refused permission as a PermissionDeniedResponse in deniedPermission's list.
 */
class KeyShareActivity$2 implements PermissionCheckUtil.permissionCheckListener {
   public final KeyShareActivity this$0;

   public KeyShareActivity$2(KeyShareActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public native void permissionsGranted();

   @Override
   public native void allPermissionsGranted();

   @Override
   public native void deniedPermission(List<PermissionDeniedResponse> deniedResponses);

   private native void lmb$deniedPermission$0();

   public static native void b(KeyShareActivity$2 listener);

   public static native void a();

   /**
    * Static, so it has neither this listener nor the activity to work with.
    */
   private static native void lmb$deniedPermission$1();

   static {
      Loader.l(1231974995);
   }
}
