/*
 * Runnable that DkRegisterActivity$3 sends to the UI thread when the registration timer fires; it
 * opens the timeout popup.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

class DkRegisterActivity$2 implements Runnable {
   public final DkRegisterActivity this$0;

   static {
      Loader.l(199614042);
   }

   public DkRegisterActivity$2(DkRegisterActivity activity) {
      this$0 = activity;
   }

   @Override
   public void run() {
      this$0.showTimeoutPopup();
   }
}
