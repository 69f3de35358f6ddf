package com.fenvatec.hyundai.digitalcarkey.controller;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.BleConstants;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.BleScannerService;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.RkeCmd;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.BleConnectStatus;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.BleManager;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.DefaultMainActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class BleController {
    /**
     * Starts looking for the car: with Bluetooth on and location on (else the location prompt, when context is an
     * Activity), the scanner service scans and connects to the first stored vehicle it sees.
     */
    public static void startBleScan(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            DefaultMainActivity.bleConnectStatus = BleConnectStatus.BT_OFF;
            return;
        }
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (context instanceof Activity && location != null && !location.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new CustomDialog(context, new BleController$1((Activity) context)).show();
            return;
        }
        context.startService(new Intent(context, BleScannerService.class));
    }

    /**
     * The session is down: looks for the car again unless a link is up.
     */
    public static void bleReconnect_sessionDisconnected(Context context) {
        if (bleManager == null || !bleManager.connected) {
            startBleScan(context);
        }
    }

    static {
        // Loads the stand-in library, as the protected build did. Repeat loads from the
        // other classes in the same loader do nothing.
        System.loadLibrary("mfjava");
    }

    public static final int REQUEST_ENABLE_BT = 1000;

    public static final String TAG = "";

    /**
     * The link to the car that the scanner service opened; null before the service first runs.
     */
    public static BleManager bleManager;

    /**
     * Sends a remote command to the connected car as {0x00, the command's number}; false when no car is connected.
     * The car answers {0x00, number, result} (result 0 = done), which comes back as RKE_COMMAND_END.
     */
    public static boolean sendRkeCommand(RkeCmd cmd) {
        boolean sent = bleManager != null && bleManager.send(new byte[]{0x00, (byte) cmd.ordinal()});
        if (sent) {
            EventBus.getDefault().post(new EventMessage(Event.RKE_COMMAND_START, true));
        }
        return sent;
    }

    /**
     * The number of the card-key registration among the remote commands, after RkeCmd's.
     */
    public static final byte RKE_CARDKEY_REG = 0x08;

    /**
     * Asks the connected car to register a card key (CardKeyRegisterActivity over Bluetooth) as {0x00,
     * RKE_CARDKEY_REG}, a remote command; false when no car is connected.
     */
    public static boolean sendCardKeyRegCommand() {
        return bleManager != null && bleManager.send(new byte[]{0x00, RKE_CARDKEY_REG});
    }

    /**
     * Sends an RKE hold command (BleConstants.RKE_HOLD_SUB_FUNCTION_CMD_*); the answer comes back as RKE_HOLD_RSPS.
     */
    public static boolean sendRkeHoldCommand(byte id) {
        return bleManager != null && bleManager.send(new byte[]{BleConstants.SUB_FUNCTION_NAME_RKE_HOLD, id});
    }

    /**
     * Sends a remote-parking command (RspaCommand code, selection of BleConstants.RSPA_SEL_FUNCTION_INFO_*) from the
     * smartphone; the car's status {0x01, HMI signal} comes back as RSPA_STATUS_NOTI.
     */
    public static boolean sendRspaCommand(byte command, byte selFunction) {
        return bleManager != null && bleManager.send(new byte[]{BleConstants.SUB_FUNCTION_NAME_RSPA, command,
                selFunction, BleConstants.RSPA_SEL_DEVICE_INFO_SMARTPHONE});
    }
}
