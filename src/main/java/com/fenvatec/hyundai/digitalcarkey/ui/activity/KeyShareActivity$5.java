package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.gson.JsonObject;

import eporwjyzuu.Loader;

import java.util.concurrent.Callable;

/**
 * controlToken is fixed per instance. If this is submitted to an executor, whatever call() throws
 * becomes the failure of the returned future.
 */
class KeyShareActivity$5 implements Callable<JsonObject> {
	public final String val$controlToken;
	public final KeyShareActivity this$0;
	
	public KeyShareActivity$5(final KeyShareActivity activity, final String controlToken) {
		// The token is stored before the state pair runs, as in KeyShareActivity$12.
		this.val$controlToken = controlToken;
		this.this$0 = activity;
		Object[] state = $eporwjyzuu$B23182a84(activity, controlToken);
		$eporwjyzuu$E23182a84(this, state);
	}

	private static native Object[] $eporwjyzuu$B23182a84(KeyShareActivity activity, String controlToken);

	private static native void $eporwjyzuu$E23182a84(Object instance, Object state);

	@Override
	native public JsonObject call();
	static {
		Loader.l(405518523);
	}
}
