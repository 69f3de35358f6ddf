package com.fenvatec.hyundai.digitalcarkey.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Stand-in for the account sign-in SDK (CCSP), which no registry serves. Like the SDK it keeps the signed-in
 * session (tokens, expiry and the user's profile) in the app's private preferences and hands it out on request.
 */
public class CCSP {

    private static final String PREFS = "ccsp_session";
    private static final CCSP INSTANCE = new CCSP();

    public static CCSP getInstance() {
        return INSTANCE;
    }

    /**
     * The signed-in session, or null while nobody is signed in.
     */
    public LoginInfo getLoginInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String accessToken = prefs.getString("access_token", null);
        if (accessToken == null) {
            return null;
        }
        UserProfile profile = new Gson().fromJson(prefs.getString("profile", null), UserProfile.class);
        return new LoginInfo(accessToken, prefs.getString("refresh_token", null), prefs.getLong("expires_date", 0),
                profile);
    }
}
