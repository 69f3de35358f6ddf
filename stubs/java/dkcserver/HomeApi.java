package dkcserver;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.google.gson.JsonObject;

/**
 * Stand-in for the DKC server's paths that the home screen (DefaultMainActivity, PanelFrament) posts; part of the DKC
 * stand-in server (DkcServer); the profile in the drawer comes from LoginApi's /dkc/userProfile. It answers 9992 without
 * a bearer token.
 * <ul>
 * <li>/dkc/mainVehicle {carVin}: the user's vehicle with that VIN becomes the main one (mainUsageCar "Y"), the user's
 * other vehicles stop being it ("N"); 1000 when the user has no vehicle with that VIN.</li>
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
                boolean found = false;
                for (JsonObject car : state.vehiclesOf(user)) {
                    found |= vin.equals(HttpRequest.getString(car, "carVin"));
                }
                if (!found) {
                    return DkcServer.result(DKC_E_Type.ERR_1000);
                }
                for (JsonObject car : state.vehiclesOf(user)) {
                    car.addProperty("mainUsageCar", vin.equals(HttpRequest.getString(car, "carVin")) ? "Y" : "N");
                }
            }
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
    }
}
