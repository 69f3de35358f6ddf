package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.FutureCallback;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;

import eporwjyzuu.Loader;

/**
 * Guava calls exactly one of onSuccess or onFailure, once, on the executor passed to addCallback.
 */
class KeyShareActivity$1 implements FutureCallback<PhoneKeyInfo> {
   /**
    * This strong reference keeps the activity reachable until the callback runs.
    */
   public final KeyShareActivity this$0;

   public KeyShareActivity$1(KeyShareActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public native void onSuccess(PhoneKeyInfo keyInfo);

   private native void lmb$onSuccess$0();

   @Override
   public native void onFailure(Throwable throwable);

   private native void lmb$onFailure$1();

   public static native void a(KeyShareActivity$1 callback);

   public static native void b(KeyShareActivity$1 callback);

   static {
      Loader.l(-1115378553);
   }
}
