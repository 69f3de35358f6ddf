package com.fenvatec.hyundai.digitalcarkey.bluetooth.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Callbacks from a BLE connection manager to its user. Each GATT callback receives the
 * BluetoothGatt involved, so one implementation can serve several devices. Indications and
 * notifications are reported separately because in GATT the receiver acknowledges an indication
 * but not a notification. The interface makes no promise about which thread calls it, so an
 * implementation that touches the UI must switch threads itself.
 */
public interface BleManagerCallbacks {
    /**
     * This callback is called when the device gets connected.
     */
    public void onDeviceConnected();

    /**
     * This callback is called when the device gets disconnected.
     */
    public void onDeviceDisconnected();

    /**
     * This callback is called when the device is ready.
     */
    public void onDeviceReady();

    /**
     * This callback is called when device is about to be disconnected.
     */
    public void onDeviceDisconnecting();

    /**
     * This callback is called when the Manager has started the bonding procedure.
     */
    public void onBondingRequired();

    /**
     * This callback is called when a device is bonded.
     */
    public void onBonded();

    /**
     * This callback is called when services has been discovered.
     * @param gatt the GATT device with services discovered
     */
    public void onServicesDiscovered(final BluetoothGatt gatt);

    /**
     * This method is called when an indication is received.
     * @param gatt  the GATT device that send the indication
     * @param characteristic the indicated characteristic
     */
    public void onCharacteristicIndicated(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic);

    /**
     * This method is called when a notification is received.
     * @param gatt  the GATT device that send the notification
     * @param characteristic the notified characteristic
     */
    public void onCharacteristicNotified(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic);

    /**
     * This method is called when characteristic has been read.
     * @param gatt  the GATT device with read operation performed
     * @param characteristic the characteristic that has been read
     */
    public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic);

    /**
     * This method is called when characteristic has been written.
     * @param gatt  the GATT device with write operation performed
     * @param characteristic the characteristic that has been written
     */
    public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic);

    /**
     * This method is called when a link loss occurs.
     */
    public void onLinklossOccur();

    /**
     * This method is called when an error occur.
     * @param message the error message
     * @param errorCode the error code
     */
    public void onError(final String message, final int errorCode);
}
