package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.EvreZaSyncDialog;

import eporwjyzuu.Loader;

/**
 * Holds both the outer dialog listener and a Dialog. Both are stored before the state pair runs,
 * matching the other listeners here.
 */
class KeyShareActivity$4$1 implements View.OnClickListener {
	public final KeyShareActivity$4 this$1;
	public final Dialog val$dialog;
	
	public KeyShareActivity$4$1(final KeyShareActivity$4 listener, final Dialog dialog) {
		this.this$1 = listener;
		this.val$dialog = dialog;
		Object[] state = buildState(listener, dialog);
		applyState(this, state);
	}

	private static Object[] buildState(KeyShareActivity$4 listener, Dialog dialog) {
		return new Object[0];
	}

	private static void applyState(Object instance, Object state) {
		// Both fields are set by the constructor already.
	}

	@Override
	public void onClick(final View view) {
		// Either way the screen closes; OK first starts the key sync (EvreZaSyncDialog). The share is started anew after it.
		val$dialog.dismiss();
		KeyShareActivity activity = this$1.this$0;
		if (view.getId() == R.id.btn_pop_ok_textview) {
			activity.startActivity(new Intent(activity, EvreZaSyncDialog.class));
		}
		activity.finish();
	}
	static {
		Loader.l(-968190665);
	}
}
