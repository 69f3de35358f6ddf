package dkcserver;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.google.gson.JsonObject;

/**
 * Stand-in for the DKC server's vehicle-screen path; part of the DKC stand-in server (DkcServer).
 * <ul>
 * <li>/dkc/mainVehicle {carVin}: the user's main vehicle becomes that one: its table("vehicles") row's mainUsageCar
 * is "Y", the user's other vehicles' "N" (0000). 9992 without a signed-in user, 9013 for a vehicle not the user's.</li>
 * </ul>
 */
public class VehicleApi {

    static void register(DkcServer server) {
        DkcState state = server.state;
        server.handle("/dkc/mainVehicle", (request, user) -> {
            String vin = HttpRequest.getString(request, "carVin");
            if (DkcWrapperApi.ownedCar(state, user, vin) == null) {
                return DkcServer.result(user == null ? DKC_E_Type.ERR_9992 : DKC_E_Type.ERR_9013);
            }
            for (JsonObject car : state.vehiclesOf(user)) {
                car.addProperty("mainUsageCar", vin.equals(HttpRequest.getString(car, "carVin")) ? "Y" : "N");
            }
            return DkcServer.result(DKC_E_Type.SUCCESS);
        });
    }
}
