/*
 * Handles the outcome of the delete future on the executor that reqDeletePhoneKey passes. Both
 * branches first hide the progress dialog that reqDeletePhoneKey showed. Success then toasts, sets
 * RESULT_OK and closes the screen, while failure only toasts and leaves the screen open for
 * another try.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.FutureCallback;

import android.app.Activity;
import android.widget.Toast;

import com.fenvatec.hyundai.digitalcarkey.R;

public class DkDetailInfoActivity$2 implements FutureCallback {
    public final DkDetailInfoActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public DkDetailInfoActivity$2(final DkDetailInfoActivity activity) {
        this$0 = activity;
    }

    public void closeAsDeleted() {
        Toast.makeText(this$0, R.string.dk_detail_deleted, Toast.LENGTH_SHORT).show();
        this$0.setResult(Activity.RESULT_OK);
        this$0.finish();
    }

    public void toastDeleteFailed() {
        Toast.makeText(this$0, R.string.dk_detail_delete_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(final Object phoneKeyInfo) {
        this$0.showProgressDialog(false);
        closeAsDeleted();
    }

    @Override
    public void onFailure(final Throwable t) {
        this$0.showProgressDialog(false);
        toastDeleteFailed();
    }
}
