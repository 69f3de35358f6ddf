package com.fenvatec.hyundai.digitalcarkey.bluetooth;

/**
 * The remote (RKE) commands the vehicle panel and the remote-parking screen send to the car, one for each command
 * button: doors, panic alarm, remote engine start, trunk and charger door.
 */
public enum RkeCmd {
    DOOR_LOCK,
    DOOR_UNLOCK,
    PANIC_ON,
    PANIC_OFF,
    REMOTE_START,
    REMOTE_START_OFF,
    TRUNK_OPEN,
    EV_CHARGER_DOOR_OPEN
}
