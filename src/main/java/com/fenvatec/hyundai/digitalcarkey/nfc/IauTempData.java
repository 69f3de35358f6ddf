package com.fenvatec.hyundai.digitalcarkey.nfc;

import a.d_2;

import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;

import java.io.Serializable;
import java.util.ArrayList;

public class IauTempData implements Serializable {
    public byte[] iauRandom = null; // Current received iau random
    @Deprecated
    public byte[] avnMac = null; // unuse
    public IauPhoneKeyList iauPhoneKeyList = null;
    public boolean pending = false;
    public ResponseApdu pendData = null;

    public String userTokenId;

    public String traceNumber;

    public byte nextCommnad;

    public ArrayList<byte[]> responseData = null;
    public int responseDataIndex;
    /**
     * volatile, so one thread's write is visible to the others. The instance comes from
     * getInstance.
     */
    public static volatile IauTempData singletonInstance;

    public IauTempData() {
        // initial value for nextCommnad and responseDataIndex is chosen by the hidden lookup
        int flag = d_2.get(759);
        int initial;
        if (flag >= 0) {
            if (flag != 0) {
                initial = -1;
            } else {
                initial = -147;
            }
        } else {
            initial = 1330552362;
        }
        // The cast keeps only the low byte: -147 becomes 109 and 1330552362 becomes 42.
        // responseDataIndex keeps the full int.
        nextCommnad = (byte) initial;
        responseDataIndex = initial;
    }

    public static IauTempData getInstance() {
        if (singletonInstance == null) {
            synchronized (IauTempData.class) {
                if (singletonInstance == null) {
                    singletonInstance = new IauTempData();
                }
            }
        }
        return singletonInstance;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
