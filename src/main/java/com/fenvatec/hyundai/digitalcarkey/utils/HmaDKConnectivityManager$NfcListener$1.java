/*
 * Handles one NFC bus message on the main thread, where NfcListener posts it. A time or key sync
 * request goes ahead only when both connectivity flags of the singleton manager are true.
 * Otherwise the failure is flagged, an error naming the cause is posted and an alert activity
 * opens. Responses and detach end the syncing state.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.fenvatec.hyundai.digitalcarkey.HmaDKApplication;
import com.fenvatec.hyundai.digitalcarkey.event.NfcEventBus;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.OfflineNfcAlertActivity;

public class HmaDKConnectivityManager$NfcListener$1 implements Runnable {
    public final HmaDKConnectivityManager.NfcListener this$1;
    public final NfcEventBus.Message val$message;

    static {
        System.loadLibrary("mfjava");
    }

    public HmaDKConnectivityManager$NfcListener$1(HmaDKConnectivityManager.NfcListener listener,
                                                  NfcEventBus.Message message) {
        this.this$1 = listener;
        this.val$message = message;
    }

    @Override
    public void run() {
        // Reads the singleton, not the listener's outer manager; while it is null every request
        // counts as offline.
        HmaDKConnectivityManager manager = HmaDKConnectivityManager.singletonInstance;
        NfcEventBus.Message message = val$message;
        switch (message.what) {
            case CHECK_RTC_REQUEST:
            case SYNC_DK_REQUEST:
                // The car asks for a time or key sync, which goes through the server.
                if (manager != null && manager.isAvailable && manager.dkcConnectivity) {
                    this$1.isSyncing = true;
                    return;
                }
                // Static and left set until a later response clears it.
                HmaDKConnectivityManager.nfcSyncFail = true;
                // With no context at all the failure flag stays set, but no error is posted and no
                // alert opens.
                Context context = message.context != null ? message.context : HmaDKApplication.getDkApplication();
                if (context == null) {
                    return;
                }
                // Network up but server flag off gives offline mode (e.g. after OFFLINE_START);
                // otherwise airplane mode on gives airplane, else no network.
                NfcEventBus.Event reason = manager != null && manager.isAvailable
                        ? NfcEventBus.Event.ERROR_UNAVAILABLE_IN_OFFLINE_MODE
                        : Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0
                        ? NfcEventBus.Event.ERROR_UNAVAILABLE_IN_AIRPLANE_MODE
                        : NfcEventBus.Event.ERROR_NETWORK_NOT_AVAILABLE;
                NfcEventBus.getInstance().post(new NfcEventBus.Message(context, reason));
                // NEW_TASK is needed because the context may be the application rather than an
                // activity.
                context.startActivity(new Intent(context, OfflineNfcAlertActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case RTC_RESPONSE:
            case SYNC_DK_RESPONSE:
                this$1.isSyncing = false;
                HmaDKConnectivityManager.nfcSyncFail = false;
                break;
            // Detach ends syncing but leaves nfcSyncFail as it was.
            case DETACHED:
                this$1.isSyncing = false;
                break;
            default:
                break;
        }
    }
}
