/*
 * Receives on the UI thread the outcome of the background sign-in task that
 * NativeLoginActivity.login submits. A result of true means every step of reqToken passed, false
 * means a step stopped it, and an error thrown by that task arrives in onFailure instead. Both
 * paths first close the progress dialog that login opened. Failures become one toast, chosen from
 * the HttpRequestException error type through the ordinal table in NativeLoginActivity$4.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Intent;

import com.google.common.util.concurrent.FutureCallback;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;

import eporwjyzuu.Loader;

class NativeLoginActivity$1 implements FutureCallback<Boolean> {
    static {
        Loader.l(-1851257384);
    }

    public NativeLoginActivity$1(
        final NativeLoginActivity activity
    ) {
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(final Boolean result) {
        this$0.showProgressDialog(false);
        // Not signed in: the step that stopped told the user.
        if (!Boolean.TRUE.equals(result)) {
            return;
        }
        // Opened by no waiting screen: the launcher goes on to the main screen with the new user.
        if (this$0.getCallingActivity() == null) {
            this$0.startActivity(new Intent(this$0, IntroActivity.class));
        }
        // RESULT_OK tells a caller that started this screen for a result that a user is now signed
        // in.
        this$0.setResult(NativeLoginActivity.RESULT_OK);
        this$0.finish();
    }

    @Override
    public void onFailure(final Throwable throwable) {
        this$0.showProgressDialog(false);
        // Any throwable that is not an HttpRequestException keeps this generic message.
        int message = R.string.login_failed;
        if (throwable instanceof HttpRequest.HttpRequestException) {
            // Types the table leaves out read 0 and land on default, so httpStatus, for example,
            // shows the server error message.
            switch (NativeLoginActivity$4.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[((HttpRequest.HttpRequestException) throwable).type.ordinal()]) {
                case 1: // noUrl: the hidden menu sets the server
                    message = R.string.login_no_url;
                    break;
                case 2: // connection
                case 3: // timeout
                    message = R.string.login_network_error;
                    break;
                default:
                    message = R.string.login_server_error;
                    break;
            }
        }
        Toast.showToastLong(this$0, this$0.getString(message));
    }

    public final NativeLoginActivity this$0;
}
