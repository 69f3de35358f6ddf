package com.fenvatec.hyundai.digitalcarkey.bluetooth;

import d.f.a.a.a.n;

public class HmaDKBeacon
{
    /**
     * Starts out of range with no beacon or address until a scan result fills it in.
     */
    public boolean inRange = false;
    public n iBeacon = null;
    public String macAddr = null;
}
