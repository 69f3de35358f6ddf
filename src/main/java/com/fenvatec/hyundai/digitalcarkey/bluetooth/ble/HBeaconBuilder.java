package com.fenvatec.hyundai.digitalcarkey.bluetooth.ble;

import d.f.a.a.a.a_2;
import d.f.a.a.a.b_2;

public class HBeaconBuilder implements b_2 {
    static {
        // Must finish loading before build is first called.
        System.loadLibrary("mfjava");
    }

    @Override
    public native a_2 build(int length, int index, byte[] data, int offset);
}
