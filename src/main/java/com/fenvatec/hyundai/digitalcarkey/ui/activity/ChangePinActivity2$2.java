package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

class ChangePinActivity2$2 {
   /**
    * Stays null until the native call in the static block fills it.
    */
   public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType;

   static {
      Loader.l(-591468540);
      $eporwjyzuu$COI();
   }

   private static native void $eporwjyzuu$COI();
}
