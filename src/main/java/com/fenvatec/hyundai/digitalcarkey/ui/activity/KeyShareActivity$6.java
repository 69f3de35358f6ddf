package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.FutureCallback;
import com.google.gson.JsonObject;

import eporwjyzuu.Loader;

/**
 * Guava invokes exactly one of onSuccess or onFailure per future, once, on the executor given to
 * addCallback.
 */
class KeyShareActivity$6 implements FutureCallback<JsonObject> {
	public final KeyShareActivity this$0;
	
	public KeyShareActivity$6(final KeyShareActivity activity) {
		this.this$0 = activity;
	}
	
	@Override
	native public void onSuccess(final JsonObject jsonObject);
	native private void lmb$onSuccess$3();
	native private void lmb$onSuccess$2();
	native private void lmb$onSuccess$1();
	native private void lmb$onSuccess$0();
	
	@Override
	public native void onFailure(final Throwable t);

	public static native void a(KeyShareActivity$6 callback);

	public static native void b(KeyShareActivity$6 callback);

	public static native void c(KeyShareActivity$6 callback);

	public static native void d(KeyShareActivity$6 callback);
	
	static {
		Loader.l(1505345780);
	}

}
