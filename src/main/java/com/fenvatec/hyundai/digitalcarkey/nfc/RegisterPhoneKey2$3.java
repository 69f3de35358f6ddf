package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Callback on RegisterPhoneKey2's key-index read: it rebuilds the session's phone key list in
 * IauTempData, or clears that list to null if the read failed.
 */
public class RegisterPhoneKey2$3 implements FutureCallback {
    public final RegisterPhoneKey2 this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public RegisterPhoneKey2$3(RegisterPhoneKey2 owner) {
        this$0 = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // The session's key list now holds the keys the TA holds.
        IauPhoneKeyList list = new IauPhoneKeyList();
        // The result is taken as a List of Byte indices; each index becomes one entry named by
        // PhoneKeys.name, with that entry's other two fields left null.
        for (Object index : (java.util.List) result) {
            list.phoneKeyList.add(new IauPhoneKeyList.IauPhoneKey(PhoneKeys.name((Byte) index), null, null));
        }
        IauTempData.getInstance().iauPhoneKeyList = list;
    }

    @Override
    public void onFailure(Throwable t) {
        IauTempData.getInstance().iauPhoneKeyList = null;
    }
}
