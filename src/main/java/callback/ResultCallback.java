package callback;

import zkb.activation.ActivationResult;

/**
 * Told, on the main thread, the result of an activation task.
 */
public interface ResultCallback {

    void onResult(ActivationResult result);
}
