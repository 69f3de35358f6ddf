package com.fenvatec.hyundai.digitalcarkey.controller;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.PreTAM_Type;
import com.google.common.util.concurrent.SettableFuture;
import com.google.gson.JsonObject;

import d.d.a.a.d.SecureStorage;

import evreza.tee.storage.DeviceIdProvider;

/**
 * onFailure sets the future to FALSE; onSuccess does on a failed check, else UnBlockController$2 sets it.
 */
public class UnBlockController$1$1 implements SecureStorage.Callback {
    public void onSuccess() {
        // The TEE is up. On the controller's executor, as it goes to the network: the server verifies the device's
        // auth token (its SUID), then the key TA opens under it (UnBlockController$2 reports the unblock).
        final UnBlockController controller = this$1.this$0;
        controller.listeningExecutorService.execute(() -> {
            try {
                JsonObject request = new JsonObject();
                request.addProperty("authToken", DeviceIdProvider.getInstance().createSuid(controller.context));
                if (!HttpRequest.isSuccess(HttpRequest.post(controller.context, PreTAM_Type.VERIFY_AUTH_TOKEN.url, request))) {
                    val$settableFuture.set(Boolean.FALSE);
                    return;
                }
            } catch (HttpRequest.HttpRequestException e) {
                val$settableFuture.set(Boolean.FALSE);
                return;
            }
            DeviceIdProvider.getInstance().openKeyStore(controller.context,
                    new UnBlockController$2(controller, val$settableFuture));
        });
    }
    public void onFailure(d.d.a.a.SecureStorageException e) {
        val$settableFuture.set(Boolean.FALSE);
    }

    static {
        System.loadLibrary("mfjava");
    }

    public final UnBlockController$1 this$1;
    public final SecureStorage val$teeStorage;
    public final SettableFuture val$settableFuture;

    public UnBlockController$1$1(UnBlockController$1 outer, SecureStorage teeStorage, SettableFuture settableFuture) {
        this$1 = outer;
        val$teeStorage = teeStorage;
        val$settableFuture = settableFuture;
    }

}
