/*
 * Receives on the UI thread the result of unlock's background call to resumeService, which asks
 * the server to resume the paused service with the control token from the PIN check. True ends the
 * login screen with RESULT_OK, as a full sign-in does. False or a thrown error closes the progress
 * dialog, shows the resume-failed toast and leaves the user on the login screen.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;

import eporwjyzuu.Loader;

class NativeLoginActivity$3 implements FutureCallback<Boolean> {
    static {
        Loader.l(436440025);
    }

    private static Object[] buildState(NativeLoginActivity activity, String controlToken) {
        return new Object[] { activity, controlToken };
    }

    private static void applyState(Object instance, Object fields) {
        // Both fields are final and set by the constructor already.
    }

    public NativeLoginActivity$3(
        final NativeLoginActivity activity,
        final String controlToken
    ) {
        this.this$0 = activity;
        this.val$controlToken = controlToken;
        Object[] fields = buildState(activity, controlToken);
        applyState(this, fields);
    }

    @Override
    public void onSuccess(final Boolean result) {
        this$0.showProgressDialog(false);
        // A null result counts as a failure too.
        if (!Boolean.TRUE.equals(result)) {
            Toast.showToastLong(this$0, this$0.getString(R.string.login_resume_failed));
            return;
        }
        // The service runs again for this user: signed in.
        this$0.setResult(NativeLoginActivity.RESULT_OK);
        this$0.finish();
    }

    @Override
    public void onFailure(final Throwable throwable) {
        this$0.showProgressDialog(false);
        // Only whether a token was present is logged, as true or false, never the token itself;
        // the throwable goes to the log with its stack trace.
        Log.w("NativeLoginActivity", "not resumed with control token " + (val$controlToken != null), throwable);
        Toast.showToastLong(this$0, this$0.getString(R.string.login_resume_failed));
    }

    public final NativeLoginActivity this$0;
    public final String val$controlToken;
}
