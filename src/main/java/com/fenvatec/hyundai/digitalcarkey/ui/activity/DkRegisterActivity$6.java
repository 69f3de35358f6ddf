package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

class DkRegisterActivity$6 {
   /**
    * Null until the native call in the static block fills it.
    */
   public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event;

   static {
      Loader.l(-1220139762);
      $eporwjyzuu$COI();
   }

   private static native void $eporwjyzuu$COI();
}
