package dkcserver;

import a.d_2;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the DKC server's key paths (issuing a vehicle's key to the phone, sharing, terminate, reset); part of
 * the DKC stand-in server (DkcServer). The key list, revoking a key and pause/resume are DkcWrapperApi's
 * (/dkc/phoneKeyList, /dkc/deletePhoneKey, /dkc/phoneLock). Every path is signed in (9992 without
 * a bearer token) and answers resultCode (and resultMessage). Paths marked "PIN" also need the user's PIN validated
 * (IdmApi) in the last five minutes and that check's controlToken in the request, else 9992.
 * <p>
 * A key is a row of table("phoneKeys"): carVin, sharerEmail, mainUsageCar (its holder's main flag, HomeApi), and the
 * fields PhoneKeyInfo reads, named through the same lookup as the app (d_2.get("23") index, "24" status code, "25"
 * permission type, "26"/"27" period "yyyyMMddHHmmss", "28" permission flags in hex, "29" nominee's user id, "30" name,
 * "31" phone, "32" profile, "33" relation, "34" token id, "35"/"37" first/last name, "38" e-mail).
 * <ul>
 * <li>/dkc/shareKey {carVin, phoneKeyIndex, permitFromDate, permitToDate, permitRFU, nomineeName, nomineeFirstName,
 * nomineeLastName, nomineeHP, nomineeEmail, nomineeRelation, controlToken} (PIN): a key in state SHARING ("S"), in
 * the spare key of that index when there is one, else a new one; 9019 without nomineeName or nomineeHP, 9013 for a
 * vehicle not the user's (a key shared to them is not), 9012 when the period ends before it starts, 9009 when the
 * vehicle has a key for that phone already.</li>
 * <li>/dkc/resetKeys {carVin, controlToken} (PIN): every key of the vehicle is deleted; 9013 when the vehicle is not
 * the user's.</li>
 * <li>/dkc/carKey {carVin}: carInfo, the vehicle as the app stores it, for its owner or for the holder of a key shared
 * to the user's phone (then as shared() makes it), and phoneKey, that phone's key (the owner's is paired on the
 * first request); 9013 otherwise.</li>
 * <li>/dkc/terminate {}: ends the user's service: the keys the user shared are deleted and the user is no longer
 * enrolled (so /dkc/intro answers 2002).</li>
 * </ul>
 */
public class KeyApi {

    static void register(DkcServer server) {
        DkcState state = server.state;
        server.handle("/dkc/shareKey", (request, user) -> {
            JsonObject refused = pinRefused(user, request);
            if (refused != null) {
                return refused;
            }
            String vin = HttpRequest.getString(request, "carVin");
            String phone = HttpRequest.getString(request, "nomineeHP");
            String from = HttpRequest.getString(request, "permitFromDate");
            String to = HttpRequest.getString(request, "permitToDate");
            if (HttpRequest.getString(request, "nomineeName").isEmpty() || phone.isEmpty()) {
                return DkcServer.result(DKC_E_Type.ERR_9019);
            }
            if (!state.vehiclesOf(user).contains(car(state, user, vin))) {
                return DkcServer.result(DKC_E_Type.ERR_9013);
            }
            if (from.length() != 14 || to.length() != 14 || to.compareTo(from) <= 0) {
                return DkcServer.result(DKC_E_Type.ERR_9012);
            }
            JsonObject key = null;
            int last = 0;
            for (JsonObject row : keysOf(state, vin)) {
                if (phone.equals(HttpRequest.getString(row, d_2.get("31")))) {
                    return DkcServer.result(DKC_E_Type.ERR_9009);
                }
                String index = HttpRequest.getString(row, d_2.get("23"));
                if ("V".equals(HttpRequest.getString(row, d_2.get("24")))
                        && index.equals(HttpRequest.getString(request, "phoneKeyIndex"))) {
                    key = row;
                }
                last = Math.max(last, Integer.parseInt(index));
            }
            if (key == null) {
                key = new JsonObject();
                key.addProperty("carVin", vin);
                key.addProperty(d_2.get("23"), String.format("%02d", last + 1));
                state.table("phoneKeys").add(key);
            }
            DkcState.User nominee = null;
            for (DkcState.User other : state.users.values()) {
                if (phone.equals(other.phone)) {
                    nominee = other;
                }
            }
            key.addProperty("sharerEmail", user.email);
            key.addProperty(d_2.get("24"), "S");
            key.addProperty(d_2.get("25"), "S");
            key.addProperty(d_2.get("26"), from);
            key.addProperty(d_2.get("27"), to);
            key.addProperty(d_2.get("28"), HttpRequest.getString(request, "permitRFU"));
            key.addProperty(d_2.get("29"), nominee == null ? "" : nominee.id);
            key.addProperty(d_2.get("30"), HttpRequest.getString(request, "nomineeName"));
            key.addProperty(d_2.get("31"), phone);
            key.addProperty(d_2.get("32"), "");
            key.addProperty(d_2.get("33"), HttpRequest.getString(request, "nomineeRelation"));
            key.addProperty(d_2.get("34"), state.newSecret());
            key.addProperty(d_2.get("35"), HttpRequest.getString(request, "nomineeFirstName"));
            key.addProperty(d_2.get("37"), HttpRequest.getString(request, "nomineeLastName"));
            key.addProperty(d_2.get("38"), HttpRequest.getString(request, "nomineeEmail"));
            JsonObject answer = DkcServer.result(DKC_E_Type.SUCCESS);
            answer.add("phoneKey", key);
            return answer;
        });
        server.handle("/dkc/resetKeys", (request, user) -> {
            JsonObject refused = pinRefused(user, request);
            if (refused != null) {
                return refused;
            }
            String vin = HttpRequest.getString(request, "carVin");
            if (!state.vehiclesOf(user).contains(car(state, user, vin))) {
                return DkcServer.result(DKC_E_Type.ERR_9013);
            }
            state.table("phoneKeys").removeAll(keysOf(state, vin));
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
        server.handle("/dkc/carKey", (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            String vin = HttpRequest.getString(request, "carVin");
            JsonObject car = car(state, user, vin);
            if (car == null) {
                return DkcServer.result(DKC_E_Type.ERR_9013);
            }
            JsonObject carInfo = car.deepCopy();
            if (!state.vehiclesOf(user).contains(car)) {
                shared(carInfo, sharedKey(state, user, vin));
            } else {
                carInfo.addProperty("carShare", "O");
            }
            JsonObject answer = DkcServer.result(DKC_E_Type.SUCCESS);
            answer.add("carInfo", carInfo);
            answer.add("phoneKey", phoneKeyOf(state, user, vin).deepCopy());
            return answer;
        });
        server.handle("/dkc/terminate", (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            for (JsonObject row : new ArrayList<>(state.table("phoneKeys"))) {
                if (user.email.equals(HttpRequest.getString(row, "sharerEmail"))) {
                    state.table("phoneKeys").remove(row);
                }
            }
            user.enrolled = false;
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
    }

    /**
     * 9992 unless the user is signed in and the request carries the control token of a PIN check passed in the last
     * five minutes.
     */
    static JsonObject pinRefused(DkcState.User user, JsonObject request) {
        if (!IdmApi.pinPassed(user, request)) {
            return DkcServer.result(DKC_E_Type.ERR_9992);
        }
        return null;
    }

    /**
     * The vehicle row of vin when the user owns it or holds a key of it shared to their phone, else null.
     */
    static JsonObject car(DkcState state, DkcState.User user, String vin) {
        for (JsonObject car : state.table("vehicles")) {
            if (vin.equals(HttpRequest.getString(car, "carVin"))) {
                if (state.vehiclesOf(user).contains(car) || sharedKey(state, user, vin) != null) {
                    return car;
                }
            }
        }
        return null;
    }

    /**
     * The key of the user's phone for vin: the one shared to that phone, else the owner's own, which is paired with the
     * vehicle the first time the owner's phone asks for it (status "U" issued, type "O", the next index, a hex token id).
     */
    private static JsonObject phoneKeyOf(DkcState state, DkcState.User user, String vin) {
        JsonObject mine = sharedKey(state, user, vin);
        if (mine != null) {
            return mine;
        }
        int last = 0;
        for (JsonObject row : keysOf(state, vin)) {
            last = Math.max(last, Integer.parseInt(HttpRequest.getString(row, d_2.get("23"))));
        }
        JsonObject key = new JsonObject();
        key.addProperty("carVin", vin);
        key.addProperty(d_2.get("23"), String.format("%02d", last + 1));
        key.addProperty(d_2.get("24"), "U");
        key.addProperty(d_2.get("25"), "O");
        for (String empty : new String[]{"26", "27", "28", "32", "33"}) {
            key.addProperty(d_2.get(empty), "");
        }
        key.addProperty(d_2.get("29"), user.id);
        key.addProperty(d_2.get("30"), user.name);
        key.addProperty(d_2.get("31"), user.phone);
        key.addProperty(d_2.get("34"), UUID.randomUUID().toString().replace("-", "").toUpperCase());
        state.table("phoneKeys").add(key);
        return key;
    }

    /**
     * The key of vin on the user's phone (shared to it, or the owner's own; the last one naming its number), or null.
     * A revoked key (status "C") is no longer theirs.
     */
    static JsonObject sharedKey(DkcState state, DkcState.User user, String vin) {
        JsonObject key = null;
        for (JsonObject row : keysOf(state, vin)) {
            if (user.phone != null && user.phone.equals(HttpRequest.getString(row, d_2.get("31")))
                    && !"C".equals(HttpRequest.getString(row, d_2.get("24")))) {
                key = row;
            }
        }
        return key;
    }

    /**
     * carInfo as its holder receives a vehicle shared with key: carShare "S", the share's period and functions, and the
     * holder's own main flag (the key's mainUsageCar), not the owner's.
     */
    static JsonObject shared(JsonObject carInfo, JsonObject key) {
        carInfo.addProperty("carShare", "S");
        carInfo.addProperty("permitFromDate", HttpRequest.getString(key, d_2.get("26")));
        carInfo.addProperty("permitToDate", HttpRequest.getString(key, d_2.get("27")));
        carInfo.addProperty("permitRFU", HttpRequest.getString(key, d_2.get("28")));
        carInfo.addProperty("mainUsageCar", "Y".equals(HttpRequest.getString(key, "mainUsageCar")) ? "Y" : "N");
        return carInfo;
    }

    private static List<JsonObject> keysOf(DkcState state, String vin) {
        List<JsonObject> keys = new ArrayList<>();
        for (JsonObject row : state.table("phoneKeys")) {
            if (vin.equals(HttpRequest.getString(row, "carVin"))) {
                keys.add(row);
            }
        }
        return keys;
    }
}
