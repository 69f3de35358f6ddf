package evreza.tee.storage;

import android.content.Context;

import com.talnobex.components.thpagent.event.Outcome;
import com.talnobex.components.thpagent.listener.InstallTAListener;

/**
 * Passes a completed TA install on to the provider's TA-installed handling, whatever the install
 * outcome was.
 */
public final class TeeInstallListener implements InstallTAListener
{
    public final DeviceIdProvider provider;
    public final Context context;

    public TeeInstallListener(Context context, DeviceIdProvider provider)
    {
        super();
        this.provider = provider;
        this.context = context;
    }

    @Override
    public final void onInstallTACompleted(Outcome outcome)
    {
        // The outcome is not inspected, so both failed and successful installs take this same
        // path.
        provider.onTaInstalled(context);
    }
}
