/*
 * Builds the key-sync popup that showDkSyncInfoPop opens. It sets the sync layout and gives the OK
 * and cancel buttons separate KeyShareActivity$4$1 handlers bound to this dialog; the handlers
 * tell the two buttons apart by the clicked view's id.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.Dialog;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

import eporwjyzuu.Loader;

class KeyShareActivity$4 implements CustomDialog.CustomDialogListener {
	public final KeyShareActivity this$0;
	
	public KeyShareActivity$4(final KeyShareActivity activity) {
		this.this$0 = activity;
	}
	@Override
	public void onCreate(final Dialog dialog) {
		dialog.setContentView(R.layout.dialog_key_share_sync);
		dialog.findViewById(R.id.btn_pop_ok_textview).setOnClickListener(new KeyShareActivity$4$1(this, dialog));
		dialog.findViewById(R.id.dialog_cancel_button).setOnClickListener(new KeyShareActivity$4$1(this, dialog));
	}
static {
	Loader.l(936854681);
}
}
