package com.fenvatec.hyundai.digitalcarkey.network;

import android.app.Activity;

import com.google.common.util.concurrent.FutureCallback;

public final class DKCWrapper$2 implements FutureCallback {
	public final Runnable val$onSuccClick;
	public final Runnable val$onFailClick;
	public final Runnable val$onSucc;
	public final Activity val$activity;

	static {
		System.loadLibrary("mfjava");
	}

	/**
	 * The parameter order differs from the field order: onSucc comes second and onFailClick comes
	 * third.
	 */
	public DKCWrapper$2(Runnable onSuccClick, Runnable onSucc, Runnable onFailClick, Activity activity) {
		val$onSuccClick = onSuccClick;
		val$onSucc = onSucc;
		val$onFailClick = onFailClick;
		val$activity = activity;
	}

	public native void onSuccess(Object object);
	public native void onFailure(Throwable t);
}
