/*
 * Starts the app as the launcher icon does, on a phone configured with or without NFC, host card
 * emulation and Bluetooth LE, and checks where the first screen leads. launch finds the launcher
 * activity by asking the package manager, builds it with the launcher intent, runs it through
 * setup, and drains the main looper so posted work has run before the test inspects the result.
 */
package com.fenvatec.hyundai.digitalcarkey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.fenvatec.hyundai.digitalcarkey.HmaDKApplication;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.CheckPermissionsActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.IntroActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NotSupportDeviceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Starts the launcher activity the manifest names, as the launcher icon does, on a phone with or without NFC and
     * Bluetooth LE. AppLauncher (the start command) uses it too.
     */
    public static Activity launch(boolean nfc, boolean ble) throws ClassNotFoundException {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // NFC and host card emulation are switched together, and BLE separately.
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_NFC, nfc);
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, nfc);
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, ble);
        // A phone has an Android id (the TEE set-up identifies a software-protected key store by it).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity that answers MAIN/LAUNCHER in this package and loads its class
        // by name, so the test follows whatever the manifest declares.
        String name = packageManager.queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        // setup() creates, starts and resumes the activity with the launcher intent.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void launcherAsksForPermissionsNextOnASupportedDevice() throws Exception {
        Activity intro = launch(true, true);
        assertTrue(RuntimeEnvironment.getApplication() instanceof HmaDKApplication);
        assertTrue(intro instanceof IntroActivity);
        // On a supported phone, the intro must start the permissions screen for a result, with
        // REQ_CODE_PERMISSIONS as the request code.
        ShadowActivity.IntentForResult next = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(CheckPermissionsActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(RequestCodeCollection.REQ_CODE_PERMISSIONS, next.requestCode);
    }

    @Test
    public void launcherStopsWithTheUnsupportedDeviceDialogWithoutNfcAndBle() throws Exception {
        Activity intro = launch(false, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NotSupportDeviceDialog);
        assertTrue(dialog.isShowing());
        ((NotSupportDeviceDialog) dialog).yes.run();
        assertTrue(intro.isFinishing());
    }
}
