/*
 * Handles the answer to the app-version request on the UI thread, where reqVersion registers it
 * with uiThreadExecutor. Both paths hide the progress dialog. A successful answer stores
 * latestVersion in HmaDKDataStorage.newAppVersion and keeps storeUrl for the store button.
 * btnUpdate shows and ivVersion is selected only when hasUpdate finds latestVersion above the
 * installed version; an unsuccessful answer or a failure is only logged.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.util.Log;
import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.google.common.util.concurrent.FutureCallback;
import com.google.gson.JsonObject;

import eporwjyzuu.Loader;

class VersionInfoActivity$1 implements FutureCallback<JsonObject> {

    public final VersionInfoActivity this$0;

    public VersionInfoActivity$1(VersionInfoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(JsonObject result) {
        this$0.showProgressDialog(false);
        if (!HttpRequest.isSuccess(result)) {
            Log.w(VersionInfoActivity.getLogTag(), "version not known: " + HttpRequest.getString(result, "resultCode"));
            return;
        }
        // The newest version is kept for the menu's "new" mark; the update button shows while it is above this app's.
        String latest = HttpRequest.getString(result, "latestVersion");
        // Stored whether or not an update shows, so openStore uses the server's page once an
        // answer has arrived.
        this$0.storeUrl = HttpRequest.getString(result, "storeUrl");
        HmaDKDataStorage storage = HmaDKDataStorage.getInstance(this$0);
        storage.newAppVersion = latest;
        storage.save(this$0);
        boolean update = VersionInfoActivity.hasUpdate(this$0, latest);
        this$0.btnUpdate.setVisibility(update ? View.VISIBLE : View.GONE);
        this$0.ivVersion.setSelected(update);
    }

    @Override
    public void onFailure(Throwable throwable) {
        this$0.showProgressDialog(false);
        Log.w(VersionInfoActivity.getLogTag(), "version not known", throwable);
    }

    static {
        Loader.l(190726381);
    }
}
