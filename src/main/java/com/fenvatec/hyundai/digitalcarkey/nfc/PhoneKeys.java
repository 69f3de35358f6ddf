package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.welvara.evreza.securestorage.utils.HexStringConverter;

import evreza.tee.storage.DeviceIdProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The phone keys the car registered on this phone, as records of the key TA (DeviceIdProvider.exchangeKey), one per
 * key index, named "phoneKey." and the index in hex. Each call answers null when the key TA cannot be reached.
 */
public final class PhoneKeys {

    private static final String PREFIX = "phoneKey.";

    private PhoneKeys() {
    }

    static String name(byte index) {
        return PREFIX + HexStringConverter.hexToString(new byte[]{index});
    }

    /** Stores the key under its index: true once stored. */
    static Boolean put(Context context, byte index, byte[] key) {
        return store(context, name(index), key);
    }

    /** Stores a record of the car's under its name: true once stored. */
    public static Boolean store(Context context, String name, byte[] value) {
        Map<Integer, byte[]> answer = exchange(context, DeviceIdProvider.KEY_PUT, name, value);
        return answer != null && DeviceIdProvider.status(answer) == 0;
    }

    /** The key under index, or null when the TA holds none (or cannot be reached). */
    static byte[] get(Context context, byte index) {
        Map<Integer, byte[]> answer = exchange(context, DeviceIdProvider.KEY_GET, name(index));
        return answer == null || DeviceIdProvider.status(answer) != 0 ? null : answer.get(0);
    }

    /** Deletes the key under index: true when there was one. */
    static Boolean delete(Context context, byte index) {
        Map<Integer, byte[]> answer = exchange(context, DeviceIdProvider.KEY_DELETE, name(index));
        return answer != null && DeviceIdProvider.status(answer) == 0;
    }

    /** The indices of the stored keys. */
    static List<Byte> indices(Context context) {
        List<Byte> indices = new ArrayList<>();
        Map<Integer, byte[]> answer = exchange(context, DeviceIdProvider.KEY_LIST);
        if (answer == null || DeviceIdProvider.status(answer) != 0) {
            return indices;
        }
        for (Map.Entry<Integer, byte[]> record : answer.entrySet()) {
            String name = new String(record.getValue()).replace("\0", "");
            if (record.getKey() != DeviceIdProvider.KEY_COMMAND && name.startsWith(PREFIX)) {
                indices.add(HexStringConverter.stringToHex(name.substring(PREFIX.length()))[0]);
            }
        }
        return indices;
    }

    private static Map<Integer, byte[]> exchange(Context context, int command, Object... args) {
        try {
            return DeviceIdProvider.getInstance().exchangeKey(context, command, args);
        } catch (d.d.a.a.SecureStorageException e) {
            return null;
        }
    }
}
