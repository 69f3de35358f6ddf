/*
 * ResponseApdu for the random-number step; its TYPE, IauResponseType._26, is the type RandomNumber
 * puts in its answer, and the constructor passes the status word and data parts to ResponseApdu
 * unchanged.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc.requests;

import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.SW;
import com.fenvatec.hyundai.digitalcarkey.nfc.IauResponseType;

public class RequestRandomNumber extends ResponseApdu {

    public static final IauResponseType TYPE;

    static {
        System.loadLibrary("mfjava");
        TYPE = IauResponseType._26;
    }

    public RequestRandomNumber(SW statusWord, byte[]... data) {
        super(statusWord, data);
    }
}
