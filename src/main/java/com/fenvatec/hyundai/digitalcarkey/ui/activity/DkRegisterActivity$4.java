package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import eporwjyzuu.Loader;

class DkRegisterActivity$4 implements Runnable {
   public final DkRegisterActivity this$0;
   public final VehicleInfo val$vehicleInfo;

   static {
      Loader.l(1781024957);
   }

   private static native Object[] $eporwjyzuu$B0be7420f(DkRegisterActivity p0, VehicleInfo p1);

   private static native void $eporwjyzuu$E0be7420f(Object p0, Object p1);

   public DkRegisterActivity$4(DkRegisterActivity activity, VehicleInfo vehicleInfo) {
      // Both captured fields are assigned before the native initializer runs, so they are already
      // in place when it executes.
      this$0 = activity;
      val$vehicleInfo = vehicleInfo;
      Object[] os = $eporwjyzuu$B0be7420f(activity, vehicleInfo);
      $eporwjyzuu$E0be7420f(this, os);
   }

   @Override
   native public void run();
}
