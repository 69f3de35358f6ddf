/*
 * Maps the Event ordinals that DkRegisterActivity.onMessageEvent handles to the case numbers 1 to
 * 4: registration start, in progress, end and error. Every other event keeps 0 and reaches the
 * switch's default, which does nothing.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.Event;

import eporwjyzuu.Loader;

class DkRegisterActivity$6 {
   /**
    * Null until the initStatics call in the static block fills it.
    */
   public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event;

   static {
      Loader.l(-1220139762);
      initStatics();
   }

   private static void initStatics() {
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event = new int[Event.values().length];
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event[Event.DK_REG_START.ordinal()] = 1;
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event[Event.DK_REG_ING.ordinal()] = 2;
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event[Event.DK_REG_END.ordinal()] = 3;
      $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event[Event.DK_REG_ERROR.ordinal()] = 4;
   }
}
