package com.fenvatec.hyundai.digitalcarkey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

// Class and field names are kept as the protected build named them.
public class HmaDKApplication$2 extends BroadcastReceiver {
    /**
     * Final and set only by the constructor, so it always refers to the creating application.
     */
    public final HmaDKApplication this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public HmaDKApplication$2(HmaDKApplication application) {
        this.this$0 = application;
    }

    public void onReceive(Context context, Intent intent) {
        // NFC switched on or off: the key notification tells what the key can use now.
        int state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF);
        if (state == NfcAdapter.STATE_ON || state == NfcAdapter.STATE_OFF) {
            HmaDKForeGroundService.updateNotification(context);
        }
    }
}
