package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import java.util.concurrent.Callable;
import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;

/**
 * Captures the control token when built. call takes back every shared key; its untyped result is a Boolean.
 */
public class PanelFrament$11 implements Callable
{
    public final PanelFrament this$0;
    public final String val$controlToken;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$11(PanelFrament fragment, String controlToken) {
        this$0 = fragment;
        val$controlToken = controlToken;
    }

    @Override
    public Object call() {
        // Every shared key of the vehicle is taken back; one refusal makes the whole fail.
        boolean ok = true;
        for (int i = 0; i < this$0.sharedKeyAdapter.getCount(); i++) {
            PhoneKeyInfo info = this$0.sharedKeyAdapter.getItem(i);
            ok &= Boolean.TRUE.equals(DKCWrapper.reqDeletePhoneKey(this$0.activity, this$0.vehicleInfo.vin, val$controlToken, info));
        }
        return ok;
    }
}
