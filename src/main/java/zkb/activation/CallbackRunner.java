package zkb.activation;

import callback.ResultCallback;

/**
 * {@link Runnable} that hands an {@link ActivationResult} to a {@link ResultCallback}.
 */
public final class CallbackRunner implements Runnable {
    /**
     * ActivationTask posts this to the context's main looper, so the callback runs on that thread.
     */
    public final ResultCallback callback;
    public final ActivationResult result;

    public CallbackRunner(ResultCallback callback, ActivationResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onResult(result);
    }
}
