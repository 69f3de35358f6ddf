/*
 * Drives the app's Bluetooth LE key path under Robolectric, playing the car through shadows. setUp
 * enables the adapter, clears the static BleController.bleManager and creates a BleScannerService,
 * then registers a Recorder on the process-wide EventBus. Each test feeds the car's side through
 * scan callbacks, simulated GATT connection changes or characteristic notifications. It then
 * checks the bytes the app last wrote to the GATT link and which EventMessages were posted.
 * connectCar must run before any test that reads carCharacteristic or the manager's bluetoothGatt.
 */
package com.fenvatec.hyundai.digitalcarkey.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.GATTDescriptors;
import com.fenvatec.hyundai.digitalcarkey.controller.BleController;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.RspaNotiActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The car is played through Robolectric's Bluetooth shadows: its advertisement, its GATT link and its answers.
 */
@RunWith(RobolectricTestRunner.class)
public class BleTest {

    /** Every EventMessage posted on the app's bus, in order. */
    public static class Recorder {
        /**
         * Messages are appended in posting order, so the last element is the most recent one; the
         * beacon test reads the vehicle from it.
         */
        public final List<EventMessage> events = new ArrayList<>();

        /**
         * EventBus calls this for every posted EventMessage only while the recorder is registered,
         * from setUp to tearDown.
         */
        @Subscribe
        public void onMessageEvent(EventMessage event) {
            events.add(event);
        }

        /**
         * True if any recorded message matches both the event and the success flag. For example, a
         * BLE_CONNECT_LOSS posted with true would not satisfy has(BLE_CONNECT_LOSS, false).
         * Nothing is cleared, so a match may come from anywhere earlier in the test.
         */
        boolean has(Event event, boolean success) {
            for (EventMessage message : events) {
                if (message.getEvent() == event && message.isSuccess() == success) return true;
            }
            return false;
        }
    }

    /**
     * JUnit makes a new test instance per test method, so every test starts with an empty event
     * list.
     */
    private final Recorder recorder = new Recorder();
    private ServiceController<BleScannerService> scanner;
    /**
     * Set by connectCar. Tests put a car answer in its value and then fire onCharacteristicChanged
     * with it.
     */
    private BluetoothGattCharacteristic carCharacteristic;

