/*
 * Runs as the task that DkDetailInfoActivity.reqDeletePhoneKey submits to its listening executor:
 * call looks up the vehicle by uid in VehicleDataList and passes its vin, the control token and
 * the target key to DKCWrapper.reqDeletePhoneKey. Returning the target or throwing completes the
 * future whose outcome DkDetailInfoActivity$2 reports, and a vehicle not found counts as a failure
 * too.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;

import java.util.concurrent.Callable;

import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

public class DkDetailInfoActivity$1 implements Callable {
    /**
     * Values captured from reqDeletePhoneKey; the token is null when the PIN screen returned no
     * data.
     */
    public final DkDetailInfoActivity this$0;
    public final String val$controlToken;
    public final String val$uid;
    public final PhoneKeyInfo val$target;

    static {
        System.loadLibrary("mfjava");
    }

    public DkDetailInfoActivity$1(final DkDetailInfoActivity activity, final String controlToken, final String uid, final PhoneKeyInfo target) {
        this$0 = activity;
        val$controlToken = controlToken;
        val$uid = uid;
        val$target = target;
    }

    @Override
    public Object call() {
        // The DKC server revokes the shared key of the vehicle (DKCWrapper tells a refusal); the key revoked is the
        // answer, a refusal throws.
        VehicleInfo vehicle = VehicleDataList.getInstance().getByUid(val$uid);
        if (vehicle == null || !DKCWrapper.reqDeletePhoneKey(this$0, vehicle.vin, val$controlToken, val$target)) {
            throw new IllegalStateException("phone key not deleted");
        }
        return val$target;
    }
}
