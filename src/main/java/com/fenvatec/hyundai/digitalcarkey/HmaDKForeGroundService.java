package com.fenvatec.hyundai.digitalcarkey;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import eporwjyzuu.Loader;

public class HmaDKForeGroundService extends Service {

    private static Context context;
    private static int HMA_DK_SERVICE_ID;
    public static String ACTION_START_FOREGROUND_SERVICE;
    public static String ACTION_STOP_FOREGROUND_SERVICE;
    public static boolean isRunning;

    static {
        // The library must load before any native method in this class runs, so it comes first. If
        // loading fails, UnsatisfiedLinkError stops class initialization.
        System.loadLibrary("eporwjyzuu");
        Loader.l(853039987);
        // The static fields above have no Java initializers. They hold null, 0 or false until this
        // call runs, after Loader.l.
        $eporwjyzuu$COI();
    }

    /**
     * This private native method for static initialization
     */
    private static native void $eporwjyzuu$COI();

    /**
     * This method for update of notification
     * @param context Application service context
     */
    public static native void updateNotification(Context context);

    /**
     * This method for start of Digital key foreground service
     * @param context Application service context
     */

    public static final native void startHmaDKForegroundService(Context context);
    /**
     *  This method for stop of Digital key foreground service
     * @param context Application service context
     */
    public static final native void stopHmaDKForegroundService(Context context);

    @Override
    public native IBinder onBind(Intent intent);

    /**
     * This callback when the service is created
     */
    @Override
    public native void onCreate();

    /**
     * This callback when the service is destroyed
     */
    @Override
    public native void onDestroy();

    /**
     * @param intent    Intent of the start request
     * @param flags     Start request flags
     * @param startId   Integer id of the start request
     * @return int
     */
    @Override
    public native int onStartCommand(Intent intent, int flags, int startId);

    /**
     * This method for start service execution of foreground service
     */
    private native void startForegroundService();

    /**
     * This method builds the Digital key notification
     * @return Notification
     */
    private static native Notification getHmaDKActivityNotification(String methodName);

    /**
     * This method for notification content text
     * @param context Application service context
     * @return String
     */
    private static native String getNotiContentText(Context context);

    /**
     * This method stop foreground service
     */
    private native void stopForegroundService();

}
