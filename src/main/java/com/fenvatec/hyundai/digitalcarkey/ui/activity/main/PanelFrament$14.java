/*
 * Turns enum constants into the small integer labels that PanelFrament tests, with one int array
 * per enum indexed by ordinal(). Each array starts as all zeros, so a constant the static block
 * never sets reads as 0, which PanelFrament treats as no match. The static block runs once, when
 * PanelFrament first reads a table, so all tables are filled before any lookup. Each store sits in
 * a try that swallows NoSuchFieldError: if a listed constant is absent from its enum at run time,
 * only that slot stays 0 and the rest still load.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.BleConnectStatus;
import com.fenvatec.hyundai.digitalcarkey.storage.BodyType;
import com.fenvatec.hyundai.digitalcarkey.storage.EvreZaPermission;
import com.fenvatec.hyundai.digitalcarkey.storage.EvChargerDoorType;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyStatus;
import com.fenvatec.hyundai.digitalcarkey.storage.RspaType;
import com.fenvatec.hyundai.digitalcarkey.storage.TaType;
import com.fenvatec.hyundai.digitalcarkey.storage.TrunkButtonType;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataState;

/**
 * Enum switch tables used by PanelFrament.
 */
public class PanelFrament$14
{
    /**
     * Event labels for onMessageEvent. Label 1 is tested before the vehicle filter, so every card
     * updates its main mark. Labels 2 to 17 go through the switch there, and an unlisted event
     * reads 0, falls to the default and does nothing. This initializer runs before the static
     * block below.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event = new int[Event.values().length];
    /**
     * setUIShareKeyList tests only label 5 (DELETE) and leaves those shares out of the list; a
     * SHARING share reads 1 and stays in.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus;
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$ble$BleConnectStatus;
    /**
     * Only label 1 (SUPPORT) makes showVehicle show the charger door buttons; NOT_SUPPORT, ERROR
     * and a null type all hide them.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvChargerDoorType;
    /**
     * In showVehicle only label 1 (NO_TRUNK) hides the trunk buttons; SEDAN (2), SUV (3) and a
     * null body type keep them.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType;
    /**
     * showVehicle shows the remote start row only for label 2 (TELECRANKIN_POSSIBLE); NOT_APPLY,
     * an unlisted constant or null hide it.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TaType;
    /**
     * Label 2 (OTHERWISE) makes showVehicle retitle the trunk button with the tailgate string;
     * BELOW_MODELS keeps the layout's title.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TrunkButtonType;
    /**
     * showVehicle shows the parking assist buttons for labels 1 and 2 (FULL, ENTRY); a null type
     * is given 3, the same as NOT_SUPPORT.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$RspaType;
    /**
     * Label n selects row n-1 of the button matrix in showVehicle. For example, RKE_TRUNK reads 4
     * and tags row 3, which holds the trunk and EV charger buttons, so both share one permission.
     * Label 0 makes that loop skip the permission.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission;
    /**
     * showVehicle uses 1, 2 and 3 (RESERVE, DELETED, EXPIRED) to pick the notice text in the error
     * layout; 0, from a null state or any other constant, hides that layout.
     */
    public static final int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$VehicleDataState;

    static {
        // Each label must match the number PanelFrament tests for that event. Changing a number
        // here without changing the matching case there sends the event down a different branch.
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.SET_MARK_MAIN_VEHICLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.SCANNER_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.SCANNER_SCANNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.SCANNER_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.VEHICLE_CONNECTION_ENABLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.CONNTOR_START.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.CONNTOR_READY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.CONNTOR_STOP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.BLE_CONNECT_LOSS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.BLE_SCAN_FAILD.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.RKE_COMMAND_START.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.RKE_COMMAND_END.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.RKE_COMMAND_LIMITED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.RKE_COMMAND_UNLIMITED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.REQ_BLE_SYNC.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.NOTI_BLE_RESPONSE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[Event.RKE_HOLD_RSPS.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // Allocated only after all Event stores are done; its length follows
        // PhoneKeyStatus.values(), so every constant has a slot.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus = new int[PhoneKeyStatus.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.SHARING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.USE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.DELETING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.DELETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[PhoneKeyStatus.RESERVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$ble$BleConnectStatus = new int[BleConnectStatus.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$ble$BleConnectStatus[BleConnectStatus.BT_OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$ble$BleConnectStatus[BleConnectStatus.NO_VEHICLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$ble$BleConnectStatus[BleConnectStatus.CONNECT_FAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$ble$BleConnectStatus[BleConnectStatus.CONNECT_OFF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$ble$BleConnectStatus[BleConnectStatus.BLE_SCANNING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$ble$BleConnectStatus[BleConnectStatus.BLE_CONNECTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$ble$BleConnectStatus[BleConnectStatus.SESSION_CONNECTING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$ble$BleConnectStatus[BleConnectStatus.SESSION_CONNECTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Three labels, but only SUPPORT's 1 is ever tested, so ERROR is drawn the same as
        // NOT_SUPPORT.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvChargerDoorType = new int[EvChargerDoorType.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvChargerDoorType[EvChargerDoorType.SUPPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvChargerDoorType[EvChargerDoorType.NOT_SUPPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvChargerDoorType[EvChargerDoorType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // NO_TRUNK must stay label 1, the one value showVehicle compares against to hide the
        // trunk.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType = new int[BodyType.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType[BodyType.NO_TRUNK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType[BodyType.SEDAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType[BodyType.SUV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // TELECRANKIN_POSSIBLE must stay label 2 for the remote start row to show.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TaType = new int[TaType.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TaType[TaType.NOT_APPLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TaType[TaType.TELECRANKIN_POSSIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // OTHERWISE's label 2 is the one showVehicle checks before it swaps in the tailgate title.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TrunkButtonType = new int[TrunkButtonType.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TrunkButtonType[TrunkButtonType.BELOW_MODELS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TrunkButtonType[TrunkButtonType.OTHERWISE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Labels 1 and 2 both mean parking assist is present. NOT_SUPPORT's 3 is also the value
        // showVehicle substitutes for a null type.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$RspaType = new int[RspaType.values().length];
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$RspaType[RspaType.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$RspaType[RspaType.ENTRY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$RspaType[RspaType.NOT_SUPPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Five permissions are mapped. Any other EvreZaPermission value takes the default
        // branch.
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission = new int[EvreZaPermission.values().length];
        // Labels 1 to 5 line up, in this order, with the five rows of permissionButtons in
        // showVehicle: remote start, door, panic, trunk with charger, and parking assist.
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission[EvreZaPermission.REMOTE_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission[EvreZaPermission.RKE_DOOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission[EvreZaPermission.RKE_PANIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission[EvreZaPermission.RKE_TRUNK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission[EvreZaPermission.RSPA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$VehicleDataState = new int[VehicleDataState.values().length];
        // RESERVE's label 1 makes showVehicle format the reserved notice with
        // vehicleInfo.permitFromDate; DELETED and EXPIRED use fixed strings.
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$VehicleDataState[VehicleDataState.RESERVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$VehicleDataState[VehicleDataState.DELETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$VehicleDataState[VehicleDataState.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
