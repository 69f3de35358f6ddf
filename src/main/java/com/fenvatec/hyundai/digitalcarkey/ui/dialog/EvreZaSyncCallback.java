package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import com.google.common.util.concurrent.FutureCallback;

import eporwjyzuu.Loader;

/**
 * For one future, Guava calls either onSuccess or onFailure, never both.
 */
class EvreZaSyncCallback implements FutureCallback<Boolean> {
    /**
     * Strong reference keeps the activity alive while the future is pending.
     */
    public final EvreZaSyncDialog dialog;

    static {
        Loader.l(949832778);
    }

    public EvreZaSyncCallback(EvreZaSyncDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void onSuccess(Boolean result);

    @Override
    public native void onFailure(Throwable t);
}
