package com.fenvatec.hyundai.digitalcarkey;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.fenvatec.hyundai.digitalcarkey.ui.activity.IntroActivity;

import eporwjyzuu.Loader;

public class HmaDKForeGroundService extends Service {

    private static Context context;
    private static int HMA_DK_SERVICE_ID;
    public static String ACTION_START_FOREGROUND_SERVICE;
    public static String ACTION_STOP_FOREGROUND_SERVICE;
    public static boolean isRunning;

    static {
        // The stand-in library loads first, before Loader.l. If
        // loading fails, UnsatisfiedLinkError stops class initialization.
        System.loadLibrary("eporwjyzuu");
        Loader.l(853039987);
        // The static fields above have no Java initializers. They hold null, 0 or false until this
        // call runs, after Loader.l.
        initStatics();
    }

    /**
     * This private method for static initialization
     */
    private static void initStatics() {
        HMA_DK_SERVICE_ID = 1001;
        ACTION_START_FOREGROUND_SERVICE = HmaDKForeGroundService.class.getName() + ".ACTION_START_FOREGROUND_SERVICE";
        ACTION_STOP_FOREGROUND_SERVICE = HmaDKForeGroundService.class.getName() + ".ACTION_STOP_FOREGROUND_SERVICE";
        isRunning = false;
    }

    /**
     * This method for update of notification
     * @param context Application service context
     */
    public static void updateNotification(Context context) {
        if (!isRunning) {
            return;
        }
        if (HmaDKForeGroundService.context == null) {
            HmaDKForeGroundService.context = context.getApplicationContext();
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(HMA_DK_SERVICE_ID, getHmaDKActivityNotification("updateNotification"));
    }

    /**
     * This method for start of Digital key foreground service
     * @param context Application service context
     */

    public static final void startHmaDKForegroundService(Context context) {
        Intent intent = new Intent(context, HmaDKForeGroundService.class).setAction(ACTION_START_FOREGROUND_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
    /**
     *  This method for stop of Digital key foreground service
     * @param context Application service context
     */
    public static final void stopHmaDKForegroundService(Context context) {
        Intent intent = new Intent(context, HmaDKForeGroundService.class);
        if (isRunning) {
            context.startService(intent.setAction(ACTION_STOP_FOREGROUND_SERVICE));
        } else {
            // Not in foreground yet: a start still on its way is cancelled.
            context.stopService(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }

    /**
     * This callback when the service is created
     */
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * This callback when the service is destroyed
     */
    @Override
    public void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    /**
     * @param intent    Intent of the start request
     * @param flags     Start request flags
     * @param startId   Integer id of the start request
     * @return int
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is a restart by the system after it stopped the process: the service goes on as started.
        String action = intent == null ? ACTION_START_FOREGROUND_SERVICE : intent.getAction();
        if (ACTION_STOP_FOREGROUND_SERVICE.equals(action)) {
            stopForegroundService();
            return START_NOT_STICKY;
        }
        startForegroundService();
        return START_STICKY;
    }

    /**
     * This method for start service execution of foreground service
     */
    private void startForegroundService() {
        startForeground(HMA_DK_SERVICE_ID, getHmaDKActivityNotification("startForegroundService"));
        isRunning = true;
    }

    /**
     * This method builds the Digital key notification
     * @return Notification
     */
    private static Notification getHmaDKActivityNotification(String methodName) {
        Log.d(HmaDKForeGroundService.class.getSimpleName(), methodName + ": building the key notification");
        String channelId = HmaDKForeGroundService.class.getName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(R.string.noti_channel_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // A tap brings the app to the front as its launcher icon does.
        Intent launch = new Intent(context, IntroActivity.class).setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_key)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(getNotiContentText(context))
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    /**
     * This method for notification content text
     * @param context Application service context
     * @return String
     */
    private static String getNotiContentText(Context context) {
        // What the key can use right now: Bluetooth for the car's beacon and commands, NFC for the card key.
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(context);
        boolean bleOn = bluetooth != null && bluetooth.isEnabled();
        boolean nfcOn = nfc != null && nfc.isEnabled();
        return context.getString(bleOn && nfcOn ? R.string.noti_content_ready
                : bleOn ? R.string.noti_content_ble_only
                : nfcOn ? R.string.noti_content_nfc_only
                : R.string.noti_content_off);
    }

    /**
     * This method stop foreground service
     */
    private void stopForegroundService() {
        stopForeground(true);
        stopSelf();
        isRunning = false;
    }

}
