/*
 * Adapts a DeviceIdProvider.ActivationCallback to ResultCallback by passing each ActivationResult
 * straight to it.
 */
package zkb.activation;

import callback.ResultCallback;

import evreza.tee.storage.DeviceIdProvider;

public final class CallbackForwarder implements ResultCallback {
    public final ResultCallback delegate;

    public CallbackForwarder(DeviceIdProvider.ActivationCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(ActivationResult result) {
        delegate.onResult(result);
    }
}
