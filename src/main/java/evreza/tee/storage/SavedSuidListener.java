/*
 * Saves the TEE device id under the saved-SUID preference key when the device-info request
 * succeeds, then always hands control to the provider's finishSetup.
 */
package evreza.tee.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.talnobex.components.thpagent.api.DeviceInfo;
import com.talnobex.components.thpagent.listener.GetDeviceInfoListener;


public final class SavedSuidListener implements GetDeviceInfoListener
{
    public final DeviceIdProvider provider;
    public final Context context;

    public SavedSuidListener(Context context, DeviceIdProvider provider)
    {
        super();
        this.provider = provider;
        this.context = context;
    }

    @Override
    public final void onGetDeviceInfoCompleted(DeviceInfo info, Throwable exception)
    {
        // A failed request writes nothing, so any SUID saved earlier stays in place.
        if (exception == null) {
            SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(context).edit();
            e.putString("teeStorage.tee.savedSuid", info.getDeviceId());
            e.commit();
        }
        // Runs on both success and failure, so setup continues either way.
        provider.finishSetup(context);
    }
}
