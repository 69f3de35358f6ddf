package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;
import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.welvara.evreza.securestorage.tee.EvreZaInfo;

import d.d.a.a.d.SecureStorage;

import java.util.concurrent.ScheduledExecutorService;

public class RTCSync extends IauCommand {

    static {
        // Loads the stand-in library, as the protected build did, before process() is called; if
        // loading fails, class initialization fails.
        System.loadLibrary("mfjava");
    }

    public RTCSync(Context context, SecureStorage storage, ListeningExecutorService executor, ScheduledExecutorService scheduledExecutor, byte[] trace) {
        super(context, storage, executor, scheduledExecutor, trace);
    }

    @Override
    public ResponseApdu process() {
        // The car asks to verify its clock (DATA: its time and MAC): the DKC server's time goes back to it.
        EvreZaInfo account = storage.getAccount();
        VehicleInfo vehicle = account == null ? null : VehicleDataList.getInstance().getByUid(account.getUid());
        if (vehicle == null) {
            return new ResponseApdu(WellKnownSW.ERROR_CONDITIONS_OF_USE_NOT_SATISFIED.getSW());
        }
        return DKCWrapper.dkcReqGetCurrentTime(context, type.desc, vehicle.vin, data);
    }
}
