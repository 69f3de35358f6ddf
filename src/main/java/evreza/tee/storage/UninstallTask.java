package evreza.tee.storage;

import android.content.Context;
import android.preference.PreferenceManager;

import com.talnobex.components.thpagent.agent.TEEClients;
import com.talnobex.components.thpagent.agent.THPAgent;
import com.talnobex.components.thpagent.event.Outcome;
import com.welvara.evreza.securestorage.tee.KstNfc2;
import com.welvara.evreza.securestorage.utils.Settable;

/**
 * One uninstall of the key TA. TeeUninstallListener completes result: Boolean.TRUE once the TA is gone and the
 * provider's stored state is cleared, or the exception the uninstall failed with.
 */
public final class UninstallTask {

    public final DeviceIdProvider provider;
    public final Context context;
    public final Settable<Object> result = new Settable<>();

    public UninstallTask(DeviceIdProvider provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    /**
     * THPAgent uninstalls only from a hardware TEE; a software-protected TA is removed by its own client.
     */
    public Settable<Object> start() {
        TeeUninstallListener listener = new TeeUninstallListener(this);
        int client = PreferenceManager.getDefaultSharedPreferences(context).getInt(DeviceIdProvider.KEY_THP_TEE, TEEClients.NO_TEE_CLIENT_USED.getValue());
        if (client == TEEClients.WHITEBOX.getValue()) {
            KstNfc2.swpUninstall();
            listener.onUninstallTACompleted(new Outcome(TEEClients.WHITEBOX, Outcome.TA_VERSION_UNKNOWN));
        } else {
            new THPAgent(context).uninstallTA(DeviceIdProvider.taAppId(context), listener);
        }
        return result;
    }
}
