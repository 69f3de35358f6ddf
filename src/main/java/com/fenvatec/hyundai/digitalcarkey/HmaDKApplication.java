package com.fenvatec.hyundai.digitalcarkey;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.collection.LruCache;
import androidx.multidex.MultiDexApplication;

import com.fenvatec.hyundai.digitalcarkey.event.BleEventBus;
import com.fenvatec.hyundai.digitalcarkey.event.NfcEventBus;
import com.fenvatec.hyundai.digitalcarkey.event.OfflineEventBus;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.DefaultMainActivity;
import com.fenvatec.hyundai.digitalcarkey.utils.HapticUtils;
import com.fenvatec.hyundai.digitalcarkey.utils.HmaDKConnectivityManager;
import com.fenvatec.hyundai.digitalcarkey.utils.HmaDKLogManager;
import com.fenvatec.hyundai.digitalcarkey.utils.SoundUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Also receives the activity lifecycle callbacks. Every callback body is Java; the static
 * block loads mfjava before any of them run.
 */
public class HmaDKApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks
{
    static {
        System.loadLibrary("mfjava");
    }

    public static HmaDKApplication getDkApplication() {
        return dkApplication;
    }

    /**
     * Three states rather than a boolean, so the first return from background can be told apart
     * from staying in foreground.
     */
    public enum AppStatus
    {
        BACKGROUND,                 // App은 현재 background 상태.
        RETURNED_TO_FOREGROUND,     // App이 background에서 foreground 상태로 변경.
        FOREGROUND;                 // App은 현재 foreground 상태.
    }

    public enum BleStatus
    {
        DONT_SCAN,                 // App 은 현재 ble 을 scan 하지 않는 상태
        SCANNING,                  // App 은 현재 ble 을 scan 하고 있는 상태
        CONNECTING,                // App 은 현재 ble 을 연결하는 상태
        CONNECTED;                 // App 은 현재 ble 에 연결된 상태;
    }


    // ** DATA MEMBER
    public static HmaDKApplication dkApplication;
    public AppStatus   mAppStatus;        //apps 상태
    /**
     * Starts null, so the bitmap cache cannot be used until something assigns it.
     */
    public  static LruCache<String, Bitmap> mMemoryCache = null;

    public static boolean mainRunning = false;
    public static boolean isBackground = true;

    public  static void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (mMemoryCache != null && key != null && bitmap != null && getBitmapFromMemCache(key) == null) {
            mMemoryCache.put(key, bitmap);
        }
    }

    public  static Bitmap getBitmapFromMemCache(String key) {
        return mMemoryCache == null || key == null ? null : mMemoryCache.get(key);
    }

    public void onCreate() {
        super.onCreate();
        dkApplication = this;
        // No activity yet. Set here too, as a second Application in one process (a test host) starts the same way.
        mAppStatus = AppStatus.BACKGROUND;
        isBackground = true;
        mainRunning = false;
        registerActivityLifecycleCallbacks(this);
        // An eighth of the memory the system grants this app, in bytes, for vehicle and profile pictures.
        int memoryClass = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        mMemoryCache = new HmaDKApplication$3(1024 * 1024 * memoryClass / 8);
        registerReceiver(stateBroadcastReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        registerReceiver(new HmaDKApplication$2(this), new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED));
        // The buses live as long as the process: the listeners of an earlier Application in it step down.
        HmaDKLogManager oldLog = HmaDKLogManager.singletonInstance;
        if (oldLog != null) {
            NfcEventBus.getInstance().unregister(oldLog.logListener);
            BleEventBus.getInstance().unregister(oldLog.bleLogListener);
        }
        HmaDKConnectivityManager oldNet = HmaDKConnectivityManager.singletonInstance;
        if (oldNet != null && oldNet.nfcListener != null) {
            NfcEventBus.getInstance().unregister(oldNet.nfcListener);
            OfflineEventBus.singletonInstance.unregister(oldNet.offlineListener);
        }
        HmaDKLogManager.singletonInstance = new HmaDKLogManager();
        HmaDKConnectivityManager.singletonInstance = new HmaDKConnectivityManager();
        HmaDKConnectivityManager.singletonInstance.isNetworkAvailable(this);
    }

    public static void effect(Context context) {
        if (context == null) {
            return;
        }
        // The car answered a key command: a short vibration and the notification sound, as the user set them.
        new Handler(Looper.getMainLooper()).post(() -> {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (HapticUtils.loadHapticEffect(context) && vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(100);
                }
            }
            if (SoundUtils.loadSoundEffect(context)) {
                Ringtone ringtone = RingtoneManager.getRingtone(context,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (ringtone != null) {
                    ringtone.play();
                }
            }
        });
    }

    public AppStatus getAppStatus() {
        return mAppStatus;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (mMemoryCache == null) {
            return;
        }
        // Pictures can be loaded again: give memory back as the system asks for it.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            mMemoryCache.evictAll();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            mMemoryCache.trimToSize(mMemoryCache.maxSize() / 2);
        }
    }

    // Back라면 TRUE Return
    public boolean isReturnedForground() {
        return mAppStatus == AppStatus.RETURNED_TO_FOREGROUND;
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Nothing of the app's state lives in an activity's saved state.
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof DefaultMainActivity) {
            mainRunning = true;
        }
    }

    public void onActivityStarted(Activity activity) {
        // The first started activity brings the app back from background; any further one keeps it in foreground.
        if (++running == 1) {
            mAppStatus = AppStatus.RETURNED_TO_FOREGROUND;
            isBackground = false;
        } else {
            mAppStatus = AppStatus.FOREGROUND;
        }
    }

    public void onActivityResumed(Activity activity) {
        // Foreground is counted from start to stop, so resuming changes nothing.
    }

    public void onActivityPaused(Activity activity) {
        // A paused activity may still be visible: the app stays in foreground until its activities stop.
    }

    public void onActivityStopped(Activity activity) {
        if (--running <= 0) {
            running = 0;
            mAppStatus = AppStatus.BACKGROUND;
            isBackground = true;
        }
    }

    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof DefaultMainActivity) {
            mainRunning = false;
        }
    }

    public int running = 0;

    /**
     * Created with each application instance. Bluetooth on or off is posted and updates the notification.
     */
    public BroadcastReceiver stateBroadcastReceiver =
            new BroadcastReceiver()
            {
                public void onReceive(Context context, Intent intent) {
                    // Bluetooth switched on or off: the key's BLE use follows it; the states in between wait.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                        EventBus.getDefault().post(new EventMessage(Event.BLUETOOTH_STATUS_CHANGED,
                                state == BluetoothAdapter.STATE_ON));
                        HmaDKForeGroundService.updateNotification(context);
                    }
                }
            };
}
