package com.fenvatec.hyundai.digitalcarkey;

import android.content.Context;
import android.preference.PreferenceManager;

import a.d_2;

import com.fenvatec.hyundai.digitalcarkey.network.CCSP;
import com.fenvatec.hyundai.digitalcarkey.network.CcspException;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.LoginInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.PinAuthActivity;
import com.google.common.util.concurrent.Futures;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import dkcserver.DkcServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * Starts the DKC stand-in server for a test (or the start command) with one user and one vehicle, and points the app's
 * DKC URL setting at it. Stop it with server.stop() when done.
 */
public class DkcFixture {

    public static final String EMAIL = "driver@example.com";
    public static final String PASSWORD = "Passw0rd!";
    public static final String PIN = "1234";
    public static final String VIN = "TESTVIN0000000001";
    /** The car beacon's UUID, as the server and the BLE scanner give it. */
    public static final String CAR_UID = "6F1E2D3C-4B5A-4978-8695-A4B3C2D1E0F1";
    public static final String HOLDER = "holder@example.com";

    public static DkcServer start(Context context) {
        DkcServer server = DkcServer.start();
        synchronized (server.state) {
            server.state.addUser(EMAIL, PASSWORD, "Test Driver", "01012345678", PinAuthActivity.pinHash(PIN));
            JsonObject car = new JsonObject();
            car.addProperty("carVin", VIN);
            car.addProperty("carUid", CAR_UID);
            car.addProperty("carName", "Test Car");
            car.addProperty("carVrn", "12A3456");
            car.addProperty("mainUsageCar", "Y");
            car.addProperty("issuCarKey", "Y");
            car.addProperty("ownerName", "Test Driver");
            car.addProperty("ownerEmail", EMAIL);
            car.add("featureList", new JsonArray());
            server.state.table("vehicles").add(car);
            server.state.files.put("/images/" + CAR_UID + ".png", carImage());
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(HttpRequest.PREF_DKC_URL, server.url()).commit();
        return server;
    }

    /**
     * Adds a key holder (HOLDER, with the fixture's password and PIN) and shares the fixture's vehicle with the holder's
     * phone, as /dkc/shareKey keeps it; answers that key's row.
     */
    public static JsonObject shareWithHolder(DkcServer server) {
        synchronized (server.state) {
            server.state.addUser(HOLDER, PASSWORD, "Key Holder", "01099998888", PinAuthActivity.pinHash(PIN));
            JsonObject key = new JsonObject();
            key.addProperty("carVin", VIN);
            for (String empty : new String[]{"26", "27", "28", "29", "30", "32", "33"}) {
                key.addProperty(d_2.get(empty), "");
            }
            key.addProperty(d_2.get("23"), "02");
            key.addProperty(d_2.get("24"), "S");
            key.addProperty(d_2.get("25"), "S");
            key.addProperty(d_2.get("31"), "01099998888");
            key.addProperty(d_2.get("34"), "A1B2C3D4");
            server.state.table("phoneKeys").add(key);
            return key;
        }
    }

    /** Starts the server as start() does and signs the fixture's user in (signIn). */
    public static DkcServer startSignedIn(Context context) throws CcspException {
        DkcServer server = start(context);
        signIn(context);
        return server;
    }

    /**
     * Signs the fixture's user in on the phone as the login screen does, through the sign-in SDK stand-in (CCSP).
     */
    public static LoginInfo signIn(Context context) throws CcspException {
        CCSP.getInstance().login(context, EMAIL, PASSWORD);
        CCSP.getInstance().getUserProfile(context);
        return CCSP.getInstance().getLoginInfo(context);
    }

    /**
     * Passes the PIN check as the app does (PinAuthActivity with the fixture's PIN, the user signed in) and answers the
     * control token the screen hands on to its caller.
     */
    public static String passPin() {
        PinAuthActivity pin = Robolectric.buildActivity(PinAuthActivity.class).get();
        PinAuthActivity.handlePinVerifyResult(pin, Futures.immediateFuture(PinAuthActivity.requestPinVerify(pin, PIN)));
        return Shadows.shadowOf(pin).getResultIntent().getStringExtra(PinAuthActivity.EXTRA_CONTROL_TOKEN);
    }

    /** A placeholder car picture: one grey square. */
    private static byte[] carImage() {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0x808080);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
