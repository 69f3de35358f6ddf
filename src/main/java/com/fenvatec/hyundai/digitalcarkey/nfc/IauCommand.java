package com.fenvatec.hyundai.digitalcarkey.nfc;

import a.d_2;

import android.content.Context;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.event.NfcEventBus;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.utils.VehicleProtocolHelper;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.utils.ByteUtils;

import d.d.a.a.d.SecureStorage;

import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every parsed command. Subclasses supply process(), which builds the reply APDU.
 */
public abstract class IauCommand {
    public Context context;
    public SecureStorage storage;

    public ListeningExecutorService listeningExecutorService;
    public ScheduledExecutorService executorService;
    public byte[] raw;
    public IauResult result;
    public byte[] data;
    public IauCommandType type;
    public IauErrorMessage msg;

    public abstract ResponseApdu process();

    public byte[] getData() {
        return data;
    }
    public IauResult getResult() {
        return result;
    }
    public IauErrorMessage getMsg() {
        return msg;
    }
    /**
     * Tells the app the car's failure message, by its case in the commands' IauErrorMessage switch maps (1 token id
     * not found, 7 authentication failed, 8 not permitted; the others are not told).
     */
    void postFailure(int switchCase) {
        NfcEventBus.Event event = switchCase == 1 ? NfcEventBus.Event.ERROR_TOKEN_ID_NOT_FOUND
                : switchCase == 7 ? NfcEventBus.Event.ERROR_AUTH_FAIL : switchCase == 8 ? NfcEventBus.Event.ERROR_NOT_PERMIT : null;
        if (event != null) {
            NfcEventBus.getInstance().post(new NfcEventBus.Message(context, event));
        }
    }

    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", result=" + result + ", msg=" + msg + ", data="
                + (data == null ? "null" : com.welvara.evreza.securestorage.utils.HexStringConverter.hexToString(data)) + "}";
    }

    /**
     * data must not be null. The array is kept as raw by reference, not copied.
     */
    public IauCommand(Context context, SecureStorage storage, ListeningExecutorService listeningExecutorService,
                      ScheduledExecutorService executorService, byte[] data) {
        if (data == null) {
            throw new RuntimeException(d_2.get("36"));
        }
        this.context = context;
        this.storage = storage;
        this.listeningExecutorService = listeningExecutorService;
        this.executorService = executorService;
        this.raw = data;
        // raw data : TYPE(2) + RESULT(1) + DATA + MESSAGE(2)

        this.type = IauCommandType.find(ByteUtils.toShort(ByteUtils.copyByteArray(data, 0, 2)));
        // Ask Status frames skip result, message and payload, so those fields stay null. Other
        // frames assume at least 5 bytes; a 6-byte frame yields a 1-byte payload.
        if (IauCommandType.af != type) {
            this.result = IauResult.find(data[2]);
            this.msg = IauErrorMessage.find(ByteUtils.toShort(ByteUtils.copyOfRange(data,data.length - 2, data.length)));
            this.data = ByteUtils.copyOfRange(data, 3, data.length - 2);
        }
    }

    /**
     * Tells the key registration screen (DkRegisterActivity) how the car's registration goes, while the phone waits
     * for one (VehicleProtocolHelper.registrationMode); DK_REG_START names the car the helper holds, if any.
     */
    static void postRegistration(Event event) {
        VehicleProtocolHelper helper = VehicleProtocolHelper.getInstance();
        if (!helper.registrationMode) {
            return;
        }
        VehicleInfo vehicle = null;
        if (event == Event.DK_REG_START && helper.registrationMode_vin != null) {
            vehicle = new VehicleInfo();
            vehicle.vin = helper.registrationMode_vin;
            vehicle.uid = helper.registrationMode_uid;
        }
        EventBus.getDefault().post(new EventMessage(event, vehicle));
    }

    static {
        // Loads the stand-in library, as the protected build did, before any instance can exist.
        System.loadLibrary("mfjava");
    }
}
