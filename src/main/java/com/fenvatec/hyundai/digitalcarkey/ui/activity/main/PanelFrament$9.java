package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;

import java.util.concurrent.Callable;
import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;

/**
 * Captures the control token, uid and target key once. The fields are final, so call always sees
 * the values given at construction.
 */
public class PanelFrament$9 implements Callable
{
    public final PanelFrament this$0;
    public final String val$controlToken;
    public final String val$uid;
    public final PhoneKeyInfo val$target;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$9(PanelFrament fragment, String controlToken, String uid, PhoneKeyInfo target) {
        this$0 = fragment;
        val$controlToken = controlToken;
        val$uid = uid;
        val$target = target;
    }

    @Override
    public Object call() {
        // The PIN passed (its control token came back): the server takes back the key shared with the target.
        return DKCWrapper.reqDeletePhoneKey(this$0.activity, this$0.vehicleInfo.vin, val$controlToken, val$target);
    }
}
