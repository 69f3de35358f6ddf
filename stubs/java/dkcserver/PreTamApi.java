package dkcserver;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.PreTAM_Type;
import com.google.gson.JsonObject;

/**
 * Stand-in for the DKC server's PreTAM paths (PreTAM_Type), the steps around unblocking the phone's trusted
 * application; part of the DKC stand-in server (DkcServer). Both need a signed-in user (else 9992).
 * <ul>
 * <li>VERIFY_AUTH_TOKEN /verifyAuthToken {authToken, ...} (the phone's auth token, e.g. its TEE's SUID): the first
 * user to send a token owns it (kept in table("authTokens") with their e-mail); 0000 for its owner, 9020 for another
 * user, 9019 without a token.</li>
 * <li>UNBLOCK_REPORT /unblockReport {...}: the report is kept in table("unblockReports") with the user's e-mail.</li>
 * </ul>
 */
public class PreTamApi {

    static void register(DkcServer server) {
        DkcState state = server.state;
        server.handle(PreTAM_Type.VERIFY_AUTH_TOKEN.url, (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            String token = HttpRequest.getString(request, "authToken");
            if (token.isEmpty()) {
                return DkcServer.result(DKC_E_Type.ERR_9019);
            }
            for (JsonObject known : state.table("authTokens")) {
                if (token.equals(HttpRequest.getString(known, "authToken"))) {
                    return DkcServer.result(user.email.equals(HttpRequest.getString(known, "email"))
                            ? DKC_E_Type.SUCCESS : DKC_E_Type.ERR_9020);
                }
            }
            state.table("authTokens").add(withEmail(request, user));
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
        server.handle(PreTAM_Type.UNBLOCK_REPORT.url, (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            state.table("unblockReports").add(withEmail(request, user));
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
    }

    /**
     * A copy of the request with the user's e-mail, for the tables.
     */
    static JsonObject withEmail(JsonObject request, DkcState.User user) {
        JsonObject row = request.deepCopy();
        row.addProperty("email", user.email);
        return row;
    }
}
