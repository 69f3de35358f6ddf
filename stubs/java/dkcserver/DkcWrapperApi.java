package dkcserver;

import a.d_2;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the DKC server's paths that the app's client DKCWrapper posts; part of the DKC stand-in server
 * (DkcServer). All need a signed-in user (else 9992); a carVin that is not one of the user's vehicles answers 9013.
 * carInfo, syncCarInfo and currentTime also serve the holder of a key of the vehicle shared to their phone (usedCar).
 * <ul>
 * <li>/dkc/carInfo {carVin}: car, the vehicle (its table("vehicles") row, as appSync sends it to this user).</li>
 * <li>/dkc/syncCarInfo {the vehicle's status under the lookup's keys d_2.get("41") .. ("51"): vin, uid, timestamp,
 * eventType, carInfo (hex), latitude, longitude, gpsAccuracy, gpsUpdateDt, gpsDeviation, offlineYn}: the vehicle's row
 * takes the status (carInfo, eventType, timestamp and the GPS fields); car, the row.</li>
 * <li>/dkc/phoneKeyList {carVin}: phoneKeyList, the vehicle's phone keys shared to others, not the asking user's own
 * (table("phoneKeys") rows: carVin and the fields PhoneKeyInfo reads under the lookup's keys d_2.get("23") .. ("34")).</li>
 * <li>/dkc/deletePhoneKey {carVin, tokenId, controlToken} (PIN, as KeyApi's; the vehicle's owner only, else 9015):
 * that phone key's status becomes DELETING ("C"); 9020 for a key the vehicle does not have.</li>
 * <li>/dkc/currentTime {type, carVin, hmac}: currentTime, the server's clock as "yyyyMMddHHmmss"; 9019 without hmac.
 * Each request is kept in table("rtcRequests").</li>
 * <li>/dkc/phoneLock {type, controlToken}: "P" pauses the user's phone key service, "R" (PIN, as KeyApi's) resumes it
 * (0000); pausing a paused one answers 1004, resuming a running one 1012, another type 9020. Paused: a row {email} in
 * table("pausedUsers"), while which appSync answers 1004.</li>
 * </ul>
 */
public class DkcWrapperApi {

    static void register(DkcServer server) {
        DkcState state = server.state;
        server.handle("/dkc/carInfo", (request, user) -> {
            JsonObject car = usedCar(state, user, HttpRequest.getString(request, "carVin"));
            return car == null ? refusal(user) : withCar(server, user, car);
        });
        server.handle("/dkc/syncCarInfo", (request, user) -> {
            JsonObject car = usedCar(state, user, HttpRequest.getString(request, d_2.get("41")));
            if (car == null) {
                return refusal(user);
            }
            String[] names = {"timestamp", "eventType", "carInfo", "latitude", "longitude", "gpsAccuracy",
                    "gpsUpdateDt", "gpsDeviation"};
            for (int i = 0; i < names.length; i++) {
                car.addProperty(names[i], HttpRequest.getString(request, d_2.get(String.valueOf(43 + i))));
            }
            return withCar(server, user, car);
        });
        server.handle("/dkc/phoneKeyList", (request, user) -> {
            String vin = HttpRequest.getString(request, "carVin");
            if (ownedCar(state, user, vin) == null) {
                return refusal(user);
            }
            JsonArray keys = new JsonArray();
            for (JsonObject key : state.table("phoneKeys")) {
                if (vin.equals(HttpRequest.getString(key, "carVin"))
                        && !HttpRequest.getString(key, d_2.get("31")).equals(user.phone)) {
                    keys.add(key.deepCopy());
                }
            }
            JsonObject answer = DkcServer.result(DKC_E_Type.SUCCESS);
            answer.add("phoneKeyList", keys);
            return answer;
        });
        server.handle("/dkc/deletePhoneKey", (request, user) -> {
            JsonObject refused = KeyApi.pinRefused(user, request);
            if (refused != null) {
                return refused;
            }
            String vin = HttpRequest.getString(request, "carVin");
            JsonObject car = ownedCar(state, user, vin);
            if (car == null) {
                return refusal(user);
            }
            if (!user.email.equals(HttpRequest.getString(car, "ownerEmail"))) {
                return DkcServer.result(DKC_E_Type.ERR_9015);
            }
            String tokenId = HttpRequest.getString(request, "tokenId");
            for (JsonObject key : state.table("phoneKeys")) {
                if (vin.equals(HttpRequest.getString(key, "carVin"))
                        && tokenId.equals(HttpRequest.getString(key, d_2.get("34")))) {
                    key.addProperty(d_2.get("24"), "C");
                    return DkcServer.result(DKC_E_Type.SUCCESS);
                }
            }
            return DkcServer.result(DKC_E_Type.ERR_9020);
        });
        server.handle("/dkc/currentTime", (request, user) -> {
            if (usedCar(state, user, HttpRequest.getString(request, "carVin")) == null) {
                return refusal(user);
            }
            if (HttpRequest.getString(request, "hmac").isEmpty()) {
                return DkcServer.result(DKC_E_Type.ERR_9019);
            }
            state.table("rtcRequests").add(PreTamApi.withEmail(request, user));
            JsonObject answer = DkcServer.result(DKC_E_Type.SUCCESS);
            answer.addProperty("currentTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            return answer;
        });
        server.handle("/dkc/phoneLock", (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            String type = HttpRequest.getString(request, "type");
            if (!"P".equals(type) && !"R".equals(type)) {
                return DkcServer.result(DKC_E_Type.ERR_9020);
            }
            JsonObject refused = "R".equals(type) ? KeyApi.pinRefused(user, request) : null;
            if (refused != null) {
                return refused;
            }
            JsonObject pause = state.pauseOf(user);
            if ((pause != null) == "P".equals(type)) {
                return DkcServer.result(pause != null ? DKC_E_Type.ERR_1004 : DKC_E_Type.ERR_1012);
            }
            if (pause == null) {
                JsonObject row = new JsonObject();
                row.addProperty("email", user.email);
                state.table("pausedUsers").add(row);
            } else {
                state.table("pausedUsers").remove(pause);
            }
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
    }

    /**
     * The row of the user's vehicle vin, or null (no user, or not theirs).
     */
    static JsonObject ownedCar(DkcState state, DkcState.User user, String vin) {
        if (user == null) {
            return null;
        }
        for (JsonObject car : state.vehiclesOf(user)) {
            if (vin.equals(HttpRequest.getString(car, "carVin"))) {
                return car;
            }
        }
        return null;
    }

    /**
     * The row of vin when the user owns it or holds a key of it shared to their phone (KeyApi.car), or null.
     */
    private static JsonObject usedCar(DkcState state, DkcState.User user, String vin) {
        return user == null ? null : KeyApi.car(state, user, vin);
    }

    private static JsonObject refusal(DkcState.User user) {
        return DkcServer.result(user == null ? DKC_E_Type.ERR_9992 : DKC_E_Type.ERR_9013);
    }

    /**
     * The answer with car as appSync sends it to the user (LauncherApi.carFor).
     */
    private static JsonObject withCar(DkcServer server, DkcState.User user, JsonObject car) {
        JsonObject answer = DkcServer.result(DKC_E_Type.SUCCESS);
        answer.add("car", LauncherApi.carFor(server, user, car));
        return answer;
    }
}
