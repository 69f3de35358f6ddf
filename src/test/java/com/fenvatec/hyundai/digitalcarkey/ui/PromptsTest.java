/*
 * Shows the Bluetooth, NFC, remote-parking exit and location prompts over a plain Activity and
 * clicks their buttons by layout id. Each callback appends a label to the shared ran list, so the
 * asserts check which callbacks ran and in what order. JUnit builds a new instance per test, so
 * each test gets an empty list and a fresh activity.
 */
package com.fenvatec.hyundai.digitalcarkey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.controller.BleController;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.BleSettingDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NfcSettingDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.RspaControlExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The Bluetooth and NFC prompts and the remote-parking exit prompt, as the home and parking screens show them (the
 * home screen itself stops at its hidden-value binding).
 */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> ran = new ArrayList<>();

    @Test
    public void bluetoothPromptTurnsBluetoothOnAndNfcPromptOpensTheNfcSettings() {
        BleSettingDialog ble = new BleSettingDialog(activity, () -> ran.add("enable bluetooth"));
        ble.show();
        // OK closes the Bluetooth prompt and runs its callback once.
        ble.findViewById(R.id.btn_ok_textview).performClick();
        assertFalse(ble.isShowing());
        assertEquals(List.of("enable bluetooth"), ran);

        NfcSettingDialog nfc = new NfcSettingDialog(activity, false, () -> ran.add("go on without NFC"));
        nfc.show();
        assertEquals(View.GONE, nfc.cbDontShowDialog.getVisibility()); // offered only when the home screen calls
        // The settings button starts ACTION_NFC_SETTINGS on the activity without adding to ran.
        // The callback is added only after the prompt is shown again and cancel is clicked.
        nfc.findViewById(R.id.btn_nfc_setting_textview).performClick();
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        nfc.show();
        nfc.findViewById(R.id.btn_cancel_textview).performClick();
        assertEquals(List.of("enable bluetooth", "go on without NFC"), ran);
    }

    @Test
    public void parkingExitPromptOffersStopWhileMovingAndEngineOffOtherwise() {
        // The last argument, true, is the moving case: the bottom buttons are hidden and OK closes
        // the prompt.
        RspaControlExitDialog moving = new RspaControlExitDialog(activity, () -> ran.add("finish"), () -> ran.add("engine off"), true);
        moving.show();
        assertTrue(moving.isShowing());
        assertEquals(View.GONE, moving.findViewById(R.id.layout_pop_bottom_buttons).getVisibility());
        moving.findViewById(R.id.btn_ok_textview).performClick();
        assertFalse(moving.isShowing());

        RspaControlExitDialog parked = new RspaControlExitDialog(activity, () -> ran.add("finish"), () -> ran.add("engine off"), false);
        parked.show();
        // With false the finish buttons are hidden and the remote-stop button is the one used. By
        // the end the labels read finish, then engine off.
        assertEquals(View.GONE, parked.findViewById(R.id.layout_control_finish_buttons).getVisibility());
        parked.findViewById(R.id.btn_remote_stop_textview).performClick();
        assertEquals(List.of("finish", "engine off"), ran);
    }

    @Test
    public void withLocationOffLookingForTheCarFirstAsksForLocation() {
        // Bluetooth is on and GPS is off, so location is the only setting the scan start finds
        // missing.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(activity.getSystemService(android.location.LocationManager.class))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        BleController.startBleScan(activity);
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedService()); // no scan yet
        // The prompt's OK button opens the location source settings.
        prompt.findViewById(R.id.okButtonTextView).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
