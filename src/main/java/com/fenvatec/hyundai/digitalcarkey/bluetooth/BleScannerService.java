/*
 * Runs the BLE side of the car key. It scans for advertisers and matches an iBeacon against the
 * stored vehicles. When a connection is wanted, it stops the scan and has the shared BleManager in
 * BleController connect to the device. App events on the EventBus drive scan start, stop,
 * reconnect and mode changes, and BleManager's callbacks are turned back into bus events. The
 * connection status that DefaultMainActivity holds as a static field is written directly from
 * here, from the scan callback and from the timeout handler.
 */
package com.fenvatec.hyundai.digitalcarkey.bluetooth;

import android.app.Service;
import android.content.Intent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.HmaDKApplication;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.BleConnectStatus;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.BleManager;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.BleManagerCallbacks;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.HBeacon;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.HBeaconBuilder;
import com.fenvatec.hyundai.digitalcarkey.controller.BleController;
import com.fenvatec.hyundai.digitalcarkey.event.BleEventBus;
import com.fenvatec.hyundai.digitalcarkey.network.BleInfoProcessor;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.DefaultMainActivity;
import com.neovisionaries.bluetooth.ble.advertising.ADPayloadParser;
import com.neovisionaries.bluetooth.ble.advertising.ADStructure;
import com.neovisionaries.bluetooth.ble.advertising.IBeacon;

