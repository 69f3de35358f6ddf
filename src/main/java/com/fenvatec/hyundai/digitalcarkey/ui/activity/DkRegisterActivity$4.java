package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import eporwjyzuu.Loader;

class DkRegisterActivity$4 implements Runnable {
   public final DkRegisterActivity this$0;
   public final VehicleInfo val$vehicleInfo;

   static {
      Loader.l(1781024957);
   }

   private static Object[] buildState(DkRegisterActivity p0, VehicleInfo p1) {
      return new Object[0];
   }

   private static void applyState(Object p0, Object p1) {
      // Both fields are set by the constructor itself.
   }

   public DkRegisterActivity$4(DkRegisterActivity activity, VehicleInfo vehicleInfo) {
      // Both captured fields are assigned before the $eporwjyzuu initializer runs, so they are already
      // in place when it executes.
      this$0 = activity;
      val$vehicleInfo = vehicleInfo;
      Object[] os = buildState(activity, vehicleInfo);
      applyState(this, os);
   }

   @Override
   public void run() {
      // The server issues this phone's key of the car, which the phone stores (EvreZaController); $4$1 follows.
      EvreZaController.reportProgress(this$0.listeningExecutorService.submit(() -> EvreZaController.reqCarKey(this$0, val$vehicleInfo)),
              new DkRegisterActivity$4$1(this));
   }
}
