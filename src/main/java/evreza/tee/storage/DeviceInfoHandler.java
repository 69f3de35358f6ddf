/*
 * Handles the result of a TEE device-info request for a DeviceIdProvider. On error, an unavailable
 * TEE either fails the provider's callback or triggers a TEE install request, and every other
 * error fails the callback with a label naming its exception type. On success, the device id and
 * TEE capability values are written to the default shared preferences under the provider's lock.
 * The success callback then fires, unless the uninstall-on-success flag routes control to
 * finishSetup instead.
 */
package evreza.tee.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.welvara.evreza.securestorage.tee.EvreZaInfo;
import com.welvara.evreza.securestorage.utils.HexStringConverter;
import com.welvara.evreza.securestorage.utils.crypt.HashUtil;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.talnobex.components.thpagent.api.DeviceInfo;
import com.talnobex.components.thpagent.exception.NotPermittedException;
import com.talnobex.components.thpagent.exception.SDKException;
import com.talnobex.components.thpagent.exception.TEEUnavailableException;
import com.talnobex.components.thpagent.listener.GetDeviceInfoListener;

import tee.TeeException2;


public final class DeviceInfoHandler implements GetDeviceInfoListener
{
    /**
     * Supplies the callback, the install request and the status fields that this handler reads and
     * updates.
     */
    public final DeviceIdProvider manager;
    public final Context context;
    public final boolean uninstallOnSuccess;

    public DeviceInfoHandler(DeviceIdProvider manager, Context context)
    {
        super();
        this.manager = manager;
        this.context = context;
        this.uninstallOnSuccess = false;
    }

    @Override
    public final void onGetDeviceInfoCompleted(DeviceInfo i, Throwable e)
    {
        SharedPreferences defaultSharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        if (e != null) {
            if (e instanceof TEEUnavailableException) {
                // Defaults to 0 when nothing was stored; only the value 2 ends the flow with a
                // failure here.
                int swpSupportStatus = defaultSharedPreferences.getInt(
                        "teeStorage.swpSupportStatus", 0
                );
                if (swpSupportStatus == 2) {
                    manager.callback.onFailure(new TeeException2("TEEUnavailableException", e));
                    return;
                }
                // The preference key joins a fixed prefix with the resource string; a missing
                // entry yields an empty id.
                String thpId = defaultSharedPreferences.getString(
                        "iSUID_SWP_" + context.getString(R.string.taPerso_uuid), "");
                // No return follows the install request, so this path also reaches the flag check
                // and the success callback below.
                manager.requestTeeInstall(context, thpId, EvreZaInfo.getAndroidId(context));
            } else {
                // Each error type gets its own label, and anything that is neither SDKException
                // nor NotPermittedException is reported as "unknown".
                if (e instanceof SDKException) {
                    manager.callback.onFailure(new TeeException2("SDKException", e));
                } else if (e instanceof NotPermittedException) {
                    manager.callback.onFailure(new TeeException2("NotPermittedException", e));
                } else {
                    manager.callback.onFailure(new TeeException2("unknown", e));
                }
                return;
            }
        } else {
            // Locks on the provider so these preference writes do not interleave with other code
            // that locks the same object.
            synchronized (manager) {
                String digestHex = null;
                try {
                    HashUtil.sha256(HexStringConverter.stringToHex(i.getDeviceId()));
                    digestHex = i.getDeviceId();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                SharedPreferences.Editor e2 = PreferenceManager.getDefaultSharedPreferences(context).edit();
                // The SUID is stored upper-cased.
                e2.putString("teeStorage.tee.suid", i.getDeviceId().toUpperCase());
                e2.putString("teeStorage.tee.DeviceId", digestHex.toUpperCase());
                e2.putString("teeStorage.tee.TMFImplementationVersion",
                        i.getTMFImplementationVersion());
                e2.putInt("teeStorage.tee.TMFImplementationVersionNumber",
                        i.getTMFImplementationVersionNumber());
                e2.putInt("teeStorage.tee.TrustedOSAPILevel",
                        i.getTrustedOSAPILevel());
                e2.putBoolean("teeStorage.tee.TUISupported",
                        i.isTUISupported());
                // commit writes synchronously, so the values are saved before any callback below
                // runs.
                e2.commit();
            }
        }

        // When the flag is set, a completed setup is finished here without calling onSuccess;
        // otherwise the provider is reset to not installed with setup pending.
        if (uninstallOnSuccess) {
            if (manager.isSetupComplete(context)) {
                manager.finishSetup(context);
                return;
            } else {
                manager.swpStatus = DeviceIdProvider.SwpStatus.UNKNOWN;
                manager.installState = DeviceIdProvider.InstallState.NOT_INSTALLED;
                manager.pendingSetup = true;
            }
        }
        manager.callback.onSuccess();
    }
}
