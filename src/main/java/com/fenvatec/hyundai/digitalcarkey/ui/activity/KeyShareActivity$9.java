package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import eporwjyzuu.Loader;

/**
 * The parameters are year, zero-based month and day of month; December arrives as 11.
 */
class KeyShareActivity$9 implements DatePickerDialog.OnDateSetListener {
	public final KeyShareActivity this$0;
	
	public KeyShareActivity$9(final KeyShareActivity activity) {
		this.this$0 = activity;
	}
	@Override
	native public void onDateSet(final DatePicker datePicker, final int n, final int n2,
			final int n3);
	static {
		Loader.l(1918897566);
	}
}
