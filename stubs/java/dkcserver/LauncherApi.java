package dkcserver;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the DKC server's start-up paths that the app's launcher (IntroActivity) posts; part of the DKC stand-in
 * server (DkcServer). All answers carry resultCode (and resultMessage); paths marked "signed in" answer 9992 without a
 * bearer token.
 * <ul>
 * <li>/dkc/intro {os, osVersion, deviceModel, nfcYn, bleYn}: 1005 when the model is in table("blockedDevices")
 * ({deviceModel}), 2003 for a blacklisted user, 2002 for one not enrolled; else latestVersion, minVersion, storeUrl
 * (DkcState) and noticeList (table("notices"): {noticeId, category, title, content}).</li>
 * <li>/dkc/encKey {} (signed in): encKey, the user's encryption key (issued on first request).</li>
 * <li>/dkc/certificate {updateDate}: 5001 while the state has no certificate; else certificate (Base64 DER) and
 * updateDate when updateDate is not the certificate's date, nothing more when it is.</li>
 * <li>/dkc/verifyCarInfo {carVinList} (signed in): invalidCarInfo {carVinList}, the VINs given that are not among the
 * user's vehicles (carsOf).</li>
 * <li>/dkc/appSync {deviceModel, osVersion, appVersionCode} (signed in): secureType, userStatus (DkcState.User) and
 * carInfoList, the user's vehicles (carsOf: table("vehicles") rows, imgUrl pointing at the server's
 * "/images/carUid.png" when it holds one); 1000 when the user has none, 1004 while the user's service is paused (a row
 * {email} in table("pausedUsers")).</li>
 * <li>/dkc/offlineStatus {statusList} (signed in): each record is kept in table("offlineStatus").</li>
 * <li>/dkc/compatibility {manufacturer, deviceModel, osVersion, sdkInt, appVersionCode, nfcYn, hceYn, bleYn}: kept in
 * table("compatibility").</li>
 * </ul>
 */
public class LauncherApi {

    static void register(DkcServer server) {
        DkcState state = server.state;
        server.handle("/dkc/intro", (request, user) -> {
            String model = HttpRequest.getString(request, "deviceModel");
            for (JsonObject device : state.table("blockedDevices")) {
                if (model.equals(HttpRequest.getString(device, "deviceModel"))) {
                    return DkcServer.result(DKC_E_Type.ERR_1005);
                }
            }
            if (user != null && user.blacklisted) {
                return DkcServer.result(DKC_E_Type.ERR_2003);
            }
            if (user != null && !user.enrolled) {
                return DkcServer.result(DKC_E_Type.ERR_2002);
            }
            JsonObject answer = DkcServer.result(DKC_E_Type.SUCCESS);
            answer.addProperty("latestVersion", state.latestVersion);
            answer.addProperty("minVersion", state.minVersion);
            answer.addProperty("storeUrl", state.storeUrl);
            answer.add("noticeList", array(state.table("notices")));
            return answer;
        });
        server.handle("/dkc/encKey", (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            if (user.encKey == null) {
                user.encKey = state.newSecret();
            }
            JsonObject answer = DkcServer.result(DKC_E_Type.SUCCESS);
            answer.addProperty("encKey", user.encKey);
            return answer;
        });
        server.handle("/dkc/certificate", (request, user) -> {
            if (state.certificate == null) {
                return DkcServer.result(DKC_E_Type.ERR_5001);
            }
            JsonObject answer = DkcServer.result(DKC_E_Type.SUCCESS);
            if (!state.certificateDate.equals(HttpRequest.getString(request, "updateDate"))) {
                answer.addProperty("certificate", Base64.getEncoder().encodeToString(state.certificate));
                answer.addProperty("updateDate", state.certificateDate);
            }
            return answer;
        });
        server.handle("/dkc/verifyCarInfo", (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            Set<String> known = new HashSet<>();
            for (JsonObject car : carsOf(server, user)) {
                known.add(HttpRequest.getString(car, "carVin"));
            }
            JsonArray invalid = new JsonArray();
            if (request.has("carVinList") && request.get("carVinList").isJsonArray()) {
                for (JsonElement vin : request.getAsJsonArray("carVinList")) {
                    if (!known.contains(vin.getAsString())) {
                        invalid.add(vin.getAsString());
                    }
                }
            }
            JsonObject invalidCarInfo = new JsonObject();
            invalidCarInfo.add("carVinList", invalid);
            JsonObject answer = DkcServer.result(DKC_E_Type.SUCCESS);
            answer.add("invalidCarInfo", invalidCarInfo);
            return answer;
        });
        server.handle("/dkc/appSync", (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            JsonArray cars = array(carsOf(server, user));
            JsonObject answer = DkcServer.result(state.pauseOf(user) != null ? DKC_E_Type.ERR_1004
                    : cars.size() == 0 ? DKC_E_Type.ERR_1000 : DKC_E_Type.SUCCESS);
            answer.addProperty("secureType", user.secureType);
            answer.addProperty("userStatus", user.status);
            answer.add("carInfoList", cars);
            return answer;
        });
        server.handle("/dkc/offlineStatus", (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            if (!request.has("statusList") || !request.get("statusList").isJsonArray()) {
                return DkcServer.result(DKC_E_Type.ERR_9019);
            }
            for (JsonElement record : request.getAsJsonArray("statusList")) {
                state.table("offlineStatus").add(PreTamApi.withEmail(record.getAsJsonObject(), user));
            }
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
        server.handle("/dkc/compatibility", (request, user) -> {
            state.table("compatibility").add(request.deepCopy());
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
    }

    /**
     * A vehicle as the app receives it: its row, as the user's own ("carShare" "O"), with imgUrl pointing at the
     * server's picture "/images/carUid.png" when it holds one.
     */
    static JsonObject carOf(DkcServer server, JsonObject car) {
        JsonObject copy = car.deepCopy();
        copy.addProperty("carShare", "O");
        String image = "/images/" + HttpRequest.getString(car, "carUid") + ".png";
        if (server.state.files.containsKey(image)) {
            copy.addProperty("imgUrl", server.url() + image);
        }
        return copy;
    }

    /**
     * The user's vehicles as the app receives them (carFor).
     */
    static List<JsonObject> carsOf(DkcServer server, DkcState.User user) {
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject car : server.state.table("vehicles")) {
            JsonObject mine = carFor(server, user, car);
            if (mine != null) {
                cars.add(mine);
            }
        }
        return cars;
    }

    /**
     * A vehicle row as the user receives it: their own (carOf), or shared to their phone, flagged as shared
     * (KeyApi.shared); null when it is neither.
     */
    static JsonObject carFor(DkcServer server, DkcState.User user, JsonObject car) {
        if (user.email.equals(HttpRequest.getString(car, "ownerEmail"))) {
            return carOf(server, car);
        }
        JsonObject key = KeyApi.sharedKey(server.state, user, HttpRequest.getString(car, "carVin"));
        return key == null ? null : KeyApi.shared(carOf(server, car), key);
    }

    static JsonArray array(Iterable<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row.deepCopy());
        }
        return array;
    }
}
