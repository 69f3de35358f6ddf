package com.fenvatec.hyundai.digitalcarkey.bluetooth.ble;

import a.d_2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.LinkedList;

public class BleManager {

    public static final String TAG = "";

    public static final String ERROR_CONNECTION_STATE_CHANGE = "";
    public static final String ERROR_DISCOVERY_SERVICE = "";
    public static final String ERROR_WRITE_DESCRIPTOR = "";
    public static final String ERROR_READ_CHARACTERISTIC = "";
    public static final String ERROR_AUTH_ERROR_WHILE_BONDED = "";

    static {
        // Native methods in this class resolve only after this library is loaded; a repeated load
        // in the same class loader has no further effect.
        System.loadLibrary("mfjava");
    }

    public BleManagerCallbacks callbacks;
    public Context context;
    public Handler handler;

    public BluetoothGatt bluetoothGatt;

    /**
     * Flag set when user requested disconnection.
     */
    public boolean userDisconnected;

    public boolean connected;
    public boolean isCommunicating = false;

    public boolean initInProgress;

    /**
     * Each instance registers two receivers on the given context, so context must be non-null, and
     * every new instance adds its own registrations.
     */
    public BleManager(final Context context, final BleManagerCallbacks callbacks) {
        this.context = context;
        // A no-argument Handler binds to the calling thread's Looper, so the constructor must run
        // on a thread that has one, or it throws.
        this.handler = new Handler();
        this.userDisconnected = false;

        this.workingQueue = new LinkedList<>();

        this.callbacks = callbacks;
        // Field initializers run before the constructor body, so both receiver fields are already
        // non-null when they are registered here.
        context.registerReceiver(bondingBroadcastReceiver, new IntentFilter(d_2.get("535")));
        context.registerReceiver(pairingRequestBroadcastReceiver, new IntentFilter(d_2.get("536")));

    }

    public native void processRequest();

    public native boolean isRequestEmpty();

    public BroadcastReceiver bondingBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public native void onReceive(Context context, Intent intent);
    };

    public final BroadcastReceiver pairingRequestBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public native void onReceive(final Context context, final Intent intent);
    };

    /**
     * LinkedList is not thread-safe; access from more than one thread must be coordinated outside
     * the list.
     */
    public LinkedList<Request> workingQueue;

    /**
     * One queued GATT operation: a request type, a characteristic and an optional value.
     */
    public static final class Request {
        public enum Type {WRITE, READ, ENABLE_NOTIFICATIONS, ENABLE_INDICATIONS}

        static {
            System.loadLibrary("mfjava");
        }

        public final Type type;
        /**
         * Unlike type and value, this reference is not final and can be replaced after the request
         * is created.
         */
        public BluetoothGattCharacteristic characteristic;
        /**
         * The constructor keeps the caller's array reference, so later changes to that array show
         * through in the request.
         */
        public final byte[] value;

        public static native Request newEnableNotificationsRequest(BluetoothGattCharacteristic characteristic);

        public Request(final Type type, final BluetoothGattCharacteristic characteristic, final byte[] value) {
            this.type = type;
            this.characteristic = characteristic;
            this.value = value;
        }

        /**
         * Leaves value null, so code that reads value must handle null for requests built this
         * way.
         */
        public Request(final Type type, final BluetoothGattCharacteristic characteristic) {
            this.type = type;
            this.characteristic = characteristic;
            this.value = null;
        }

        public static native Request newEnableIndicationsRequest(BluetoothGattCharacteristic characteristic);
    }

    public boolean requestMeu = false;
    /**
     * BluetoothGatt callbacks object.
     */
    public BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        @Override
        public native void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState);
        @Override
        public native void onServicesDiscovered(final BluetoothGatt gatt, final int status);
        @Override
        public native void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status);
        @Override
        public native void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic);
        @Override
        public native void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status);
        @Override
        public native void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status);
        @Override
        public native void onDescriptorRead(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status);
        @Override
        public native void onReadRemoteRssi(final BluetoothGatt gatt, final int rssi, final int status);
        @Override
        public native void onMtuChanged(final BluetoothGatt gatt, final int mtu, final int status);
        @Override
        public native void onReliableWriteCompleted(final BluetoothGatt gatt, final int status);
    };
}
