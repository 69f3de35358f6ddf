/*
 * Receives the outcome of a single-share or all-shares deletion that ran on the fragment's
 * executor, delivered on the UI thread through uiThreadExecutor. Only a result equal to
 * Boolean.TRUE reloads the shared-key list; FALSE, null, any other object, or a thrown exception
 * all end in the same delete-failed toast.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.google.common.util.concurrent.FutureCallback;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;

/**
 * Raw FutureCallback, so onSuccess receives an untyped Object. TRUE goes on to the fragment's loadSharedKeyList(); else a toast.
 */
public class PanelFrament$10 implements FutureCallback
{
    public final PanelFrament this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$10(PanelFrament fragment) {
        this$0 = fragment;
    }

    public void reloadSharedKeyList() {
        this$0.loadSharedKeyList();
    }

    public void showDeleteFailed() {
        Toast.showToastLong(this$0.activity, this$0.getString(R.string.home_key_delete_fail));
    }

    @Override
    public void onFailure(Throwable t) {
        showDeleteFailed();
    }

    @Override
    public void onSuccess(Object response) {
        if (Boolean.TRUE.equals(response)) {
            reloadSharedKeyList();
        } else {
            showDeleteFailed();
        }
    }
}
