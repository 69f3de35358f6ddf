/*
 * Progress callbacks for the key request started in DkRegisterActivity$4. Ready and storage
 * updates move the progress bar to steps 3 and 4. Finish queues DkRegisterActivity$1's final check
 * on the activity's worker.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;

import eporwjyzuu.Loader;

class DkRegisterActivity$4$1 implements EvreZaController.Callback {
   public final DkRegisterActivity$4 this$1;

   static {
      Loader.l(1380327087);
   }

   public DkRegisterActivity$4$1(DkRegisterActivity$4 parent) {
      this$1 = parent;
   }

   @Override
   public void onFinish() {
      this$1.this$0.listeningExecutorService.submit(new DkRegisterActivity$1(this$1.this$0));
   }

   @Override
   public void onReady() {
      DkRegisterActivity.showProgressStepOn(this$1.this$0, 3);
   }

   @Override
   public void onUpdateStorage() {
      DkRegisterActivity.showProgressStepOn(this$1.this$0, 4);
   }
}
