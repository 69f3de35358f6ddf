package com.fenvatec.hyundai.digitalcarkey.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.IDM_Type;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Stand-in for the account sign-in SDK (CCSP), which no registry serves. Like the SDK it keeps the signed-in
 * session (tokens, expiry and the user's profile) in the app's private preferences and hands it out on request.
 * It signs in the accounts the DKC server knows: the e-mail and password go to the server's IDM token path
 * (IDM_Type.IFIDM_110t1), a new access token comes from its refresh path (IDM_Type.IFIDM_110t3); both answer the
 * profile, and "/dkc/userProfile" answers it in full (fields as in UserProfile). A refusal throws CcspException with
 * the answer; a request that gets no answer throws HttpRequest.HttpRequestException.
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
        SharedPreferences prefs = prefs(context);
        String accessToken = prefs.getString("access_token", null);
        if (accessToken == null) {
            return null;
        }
        UserProfile profile = new Gson().fromJson(prefs.getString("profile", null), UserProfile.class);
        return new LoginInfo(accessToken, prefs.getString("refresh_token", null), prefs.getLong("expires_date", 0),
                profile);
    }

    /**
     * Signs in with e-mail and password; the session of the user signed in before ends first.
     */
    public synchronized LoginInfo login(Context context, String email, String password) throws CcspException {
        prefs(context).edit().clear().commit();
        JsonObject request = new JsonObject();
        request.addProperty("email", email);
        request.addProperty("password", password);
        return keep(context, call(context, IDM_Type.IFIDM_110t1.url, request));
    }

    /**
     * A new access token for the signed-in user, from the session's refresh token.
     */
    public synchronized LoginInfo refreshToken(Context context) throws CcspException {
        LoginInfo session = getLoginInfo(context);
        if (session == null) {
            throw new CcspException(401, "");
        }
        // The old access token may have ended: the request goes without it.
        prefs(context).edit().remove("access_token").commit();
        JsonObject request = new JsonObject();
        request.addProperty("refreshToken", session.refreshToken);
        return keep(context, call(context, IDM_Type.IFIDM_110t3.url, request));
    }

    /**
     * The signed-in user's profile, read from the server and kept with the session.
     */
    public synchronized UserProfile getUserProfile(Context context) throws CcspException {
        JsonObject answer = call(context, "/dkc/userProfile", new JsonObject());
        UserProfile profile = new Gson().fromJson(answer, UserProfile.class);
        prefs(context).edit().putString("profile", new Gson().toJson(profile)).commit();
        return profile;
    }

    private static JsonObject call(Context context, String path, JsonObject request) throws CcspException {
        JsonObject answer = HttpRequest.post(context, path, request);
        if (!HttpRequest.isSuccess(answer)) {
            throw new CcspException(200, answer.toString(), answer, HttpRequest.getString(answer, "resultMessage"));
        }
        return answer;
    }

    private LoginInfo keep(Context context, JsonObject answer) {
        UserProfile profile = new Gson().fromJson(answer.get("profile"), UserProfile.class);
        long expiresDate = System.currentTimeMillis() + answer.get("expiresIn").getAsLong() * 1000;
        prefs(context).edit().putString("access_token", HttpRequest.getString(answer, "accessToken"))
                .putString("refresh_token", HttpRequest.getString(answer, "refreshToken"))
                .putLong("expires_date", expiresDate)
                .putString("profile", profile == null ? null : new Gson().toJson(profile)).commit();
        return getLoginInfo(context);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
