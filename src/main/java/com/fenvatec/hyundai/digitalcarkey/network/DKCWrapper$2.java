/*
 * Reports a DKC request's outcome in a one-button OK dialog on the given activity. A TRUE result
 * or a JsonObject that HttpRequest.isSuccess accepts runs onSucc first, then shows the success
 * text with onSuccClick on OK. Any other result shows errorMessage's text with onFailClick on OK,
 * and a failed future takes the same path as a null result.
 */
package com.fenvatec.hyundai.digitalcarkey.network;

import android.app.Activity;

import com.google.common.util.concurrent.FutureCallback;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.fenvatec.hyundai.digitalcarkey.utils.HmaDKUtils;

public final class DKCWrapper$2 implements FutureCallback {
	public final Runnable val$onSuccClick;
	public final Runnable val$onFailClick;
	public final Runnable val$onSucc;
	public final Activity val$activity;

	static {
		System.loadLibrary("mfjava");
	}

	/**
	 * Parameter order (onSuccClick, onSucc, onFailClick, activity) differs from the field order,
	 * and three of the parameters are Runnables, so a call with two of them swapped still
	 * compiles.
	 */
	public DKCWrapper$2(Runnable onSuccClick, Runnable onSucc, Runnable onFailClick, Activity activity) {
		val$onSuccClick = onSuccClick;
		val$onSucc = onSucc;
		val$onFailClick = onFailClick;
		val$activity = activity;
	}

	public void onSuccess(Object object) {
		// The server's answer: done, the action runs and the user confirms; refused, the user reads why.
		JsonObject res = object instanceof JsonObject ? (JsonObject) object : null;
		// Boolean.FALSE leaves res null, so errorMessage gives the network-error text rather than
		// a result code's message.
		if (Boolean.TRUE.equals(object) || res != null && HttpRequest.isSuccess(res)) {
			if (val$onSucc != null) {
				val$onSucc.run();
			}
			HmaDKUtils.oneButtonDialog(val$activity, "", DKC_E_Type.SUCCESS.description,
					val$activity.getString(android.R.string.ok), val$onSuccClick);
		} else {
			HmaDKUtils.oneButtonDialog(val$activity, "", DKCWrapper.errorMessage(val$activity, res),
					val$activity.getString(android.R.string.ok), val$onFailClick);
		}
	}
	/**
	 * A failed future shows the network-error text, since res ends up null.
	 */
	public void onFailure(Throwable t) {
		onSuccess(null);
	}
}
