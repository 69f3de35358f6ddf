/*
 * Turns the asynchronous removal of the key TA in getUserProfile into a value that a background
 * thread can wait for. getUserProfile passes in a Settable and blocks on it with
 * Futures.getUnchecked, and each callback here completes it, with TRUE on success or FALSE on
 * failure.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.welvara.evreza.securestorage.utils.Settable;

import tee.TeeException2;

import evreza.tee.storage.DeviceIdProvider;

import eporwjyzuu.Loader;

class NativeLoginActivity$2 implements DeviceIdProvider.ResultCallback {
    static {
        Loader.l(2139530473);
    }

    /**
     * buildState and applyState only pass the constructor arguments through; the two fields hold
     * everything this class uses.
     */
    private static Object[] buildState(NativeLoginActivity activity, Settable settable) {
        return new Object[] { activity, settable };
    }

    private static void applyState(Object instance, Object fields) {
        // Both fields are final and set by the constructor already.
    }

    public NativeLoginActivity$2(
        final NativeLoginActivity activity,
        final Settable settable
    ) {
        // Both final fields are set before the $eporwjyzuu initializer below receives this instance.
        this.this$0 = activity;
        this.val$settable2 = settable;
        Object[] fields = buildState(activity, settable);
        applyState(this, fields);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess() {
        val$settable2.set(Boolean.TRUE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFailure(final TeeException2 error) {
        // Only the error's message is logged; FALSE makes getUserProfile return false, which ends
        // the sign-in.
        android.util.Log.w("NativeLoginActivity", "key TA not removed: " + error.getMessage());
        val$settable2.set(Boolean.FALSE);
    }

    public final NativeLoginActivity this$0;
    public final Settable val$settable2;
}
