package dkcserver;

import a.d_2;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.google.gson.JsonObject;

/**
 * Stand-in for the DKC server's paths that the home screen (DefaultMainActivity, PanelFrament) posts; part of the DKC
 * stand-in server (DkcServer); the profile in the drawer comes from LoginApi's /dkc/userProfile. It answers 9992 without
 * a bearer token.
 * <ul>
 * <li>/dkc/mainVehicle {carVin}: the user's vehicle with that VIN becomes the main one (mainUsageCar "Y"), the user's
 * other vehicles stop being it ("N"); for a vehicle shared to the user, the flag is the one on the keys naming their
 * phone (KeyApi.shared). 1000 when the user has no vehicle with that VIN, owned or shared.</li>
 * </ul>
 */
public class HomeApi {

    static void register(DkcServer server) {
        DkcState state = server.state;
        server.handle("/dkc/mainVehicle", (request, user) -> {
            if (user == null) {
                return DkcServer.result(DKC_E_Type.ERR_9992);
            }
            String vin = HttpRequest.getString(request, "carVin");
            synchronized (state) {
                boolean found = KeyApi.sharedKey(state, user, vin) != null;
                for (JsonObject car : state.vehiclesOf(user)) {
                    found |= vin.equals(HttpRequest.getString(car, "carVin"));
                }
                if (!found) {
                    return DkcServer.result(DKC_E_Type.ERR_1000);
                }
                for (JsonObject car : state.vehiclesOf(user)) {
                    car.addProperty("mainUsageCar", vin.equals(HttpRequest.getString(car, "carVin")) ? "Y" : "N");
                }
                for (JsonObject key : state.table("phoneKeys")) {
                    if (user.phone != null && user.phone.equals(HttpRequest.getString(key, d_2.get("31")))) {
                        key.addProperty("mainUsageCar", vin.equals(HttpRequest.getString(key, "carVin")) ? "Y" : "N");
                    }
                }
            }
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
    }
}
