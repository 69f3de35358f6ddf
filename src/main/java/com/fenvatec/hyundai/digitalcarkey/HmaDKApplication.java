package com.fenvatec.hyundai.digitalcarkey;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.collection.LruCache;
import androidx.multidex.MultiDexApplication;

/**
 * Also receives the activity lifecycle callbacks. Every callback body is native, so the static
 * block loads mfjava before any of them run.
 */
public class HmaDKApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks
{
    static {
        System.loadLibrary("mfjava");
    }

    public static native HmaDKApplication getDkApplication();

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

    public  static native void addBitmapToMemoryCache(String key, Bitmap bitmap);

    public  static native Bitmap getBitmapFromMemCache(String key);

    public native void onCreate();

    public static native void effect(Context context);

    public native AppStatus getAppStatus();

    @Override
    public native void onTrimMemory(int level);

    // Back라면 TRUE Return
    public native boolean isReturnedForground();

    public native void onActivitySaveInstanceState(Activity activity, Bundle outState);

    public native void onActivityCreated(Activity activity, Bundle savedInstanceState);

    public native void onActivityStarted(Activity activity);

    public native void onActivityResumed(Activity activity);

    public native void onActivityPaused(Activity activity);

    public native void onActivityStopped(Activity activity);

    public native void onActivityDestroyed(Activity activity);

    public int running = 0;

    /**
     * Created with each application instance. Its handler is native like the rest.
     */
    public BroadcastReceiver stateBroadcastReceiver =
            new BroadcastReceiver()
            {
                public native void onReceive(Context context, Intent intent);
            };
}
