/*
 * Keeps one GATT connection to the car and runs it as a queue. connect opens the link, and the
 * callback object discovers services. It picks the writable command characteristic and queues one
 * notification or indication enable per characteristic that supports it. processRequest runs
 * workingQueue one operation at a time: isCommunicating stays set until that operation's callback
 * clears it and calls processRequest again. Once the queue built after discovery is empty,
 * onDeviceReady fires and send can queue command writes. Notifications go out as hex on
 * BleEventBus and as EventBus events chosen by their first byte.
 */
package com.fenvatec.hyundai.digitalcarkey.bluetooth.ble;

import a.d_2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.BleConstants;
import com.fenvatec.hyundai.digitalcarkey.event.BleEventBus;
import com.welvara.evreza.securestorage.utils.HexStringConverter;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedList;

public class BleManager {

    public static final String TAG = "";

    /**
     * Passed to onError to name the failing step; failed characteristic writes reuse
     * ERROR_CONNECTION_STATE_CHANGE.
     */
    public static final String ERROR_CONNECTION_STATE_CHANGE = "";
    public static final String ERROR_DISCOVERY_SERVICE = "";
    public static final String ERROR_WRITE_DESCRIPTOR = "";
    public static final String ERROR_READ_CHARACTERISTIC = "";
    public static final String ERROR_AUTH_ERROR_WHILE_BONDED = "";

    static {
        // Loads the stand-in library, as the protected build did; a repeated load
        // in the same class loader has no further effect.
        System.loadLibrary("mfjava");
    }

    public BleManagerCallbacks callbacks;
    public Context context;
    public Handler handler;

    /**
     * Set by connect and set back to null by the disconnect callback; processRequest does nothing
     * while it is null.
     */
    public BluetoothGatt bluetoothGatt;

    /**
     * Flag set when user requested disconnection.
     */
    public boolean userDisconnected;

    /**
     * Becomes true before service discovery, so send also checks commandCharacteristic, which is
     * only set after discovery.
     */
    public boolean connected;
    /**
     * True from the start of a GATT operation until its callback; this keeps the operations from
     * overlapping.
     */
    public boolean isCommunicating = false;

    /**
     * Set after discovery has filled the queue; processRequest clears it when the queue runs dry,
     * so onDeviceReady fires once per discovery.
     */
    public boolean initInProgress;

    public BleManager(final Context context, final BleManagerCallbacks callbacks) {
        this.context = context;
        this.handler = new Handler();
        this.userDisconnected = false;

        // Created before the receivers and any callback can reach it.
        this.workingQueue = new LinkedList<>();

        this.callbacks = callbacks;
        // The receivers filter by the device of the current bluetoothGatt, so broadcasts about
        // other devices are ignored.
        context.registerReceiver(bondingBroadcastReceiver, new IntentFilter(d_2.get("535")));
        context.registerReceiver(pairingRequestBroadcastReceiver, new IntentFilter(d_2.get("536")));

    }

    /**
     * Starts the next queued GATT operation when none is under way. The platform answers each one in a callback,
     * which clears isCommunicating and calls this again; once the queue set up after service discovery is done, the
     * link is ready for commands.
     */
    public synchronized void processRequest() {
        // While an operation is outstanding its callback will call back in here, so returning now
        // loses nothing.
        if (bluetoothGatt == null || isCommunicating) {
            return;
        }
        Request request = workingQueue.poll();
        if (request == null) {
            if (initInProgress) {
                initInProgress = false;
                callbacks.onDeviceReady();
            }
            return;
        }
        // Set before the operation starts, so a nested or later call cannot start a second one.
        isCommunicating = true;
        boolean started;
        switch (request.type) {
            case WRITE:
                // The platform writes the value held by the characteristic object, so the value
                // must be stored first.
                request.characteristic.setValue(request.value);
                started = bluetoothGatt.writeCharacteristic(request.characteristic);
                break;
            case READ:
                started = bluetoothGatt.readCharacteristic(request.characteristic);
                break;
            // Covers both enable types: routes notifications locally, sets the descriptor value,
            // then writes it. The && chain stops at the first false, and a missing descriptor
            // counts as refused.
            default:
                BluetoothGattDescriptor cccd = request.characteristic.getDescriptor(
                        GATTDescriptors.CLIENT_CHARACTERISTIC_CONFIGURATION.getUUID());
                started = cccd != null && bluetoothGatt.setCharacteristicNotification(request.characteristic, true)
                        && cccd.setValue(request.type == Request.Type.ENABLE_NOTIFICATIONS
                        ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)
                        && bluetoothGatt.writeDescriptor(cccd);
                break;
        }
        if (!started && isCommunicating) {
            // Refused at once: no callback follows, so the next one goes.
            isCommunicating = false;
            // Each refusal in a row adds one recursion level; for example, three refused requests
            // nest three calls before the fourth starts.
            processRequest();
        }
    }

