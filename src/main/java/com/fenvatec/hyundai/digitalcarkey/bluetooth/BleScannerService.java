package com.fenvatec.hyundai.digitalcarkey.bluetooth;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.fenvatec.hyundai.digitalcarkey.EventMessage;

import eporwjyzuu.Loader;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import beacon.Beacon;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleScannerService extends Service {
    private static String TAG;
    private static Beacon TARGET_BEACON;

    // Scan
    public static int SCAN_MODE_FOREGROUND;
    public static int SCAN_MODE_BACKGROUND;
    private boolean scanning;
    private int SCANNING_TIMEOUT;
    private int WHAT_SCAN_TIMEOUT;

    private boolean androidOHack_scanStopped;

    // Scan
    private int SCANNING_UPDATE_TIMEOUT;
    public byte[] hBeacon_encKey;
    public byte[] hBeacon_macKey;

    public int major;
    public int minor;

    private String vehicleUid;
    public String vin;
    public String targetUUID;

    public boolean reqConnect;

    private int scanMode; // BLE Scan Mode
    private ScanCallback scanCallback; // BLE Scan Callback
    public Handler handler;

    /**
     * @Override Android Lifecycle
     * BLE 서비스를 새로 생성하는 시점
     */
    @Override
    public native void onCreate();
    /**
     * @Override Android Lifecycle
     * 서비스 종료 시점
     */
    @Override
    public native void onDestroy();
    /**
     * Binding을 통하여 Service Process에 접근이 필요한 경우,
     * 해당 메서드를 호출
     */
    @Nullable
    @Override
    public native IBinder onBind(Intent intent);
    /**
     * BLE 스캐너 Start/Stop 설정
     */
    @Override
    public native int onStartCommand(Intent intent, int flags, int startId);
    private static native Object[] $eporwjyzuu$Beb06e226(); private static native void $eporwjyzuu$Eeb06e226(Object obj, Object state);
    private static native void $eporwjyzuu$COI();

    static {
        // Loads the native library first because every lifecycle method below is native. The order
        // inside this block must stay the same.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1992232523);
        $eporwjyzuu$COI();
    }

    /**
     * Instance fields have no Java initializers. After super(), the first native call builds the
     * state and the second applies it to this instance, so the two calls must keep this order.
     */
    public BleScannerService() {
        super();
        Object[] state = $eporwjyzuu$Beb06e226();
        $eporwjyzuu$Eeb06e226(this, state);
    }

    /**
     * Takes the same ScanResult as onFound but is public and static, so other classes in this
     * package can call it.
     */
    public static native void access$000(BleScannerService service, ScanResult result);

    private native Handler getHandler();
    private native void startLeScan(); private native void onScanModeChanged(); private native void stopLeScan();
    private native void onFound(ScanResult result);

    /**
     * EventBus delivers events here on the Android main thread, and only while this instance is
     * registered. Long work here blocks the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void onMessageEvent(EventMessage event);
}
