/*
 * Forwards a checkbox's change to KeyShareActivity.OnCheckBoxChanged. It passes the box it was
 * built with, not the button given to the callback, so one instance serves one box. The identity
 * checks in OnCheckBoxChanged then decide what the change means.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import eporwjyzuu.Loader;

class KeyShareActivity$7 implements CompoundButton.OnCheckedChangeListener {
	public final CheckBox val$checkBox;
	public final KeyShareActivity this$0;
	
	public KeyShareActivity$7(final KeyShareActivity activity, final CheckBox checkBox) {
		this.this$0 = activity;
		this.val$checkBox = checkBox;
		Object[] state = buildState(activity, checkBox);
		applyState(this, state);
	}

	private static Object[] buildState(KeyShareActivity activity, CheckBox checkBox) {
		return new Object[0];
	}

	private static void applyState(Object instance, Object state) {
		// Both fields are set by the constructor already.
	}

	@Override
	public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
		this$0.OnCheckBoxChanged(val$checkBox, b);
	}
	static {
		Loader.l(1344354933);
	}
}
