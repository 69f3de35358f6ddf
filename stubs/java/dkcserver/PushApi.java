package dkcserver;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.google.gson.JsonObject;

/**
 * Stand-in for the DKC server's push paths; part of the DKC stand-in server (DkcServer). Each answers 0000.
 * <ul>
 * <li>/dkc/pushToken {pushToken}: the phone's push registration token, kept in table("pushTokens") as {email (of the
 * signed-in user, or absent), pushToken}.</li>
 * <li>/dkc/pushReceived {id, category, result}: the phone's report of a push it received, kept in
 * table("pushReports") as sent.</li>
 * </ul>
 */
public class PushApi {

    static void register(DkcServer server) {
        DkcState state = server.state;
        server.handle("/dkc/pushToken", (request, user) -> {
            JsonObject row = new JsonObject();
            if (user != null) {
                row.addProperty("email", user.email);
            }
            row.addProperty("pushToken", HttpRequest.getString(request, "pushToken"));
            synchronized (state) {
                state.table("pushTokens").add(row);
            }
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
        server.handle("/dkc/pushReceived", (request, user) -> {
            synchronized (state) {
                state.table("pushReports").add(request.deepCopy());
            }
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
    }
}
