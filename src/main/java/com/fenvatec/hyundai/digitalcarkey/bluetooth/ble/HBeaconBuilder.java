/*
 * Lets the advertising library build an HBeacon from a manufacturer-specific record, passing the
 * raw fields unchanged to the constructor, which also parses the data.
 */
package com.fenvatec.hyundai.digitalcarkey.bluetooth.ble;

import com.neovisionaries.bluetooth.ble.advertising.ADManufacturerSpecific;
import com.neovisionaries.bluetooth.ble.advertising.ADManufacturerSpecificBuilder;

public class HBeaconBuilder implements ADManufacturerSpecificBuilder {
    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public ADManufacturerSpecific build(int length, int index, byte[] data, int offset) {
        return new HBeacon(length, index, data, offset);
    }

}
