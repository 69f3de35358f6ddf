package com.fenvatec.hyundai.digitalcarkey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.AppStartTest;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.CheckPermissionsActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.NativeLoginActivity;

import dkcserver.DkcServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * The start command (see README): starts the DKC stand-in server with one user and one vehicle (DkcFixture) and
 * points the app's DKC URL setting at it, then runs the app in Robolectric from its manifest, as a user starts it from
 * the launcher on a phone with NFC and Bluetooth LE. It prints each screen the launcher passes through (and the dialogs
 * and messages it shows), acting as the user there (allows the permissions, signs in with the user's e-mail and
 * password), up to the main screen or to where the start stops, then what the server's steps left on the phone. Not
 * one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    private static final long WAIT_MILLIS = 30000;

    private final Map<Activity, ShadowActivity.IntentForResult> startedBy = new HashMap<>();
    private Dialog shownDialog;
    private CharSequence shownToast;

    @Test
    public void start() throws Exception {
        DkcServer server = DkcFixture.start(RuntimeEnvironment.getApplication());
        System.out.println("DKC stand-in server: " + server.url() + " (user " + DkcFixture.EMAIL + ", vehicle "
                + DkcFixture.VIN + ")");
        try {
            Activity launcher = AppStartTest.launch(true, true);
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            System.out.println("Launcher activity: " + launcher.getClass().getName());
            show(launcher);
            follow(launcher);
        } catch (RuntimeException | LinkageError e) {
            // Where the start cannot go on: what stopped it, and the app's code it stopped in.
            System.out.println("The start stops: " + e);
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().startsWith("com.fenvatec.") || frame.getClassName().startsWith("evreza.")) {
                    System.out.println("  at " + frame);
                }
            }
        } finally {
            // What the launcher's server steps left on the phone.
            for (VehicleInfo vehicle : DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getAll()) {
                System.out.println("Phone keeps vehicle " + vehicle.vin + " \"" + vehicle.carName + "\"");
            }
            for (String name : new String[]{"dkc_certificate.der", "car_images/" + DkcFixture.CAR_UID + ".png"}) {
                File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
                System.out.println("Phone keeps " + name + ": " + (file.exists() ? file.length() + " bytes" : "no"));
            }
            server.stop();
        }
    }

    /**
     * Follows the screens the launcher starts, and those they start, until a screen is started that is not waited
     * for (the main screen), or nothing happens any more.
     */
    private void follow(Activity launcher) throws Exception {
        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(launcher);
        while (!screens.isEmpty()) {
            Activity from = null;
            ShadowActivity.IntentForResult next = null;
            long end = System.currentTimeMillis() + WAIT_MILLIS;
            while (next == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                showDialogAndToast();
                Activity top = screens.peek();
                if (top.isFinishing() && screens.size() > 1) {
                    // A screen waited for ends: its result goes back to the screen that started it.
                    screens.pop();
                    ShadowActivity.IntentForResult started = startedBy.get(top);
                    System.out.println("  " + top.getClass().getSimpleName() + " ends with result "
                            + shadowOf(top).getResultCode());
                    shadowOf(screens.peek()).receiveResult(started.intent, shadowOf(top).getResultCode(),
                            shadowOf(top).getResultIntent());
                    continue;
                }
                for (Activity screen : screens) {
                    next = shadowOf(screen).getNextStartedActivityForResult();
                    if (next != null) {
                        from = screen;
                        break;
                    }
                }
                if (next == null) {
                    Thread.sleep(50);
                }
            }
            if (next == null) {
                System.out.println("Nothing more happens: the start stops on "
                        + screens.peek().getClass().getSimpleName()
                        + (screens.peek().isFinishing() ? " (closing)" : ""));
                return;
            }
            Class<? extends Activity> type = Class.forName(next.intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            System.out.println("Next screen: " + type.getName() + (next.requestCode >= 0
                    ? " (started for result " + next.requestCode + " by " + from.getClass().getSimpleName() + ")" : ""));
            Activity screen = Robolectric.buildActivity(type, next.intent).setup().get();
            ShadowLooper.idleMainLooper();
            show(screen);
            if (next.requestCode < 0) {
                // Not waited for: the launcher's way ends here (the main screen).
                return;
            }
            // Started for a result: it knows who waits for it.
            shadowOf(screen).setCallingActivity(from.getComponentName());
            startedBy.put(screen, next);
            screens.push(screen);
            act(screen);
        }
    }

    /**
     * What the user does on a screen the launcher waits for.
     */
    private static void act(Activity screen) {
        if (screen instanceof CheckPermissionsActivity) {
            System.out.println("  User taps OK and allows each permission");
            shadowOf(screen.getApplication()).grantPermissions(CheckPermissionsActivity.permissions);
            screen.findViewById(R.id.okButton).performClick();
        } else if (screen instanceof NativeLoginActivity) {
            System.out.println("  User signs in as " + DkcFixture.EMAIL);
            ((EditText) screen.findViewById(R.id.login_id)).setText(DkcFixture.EMAIL);
            ((EditText) screen.findViewById(R.id.login_pass)).setText(DkcFixture.PASSWORD);
            screen.findViewById(R.id.btn_login).performClick();
        }
    }

    private void showDialogAndToast() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
            shownDialog = dialog;
            System.out.println("Dialog shows:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(shownToast)) {
            shownToast = toast;
            System.out.println("Message: \"" + toast + "\"");
        }
    }

    private static void show(Activity screen) {
        System.out.println("Screen shows:");
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = " #" + view.getId();
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
