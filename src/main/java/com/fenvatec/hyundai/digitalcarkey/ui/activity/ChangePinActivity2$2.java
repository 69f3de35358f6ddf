/*
 * Maps each DkcException.ErrorType ordinal to a small case number so handlePinChangeResult can
 * switch on it. Any type not set below keeps 0 and falls to that switch's default branch.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.network.exception.DkcException;

import eporwjyzuu.Loader;

class ChangePinActivity2$2 {
   /**
    * Stays null until the initStatics call in the static block fills it.
    */
   public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType;

   static {
      Loader.l(-591468540);
      initStatics();
   }

   /**
    * The array is sized by values(), so every ordinal is a valid index, and a newly added enum
    * constant simply reads 0.
    */
   private static void initStatics() {
      // ChangePinActivity2.handlePinChangeResult switches on dev 1, baned 2.
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType = new int[DkcException.ErrorType.values().length];
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[DkcException.ErrorType.dev.ordinal()] = 1;
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[DkcException.ErrorType.baned.ordinal()] = 2;
   }
}
