/*
 * Handles the car's authentication result in process(): it announces the outcome on the NFC event
 * bus, then branches on getResult(). On SUCC it keeps the car's status bytes, sets an NFC_LOCK
 * VehicleStatus on the account's VehicleInfo and replies IauResponseType._2f with no waiting
 * command. On SYNC it asks for an RTC check, records an NFC_START status and replies _28 with the
 * token id. Other results turn the message ordinal into an app event, or for one case queue a key
 * sync and reply _2f with one waiting command. Status uploads run on listeningExecutorService and
 * report back to the main looper as SYNC_DK_RESPONSE.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import a.ValueStore;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.usim.cardlib.WellKnownSW;
import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.HmaDKApplication;
import com.fenvatec.hyundai.digitalcarkey.event.NfcEventBus;
import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleStatus;
import com.welvara.evreza.securestorage.utils.ByteUtils;
import com.welvara.evreza.securestorage.utils.HexStringConverter;
import com.fenvatec.hyundai.digitalcarkey.utils.VehicleProtocolHelper;

import d.d.a.a.d.SecureStorage;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

public class AuthResult extends IauCommand {
    /**
     * Stays null until a SUCC result is processed; then it holds the leading status bytes copied
     * from the command data.
     */
    public byte[] rawVehicleStatus;

    static {
        // Loads the stand-in library, as the protected build did, before anything below
        // runs.
        System.loadLibrary("mfjava");
    }

    /**
     * Passes every argument to IauCommand; the context, storage and listeningExecutorService that
     * process() reads come from there.
     */
    public AuthResult(Context context, SecureStorage storage, ListeningExecutorService listeningExecutorService, ScheduledExecutorService ses, byte[] data) {
        super(context, storage, listeningExecutorService, ses, data);
    }

    /**
     * The phone's last GPS fix; null without one or without the permission.
     */
    public static Location getLocation(Context context) {
        // Where the phone last was, for the status the server keeps; null without a fix or the permission.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            return manager == null ? null : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    // Picks one of three values by the sign of the value stored under the key
    private static int select(int key, int positive, int zero, int negative) {
        int value = ValueStore.get(key);
        // A stored 5 gives positive, 0 gives zero and -3 gives negative; so select(760, 231, 3,
        // 48) yields 231, 3 or 48.
        return value >= 0 ? value != 0 ? positive : zero : negative;
    }

    @Override
    public ResponseApdu process() {
        ResponseApdu responseApdu = null;
        IauTempData ITD = IauTempData.getInstance();
        // Arguments for the AUTH_RESULT event: result at 0, message at 1 and the registration flag
        // at slot; with key 760 stored as 0 the array has 3 entries.
        Object[] authArgs = new Object[select(760, 231, 3, 48)];
        authArgs[0] = getResult();
        authArgs[1] = getMsg();
        Boolean cardRegistrationMode = VehicleProtocolHelper.getInstance().isCardRegistrationMode();
        // slot is reused below as the row count of each responseData array and as one of the
        // ordinals tested in the failure branch; a negative stored value gives 2.
        int slot = select(761, 865, 175, 2);
        authArgs[slot] = cardRegistrationMode;
        // Posted before any branching, so listeners see every result, SYNC and failures included.
        NfcEventBus.getInstance().post(new NfcEventBus.Message(context, NfcEventBus.Event.AUTH_RESULT, authArgs));

        // IAU 인증 성공
        if (getResult() == IauResult.SUCC) {
            // Copies the first select(762, ...) bytes of the command data, 32 when the stored
            // value is positive, as the status for an NFC_LOCK VehicleStatus stamped with the
            // current time.
            rawVehicleStatus = ByteUtils.copyByteArray(getData(), 0, select(762, 32, 965, 180));

            VehicleStatus ws = new VehicleStatus(VehicleStatus.EventType.NFC_LOCK, System.currentTimeMillis(), rawVehicleStatus, null);
            // An invalid status skips all events, the upload and the reply, so process() returns
            // null.
            if (ws.isValid()) {
                // Resume Card Registration
                if (VehicleProtocolHelper.getInstance().isCardRegistrationMode()) {
                    // Goes on the default greenrobot EventBus, unlike the NfcEventBus posts around
                    // it.
                    EventBus.getDefault().post(new EventMessage(Event.NFC_CARDKEY_REGISTER_RSPS, true));
                }

                HmaDKApplication.effect(HmaDKApplication.getDkApplication());

                    // The status is attached to the VehicleInfo found for the account's uid; if
                    // none exists the events below still fire, carrying null.
                    String uid = storage.getAccount().getUid();
                    VehicleInfo vi = VehicleDataList.getInstance().getByUid(uid);
                    if (vi != null)
                        vi.setVehicleStatus(ws);

                    EventBus.getDefault().post(new EventMessage(Event.ajc_TEST_1, vi));
                    NfcEventBus.getInstance().post(new NfcEventBus.Message(context, NfcEventBus.Event.VEHICLE_STATUS_CHANGED, vi));

                    // The upload runs on listeningExecutorService; when vi is null the Callable
                    // returns false without calling DKCWrapper, which the callback treats as a
                    // failed sync.
                    Futures.addCallback(listeningExecutorService.submit(new Callable() {
                                @Override
                                public Object call() {
                                    // The vehicle's new status goes to the server.
                                    return vi != null && DKCWrapper.syncCarInfo(context, VehicleStatus.EventType.NFC_LOCK.toString(), vi);
                                }
                            })
                            , new AuthResult$2(this) {
                                // With directExecutor these callbacks run on the thread that
                                // completes the future, so each hands its result to the main
                                // looper through a Handler.
                                @Override
                                public void onFailure(Throwable t) {
                                    new Handler(Looper.getMainLooper()).post(new AuthResult$2$2(this));
                                }

                                @Override
                                public void onSuccess(Object result) {
                                    // Only Boolean.TRUE counts as success; false, null or any
                                    // other value posts the failure runnable.
                                    new Handler(Looper.getMainLooper()).post(Boolean.TRUE.equals(result)
                                            ? new AuthResult$2$1(this) : new AuthResult$2$2(this));
                                }
                            }
                    , MoreExecutors.directExecutor());

                // With slot 2 the reply has exactly two rows: the _2f type and a two-byte 0.
                byte[][] responseData = new byte[slot][];
                responseData[0] = IauResponseType._2f.toByteArray();
                responseData[1] = ByteUtils.toBytes((short) 0);      // 아직 보류중인 명령 없음
                responseApdu = new ResponseApdu(WellKnownSW.SUCCESS.getSW(), responseData);
            }

        } else
            // IAU 인증 타임스탬프 불일치
            if (getResult() == IauResult.SYNC) {
                // Asks listeners to check the real-time clock before the status is recorded.
                NfcEventBus.getInstance().post(new NfcEventBus.Message(context, NfcEventBus.Event.CHECK_RTC_REQUEST));

                // Fallback status bytes, used only when the VehicleInfo has no server data yet.
                byte[] vs = HexStringConverter.stringToHex(ValueStore.get("533"));
                String uid = storage.getAccount().getUid();
                VehicleInfo vi = VehicleDataList.getInstance().getByUid(uid);
                // The new NFC_START status reuses the earlier status's server data when it exists,
                // so only the event type and timestamp change.
                if (vi != null)
                    vi.setVehicleStatus(new VehicleStatus(VehicleStatus.EventType.NFC_START, System.currentTimeMillis(), vi.status.getDataForServer() != null ? vi.status.getDataForServer() : vs, null));

                EventBus.getDefault().post(new EventMessage(Event.ajc_TEST_1, vi));
                NfcEventBus.getInstance().post(new NfcEventBus.Message(context, NfcEventBus.Event.VEHICLE_STATUS_CHANGED, vi));

                // Same upload and main-looper report as the SUCC branch, under NFC_START; outcomes
                // go through AuthResult$4$1 and AuthResult$4$2.
                Futures.addCallback(listeningExecutorService.submit(new Callable() {
                            @Override
                            public Object call() {
                                return vi != null && DKCWrapper.syncCarInfo(context, VehicleStatus.EventType.NFC_START.toString(), vi);
                            }
                        })
                        , new AuthResult$4(this) {
                            @Override
                            public void onFailure(Throwable t) {
                                new Handler(Looper.getMainLooper()).post(new AuthResult$4$2(this));
                            }

                            @Override
                            public void onSuccess(Object result) {
                                new Handler(Looper.getMainLooper()).post(Boolean.TRUE.equals(result)
                                        ? new AuthResult$4$1(this) : new AuthResult$4$2(this));
                            }
                        }
                , MoreExecutors.directExecutor());

                // Written to the IauTempData singleton, so it outlives this command; the
                // waiting-command branch below sets it to 0 instead.
                ITD.nextCommnad = 1;
                byte[][] responseData = new byte[slot][];
                responseData[0] = IauResponseType._28.toByteArray();
                // Second row: the account's token id, turned from its hex string into bytes.
                responseData[1] = HexStringConverter.stringToHex(storage.getAccount().getTokenId());
                responseApdu = new ResponseApdu(WellKnownSW.SUCCESS.getSW(), responseData);


            } else {

                // Failures are told apart by getMsg().ordinal(); each select below yields one of
                // three ordinals by the stored sign, e.g. select(766, -1, 7, -21) matches ordinal
                // 7 only when key 766 is stored as 0.
                int ordinal = getMsg().ordinal();
                if (ordinal == 1) {    // 서버가 토큰 ID를 찾을 수 없다고 응답
                    // After this event the method falls through and returns the still-null
                    // responseApdu.
                    NfcEventBus.getInstance().post(
                            new NfcEventBus.Message(context, NfcEventBus.Event.ERROR_TOKEN_ID_NOT_FOUND));
                } else if (ordinal == slot
                        || ordinal == select(763, 107, 4, 233)
                        || ordinal == select(764, 168, 10, 1403718708)
                        || ordinal == select(765, 6, 42, 142)) {
                    // These messages end processing with no event and a null reply.
                    return responseApdu;
                } else if (ordinal == select(766, -1, 7, -21)) {  // 대기중인 명령이 하나 있음
                    // The waiting command is served by a background key sync: nextCommnad goes
                    // back to 0 and the Callable posts SYNC_DK_REQUEST.
                    ITD.nextCommnad = 0;
                    Futures.addCallback(listeningExecutorService.submit(new Callable() {
                                @Override
                                public Object call() {
                                    // The waiting command is the server's: the app syncs its keys.
                                    NfcEventBus.getInstance().post(new NfcEventBus.Message(context, NfcEventBus.Event.SYNC_DK_REQUEST));
                                    return Boolean.TRUE;
                                }
                            })
                            , new AuthResult$6(this) {
                                @Override
                                public void onFailure(Throwable t) {
                                    // A failed task clears pending at once on its own thread,
                                    // while success clears it later on the main looper through
                                    // AuthResult$6$1.
                                    IauTempData.getInstance().pending = false;
                                }

                                @Override
                                public void onSuccess(Object result) {
                                    new Handler(Looper.getMainLooper()).post(new AuthResult$6$1(this));
                                }
                            }
                    , MoreExecutors.directExecutor());

                    ITD.pending = true;         // 대기중인 명령이 있다고 기록
                    byte[][] responseData = new byte[slot][];
                    responseData[0] = IauResponseType._2f.toByteArray();
                    responseData[1] = ByteUtils.toBytes((short) 1);      // 그리고 명령이 있다고 응답
                    // Returns here directly; every other failure path yields null instead of a
                    // reply.
                    return new ResponseApdu(WellKnownSW.SUCCESS.getSW(), responseData);
                } else if (ordinal == select(767, 13, 3, 1515484000)) {  // 서버가 클라이언트를 인증 할 수 없다고 응답
                    // Like the token-id case, these post an error event and then return null.
                    NfcEventBus.getInstance().post(new NfcEventBus.Message(context, NfcEventBus.Event.ERROR_AUTH_FAIL));
                } else if (ordinal == select(768, -1, 14, 238)) {     // 서버가 클라이언트 운전자에게 차량 명령을 허용하지 않았음을 명시
                    NfcEventBus.getInstance().post(new NfcEventBus.Message(context, NfcEventBus.Event.ERROR_NOT_PERMIT));
                } else {
                    // Any other message reports false to a waiting card-key registration.
                    if(VehicleProtocolHelper.getInstance().isCardRegistrationMode()) {
                        EventBus.getDefault().post(new EventMessage(Event.NFC_CARDKEY_REGISTER_RSPS, false));
                    }
                }
            }

        // Non-null only after a SUCC with a valid status or a SYNC result.
        return responseApdu;
    }


}
