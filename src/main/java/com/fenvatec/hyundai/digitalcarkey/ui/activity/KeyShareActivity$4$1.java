package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;
import android.view.View;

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
		Object[] state = $eporwjyzuu$B9bb6248f(listener, dialog);
		$eporwjyzuu$E9bb6248f(this, state);
	}

	private static native Object[] $eporwjyzuu$B9bb6248f(KeyShareActivity$4 listener, Dialog dialog);

	private static native void $eporwjyzuu$E9bb6248f(Object instance, Object state);

	@Override
	native public void onClick(final View view);
	static {
		Loader.l(-968190665);
	}
}
