/*
 * Handles the start date picker: it changes the activity's start Calendar in place and then
 * redraws the screen.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import eporwjyzuu.Loader;

class KeyShareActivity$8 implements DatePickerDialog.OnDateSetListener {
   public final KeyShareActivity this$0;

   public KeyShareActivity$8(KeyShareActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
      // The start day; a start in the past becomes now.
      Calendar start = KeyShareActivity.shareStartDateOf(this$0);
      // The three-argument set keeps the hour and minute; the picker's month is zero-based, like
      // Calendar.MONTH.
      start.set(year, month, dayOfMonth);
      Calendar now = Calendar.getInstance();
      // The comparison is made to the minute, so a start inside the current minute is kept.
      if (KeyShareActivity.compareCalendarsToMinute(this$0, start, now) < 0) {
         KeyShareActivity.setShareStartDate(this$0, now);
      }
      KeyShareActivity.refreshUiOn(this$0);
   }

   static {
      Loader.l(2005545731);
   }
}
