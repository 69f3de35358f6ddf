package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.usim.cardlib.CommandApdu;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.utils.TimeLogger;
import com.fenvatec.hyundai.digitalcarkey.utils.VehicleProtocolHelper;

import eporwjyzuu.Loader;

import evreza.tee.storage.DeviceIdProvider;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Every callback the platform invokes on this service is native; the Java side only declares them.
 */
public class HmaDKHostApduService extends HostApduService {
    private ArrayList<CommandApdu> commandChain;
    public ListeningExecutorService listeningExecutorService;
    public ScheduledExecutorService executorService;
    public TimeLogger timeLogger;
    public boolean initWait;
    public VehicleProtocolHelper protocolHelper;
    private DeviceIdProvider teeStorage;
    private HmaDKDataStorage dataStorage;
    private String TAG;

    private static native Object[] $eporwjyzuu$B786ae85d();
    private static native void $eporwjyzuu$E786ae85d(Object target, Object state);

    static {
        // Must run before any native method in this class is called, or that call throws
        // UnsatisfiedLinkError.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1687794472);
    }

    /**
     * The platform creates the service through this public no-argument constructor, so it must
     * remain.
     */
    public HmaDKHostApduService() {
        this($eporwjyzuu$B786ae85d());
    }

    // The native state is captured before the superclass constructor runs.
    private HmaDKHostApduService(Object[] state) {
        super();
        $eporwjyzuu$E786ae85d(this, state);
    }

    private native boolean init();


    private native boolean initTee();

    private native boolean checkDKCUrl();

    @Override
    public native void onCreate();

    @Override
    public native byte[] processCommandApdu(byte[] cApdu, Bundle extras);

    private native ArrayList<byte[]> splitData(byte[] data);

    @Override
    public native void onDeactivated(int reason);

    @Override
    public native void onDestroy();


}
