package evreza.tee.storage;

import android.content.Context;

import com.talnobex.components.thpagent.api.DeviceInfo;
import com.talnobex.components.thpagent.listener.GetDeviceInfoListener;

/**
 * Passes a completed device-info request on to the provider's TA-installed handling, ignoring both
 * the returned info and any error.
 */
public final class TeeDeviceInfoListener implements GetDeviceInfoListener
{
    public final DeviceIdProvider provider;
    public final Context context;

    public TeeDeviceInfoListener(Context context, DeviceIdProvider provider)
    {
        super();
        this.provider = provider;
        this.context = context;
    }


    @Override
    public final void onGetDeviceInfoCompleted(DeviceInfo info, Throwable exception)
    {
        // Called even when the exception is non-null, so onTaInstalled must cope with a failed
        // request.
        provider.onTaInstalled(context);
    }
}
