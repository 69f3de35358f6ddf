package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.FutureCallback;
import com.google.gson.JsonObject;

import eporwjyzuu.Loader;

/**
 * Guava invokes exactly one of these methods, once per future. onSuccess may receive null.
 */
class DkRegisterActivity$5 implements FutureCallback<JsonObject> {
   public final DkRegisterActivity this$0;

   static {
      Loader.l(-1421094526);
   }

   public DkRegisterActivity$5(DkRegisterActivity activity) {
      this$0 = activity;
   }

   @Override
   native public void onFailure(Throwable t);

   @Override
   native public void onSuccess(@Nullable JsonObject veriResult);
}
