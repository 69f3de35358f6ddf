package dkcserver;

import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.google.gson.JsonObject;

/**
 * Stand-in for the DKC server's paths that the app's login screen (NativeLoginActivity) and the sign-in SDK stand-in
 * (network.CCSP) post after the IDM sign-in; part of the DKC stand-in server (DkcServer). All are signed in: without a
 * bearer token they answer 9992. Answers carry resultCode (and resultMessage).
 * <ul>
 * <li>/dkc/userProfile {}: the user's profile as UserProfile reads it: id, email, name, mobileNum, masterUid (the
 * account's id) and status: 0 active, 1 the PIN is locked (DkcState.User.pinLocked), 2 the service is paused for the
 * user (a row {email} in table("pausedUsers")).</li>
 * <li>/dkc/userRegister {}: enrols the user for the digital key service; 2003 for a blacklisted user, 1014 for a
 * withdrawn one (status "D"), 1013 for one enrolled before.</li>
 * <li>/dkc/resume {controlToken}: ends the pause of the user's service when controlToken is the one their PIN check
 * (IFIDM_120t6) answered in the last IdmApi.PIN_VALIDATION_MILLIS; else 9019.</li>
 * </ul>
 */
public class LoginApi {

    static void register(DkcServer server) {
        DkcState state = server.state;
        server.handle("/dkc/userProfile", (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            JsonObject answer = DkcServer.result(DKC_E_Type.SUCCESS);
            answer.addProperty("id", user.id);
            answer.addProperty("email", user.email);
            answer.addProperty("name", user.name);
            answer.addProperty("mobileNum", user.phone);
            answer.addProperty("masterUid", user.id);
            answer.addProperty("status", user.pinLocked ? 1 : state.pauseOf(user) != null ? 2 : 0);
            return answer;
        });
        server.handle("/dkc/userRegister", (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            if (user.blacklisted) {
                return DkcServer.result(DKC_E_Type.ERR_2003);
            }
            if ("D".equals(user.status)) {
                return DkcServer.result(DKC_E_Type.ERR_1014);
            }
            if (user.enrolled) {
                return DkcServer.result(DKC_E_Type.ERR_1013);
            }
            user.enrolled = true;
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
        server.handle("/dkc/resume", (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            if (!IdmApi.pinPassed(user, request)) {
                return DkcServer.result(DKC_E_Type.ERR_9019);
            }
            state.table("pausedUsers").remove(state.pauseOf(user));
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
    }
}
