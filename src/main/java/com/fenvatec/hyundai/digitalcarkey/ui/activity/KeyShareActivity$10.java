/*
 * Handles the start time picker. The hour and minute are written into the activity's own start
 * Calendar in place, and a start before the current minute is replaced by the current time before
 * the redraw.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

import eporwjyzuu.Loader;

class KeyShareActivity$10 implements TimePickerDialog.OnTimeSetListener {
   public final KeyShareActivity this$0;

   public KeyShareActivity$10(KeyShareActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
      Calendar start = KeyShareActivity.shareStartDateOf(this$0);
      start.set(Calendar.HOUR_OF_DAY, hourOfDay);
      start.set(Calendar.MINUTE, minute);
      Calendar now = Calendar.getInstance();
      // The comparison is made to the minute, so a start inside the current minute is kept as
      // chosen.
      if (KeyShareActivity.compareCalendarsToMinute(this$0, start, now) < 0) {
         KeyShareActivity.setShareStartDate(this$0, now);
      }
      KeyShareActivity.refreshUiOn(this$0);
   }

   static {
      Loader.l(1642971557);
   }
}
