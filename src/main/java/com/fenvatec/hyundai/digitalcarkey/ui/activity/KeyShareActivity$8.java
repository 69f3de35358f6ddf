package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import eporwjyzuu.Loader;

/**
 * Android's month here is zero-based: March arrives as 2, the same numbering as Calendar.MONTH.
 */
class KeyShareActivity$8 implements DatePickerDialog.OnDateSetListener {
   public final KeyShareActivity this$0;

   public KeyShareActivity$8(KeyShareActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public native void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth);

   static {
      Loader.l(2005545731);
   }
}
