package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

import java.util.concurrent.Callable;

/**
 * call may return null, and unboxing that result to a boolean throws NullPointerException.
 */
class DkRegisterActivity$1 implements Callable<Boolean> {
   public final DkRegisterActivity this$0;

   static {
      Loader.l(2006439108);
   }

   public DkRegisterActivity$1(DkRegisterActivity activity) {
      this$0 = activity;
   }

   @Override
   public Boolean call() {
      // The key is stored: the last check of the car, then step 4 once the car holds the key too, or the failure.
      boolean verified = DkRegisterActivity.verifyCarInfoOn(this$0);
      this$0.runOnUiThread(() -> {
         if (verified) {
            this$0.paired = true;
            if (this$0.carRegistered) {
               this$0.setUIKeyRegisterSuccess();
            }
         } else {
            DkRegisterActivity.showErrorStepOn(this$0);
         }
      });
      return verified;
   }
}
