package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.exception.DkcException;
import com.fenvatec.hyundai.digitalcarkey.storage.EvreZaPermission;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;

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
		Object[] state = buildState(activity, controlToken);
		applyState(this, state);
	}

	private static Object[] buildState(KeyShareActivity activity, String controlToken) {
		return new Object[0];
	}

	private static void applyState(Object instance, Object state) {
		// Both fields are set by the constructor already.
	}

	@Override
	public JsonObject call() throws DkcException {
		// The share as the DKC server takes it: the vehicle, the key slot (none: a new one), the period, the
		// functions as permission flags and the recipient. A key with no recipient name or phone is never sent.
		PhoneKeyInfo key = KeyShareActivity.shareableKeyOf(this$0);
		if (key == null || TextUtils.isEmpty(key.nomineeName) || TextUtils.isEmpty(key.nomineeHP)) {
			throw new DkcException(DkcException.ErrorType.reqParameter, "no recipient");
		}
		int flags = 0;
		for (EvreZaPermission permission : key.permissions) {
			flags |= permission.getFlag();
		}
		JsonObject req = new JsonObject();
		req.addProperty("carVin", KeyShareActivity.vehicleInfoOf(this$0).vin);
		req.addProperty("controlToken", val$controlToken);
		req.addProperty("phoneKeyIndex", key.index);
		req.addProperty("permitFromDate", key.permitFromDate);
		req.addProperty("permitToDate", key.permitToDate);
		req.addProperty("permitRFU", String.format("%02X", flags));
		req.addProperty("nomineeName", key.nomineeName);
		req.addProperty("nomineeFirstName", key.nomineeFirstName);
		req.addProperty("nomineeLastName", key.nomineeLastName);
		req.addProperty("nomineeHP", key.nomineeHP);
		req.addProperty("nomineeEmail", key.nomineeEmail);
		req.addProperty("nomineeRelation", key.nomineeRelation);
		return HttpRequest.post(this$0, "/dkc/shareKey", req);
	}
	static {
		Loader.l(405518523);
	}
}
