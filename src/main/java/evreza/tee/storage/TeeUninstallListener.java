package evreza.tee.storage;

import android.preference.PreferenceManager;

import com.welvara.evreza.securestorage.tee.KstNfc;
import com.welvara.evreza.securestorage.tee.KstNfc2;
import com.talnobex.components.thpagent.event.Outcome;
import com.talnobex.components.thpagent.listener.UninstallTAListener;

/**
 * Handles the completion of a TA uninstall for an UninstallTask. The NFC sessions are invalidated
 * first. On success, the provider's stored state and status fields are reset and TRUE is placed in
 * the task's result; on failure, the outcome's exception is placed there instead. Readers of
 * result must therefore check whether it holds a Boolean or a Throwable.
 */
public final class TeeUninstallListener implements UninstallTAListener
{
    public final UninstallTask uninstallTask;

    public TeeUninstallListener(UninstallTask task)
    {
        super();
        this.uninstallTask = task;
    }

    @Override
    public final void onUninstallTACompleted(Outcome responseOutcome)
    {
        // KstNfc is invalidated only when its client is supported, while KstNfc2 is always
        // invalidated, whatever the outcome.
        if (DeviceIdProvider.isClientSupported(DeviceIdProvider.TeeClient.KST_NFC)) {
            KstNfc.invalidateSession();
        }
        KstNfc2.invalidateSession();
        if (responseOutcome.getException() == null) {
            uninstallTask.provider.clearStoredState(
                    uninstallTask.context.getApplicationContext(), false);
            uninstallTask.provider.installState = DeviceIdProvider.InstallState.NOT_INSTALLED;
            uninstallTask.provider.pendingSetup = false;
            uninstallTask.provider.restartRequired = false;
            uninstallTask.provider.swpStatus = DeviceIdProvider.SwpStatus.UNKNOWN;
            PreferenceManager.getDefaultSharedPreferences(uninstallTask.context)
                    .edit().putInt("tee", 0).commit();
            // The result is set last, so a reader that wakes on it sees the provider already
            // reset.
            uninstallTask.result.set(Boolean.TRUE);
        } else {
            uninstallTask.result.set(responseOutcome.getException());
        }
    }
}