    @Before
    public void setUp() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Clears the static manager before the service is created, so no manager or link from an
        // earlier test carries over.
        BleController.bleManager = null;
        scanner = Robolectric.buildService(BleScannerService.class).create();
        // Registered after the service is created, so events posted during creation are not
        // recorded.
        EventBus.getDefault().register(recorder);
    }

    @After
    public void tearDown() {
        // EventBus.getDefault() is shared by the whole process; without unregistering, this
        // recorder would keep collecting the next tests' events.
        EventBus.getDefault().unregister(recorder);
        scanner.destroy();
    }

    /** Connects the link to a car whose own service has one characteristic that takes writes and notifies. */
    private BluetoothDevice connectCar() {
        BluetoothDevice car = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // connect runs first because it creates bluetoothGatt. The service is added to that gatt's
        // shadow before the connection is reported, so it is already discoverable when the app
        // reacts to the link.
        BleController.bleManager.connect(car);
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // The ids are random; the characteristic takes writes and notifies. It carries the client
        // characteristic configuration descriptor, through which notifications are switched on.
        carCharacteristic = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        carCharacteristic.addDescriptor(new BluetoothGattDescriptor(
                GATTDescriptors.CLIENT_CHARACTERISTIC_CONFIGURATION.getUUID(), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(carCharacteristic);
        shadowOf(BleController.bleManager.bluetoothGatt).addDiscoverableService(service);
        // Reporting STATE_CONNECTED with GATT_SUCCESS runs the app's gatt callback as a real link
        // would; the door lock test sees CONNTOR_CONNECTED posted from it.
        shadowOf(car).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        return car;
    }

    /** An advertisement holding one iBeacon (Apple's company id 0x004C, type 0x02 0x15). */
    private static ScanResult advertisement(BluetoothDevice device, UUID uuid, int major, int minor) {
        // Layout of the 27 bytes: a length byte of 26, which counts the bytes after it, then the
        // manufacturer-specific type 0xFF and the company id low byte first. Then come the iBeacon
        // type and length, the 16-byte UUID, major and minor as two big-endian bytes each (7
        // becomes 0x00 0x07), and one calibrated power byte.
        ByteBuffer ad = ByteBuffer.allocate(27).put(new byte[]{26, (byte) 0xFF, 0x4C, 0x00, 0x02, 0x15})
                .putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits())
                .putShort((short) major).putShort((short) minor).put((byte) -59);
        // RSSI -60 and a timestamp of 0; ScanRecord.parseFromBytes rebuilds the manufacturer data
        // the scanner reads.
        return new ScanResult(device, ScanRecord.parseFromBytes(ad.array()), -60, 0);
    }

    @Test
    public void theBeaconOfAStoredVehicleStartsAConnectionAndAnUnknownCarIsIgnored() {
        Context app = RuntimeEnvironment.getApplication();
        UUID carId = UUID.randomUUID();
        VehicleInfo vehicle = new VehicleInfo();
        vehicle.vin = "VIN-BLE";
        // Stored in upper case, so the app's beacon match must accept that form of the UUID.
        vehicle.uid = carId.toString().toUpperCase();
        vehicle.major = "7";
        vehicle.minor = "9";
        // Dropping the singleton makes getInstance build a new database holder, so vehicles from
        // other tests are not present.
        DatabaseHolder.singletonInstance = null;
        DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().add(vehicle);

        BleController.startBleScan(app); // as the home screen starts it
        // startBleScan only asks for the service to start; the test takes that intent and runs it
        // itself, with flags 0 and start id 1.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<BleScannerService> started =
                Robolectric.buildService(BleScannerService.class, start).create().startCommand(0, 1);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Takes the first scan callback registered on the shadow LE scanner.
        ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();

        BluetoothDevice stranger = adapter.getRemoteDevice("00:00:00:00:00:01");
        // A random UUID with the stored major and minor: matching numbers alone do not open a
        // link.
        callback.onScanResult(0, advertisement(stranger, UUID.randomUUID(), 7, 9));
        BluetoothDevice car = adapter.getRemoteDevice("00:00:00:00:00:02");
        // The stored UUID with minor 8 instead of 9 also opens no link, so the minor must match as
        // well.
        callback.onScanResult(0, advertisement(car, carId, 7, 8)); // its id, another car's minor
        assertTrue(shadowOf(stranger).getBluetoothGatts().isEmpty());
        assertTrue(shadowOf(car).getBluetoothGatts().isEmpty());

        callback.onScanResult(0, advertisement(car, carId, 7, 9));
        // Exactly one GATT link is opened once UUID, major and minor all match the stored vehicle.
        assertEquals(1, shadowOf(car).getBluetoothGatts().size());
        assertEquals("VIN-BLE", recorder.events.get(recorder.events.size() - 1).getVehicleInfo().vin);
        assertTrue(recorder.has(Event.BLE_DETECTED, true));
        started.destroy();
    }

    @Test
    public void doorLockIsWrittenToTheCarAndTheCarsAnswerEndsTheCommand() {
        // With no link, sendRkeCommand answers false.
        assertFalse(BleController.sendRkeCommand(RkeCmd.DOOR_LOCK)); // no car yet
        connectCar();
        assertTrue(recorder.has(Event.CONNTOR_CONNECTED, true));

        assertTrue(BleController.sendRkeCommand(RkeCmd.DOOR_LOCK));
        BluetoothGatt gatt = BleController.bleManager.bluetoothGatt;
        // The command goes out as two bytes: 0x00, then the command's ordinal.
        assertArrayEquals(new byte[]{0x00, (byte) RkeCmd.DOOR_LOCK.ordinal()}, shadowOf(gatt).getLatestWrittenBytes());
        assertTrue(recorder.has(Event.RKE_COMMAND_START, true));

        // Car answer laid out as 0x00, the command's ordinal and a result byte; 0x00 here ends the
        // command with success.
        carCharacteristic.setValue(new byte[]{0x00, (byte) RkeCmd.DOOR_LOCK.ordinal(), 0x00});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, carCharacteristic);
        assertTrue(recorder.has(Event.RKE_COMMAND_END, true));

        // Result byte 0x01 ends with failure. This answer names DOOR_UNLOCK, not the command sent,
        // and RKE_COMMAND_END is still posted.
        carCharacteristic.setValue(new byte[]{0x00, (byte) RkeCmd.DOOR_UNLOCK.ordinal(), 0x01});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, carCharacteristic);
        assertTrue(recorder.has(Event.RKE_COMMAND_END, false));
    }

    @Test
    public void cardKeyRegistrationOverBluetoothIsWrittenToTheConnectedCar() {
        connectCar();
        // As the card key screen asks once the car is connected (CardKeyRegisterActivity, Bluetooth mode).
        EventBus.getDefault().post(new EventMessage(Event.RKE_CMD_CARDKEY_REG, true));
        assertArrayEquals(new byte[]{0x00, BleController.RKE_CARDKEY_REG},
                shadowOf(BleController.bleManager.bluetoothGatt).getLatestWrittenBytes());
    }

    @Test
    public void linkLossPostsTheConnectionLostEventAndTheScannerLooksForTheCarAgain() {
        BluetoothDevice car = connectCar();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Scan callbacks counted before the loss, so the restart shows as exactly one more.
        int scans = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().size();

        shadowOf(car).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);

        assertTrue(recorder.has(Event.BLE_CONNECT_LOSS, false));
        assertFalse(BleController.bleManager.connected);
        // One more registered callback means the scanner started a new scan after the loss.
        assertEquals(scans + 1, shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().size());
    }

    @Test
    public void parkingNoticeFinishTellsTheCarAndTheCarsParkingStatusComesBack() {
        connectCar();
        BluetoothGatt gatt = BleController.bleManager.bluetoothGatt;
        RspaNotiActivity notice = Robolectric.buildActivity(RspaNotiActivity.class).setup().get();
        // Tapping this button writes the four-byte RSPA finish command to the car and closes the
        // notice screen.
        notice.findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.btn_ble_scan_textview).performClick();
        assertArrayEquals(new byte[]{BleConstants.SUB_FUNCTION_NAME_RSPA, RspaCommand.RSPA_FINISH.code,
                BleConstants.RSPA_SEL_FUNCTION_INFO_PARKING, BleConstants.RSPA_SEL_DEVICE_INFO_SMARTPHONE},
                shadowOf(gatt).getLatestWrittenBytes());
        assertTrue(notice.isFinishing());

        // The car: parking finished (full signal 0x04), which the parking screen reads as its message.
        carCharacteristic.setValue(new byte[]{BleConstants.SUB_FUNCTION_NAME_RSPA, 0x04});
        // Delivers the notification through the app's own gatt callback, which posts
        // RSPA_STATUS_NOTI.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, carCharacteristic);
        assertTrue(recorder.has(Event.RSPA_STATUS_NOTI, true));
        // lastNotified keeps the latest notification, so byte 1 is the full signal 0x04 sent just
        // above.
        assertSame(RspaHMI.HMI_FF_04, RspaHMI.findFullSignal(BleController.bleManager.lastNotified[1]));
    }
}
