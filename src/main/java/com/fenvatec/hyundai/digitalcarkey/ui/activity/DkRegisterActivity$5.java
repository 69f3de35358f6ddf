/*
 * Receives the server's verifyCarInfo answer on the UI thread. A failed call, a null body or a
 * response that HttpRequest.isSuccess rejects shows the failure step. Otherwise it builds a
 * VehicleInfo holding only the vin and uid from reqKeyPairing and runs DkRegisterActivity$4
 * directly on this thread.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.FutureCallback;
import com.google.gson.JsonObject;

import eporwjyzuu.Loader;

class DkRegisterActivity$5 implements FutureCallback<JsonObject> {
   public final DkRegisterActivity this$0;

   static {
      Loader.l(-1421094526);
   }

   public DkRegisterActivity$5(DkRegisterActivity activity) {
      this$0 = activity;
   }

   @Override
   public void onFailure(Throwable t) {
      DkRegisterActivity.showErrorStepOn(this$0);
   }

   @Override
   public void onSuccess(@Nullable JsonObject veriResult) {
      // The server knows the car: its key comes next (DkRegisterActivity$4).
      if (veriResult == null || !com.fenvatec.hyundai.digitalcarkey.network.HttpRequest.isSuccess(veriResult)) {
         DkRegisterActivity.showErrorStepOn(this$0);
         return;
      }
      com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo vehicle = new com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo();
      vehicle.vin = this$0.vin;
      vehicle.uid = this$0.uid;
      new DkRegisterActivity$4(this$0, vehicle).run();
   }
}
