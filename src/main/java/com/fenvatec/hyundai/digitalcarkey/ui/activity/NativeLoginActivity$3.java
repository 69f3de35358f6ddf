package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.FutureCallback;

import eporwjyzuu.Loader;

/**
 * Guava callback for a Boolean future, tied to one activity and one control token.
 */
class NativeLoginActivity$3 implements FutureCallback<Boolean> {
    static {
        Loader.l(436440025);
    }

    private static native Object[] $eporwjyzuu$B8a3681de(NativeLoginActivity activity, String controlToken);

    private static native void $eporwjyzuu$E8a3681de(Object instance, Object fields);

    public NativeLoginActivity$3(
        final NativeLoginActivity activity,
        final String controlToken
    ) {
        this.this$0 = activity;
        // The token reference is copied here, so later changes to the activity's controlToken
        // field do not reach this callback.
        this.val$controlToken = controlToken;
        Object[] fields = $eporwjyzuu$B8a3681de(activity, controlToken);
        $eporwjyzuu$E8a3681de(this, fields);
    }

    @Override
    public native void onSuccess(final Boolean result);

    @Override
    public native void onFailure(final Throwable throwable);

    public final NativeLoginActivity this$0;
    public final String val$controlToken;
}
