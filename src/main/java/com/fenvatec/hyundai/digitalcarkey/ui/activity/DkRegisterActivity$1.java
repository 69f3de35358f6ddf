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
   native public Boolean call();
}
