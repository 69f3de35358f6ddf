package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.util.Log;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.fenvatec.hyundai.digitalcarkey.event.NfcEventBus;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.google.common.util.concurrent.MoreExecutors;
import com.welvara.evreza.securestorage.usim.cardlib.APDUException;
import com.welvara.evreza.securestorage.usim.cardlib.CommandApdu;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.SW;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;
import com.welvara.evreza.securestorage.utils.HexStringConverter;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.utils.TimeLogger;
import com.fenvatec.hyundai.digitalcarkey.utils.VehicleProtocolHelper;

import eporwjyzuu.Loader;

import evreza.tee.storage.DeviceIdProvider;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The phone as a card key: the platform hands it the car's APDUs, which the IAU commands answer.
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

    private static Object[] buildState() {
        return new Object[]{new ArrayList<CommandApdu>(), HmaDKHostApduService.class.getSimpleName()};
    }

    private static void applyState(Object target, Object state) {
        HmaDKHostApduService service = (HmaDKHostApduService) target;
        Object[] fields = (Object[]) state;
        service.commandChain = (ArrayList<CommandApdu>) fields[0];
        service.TAG = (String) fields[1];
    }

    /** The AID the service answers for (res/xml/apduservice.xml). */
    private static final byte[] AID = HexStringConverter.stringToHex("F0445643415201");
    /** The most answer bytes one APDU carries; the rest waits for GET RESPONSE. */
    private static final int MAX_RESPONSE = 255;
    /** A general command's P1 bit that says more blocks of the command follow (chaining). */
    private static final int P1_MORE = 0x80;

    static {
        // Loads the stand-in library, as the protected build did; a missing one throws
        // UnsatisfiedLinkError.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1687794472);
    }

    /**
     * The platform creates the service through this public no-argument constructor, so it must
     * remain.
     */
    public HmaDKHostApduService() {
        this(buildState());
    }

    // The initial state is captured before the superclass constructor runs.
    private HmaDKHostApduService(Object[] state) {
        super();
        applyState(this, state);
    }

    private boolean init() {
        return initTee() & checkDKCUrl();
    }


    private boolean initTee() {
        // The key TA must be set up before a car's command reaches it; HmaDKHostApduService$1 clears initWait.
        teeStorage = DeviceIdProvider.getInstance();
        if (teeStorage.isSetupComplete(this)) {
            return true;
        }
        initWait = true;
        teeStorage.init(this, new HmaDKHostApduService$1(this));
        return false;
    }

    private boolean checkDKCUrl() {
        // Commands that report to the server (RTC) need the DKC URL setting.
        return HttpRequest.getBaseUrl(this) != null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listeningExecutorService = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
        executorService = Executors.newSingleThreadScheduledExecutor();
        timeLogger = new TimeLogger();
        protocolHelper = VehicleProtocolHelper.getInstance();
        dataStorage = HmaDKDataStorage.getInstance(this);
        if (!init()) {
            Log.w(TAG, "not ready: TEE set-up pending or no DKC URL");
        }
    }

    @Override
    public byte[] processCommandApdu(byte[] cApdu, Bundle extras) {
        CommandApdu command;
        try {
            command = new CommandApdu(cApdu);
        } catch (APDUException | RuntimeException e) {
            return WellKnownSW.ERROR_WRONG_LENGTH.getSW().getBytes();
        }
        WellKnownCommand known = WellKnownCommand.find(command.getCmd());
        IauTempData session = IauTempData.getInstance();
        switch (known == null ? 0 : HmaDKHostApduService$2.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$nfc$WellKnownCommand[known.ordinal()]) {
            case 1:
                // SELECT of this app's AID starts a new session with the car.
                if (!Arrays.equals(AID, command.getData())) {
                    return WellKnownSW.ERROR_FILE_OR_APPLICATION_NOT_FOUND.getSW().getBytes();
                }
                commandChain.clear();
                session.responseData = null;
                session.iauRandom = null;
                NfcEventBus.getInstance().post(new NfcEventBus.Message(this, NfcEventBus.Event.SELECT_AID));
                return WellKnownSW.SUCCESS.getSW().getBytes();
            case 2:
                // An IAU command, maybe in blocks: the blocks are put together before it is parsed.
                commandChain.add(command);
                if ((command.getP1() & P1_MORE) != 0) {
                    return WellKnownSW.SUCCESS.getSW().getBytes();
                }
                ByteArrayOutputStream joined = new ByteArrayOutputStream();
                for (CommandApdu block : commandChain) {
                    byte[] data = block.getData();
                    if (data != null) {
                        joined.write(data, 0, data.length);
                    }
                }
                commandChain.clear();
                if (initWait || !teeStorage.isSetupComplete(this)) {
                    return WellKnownSW.ERROR_CONDITIONS_OF_USE_NOT_SATISFIED.getSW().getBytes();
                }
                IauCommand iauCommand;
                ResponseApdu response;
                try {
                    iauCommand = IauCommandParser.parse(this, new d.d.a.a.d.SecureStorage(this), listeningExecutorService,
                            executorService, joined.toByteArray());
                    response = iauCommand == null ? null : iauCommand.process();
                } catch (RuntimeException e) {
                    Log.w(TAG, "IAU command failed", e);
                    return WellKnownSW.ERROR_NO_PRECISE_DIAGNOSIS.getSW().getBytes();
                }
                if (iauCommand == null) {
                    return WellKnownSW.ERROR_FUNCTION_NOT_SUPPORTED.getSW().getBytes();
                }
                if (response == null) {
                    return WellKnownSW.ERROR_NO_PRECISE_DIAGNOSIS.getSW().getBytes();
                }
                session.pendData = response;
                session.responseData = splitData(response.getResponseData());
                session.responseDataIndex = 0;
                return nextResponse(session);
            case 3:
                // GET RESPONSE: the next block of the last answer.
                if (session.responseData == null || session.responseDataIndex >= session.responseData.size()) {
                    return WellKnownSW.ERROR_CONDITIONS_OF_USE_NOT_SATISFIED.getSW().getBytes();
                }
                return nextResponse(session);
            default:
                return WellKnownSW.ERROR_INSTRUCTION_CODE_NOT_SUPPORTED.getSW().getBytes();
        }
    }

    /**
     * The next block of the session's answer, with "data still available" while more blocks wait, else the answer's
     * status word.
     */
    private byte[] nextResponse(IauTempData session) {
        byte[] block = session.responseData.get(session.responseDataIndex++);
        SW sw = session.responseDataIndex < session.responseData.size()
                ? WellKnownSW.WARNING_INDUSTRY_DATA_STILL_AVAILABLE.getSW() : session.pendData.getSw();
        return new ResponseApdu(sw, block).toAPDU();
    }

    private ArrayList<byte[]> splitData(byte[] data) {
        ArrayList<byte[]> blocks = new ArrayList<>();
        byte[] all = data == null ? new byte[0] : data;
        for (int from = 0; from == 0 || from < all.length; from += MAX_RESPONSE) {
            blocks.add(Arrays.copyOfRange(all, from, Math.min(all.length, from + MAX_RESPONSE)));
        }
        return blocks;
    }

    @Override
    public void onDeactivated(int reason) {
        // The car's reader is gone: a half-sent command is dropped.
        commandChain.clear();
        NfcEventBus.getInstance().post(new NfcEventBus.Message(this, NfcEventBus.Event.DETACHED, reason));
    }

    @Override
    public void onDestroy() {
        listeningExecutorService.shutdown();
        executorService.shutdown();
        super.onDestroy();
    }


}
