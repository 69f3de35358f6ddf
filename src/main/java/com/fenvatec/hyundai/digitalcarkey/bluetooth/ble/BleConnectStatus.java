package com.fenvatec.hyundai.digitalcarkey.bluetooth.ble;

/**
 * Lists the states of the link to the vehicle, each with its display text; getContent returns the
 * text given at construction.
 */
public enum BleConnectStatus
{
    NONE("none"),
    BT_OFF("Bluetooth OFF"),
    NO_VEHICLE("No Vehicles discovered"),
    CONNECT_FAIL("Connection Failed"),
    CONNECT_OFF("Disconnected"),
    BLE_SCANNING("Searching for vehicle"),
    BLE_CONNECTED(
            "Vehicle connection available"
    ),
    SESSION_CONNECTING("Connecting"),
    SESSION_CONNECTED("Connection complete");
    public String content;
    private BleConnectStatus(String str)
    {
        content = str;
    }

    public String getContent(){
        return content;
    }
}
