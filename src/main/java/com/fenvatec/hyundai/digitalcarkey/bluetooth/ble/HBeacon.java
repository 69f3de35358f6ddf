package com.fenvatec.hyundai.digitalcarkey.bluetooth.ble;

import a.d_2;

import com.neovisionaries.bluetooth.ble.advertising.ADManufacturerSpecific;

public class HBeacon extends ADManufacturerSpecific {

    public static final int RANDOM_ID_INDEX = 2;
    public byte brand;
    public short carType;
    public byte[] randomId;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Puts randomId into the beacon's data from RANDOM_ID_INDEX on, as far as the random-id area reaches.
     */
    public void setRandomId(byte[] randomId) {
        byte[] data = getData();
        System.arraycopy(randomId, 0, data, RANDOM_ID_INDEX,
                Math.max(0, Math.min(randomId.length, data.length - RANDOM_ID_INDEX - 3)));
        parse(data);
    }

    public HBeacon() {
        this(createData());
    }

    // The length of the default data is passed on as the beacon length.
    private HBeacon(byte[] data) {
        this(data.length, getIndex(), data, getOffset());
    }

    /**
     * parse runs only after the superclass constructor has finished, and these fields have no
     * initializers that could overwrite what it sets.
     */
    public HBeacon(int length, int index, byte[] data, int offset) {
        super(length, index, data, offset);
        parse(data);
    }

    /**
     * The data: two bytes of company id, the random id from RANDOM_ID_INDEX, then the brand byte and the car type
     * (two bytes, big-endian) at its end.
     */
    private void parse(byte[] data) {
        if (data == null || data.length < RANDOM_ID_INDEX + 3) {
            return;
        }
        randomId = java.util.Arrays.copyOfRange(data, RANDOM_ID_INDEX, data.length - 3);
        brand = data[data.length - 3];
        carType = (short) (((data[data.length - 2] & 0xff) << 8) | (data[data.length - 1] & 0xff));
    }

    /**
     * Writes indexes 0 and 1, so getDefaultLength must return at least 2; when the flag is 0, the array
     * is 18 bytes long.
     */
    private static byte[] createData() {
        byte[] value = new byte[getDefaultLength()];
        value[0] = -16;
        value[1] = -16;
        return value;
    }

    /**
     * The result depends only on the sign of the flag: negative gives 255, zero gives 138,
     * positive gives -2.
     */
    private static int getIndex() {
        int flag = d_2.get(777);
        return flag >= 0 ? (flag != 0 ? -2 : 138) : 255;
    }

    private static int getOffset() {
        int flag = d_2.get(778);
        return flag >= 0 ? (flag != 0 ? 61562 : 392) : 61680;
    }

    private static int getDefaultLength() {
        int flag = d_2.get(776);
        if (flag >= 0) {
            return flag != 0 ? 1407957054 : 18;
        }
        return 1300484105;
    }

    @Override
    public String toString() {
        return String.format("HBeacon(CompanyID=0x%04X,Brand=%d,CarType=%d,RandomId=%s)", getCompanyId(), brand, carType,
                randomId == null ? "" : com.welvara.evreza.securestorage.utils.HexStringConverter.hexToString(randomId));
    }

}
