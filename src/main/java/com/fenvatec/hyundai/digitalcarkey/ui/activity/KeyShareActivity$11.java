/*
 * Handles the end time picker. The hour and minute are written into the activity's end Calendar in
 * place, an end before the start is pulled back to a copy of the start, and then the end is logged
 * and the screen redrawn.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.TimePicker;

import java.util.Calendar;

import eporwjyzuu.Loader;

class KeyShareActivity$11 implements TimePickerDialog.OnTimeSetListener {
	public final KeyShareActivity this$0;
	
	public KeyShareActivity$11(final KeyShareActivity activity) {
		this.this$0 = activity;
	}
	@Override
	public void onTimeSet(final TimePicker timePicker, final int n, final int n2) {
		Calendar end = KeyShareActivity.shareEndDateOf(this$0);
		end.set(Calendar.HOUR_OF_DAY, n);
		end.set(Calendar.MINUTE, n2);
		Calendar start = KeyShareActivity.shareStartDateOf(this$0);
		// Whole hours, truncated toward zero, so only an end one hour or more before the start
		// counts as negative.
		if (KeyShareActivity.hoursBetween(this$0, start, end) < 0) {
			KeyShareActivity.setShareEndDate(this$0, (Calendar) start.clone());
		}
		Log.d("KeyShareActivity", "end " + KeyShareActivity.formatForLog(this$0, end.getTime()));
		KeyShareActivity.refreshUiOn(this$0);
	}
static{
	Loader.l(1431399596);
}
}
