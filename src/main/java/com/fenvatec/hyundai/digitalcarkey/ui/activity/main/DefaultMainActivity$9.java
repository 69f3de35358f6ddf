/*
 * Handles the profile reply that onResume requests through reqProfile, on uiThreadExecutor. A
 * successful reply is saved for ProfileViewerActivity and fills the drawer header. An unsuccessful
 * reply is turned into a failure, so it ends where a thrown error does: in showSignedInProfile,
 * which shows the profile held by CCSP.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;

public class DefaultMainActivity$9 implements FutureCallback {
    public final DefaultMainActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public DefaultMainActivity$9(DefaultMainActivity defaultMainActivity) {
        this.this$0 = defaultMainActivity;
    }

    @Override
    public void onSuccess(Object result) {
        // requestUserProfile returns a JsonObject, so the cast matches what reqProfile submits.
        JsonObject res = (JsonObject) result;
        // The resultCode text becomes the exception message, which onFailure writes to the warning
        // log.
        if (!HttpRequest.isSuccess(res)) {
            onFailure(new IllegalStateException(HttpRequest.getString(res, "resultCode")));
            return;
        }
        // The profile viewer shows the profile kept; the header shows the server's name and e-mail, the picture the
        // phone keeps.
        ProfileViewerActivity.saveProfile(this$0, res.toString());
        this$0.headerViewHolder.tvUserName.setText(HttpRequest.getString(res, "name"));
        this$0.headerViewHolder.tvUserEmail.setText(HttpRequest.getString(res, "email"));
        this$0.showProfileImage();
    }

    @Override
    public void onFailure(Throwable th) {
        // The header keeps the signed-in profile.
        Log.w(this$0.TAG, "profile: " + th);
        DefaultMainActivity.showSignedInProfile(this$0);
    }
}
