/*
 * Turns a raw frame from the car into the matching IauCommand subclass. The first two bytes are
 * read as a short and looked up in IauCommandType, and each of the twelve known types gets its own
 * class. Every class is built with the same context, storage, executors and the whole frame. Its
 * constructor runs IauCommand's, which splits the frame again into type, result, data and message.
 * The caller then runs process() to get the answer APDU.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.welvara.evreza.securestorage.utils.ByteUtils;

import d.d.a.a.d.SecureStorage;

import java.util.concurrent.ScheduledExecutorService;

public class IauCommandParser {

    public static IauCommand parse(Context context, SecureStorage storage, ListeningExecutorService listeningExecutorService,
                                   ScheduledExecutorService executorService, byte[] data) {
        // A null frame fails at once with an empty-message RuntimeException, before any byte is
        // read.
        if (data == null) {
            throw new RuntimeException("");
        }
        IauCommand iauCommand = null;
        // IauCommandType.find never returns null, so this switch never gets a null enum; a code
        // that matches no constant becomes unknown.
        switch (IauCommandType.find(ByteUtils.toShort(ByteUtils.copyByteArray(data, 0, 2)))) {
            case a1:
                iauCommand = new PublicKeyRegistrationRquest(context, storage, listeningExecutorService, executorService, data);
                break;
            case a2:
                iauCommand = new RegisterPhoneKey(context, storage, listeningExecutorService, executorService, data);
                break;
            case a3:
                iauCommand = new RegisterPhoneKey2(context, storage, listeningExecutorService, executorService, data);
                break;
            case a4:
                iauCommand = new PhoneKeyList(context, storage, listeningExecutorService, executorService, data);
                break;
            case a5:
                iauCommand = new DeletePhoneKeyResult(context, storage, listeningExecutorService, executorService, data);
                break;
            case a6:
                iauCommand = new RandomNumber(context, storage, listeningExecutorService, executorService, data);
                break;
            case a7:
                iauCommand = new AuthResult(context, storage, listeningExecutorService, executorService, data);
                break;
            case a8:
                iauCommand = new RTCSync(context, storage, listeningExecutorService, executorService, data);
                break;
            case a9:
                iauCommand = new RTCSyncResponse(context, storage, listeningExecutorService, executorService, data);
                break;
            case ab:
                iauCommand = new CertificateUpdateResult(context, storage, listeningExecutorService, executorService, data);
                break;
            case ac:
                iauCommand = new CheckCertificate(context, storage, listeningExecutorService, executorService, data);
                break;
            case af:
                iauCommand = new AskStatus(context, storage, listeningExecutorService, executorService, data);
                break;
            // Only unknown lands here, and then null is returned, so callers must check for null
            // before calling process().
            default:
                break;
        }
        return iauCommand;
    }
}
