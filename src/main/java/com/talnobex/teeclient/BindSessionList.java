package com.talnobex.teeclient;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The services bound for the TEE client library, one per encoded bundle, at most MAX_SESSIONS at a time.
 */
class BindSessionList {

    static final int MAX_SESSIONS = 8;

    private final Map<String, BindSession> sessions = new HashMap<>();

    /**
     * Binding a bundle that is bound already succeeds without a second binding.
     */
    synchronized BindSession.BindReturnCode bind(Context context, String encodedBundle) {
        if (sessions.containsKey(encodedBundle)) {
            return BindSession.BindReturnCode.OK;
        }
        if (sessions.size() >= MAX_SESSIONS) {
            return BindSession.BindReturnCode.OVERLOAD;
        }
        BindSession session = new BindSession(context);
        BindSession.BindReturnCode ret = session.bind(encodedBundle);
        if (ret == BindSession.BindReturnCode.OK) {
            sessions.put(encodedBundle, session);
        }
        return ret;
    }

    /**
     * A bundle that is not bound gives ERROR.
     */
    synchronized BindSession.BindReturnCode unbind(String encodedBundle) {
        BindSession session = sessions.remove(encodedBundle);
        if (session == null) {
            return BindSession.BindReturnCode.ERROR;
        }
        session.unbind();
        return BindSession.BindReturnCode.OK;
    }
}
