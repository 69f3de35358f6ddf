/*
 * One beacon's range flag, parsed iBeacon frame and MAC address, unset at first.
 */
package com.fenvatec.hyundai.digitalcarkey.bluetooth;

import com.neovisionaries.bluetooth.ble.advertising.IBeacon;

public class HmaDKBeacon
{
    public boolean inRange = false;
    public IBeacon iBeacon = null;
    public String macAddr = null;
}
