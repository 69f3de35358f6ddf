package com.fenvatec.hyundai.digitalcarkey.firebase;

import android.util.Log;

import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;

import eporwjyzuu.Loader;

import tee.TeeException2;

import evreza.tee.storage.DeviceIdProvider;

/**
 * Callback for a DeviceIdProvider request. onSuccess carries no value, and failures arrive as
 * TeeException2.
 */
class HmaDKFirebaseMessagingService$1 implements DeviceIdProvider.ResultCallback {
    public final HmaDKFirebaseMessagingService this$0;

    static {
        Loader.l(-1520779142);
    }

    public HmaDKFirebaseMessagingService$1(HmaDKFirebaseMessagingService service){ this.this$0 = service; }

    @Override
    public void onSuccess() {
        // The key TA is gone: the vehicles, pushes and logs, the main vehicle and the key account go too.
        DatabaseHolder.getInstance().getDatabase().clearAllTables();
        HmaDKDataStorage storage = HmaDKDataStorage.getInstance(this$0);
        storage.mainVehicleInfo = null;
        storage.save(this$0);
        new d.d.a.a.d.SecureStorage(this$0).setAccount(null);
    }

    @Override
    public void onFailure(TeeException2 e) {
        Log.w("HmaDKFirebaseMsgService", "the key TA was not uninstalled", e);
        // The data goes all the same: the server no longer serves it.
        onSuccess();
    }
}
