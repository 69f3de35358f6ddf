package dkcserver;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.IDM_Type;
import com.google.gson.JsonObject;

/**
 * Stand-in for the DKC server's identity paths (IDM_Type): sign-in token, refresh, PIN check and PIN change; part of
 * the DKC stand-in server (DkcServer). Answers carry resultCode (and resultMessage).
 * <ul>
 * <li>IFIDM_110t1 /dkcs/SYC/H/reqToken.do {email, password}: 2001 for an unknown e-mail, 9992 for a wrong password;
 * else a new session: accessToken, refreshToken, expiresIn (seconds), profile {id, email, name, mobileNum}. Signing in
 * clears an "account changed" user status ("C").</li>
 * <li>IFIDM_110t3 /dkcs/SYC/H/reqRefresh.do {refreshToken}: 9992 for an unknown one; else a new session, answered as
 * above.</li>
 * <li>IFIDM_120t6 /dkcs/SYC/H/reqValidatePin.do {pin} (signed in): 0000 for the user's PIN (the wrong tries start
 * again) with a new controlToken, which the PIN paths take for 5 minutes (pinPassed); a wrong one counts a try: 5011
 * with failCount and lockYn ("Y" once DkcState.MAX_PIN_TRIES wrong tries in a
 * row locked the PIN; a locked PIN answers 5011, lockYn "Y" to every PIN).</li>
 * <li>IFIDM_120t7 /dkcs/SYC/H/reqUpdatePin.do {oldPin, newPin} (signed in): newPin becomes the PIN (0000) when oldPin
 * is the PIN, or, without oldPin, when the PIN was validated in the last 5 minutes; a wrong oldPin counts a try as
 * above; 9019 without newPin, or without oldPin and a recent validation.</li>
 * </ul>
 * The app sends the PIN's hash (PinAuthActivity.pinHash); the user's pin holds that hash and is compared. Paths marked
 * "signed in" answer 9992 without a bearer token.
 */
public class IdmApi {

    static final long PIN_VALIDATION_MILLIS = 5 * 60 * 1000L;

    static void register(DkcServer server) {
        DkcState state = server.state;
        server.handleOpen(IDM_Type.IFIDM_110t1.url, (request, user) -> {
            DkcState.User account = state.users.get(HttpRequest.getString(request, "email"));
            if (account == null) {
                return DkcServer.result(DKC_E_Type.ERR_2001);
            }
            if (!account.password.equals(HttpRequest.getString(request, "password"))) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            if ("C".equals(account.status)) {
                account.status = "N";
            }
            return session(state, account);
        });
        server.handleOpen(IDM_Type.IFIDM_110t3.url, (request, user) -> {
            String token = HttpRequest.getString(request, "refreshToken");
            DkcState.User account = token.isEmpty() ? null : state.userOfRefreshToken(token);
            return account == null ? DkcServer.result(DKC_E_Type.ERR_9992) : session(state, account);
        });
        server.handle(IDM_Type.IFIDM_120t6.url, (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            JsonObject refused = checkPin(user, HttpRequest.getString(request, "pin"));
            if (refused != null) {
                return refused;
            }
            user.pinValidatedAt = System.currentTimeMillis();
            user.controlToken = state.newSecret();
            JsonObject answer = DkcServer.result(DKC_E_Type.SUCCESS);
            answer.addProperty("controlToken", user.controlToken);
            return answer;
        });
        server.handle(IDM_Type.IFIDM_120t7.url, (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            String newPin = HttpRequest.getString(request, "newPin");
            String oldPin = HttpRequest.getString(request, "oldPin");
            if (newPin.isEmpty() || oldPin.isEmpty()
                    && System.currentTimeMillis() - user.pinValidatedAt > PIN_VALIDATION_MILLIS) {
                return DkcServer.result(DKC_E_Type.ERR_9019);
            }
            JsonObject refused = oldPin.isEmpty() ? (user.pinLocked ? pinRefused(user) : null) : checkPin(user, oldPin);
            if (refused != null) {
                return refused;
            }
            user.pin = newPin;
            user.pinValidatedAt = 0;
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
    }

    /**
     * Whether the user is signed in and the request's controlToken is the one their PIN check answered in the last
     * PIN_VALIDATION_MILLIS.
     */
    static boolean pinPassed(DkcState.User user, JsonObject request) {
        return user != null && user.controlToken != null
                && user.controlToken.equals(HttpRequest.getString(request, "controlToken"))
                && System.currentTimeMillis() - user.pinValidatedAt <= PIN_VALIDATION_MILLIS;
    }

    /**
     * Null when pin is the user's (unlocked) PIN, which starts the wrong tries again; else the refusal, counting a try.
     */
    private static JsonObject checkPin(DkcState.User user, String pin) {
        if (user.pinLocked) {
            return pinRefused(user);
        }
        if (user.pin != null && user.pin.equals(pin)) {
            user.pinTries = 0;
            return null;
        }
        user.pinTries++;
        user.pinLocked = user.pinTries >= DkcState.MAX_PIN_TRIES;
        return pinRefused(user);
    }

    private static JsonObject pinRefused(DkcState.User user) {
        JsonObject answer = DkcServer.result(DKC_E_Type.ERR_5011);
        answer.addProperty("failCount", user.pinTries);
        answer.addProperty("lockYn", user.pinLocked ? "Y" : "N");
        return answer;
    }

    private static JsonObject session(DkcState state, DkcState.User user) {
        state.newSession(user);
        JsonObject answer = DkcServer.result(DKC_E_Type.SUCCESS);
        answer.addProperty("accessToken", user.accessToken);
        answer.addProperty("refreshToken", user.refreshToken);
        answer.addProperty("expiresIn", DkcState.TOKEN_LIFETIME_MILLIS / 1000);
        JsonObject profile = new JsonObject();
        profile.addProperty("id", user.id);
        profile.addProperty("email", user.email);
        profile.addProperty("name", user.name);
        profile.addProperty("mobileNum", user.phone);
        answer.add("profile", profile);
        return answer;
    }
}
