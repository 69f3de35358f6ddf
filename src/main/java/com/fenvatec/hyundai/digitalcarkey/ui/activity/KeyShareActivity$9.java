/*
 * Handles the end date picker: it changes the activity's end Calendar in place and then redraws
 * the screen.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import eporwjyzuu.Loader;

class KeyShareActivity$9 implements DatePickerDialog.OnDateSetListener {
	public final KeyShareActivity this$0;
	
	public KeyShareActivity$9(final KeyShareActivity activity) {
		this.this$0 = activity;
	}
	@Override
	public void onDateSet(final DatePicker datePicker, final int n, final int n2,
			final int n3) {
		// The end day; an end before the start becomes the start.
		Calendar end = KeyShareActivity.shareEndDateOf(this$0);
		end.set(n, n2, n3);
		Calendar start = KeyShareActivity.shareStartDateOf(this$0);
		// Both sides are cut to the minute, so an end in the same minute as the start is kept.
		if (KeyShareActivity.compareDatesToMinute(this$0, end.getTime(), start.getTime()) < 0) {
			// A clone, so that start and end never share one Calendar that later picker edits
			// would move together.
			KeyShareActivity.setShareEndDate(this$0, (Calendar) start.clone());
		}
		KeyShareActivity.refreshUiOn(this$0);
	}
	static {
		Loader.l(1918897566);
	}
}
