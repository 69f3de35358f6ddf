package com.fenvatec.hyundai.digitalcarkey.bluetooth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.GATTDescriptors;
import com.fenvatec.hyundai.digitalcarkey.controller.BleController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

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
        public final List<EventMessage> events = new ArrayList<>();

        @Subscribe
        public void onMessageEvent(EventMessage event) {
            events.add(event);
        }

        boolean has(Event event, boolean success) {
            for (EventMessage message : events) {
                if (message.getEvent() == event && message.isSuccess() == success) return true;
            }
            return false;
        }
    }

    private final Recorder recorder = new Recorder();
    private ServiceController<BleScannerService> scanner;
    private BluetoothGattCharacteristic carCharacteristic;

    @Before
    public void setUp() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BleController.bleManager = null;
        scanner = Robolectric.buildService(BleScannerService.class).create();
        EventBus.getDefault().register(recorder);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(recorder);
        scanner.destroy();
    }

    /** Connects the link to a car whose own service has one characteristic that takes writes and notifies. */
    private BluetoothDevice connectCar() {
        BluetoothDevice car = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        BleController.bleManager.connect(car);
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        carCharacteristic = new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        carCharacteristic.addDescriptor(new BluetoothGattDescriptor(
                GATTDescriptors.CLIENT_CHARACTERISTIC_CONFIGURATION.getUUID(), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(carCharacteristic);
        shadowOf(BleController.bleManager.bluetoothGatt).addDiscoverableService(service);
        shadowOf(car).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        return car;
    }

    @Test
    public void doorLockIsWrittenToTheCarAndTheCarsAnswerEndsTheCommand() {
        assertFalse(BleController.sendRkeCommand(RkeCmd.DOOR_LOCK)); // no car yet
        connectCar();
        assertTrue(recorder.has(Event.CONNTOR_CONNECTED, true));

        assertTrue(BleController.sendRkeCommand(RkeCmd.DOOR_LOCK));
        BluetoothGatt gatt = BleController.bleManager.bluetoothGatt;
        assertArrayEquals(new byte[]{0x00, (byte) RkeCmd.DOOR_LOCK.ordinal()}, shadowOf(gatt).getLatestWrittenBytes());
        assertTrue(recorder.has(Event.RKE_COMMAND_START, true));

        carCharacteristic.setValue(new byte[]{0x00, (byte) RkeCmd.DOOR_LOCK.ordinal(), 0x00});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, carCharacteristic);
        assertTrue(recorder.has(Event.RKE_COMMAND_END, true));

        carCharacteristic.setValue(new byte[]{0x00, (byte) RkeCmd.DOOR_UNLOCK.ordinal(), 0x01});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, carCharacteristic);
        assertTrue(recorder.has(Event.RKE_COMMAND_END, false));
    }

    @Test
    public void linkLossPostsTheConnectionLostEventAndTheScannerLooksForTheCarAgain() {
        BluetoothDevice car = connectCar();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        shadowOf(car).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);

        assertTrue(recorder.has(Event.BLE_CONNECT_LOSS, false));
        assertFalse(BleController.bleManager.connected);
        assertEquals(1, shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().size());
    }
}
