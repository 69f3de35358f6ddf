package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

import java.util.TimerTask;

/**
 * run executes on the Timer's background thread, not on the UI thread.
 */
class DkRegisterActivity$3 extends TimerTask {
   public final DkRegisterActivity this$0;

   static {
      Loader.l(-1422700069);
   }

   public DkRegisterActivity$3(DkRegisterActivity activity) {
      this$0 = activity;
   }

   @Override
   public void run() {
      // On the Timer's thread: the popup goes to the UI thread.
      this$0.runOnUiThread(new DkRegisterActivity$2(this$0));
   }
}
