/*
 * Last step of the unblock: this is the callback that UnBlockController$1$1 passes to
 * DeviceIdProvider.openKeyStore. On success it reports the device's SUID and the key TA's version
 * to the server. It then completes the shared future with whether the server answered success. On
 * failure, or on an HttpRequestException, it completes the future with FALSE.
 * UnBlockController.unblock returns whatever the future holds.
 */
package com.fenvatec.hyundai.digitalcarkey.controller;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.PreTAM_Type;
import com.google.common.util.concurrent.SettableFuture;
import com.google.gson.JsonObject;
import com.welvara.evreza.securestorage.tee.KstNfc;
import com.welvara.evreza.securestorage.tee.KstNfc2;

import d.d.a.a.d.SecureStorage;

import evreza.tee.storage.DeviceIdProvider;

public class UnBlockController$2 implements SecureStorage.Callback {
    public void onSuccess() {
        // The key TA is open: the server hears of the unblock, with the device and the TA's version.
        JsonObject report = new JsonObject();
        report.addProperty("suid", DeviceIdProvider.getInstance().createSuid(this$0.context));
        // The version source follows the key client: KST_NFC reads KstNfc's version, and any other
        // client reads KstNfc2's.
        report.addProperty("taVersion", DeviceIdProvider.getInstance().keyClient(this$0.context)
                == DeviceIdProvider.TeeClient.KST_NFC ? KstNfc.getTaVersion() : KstNfc2.getTaVersion());
        try {
            // Every path here completes the future. unblock waits on it with no timeout, so a path
            // that left it unset would keep the caller blocked.
            val$settableFuture.set(HttpRequest.isSuccess(
                    HttpRequest.post(this$0.context, PreTAM_Type.UNBLOCK_REPORT.url, report)));
        } catch (HttpRequest.HttpRequestException e) {
            val$settableFuture.set(Boolean.FALSE);
        }
    }
    public void onFailure(d.d.a.a.SecureStorageException e) {
        val$settableFuture.set(Boolean.FALSE);
    }

    static {
        System.loadLibrary("mfjava");
    }

    public final UnBlockController this$0;
    public final SettableFuture val$settableFuture;

    public UnBlockController$2(UnBlockController controller, SettableFuture settableFuture) {
        this$0 = controller;
        val$settableFuture = settableFuture;
    }
}
