/*
 * Takes the result of the share request that reqKeyShare runs on a worker through
 * KeyShareActivity$5; both outcomes are delivered through uiThreadExecutor, and each first hides
 * the progress dialog. A success code shows a done toast and closes the screen with RESULT_OK.
 * Known server codes and exceptions each turn into a specific toast, and the screen stays open for
 * another try.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.FutureCallback;
import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.fenvatec.hyundai.digitalcarkey.network.exception.DkcException;

import eporwjyzuu.Loader;

class KeyShareActivity$6 implements FutureCallback<JsonObject> {
	public final KeyShareActivity this$0;
	
	public KeyShareActivity$6(final KeyShareActivity activity) {
		this.this$0 = activity;
	}
	
	@Override
	public void onSuccess(final JsonObject jsonObject) {
		this$0.showProgressDialog(false);
		// ERR_9009 and ERR_9028 share one message; any code other than the four named here gets
		// the general failure toast.
		String code = HttpRequest.getString(jsonObject, "resultCode");
		if (DKC_E_Type.SUCCESS.type.equals(code)) {
			closeAsSharedOn(this);
		} else if (DKC_E_Type.ERR_9009.type.equals(code) || DKC_E_Type.ERR_9028.type.equals(code)) {
			toastShareExistsOn(this);
		} else if (DKC_E_Type.ERR_9017.type.equals(code)) {
			toastShareLimitOn(this);
		} else {
			toastShareFailedOn(this);
		}
	}
	private void toastShareFailed() {
		Toast.makeText(this$0, R.string.key_share_failed, Toast.LENGTH_SHORT).show();
	}
	private void toastShareLimit() {
		Toast.makeText(this$0, R.string.key_share_limit, Toast.LENGTH_SHORT).show();
	}
	private void toastShareExists() {
		Toast.makeText(this$0, R.string.key_share_exists, Toast.LENGTH_SHORT).show();
	}
	private void closeAsShared() {
		Toast.makeText(this$0, R.string.key_share_done, Toast.LENGTH_SHORT).show();
		this$0.setResult(Activity.RESULT_OK);
		this$0.finish();
	}
	
	@Override
	public void onFailure(final Throwable t) {
		this$0.showProgressDialog(false);
		// This default covers httpStatus errors and every exception type that is not tested below.
		int message = R.string.key_share_failed;
		if (t instanceof HttpRequest.HttpRequestException) {
			switch (KeyShareActivity$13.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[((HttpRequest.HttpRequestException) t).type.ordinal()]) {
				case 1: // noUrl
				case 2: // connection
				case 3: // timeout
					message = R.string.key_share_network;
					break;
				default:
					break;
			}
		} else if (t instanceof DkcException && KeyShareActivity$13.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$exception$DkcException$ErrorType[((DkcException) t).type.ordinal()] == 1) {
			// KeyShareActivity$5 throws reqParameter when the key, the recipient name or the phone
			// is missing, so all three cases show the name-missing message.
			message = R.string.key_share_name_missing; // reqParameter
		}
		Toast.makeText(this$0, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Each static method forwards to the private helper of the same name on the given callback.
	 */
	public static void closeAsSharedOn(KeyShareActivity$6 callback) {
		callback.closeAsShared();
	}

	public static void toastShareExistsOn(KeyShareActivity$6 callback) {
		callback.toastShareExists();
	}

	public static void toastShareLimitOn(KeyShareActivity$6 callback) {
		callback.toastShareLimit();
	}

	public static void toastShareFailedOn(KeyShareActivity$6 callback) {
		callback.toastShareFailed();
	}
	
	static {
		Loader.l(1505345780);
	}

}