    /**
     * The car's characteristic that takes the commands: the writable one in a service GATTServices does not know.
     */
    public BluetoothGattCharacteristic commandCharacteristic;

    /**
     * The last value the car notified on any of its characteristics.
     */
    public byte[] lastNotified;

    /**
     * autoConnect is false, so the platform makes a single direct attempt. Clearing
     * userDisconnected makes a later drop count as a link loss.
     */
    public void connect(BluetoothDevice device) {
        userDisconnected = false;
        bluetoothGatt = device.connectGatt(context, false, bluetoothGattCallback);
    }

    /**
     * Only asks for the disconnect; the callback closes the gatt, and the flag makes it report
     * onDeviceDisconnected instead of a link loss.
     */
    public void disconnect() {
        userDisconnected = true;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    /**
     * Queues one write of value to the car's command characteristic; false when the link is not ready.
     */
    public synchronized boolean send(byte[] value) {
        // A true result means only that the write was queued: if the platform refuses the write,
        // processRequest drops it with no callback.
        if (!connected || commandCharacteristic == null) {
            return false;
        }
        workingQueue.add(new Request(Request.Type.WRITE, commandCharacteristic, value));
        processRequest();
        return true;
    }

    /**
     * The operation in flight has already been polled, so this can be true while a request is
     * still pending.
     */
    public boolean isRequestEmpty() {
        return workingQueue.isEmpty();
    }

    public BroadcastReceiver bondingBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (bluetoothGatt == null || device == null || !device.equals(bluetoothGatt.getDevice())) {
                return;
            }
            // If the extra is missing, the state becomes ERROR and no callback fires; BOND_NONE
            // also gives none.
            int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
            if (state == BluetoothDevice.BOND_BONDING) {
                callbacks.onBondingRequired();
            } else if (state == BluetoothDevice.BOND_BONDED) {
                callbacks.onBonded();
            }
        }
    };

    public final BroadcastReceiver pairingRequestBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (bluetoothGatt != null && device != null && device.equals(bluetoothGatt.getDevice())) {
                // Starts a session for the current device by sending its address over BleEventBus.
                BleEventBus.getInstance().post(new BleEventBus.Message(context, BleEventBus.Event.SESSION_START,
                        device.getAddress()));
            }
        }
    };

    /**
     * FIFO of pending operations; only processRequest takes from it, and a disconnect clears it.
     */
    public LinkedList<Request> workingQueue;

    /**
     * One queued GATT operation; value is only used by WRITE and is null for the other types.
     */
    public static final class Request {
        public enum Type {WRITE, READ, ENABLE_NOTIFICATIONS, ENABLE_INDICATIONS}

        static {
            System.loadLibrary("mfjava");
        }

        public final Type type;
        public BluetoothGattCharacteristic characteristic;
        public final byte[] value;

        public static Request newEnableNotificationsRequest(BluetoothGattCharacteristic characteristic) {
            return new Request(Type.ENABLE_NOTIFICATIONS, characteristic);
        }

        public Request(final Type type, final BluetoothGattCharacteristic characteristic, final byte[] value) {
            this.type = type;
            this.characteristic = characteristic;
            this.value = value;
        }

        public Request(final Type type, final BluetoothGattCharacteristic characteristic) {
            this.type = type;
            this.characteristic = characteristic;
            this.value = null;
        }

        public static Request newEnableIndicationsRequest(BluetoothGattCharacteristic characteristic) {
            return new Request(Type.ENABLE_INDICATIONS, characteristic);
        }
    }

    public boolean requestMeu = false;
    /**
     * BluetoothGatt callbacks object.
     */
    public BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        // The branch order matters. For example, newState CONNECTED with a non-success status
        // skips the first branch and is handled as a disconnection. DISCONNECTING is tested before
        // the status, so it never ends up in the teardown branch.
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            if (newState == BluetoothGatt.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                connected = true;
                callbacks.onDeviceConnected();
                gatt.discoverServices();
            } else if (newState == BluetoothGatt.STATE_DISCONNECTING) {
                callbacks.onDeviceDisconnecting();
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                // Captured before the reset. onError is only sent when the link never came up (a
                // failed attempt); losing a live link gives onLinklossOccur alone.
                boolean wasConnected = connected;
                connected = false;
                isCommunicating = false;
                initInProgress = false;
                // Pending requests are dropped without any callback, and the command
                // characteristic must be found again after reconnecting.
                workingQueue.clear();
                commandCharacteristic = null;
                gatt.close();
                // Only nulled when it is this same gatt, so a newer connection already stored by
                // connect is kept.
                if (bluetoothGatt == gatt) {
                    bluetoothGatt = null;
                }
                if (userDisconnected) {
                    callbacks.onDeviceDisconnected();
                } else {
                    // The car went out of reach or dropped the link: a link loss.
                    if (!wasConnected) callbacks.onError(ERROR_CONNECTION_STATE_CHANGE, status);
                    callbacks.onLinklossOccur();
                }
            }
        }
        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                // Returns before the queue is built and initInProgress is set, so onDeviceReady
                // does not fire for this connection.
                callbacks.onError(ERROR_DISCOVERY_SERVICE, status);
                return;
            }
            for (android.bluetooth.BluetoothGattService service : gatt.getServices()) {
                // Every service listed in GATTServices is skipped; only unlisted services are
                // scanned for characteristics.
                if (GATTServices.find(service.getUuid()) != GATTServices.UNKNOWN) {
                    continue; // a standard service, not the car's own
                }
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    int properties = characteristic.getProperties();
                    if ((properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        // If several characteristics are writable, the last one scanned wins; for
                        // example, with writable A then B, commands go to B.
                        commandCharacteristic = characteristic;
                    }
                    // When a characteristic can do both, notifications are chosen over
                    // indications.
                    if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        workingQueue.add(Request.newEnableNotificationsRequest(characteristic));
                    } else if ((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                        workingQueue.add(Request.newEnableIndicationsRequest(characteristic));
                    }
                }
            }
            callbacks.onServicesDiscovered(gatt);
            // Set after onServicesDiscovered and before the first request starts; with nothing
            // queued, processRequest calls onDeviceReady at once.
            initInProgress = true;
            processRequest();
        }
        @Override
        public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                callbacks.onCharacteristicRead(gatt, characteristic);
            } else if (status == BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION
                    && gatt.getDevice().getBondState() != BluetoothDevice.BOND_NONE) {
                callbacks.onError(ERROR_AUTH_ERROR_WHILE_BONDED, status);
            } else {
                callbacks.onError(ERROR_READ_CHARACTERISTIC, status);
            }
            // Runs on success and on failure alike, so one failed read does not stall the queue.
            isCommunicating = false;
            processRequest();
        }
        @Override
        public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            lastNotified = value;
            BleEventBus.getInstance().post(new BleEventBus.Message(context, BleEventBus.Event.BLE_READ,
                    value == null ? "" : HexStringConverter.hexToString(value)));
            // The choice follows the characteristic's properties, not how it was enabled: one that
            // has both is reported as indicated, even though notifications were enabled.
            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                callbacks.onCharacteristicIndicated(gatt, characteristic);
            } else {
                callbacks.onCharacteristicNotified(gatt, characteristic);
            }
            // Short values are still posted and forwarded above; only the EventBus step is
            // skipped.
            if (value == null || value.length < 2) {
                return;
            }
            // The car answers with the function byte of the command: RSPA status, RKE hold or a plain RKE command,
            // then the sub-function and, for commands, a result byte (0 = done).
            boolean done = value.length < 3 || value[2] == 0;
            if (value[0] == BleConstants.SUB_FUNCTION_NAME_RSPA) {
                // RSPA always posts true, whatever the result byte says.
                EventBus.getDefault().post(new EventMessage(Event.RSPA_STATUS_NOTI, true));
            } else if (value[0] == BleConstants.SUB_FUNCTION_NAME_RKE_HOLD) {
                EventBus.getDefault().post(new EventMessage(Event.RKE_HOLD_RSPS, done));
            } else {
                EventBus.getDefault().post(new EventMessage(Event.RKE_COMMAND_END, done));
            }
        }
        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            byte[] value = characteristic.getValue();
            // The written value is posted before the status is checked, so failed writes are
            // logged too.
            BleEventBus.getInstance().post(new BleEventBus.Message(context, BleEventBus.Event.BLE_WRITE,
                    value == null ? "" : HexStringConverter.hexToString(value)));
            if (status == BluetoothGatt.GATT_SUCCESS) {
                callbacks.onCharacteristicWrite(gatt, characteristic);
            } else {
                callbacks.onError(ERROR_CONNECTION_STATE_CHANGE, status);
            }
            isCommunicating = false;
            processRequest();
        }
        @Override
        public void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
            // A failed descriptor write is only reported; the remaining enables still run.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                callbacks.onError(ERROR_WRITE_DESCRIPTOR, status);
            }
            isCommunicating = false;
            processRequest();
        }
        @Override
        public void onDescriptorRead(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
            isCommunicating = false;
            processRequest();
        }
        @Override
        public void onReadRemoteRssi(final BluetoothGatt gatt, final int rssi, final int status) {
            // Posted whatever the status; the rssi is forwarded as is.
            BleEventBus.getInstance().post(new BleEventBus.Message(context, BleEventBus.Event.BLE_READ_CHECK, rssi));
        }
        @Override
        public void onMtuChanged(final BluetoothGatt gatt, final int mtu, final int status) {
            requestMeu = false;
        }
        @Override
        public void onReliableWriteCompleted(final BluetoothGatt gatt, final int status) {
            // Reliable writes also end an operation, so the queue moves on here too.
            isCommunicating = false;
            processRequest();
        }

    };
}