import eporwjyzuu.Loader;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import beacon.Beacon;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleScannerService extends Service implements BleManagerCallbacks {
    private static String TAG;
    /**
     * A non-null value limits matches to beacons with this UUID. No shown method assigns it, so
     * every iBeacon is checked against the stored vehicles.
     */
    private static Beacon TARGET_BEACON;

    // Scan
    public static int SCAN_MODE_FOREGROUND;
    public static int SCAN_MODE_BACKGROUND;
    /**
     * True between a startScan and its stopScan, and startLeScan returns at once while it is set.
     * Any path that ends the scan outside stopLeScan must clear it, as case 10 does.
     */
    private boolean scanning;
    /**
     * These instance fields have no Java initializers; they stay 0 until the constructor's
     * applyState sets them to 30000, 1 and 5000.
     */
    private int SCANNING_TIMEOUT;
    private int WHAT_SCAN_TIMEOUT;

    /**
     * Set when onScanModeChanged schedules a delayed restart. Any startLeScan or stopLeScan before
     * the delay runs out clears it, which cancels that restart.
     */
    private boolean androidOHack_scanStopped;

    // Scan
    private int SCANNING_UPDATE_TIMEOUT;
    public byte[] hBeacon_encKey;
    public byte[] hBeacon_macKey;

    /**
     * Identity of the last matched beacon; onFound sets it together with vehicleUid, vin and
     * targetUUID.
     */
    public int major;
    public int minor;

    private String vehicleUid;
    public String vin;
    public String targetUUID;

    /**
     * When true, the next matching beacon starts a connection. onFound clears it as it connects,
     * so one request leads to at most one connect attempt.
     */
    public boolean reqConnect;

    /**
     * Scan mode passed to the next startScan. A change takes effect only when onScanModeChanged
     * restarts the scan.
     */
    private int scanMode; // BLE Scan Mode
    private ScanCallback scanCallback; // BLE Scan Callback
    public Handler handler;

    /**
     * @Override Android Lifecycle
     * BLE 서비스를 새로 생성하는 시점
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The handler must exist before any scan starts, because startLeScan schedules the timeout
        // on it.
        handler = getHandler();
        // Kept for the service's whole lifetime so that stopScan can identify the running scan.
        scanCallback = new BleScannerService$1(this);
        scanMode = SCAN_MODE_FOREGROUND;
        // Made only when none exists yet, so BleManager reports to whichever service instance
        // created it.
        if (BleController.bleManager == null) {
            BleController.bleManager = new BleManager(getApplicationContext(), this);
        }
        // The car's own beacon (HBeacon) comes as manufacturer data under the car maker's company id.
        ADPayloadParser.getInstance().registerManufacturerSpecificBuilder(new HBeacon().getCompanyId(), new HBeaconBuilder());
        // Registration comes last, so no event handler can run before the handler and callback are
        // set.
        EventBus.getDefault().register(this);
    }
    /**
     * @Override Android Lifecycle
     * 서비스 종료 시점
     */
    @Override
    public void onDestroy() {
        // Stopping the scan also removes a pending timeout. Clearing every message afterwards also
        // drops a delayed restart, which would otherwise call startLeScan after destruction.
        stopLeScan();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * Binding을 통하여 Service Process에 접근이 필요한 경우,
     * 해당 메서드를 호출
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    /**
     * BLE 스캐너 Start/Stop 설정
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command asks for a connection. If a link already exists, only the flag is
        // set, and a match in a later scan connects.
        reqConnect = true;
        if (!BleController.bleManager.connected) {
            startLeScan();
        }
        // START_STICKY lets the system recreate the service after killing it. The intent is never
        // read here, so a null one on restart is harmless.
        return START_STICKY;
    }
    private static Object[] buildState() {
        // Scan timeout, its message code and the pause before a stopped scan starts again (ms).
        return new Object[]{30_000, 1, 5_000};
    }

    private static void applyState(Object obj, Object state) {
        BleScannerService service = (BleScannerService) obj;
        Object[] values = (Object[]) state;
        // Index order is fixed by buildState: 0 is the timeout, 1 the message code and 2 the
        // restart pause. Each Integer unboxes into an int field.
        service.SCANNING_TIMEOUT = (Integer) values[0];
        service.WHAT_SCAN_TIMEOUT = (Integer) values[1];
        service.SCANNING_UPDATE_TIMEOUT = (Integer) values[2];
    }
    private static void initStatics() {
        TAG = BleScannerService.class.getSimpleName();
        // Foreground scans use the fastest mode and background scans the lowest-power mode;
        // onScanModeChanged picks between the two.
        SCAN_MODE_FOREGROUND = ScanSettings.SCAN_MODE_LOW_LATENCY;
        SCAN_MODE_BACKGROUND = ScanSettings.SCAN_MODE_LOW_POWER;
    }

    static {
        // Loads the stand-in library first, as the protected build did. The order
        // inside this block must stay the same.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1992232523);
        initStatics();
    }

    /**
     * Instance fields have no Java initializers. After super(), the first call builds the
     * state and the second applies it to this instance, so the two calls must keep this order.
     */
    public BleScannerService() {
        super();
        Object[] state = buildState();
        applyState(this, state);
    }

    public static void onFound(BleScannerService service, ScanResult result) {
        // Static bridge that lets the callback class reach the private instance method.
        service.onFound(result);
    }

    private Handler getHandler() {
        // Reuses an existing handler. The handler's callback runs on the main thread and handles
        // only the scan timeout.
        return handler != null ? handler : new Handler(Looper.getMainLooper(), new BleScannerService$2(this));
    }
    private void startLeScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With Bluetooth missing or off, the status becomes BT_OFF and neither a scan nor a
        // timeout is set. A later successful BLUETOOTH_STATUS_CHANGED (case 1) starts it.
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) {
            DefaultMainActivity.bleConnectStatus = BleConnectStatus.BT_OFF;
            return;
        }
        // A second start while scanning is ignored, so the timeout is never scheduled twice.
        if (scanning) {
            return;
        }
        // A null filter list reports every advertiser; onFound does all the matching.
        adapter.getBluetoothLeScanner().startScan(null, new ScanSettings.Builder().setScanMode(scanMode).build(),
                scanCallback);
        scanning = true;
        androidOHack_scanStopped = false;
        DefaultMainActivity.bleConnectStatus = BleConnectStatus.BLE_SCANNING;
        BleEventBus.getInstance().post(new BleEventBus.Message(this, BleEventBus.Event.SCAN_START));
        // If the scan is not stopped within 30000 ms, message 1 reaches the timeout callback,
        // which stops the scan and starts it again.
        handler.sendEmptyMessageDelayed(WHAT_SCAN_TIMEOUT, SCANNING_TIMEOUT);
    }

    /**
     * Starts the scan again in the mode the app's state asks for; a long scan is also restarted so, as the platform
     * stops scans that run too long.
     */
    private void onScanModeChanged() {
        // Reads the application's foreground state at the moment the rescan event arrives.
        scanMode = HmaDKApplication.isBackground ? SCAN_MODE_BACKGROUND : SCAN_MODE_FOREGROUND;
        stopLeScan();
        // Must come after stopLeScan, which clears this flag; swapping the two lines would cancel
        // the restart.
        androidOHack_scanStopped = true;
        // After 5000 ms the scan restarts, but only if nothing started or stopped it in the
        // meantime.
        handler.postDelayed(() -> {
            if (androidOHack_scanStopped) {
                startLeScan();
            }
        }, SCANNING_UPDATE_TIMEOUT);
    }

    private void stopLeScan() {
        // Cancels the timeout even when no scan is running. Clearing the flag also disarms any
        // delayed restart that is still pending.
        handler.removeMessages(WHAT_SCAN_TIMEOUT);
        androidOHack_scanStopped = false;
        // The flag, stopScan and SCAN_END apply only to a scan that was actually running.
        if (!scanning) {
            return;
        }
        scanning = false;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // If Bluetooth has been switched off, stopScan is skipped, but the flag is still cleared
        // and SCAN_END is still posted.
        if (adapter != null && adapter.isEnabled() && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        BleEventBus.getInstance().post(new BleEventBus.Message(this, BleEventBus.Event.SCAN_END));
    }
    /**
     * A beacon is the car's when its iBeacon UUID is the BLE id of a stored vehicle (and major and minor match
     * where the vehicle has them); any other advertiser is ignored.
     */
    private void onFound(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        // A result without raw advertising bytes cannot be parsed, so it is dropped.
        if (record == null || record.getBytes() == null) {
            return;
        }
        // The parser gives one object per advertising structure. HBeacon objects come from the
        // builder registered in onCreate.
        for (ADStructure structure : ADPayloadParser.getInstance().parse(record.getBytes())) {
            if (structure instanceof HBeacon) {
                // An HBeacon is only reported on the BLE bus. It never matches a vehicle, because
                // matching needs an IBeacon.
                BleEventBus.getInstance().post(new BleEventBus.Message(this, BleEventBus.Event.FILTER_START, structure.toString()));
            }
            if (!(structure instanceof IBeacon)) {
                continue;
            }
            IBeacon beacon = (IBeacon) structure;
            if (TARGET_BEACON != null && !TARGET_BEACON.uuid.equals(beacon.getUUID())) {
                continue;
            }
            // The lookup uses the UUID's text form. A vehicle with a null major or minor accepts
            // any value in that place. Example: a stored major "12" matches only a beacon whose
            // major is 12.
            VehicleInfo vehicle = VehicleDataList.getInstance().getByUid(beacon.getUUID().toString());
            if (vehicle == null || (vehicle.major != null && !vehicle.major.equals(String.valueOf(beacon.getMajor())))
                    || (vehicle.minor != null && !vehicle.minor.equals(String.valueOf(beacon.getMinor())))) {
                continue;
            }
            // Each match overwrites these fields, so they always describe the last car seen.
            vehicleUid = vehicle.uid;
            vin = vehicle.vin;
            targetUUID = beacon.getUUID().toString();
            major = beacon.getMajor();
            minor = beacon.getMinor();
            // Seeing the beacon already counts as BLE_CONNECTED, before any GATT link exists; the
            // steps below may change it to SESSION_CONNECTING.
            DefaultMainActivity.bleConnectStatus = BleConnectStatus.BLE_CONNECTED;
            EventBus.getDefault().post(new EventMessage(Event.BLE_DETECTED, vehicle));
            // The scan stops before connecting, so no further results arrive while the connection
            // is being made.
            if (reqConnect && !BleController.bleManager.connected) {
                reqConnect = false;
                stopLeScan();
                DefaultMainActivity.bleConnectStatus = BleConnectStatus.SESSION_CONNECTING;
                BleController.bleManager.connect(result.getDevice());
                EventBus.getDefault().post(new EventMessage(Event.SESSION_CONNECT, vehicle));
            }
            // Only the first matching beacon in one advertisement is used.
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        BleManager bleManager = BleController.bleManager;
        // Case numbers come from the table in BleScannerService$3. An event that is not in that
        // table maps to 0 and takes the default branch.
        switch (BleScannerService$3.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event[event.getEvent().ordinal()]) {
            case 1: // Bluetooth switched on or off
                if (event.isSuccess()) {
                    startLeScan();
                } else {
                    stopLeScan();
                    // Bluetooth turned off also drops the link; reqConnect keeps its value.
                    bleManager.disconnect();
                    DefaultMainActivity.bleConnectStatus = BleConnectStatus.BT_OFF;
                }
                break;
            // Cases 2 (SCANNER_START) and 3 (SCANNER_STOP) only start or stop the scan and leave
            // reqConnect unchanged.
            case 2:
                startLeScan();
                break;
            case 3:
                stopLeScan();
                break;
            // Case 4 (REQ_BLE_CONNECT) arms a connection for the next match. If a scan is already
            // running, the flag alone is enough.
            case 4:
                reqConnect = true;
                startLeScan();
                break;
            // Case 5 (DISCONNECT_COMMAND) clears reqConnect first, so a later match does not
            // reconnect.
            case 5:
                reqConnect = false;
                bleManager.disconnect();
                break;
            case 6: // link loss: look for the car again and connect when it is seen
                DefaultMainActivity.bleConnectStatus = BleConnectStatus.CONNECT_OFF;
                reqConnect = true;
                startLeScan();
                break;
            // Case 7 (BLE_RESCAN) restarts the scan after a pause in the mode that fits the app's
            // state and connects on the next match.
            case 7:
                reqConnect = true;
                onScanModeChanged();
                break;
            // Case 8 (CONNTOR_CONNECTED, posted by onDeviceReady): the session is up. The vehicle
            // info task for the last matched vin runs on a thread of its own.
            case 8:
                DefaultMainActivity.bleConnectStatus = BleConnectStatus.SESSION_CONNECTED;
                if (vin != null) {
                    new Thread(new java.util.concurrent.FutureTask<Object>(
                            new BleInfoProcessor(getApplicationContext(), vin))).start();
                }
                break;
            // Case 9 (CONNTOR_STOP, posted by onDeviceDisconnected).
            case 9:
                DefaultMainActivity.bleConnectStatus = BleConnectStatus.CONNECT_OFF;
                break;
            // Case 10 (BLE_SCAN_FAILD): the platform has already ended the scan, so only the flag
            // is cleared, which lets the next start go ahead.
            case 10:
                scanning = false;
                DefaultMainActivity.bleConnectStatus = BleConnectStatus.CONNECT_FAIL;
                break;
            case 11: // the card key screen asks the connected car to take a card key
                BleController.sendCardKeyRegCommand();
                break;
            default:
                break;
        }
    }

    // The link to the car, as BleManager tells it: the app hears it on its buses.

    @Override
    public void onDeviceConnected() {
        // Only onDeviceReady, through case 8, marks the session as connected.
        BleEventBus.getInstance().post(new BleEventBus.Message(this, BleEventBus.Event.BLE_CONNECTED));
    }

    @Override
    public void onDeviceDisconnected() {
        BleEventBus.getInstance().post(new BleEventBus.Message(this, BleEventBus.Event.BLE_DISCONNECTED));
        // This comes back to this service as case 9.
        EventBus.getDefault().post(new EventMessage(Event.CONNTOR_STOP, true));
    }

    @Override
    public void onDeviceReady() {
        // This comes back to this service as case 8.
        EventBus.getDefault().post(new EventMessage(Event.CONNTOR_CONNECTED, true));
    }

    @Override
    public void onDeviceDisconnecting() {
    }

    @Override
    public void onBondingRequired() {
    }

    @Override
    public void onBonded() {
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt) {
    }

    @Override
    public void onCharacteristicIndicated(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    @Override
    public void onCharacteristicNotified(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    /**
     * The car went out of reach or dropped the link: the scanner looks for it again (BLE_CONNECT_LOSS).
     */
    @Override
    public void onLinklossOccur() {
        BleEventBus.getInstance().post(new BleEventBus.Message(this, BleEventBus.Event.BLE_LINK_LOSS));
        // This comes back to this service as case 6, which arms a new connection and scans again.
        EventBus.getDefault().post(new EventMessage(Event.BLE_CONNECT_LOSS, false));
    }

    @Override
    public void onError(String message, int errorCode) {
        // Errors are only logged; the status and the scan stay as they are.
        Log.w(TAG, "BLE error " + message + " " + errorCode);
    }
}
