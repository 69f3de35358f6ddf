package com.fenvatec.hyundai.digitalcarkey.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.CardKeyRegisterActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.HomeSettingActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.NoticeActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.PinAuthActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.ProtocolViewerActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.SoundSettingActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.DefaultMainActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.ProfileViewerActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.ServiceAgreementActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.TutorialActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.UserGuideActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.VehicleListActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.VehicleListAdapter;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.VehicleOrderActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.VersionInfoActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.EvreZaResetDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.EvreZaTerminateDialog;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The home screen's drawer entries, back key and list rows. (The screens themselves stop at bindings whose view ids
 * are hidden values; see the README.)
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static View view(DefaultMainActivity activity, int id) {
        View view = new View(activity);
        view.setId(id);
        return view;
    }

    @Test
    public void eachDrawerEntryStartsItsScreen() {
        DefaultMainActivity home = Robolectric.buildActivity(DefaultMainActivity.class).get();
        Object[][] entries = {
                {R.id.btn_main_order, VehicleOrderActivity.class, RequestCodeCollection.REQ_CODE_VEHICLE_ORDER},
                {R.id.iv_profile_image, ProfileViewerActivity.class, -1},
                {R.id.btn_service_center_linearlayout, UserGuideActivity.class, -1},
                {R.id.btn_main_screen_setting_linearlayout, HomeSettingActivity.class, -1},
                {R.id.btn_digital_key_reset_linearlayout, EvreZaResetDialog.class, RequestCodeCollection.REQ_CODE_DIGITAL_KEY_RESET},
                {R.id.btn_nfc_card_key_linearlayout, CardKeyRegisterActivity.class, -1},
                {R.id.btn_sound_setting_linearlayout, SoundSettingActivity.class, -1},
                {R.id.btn_notice_linearlayout, NoticeActivity.class, -1},
                {R.id.btn_version_linearlayout, VersionInfoActivity.class, -1},
                {R.id.btn_tutorial_linearlayout, TutorialActivity.class, -1},
                {R.id.btn_agreement_linearlayout, ServiceAgreementActivity.class, -1},
                {R.id.btn_test_linearlayout, ProtocolViewerActivity.class, -1},
                // Pausing and ending the service ask for the PIN first.
                {R.id.btn_service_pause_linearlayout, PinAuthActivity.class, DefaultMainActivity.REQUEST_CODE_PIN_TA_LOCK},
                {R.id.btn_service_stop_linearlayout, PinAuthActivity.class, DefaultMainActivity.REQUEST_CODE_PIN_DRAWAL}};
        ShadowActivity shadow = shadowOf(home);
        for (Object[] entry : entries) {
            home.onClick(view(home, (Integer) entry[0]));
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertEquals(((Class<?>) entry[1]).getName(), started.intent.getComponent().getClassName());
            assertEquals(entry[2], started.requestCode);
        }
        // The PIN checked, the pause or end screen opens.
        shadow.clearNextStartedActivities();
        home.onActivityResult(DefaultMainActivity.REQUEST_CODE_PIN_DRAWAL, android.app.Activity.RESULT_OK, null);
        assertEquals(EvreZaTerminateDialog.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.onActivityResult(DefaultMainActivity.REQUEST_CODE_PIN_DRAWAL, android.app.Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void modeButtonSwitchesToTheListAndTheLauncherRemembersIt() {
        DefaultMainActivity home = Robolectric.buildActivity(DefaultMainActivity.class).get();
        assertFalse(VehicleListActivity.loadMainMode(home));
        home.onClick(view(home, R.id.btn_main_mode));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VehicleListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertTrue(VehicleListActivity.loadMainMode(home));
    }

    @Test
    public void secondBackWithinTwoSecondsLeavesTheApp() {
        DefaultMainActivity home = Robolectric.buildActivity(DefaultMainActivity.class).get();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    private static VehicleInfo vehicle(String title, String vrn) {
        VehicleInfo vehicle = new VehicleInfo();
        vehicle.vin = vrn;
        vehicle.carTitle = title;
        vehicle.vrn = vrn;
        return vehicle;
    }

    @Test
    public void listRowsFollowTheSearchWordsBelowAHeader() {
        DefaultMainActivity home = Robolectric.buildActivity(DefaultMainActivity.class).get();
        VehicleListAdapter adapter = new VehicleListAdapter(home, new ArrayList<>(Arrays.asList(
                vehicle("Sonata", "11A1111"), vehicle("Tucson", "22B2222"), vehicle("Santa Fe", "33C3333"))));
        try {
            assertEquals(4, adapter.getItemCount());
            assertEquals(adapter.TYPE_HEADER, adapter.getItemViewType(0));
            assertEquals(1, adapter.getItemViewType(1));
            // Name or number, any case.
            adapter.watcher.afterTextChanged(new android.text.SpannableStringBuilder("TA"));
            assertEquals(2, adapter.items.size());
            adapter.watcher.afterTextChanged(new android.text.SpannableStringBuilder("22b"));
            assertEquals("Tucson", adapter.items.get(0).carTitle);
            // No match: the header and the empty row.
            adapter.watcher.afterTextChanged(new android.text.SpannableStringBuilder("x"));
            assertTrue(adapter.items.isEmpty());
            assertEquals(2, adapter.getItemCount());
            assertNull(adapter.isOpened);
            adapter.watcher.afterTextChanged(new android.text.SpannableStringBuilder(""));
            assertEquals(3, adapter.items.size());
        } finally {
            EventBus.getDefault().unregister(adapter);
        }
    }
}
