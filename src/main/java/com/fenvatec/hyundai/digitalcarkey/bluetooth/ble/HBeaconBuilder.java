package com.fenvatec.hyundai.digitalcarkey.bluetooth.ble;

import com.neovisionaries.bluetooth.ble.advertising.ADManufacturerSpecific;
import com.neovisionaries.bluetooth.ble.advertising.ADManufacturerSpecificBuilder;

public class HBeaconBuilder implements ADManufacturerSpecificBuilder {
    static {
        // Must finish loading before build is first called.
        System.loadLibrary("mfjava");
    }

    @Override
    public native ADManufacturerSpecific build(int length, int index, byte[] data, int offset);
}
