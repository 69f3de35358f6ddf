package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;

import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

import eporwjyzuu.Loader;

/**
 * CustomDialog hands the Dialog to onCreate; any click listener that needs it has to capture it.
 */
class KeyShareActivity$4 implements CustomDialog.CustomDialogListener {
	public final KeyShareActivity this$0;
	
	public KeyShareActivity$4(final KeyShareActivity activity) {
		this.this$0 = activity;
	}
	@Override
	native public void onCreate(final Dialog dialog);
static {
	Loader.l(936854681);
}
}
