package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import eporwjyzuu.Loader;

/**
 * Android passes hourOfDay in 0–23 and minute in 0–59; there is no AM/PM flag.
 */
class KeyShareActivity$10 implements TimePickerDialog.OnTimeSetListener {
   public final KeyShareActivity this$0;

   public KeyShareActivity$10(KeyShareActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public native void onTimeSet(TimePicker timePicker, int hourOfDay, int minute);

   static {
      Loader.l(1642971557);
   }
}
