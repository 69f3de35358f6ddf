package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import eporwjyzuu.Loader;

/**
 * The parameters follow OnTimeSetListener's order: hour of day 0–23, then minute 0–59.
 */
class KeyShareActivity$11 implements TimePickerDialog.OnTimeSetListener {
	public final KeyShareActivity this$0;
	
	public KeyShareActivity$11(final KeyShareActivity activity) {
		this.this$0 = activity;
	}
	@Override
	native public void onTimeSet(final TimePicker timePicker, final int n, final int n2);
static{
	Loader.l(1431399596);
}
}
