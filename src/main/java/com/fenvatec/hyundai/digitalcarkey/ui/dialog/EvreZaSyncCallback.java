/*
 * Receives the outcome of EvreZaSyncCallable on the UI-thread executor the sync dialog registers
 * it with; it hides the progress and closes the dialog. A true result gives RESULT_OK and false
 * gives RESULT_CANCELED, both with a "targets" extra. A thrown error shows its message in a toast
 * and closes without targets.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import com.google.common.util.concurrent.FutureCallback;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.fenvatec.hyundai.digitalcarkey.R;

import eporwjyzuu.Loader;

class EvreZaSyncCallback implements FutureCallback<Boolean> {
    public final EvreZaSyncDialog dialog;

    static {
        Loader.l(949832778);
    }

    public EvreZaSyncCallback(EvreZaSyncDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Boolean result) {
        dialog.showProgress(false);
        // On false, processVerifyCarInfo never ran, so the "targets" extra is null.
        dialog.setResult(Boolean.TRUE.equals(result) ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                new Intent().putExtra("targets", dialog.targets));
        dialog.finish();
    }

    @Override
    public void onFailure(Throwable t) {
        dialog.showProgress(false);
        Toast.makeText(dialog, dialog.getString(R.string.evreza_request_failed, String.valueOf(t.getMessage())),
                Toast.LENGTH_SHORT).show();
        dialog.setResult(Activity.RESULT_CANCELED);
        dialog.finish();
    }
}
