/*
 * Robolectric tests of the home screen DefaultMainActivity and its VehicleListAdapter. They cover
 * the first-run path up to the point where setup throws, the category filters over stored
 * vehicles, each drawer entry starting its screen with a request code, the mode switch, the double
 * back press, choosing a main vehicle from a list row, and the list's search filter. Most tests
 * build the activity without setup and call its handlers directly with bare views. The
 * DatabaseHolder singleton is cleared before each test. Tests that create an adapter unregister it
 * from the default EventBus in finally, so no registration carries into later tests.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.DkcFixture;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataState;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;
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
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.VehicleListAdapter$2;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.VehicleOrderActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.VersionInfoActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.EvreZaResetDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.EvreZaTerminateDialog;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dkcserver.DkcServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home screen's drawer entries, back key and list rows. (The screens themselves stop at bindings whose view ids
 * are hidden values; see the README.)
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void freshDatabase() {
        DatabaseHolder.singletonInstance = null;
    }

    @Test
    public void homeStartsTheFirstRunTutorialThenStopsAtTheHiddenHeaderBinding() throws Exception {
        // Here the server start and the sign-in are separate calls, both made before the activity
        // is built.
        DkcServer server = DkcFixture.start(RuntimeEnvironment.getApplication());
        try {
            DkcFixture.signIn(RuntimeEnvironment.getApplication());
            // The header's e-mail view id is a hidden value (README, "Blocked by hidden values").
            IllegalStateException blocked = assertThrows(IllegalStateException.class,
                    () -> Robolectric.buildActivity(DefaultMainActivity.class).setup());
            assertTrue(blocked.getMessage(), blocked.getMessage().contains("440"));
            // Before throwing, the activity has already started TutorialActivity through the
            // application. The extra is read with a default of true, so it has to be present and
            // false.
            Intent tutorial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
            assertFalse(tutorial.getBooleanExtra("menu_click", true));
        } finally {
            server.stop();
        }
    }

    /**
     * isMainVehicle is set only for order 1 and uid is "AB" plus vin; owner and state decide which
     * categories a row falls in.
     */
    private static VehicleInfo vehicle(String vin, int order, boolean owner, VehicleDataState state) {
        VehicleInfo vehicle = new VehicleInfo();
        vehicle.vin = vin;
        vehicle.uid = "AB" + vin;
        vehicle.sortOder = order;
        vehicle.isOwnerDriver = owner;
        vehicle.isMainVehicle = order == 1;
        vehicle.dataState = state;
        return vehicle;
    }

    /**
     * Reduces rows to their vins so that whole lists can be compared in order.
     */
    private static List<String> vins(List<VehicleInfo> vehicles) {
        List<String> vins = new ArrayList<>();
        for (VehicleInfo vehicle : vehicles) {
            vins.add(vehicle.vin);
        }
        return vins;
    }

    @Test
    public void eachCategoryListsItsStoredVehiclesInTheirOrder() {
        VehicleInfoDao dao = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao();
        // Rows are inserted out of order, with sortOder 3, 1, 2 and 4, so the category lists have
        // to sort them and cannot rely on insertion order.
        dao.add(vehicle("MINE2", 3, true, VehicleDataState.NORMAL));
        dao.add(vehicle("MAIN", 1, true, VehicleDataState.NORMAL));
        dao.add(vehicle("SHARED", 2, false, VehicleDataState.NORMAL));
        dao.add(vehicle("LATER", 4, false, VehicleDataState.RESERVE));
        DefaultMainActivity home = Robolectric.buildActivity(DefaultMainActivity.class).get();
        // TOTAL lists all four by sortOder: MAIN(1), SHARED(2), MINE2(3), LATER(4). PRIMARY is
        // only MAIN, the one main row. SHARE is the non-owner rows SHARED and LATER. OWNER is MAIN
        // and MINE2. PRIOR is only LATER, the RESERVE row.
        assertEquals(Arrays.asList("MAIN", "SHARED", "MINE2", "LATER"),
                vins(home.getVehicleList(home, DefaultMainActivity.CatetoryType.CATEGORY_TOTAL)));
        assertEquals(Arrays.asList("MAIN"), vins(home.getVehicleList(home, DefaultMainActivity.CatetoryType.CATEGORY_PRIMARY)));
        assertEquals(Arrays.asList("SHARED", "LATER"), vins(home.getVehicleList(home, DefaultMainActivity.CatetoryType.CATEGORY_SHARE)));
        assertEquals(Arrays.asList("MAIN", "MINE2"), vins(home.getVehicleList(home, DefaultMainActivity.CatetoryType.CATEGORY_OWNER)));
        assertEquals(Arrays.asList("LATER"), vins(home.getVehicleList(home, DefaultMainActivity.CatetoryType.CATEGORY_PRIOR)));
    }

    /**
     * A bare View that carries only the id, which is all onClick is given to tell the entries
     * apart.
     */
    private static View view(DefaultMainActivity activity, int id) {
        View view = new View(activity);
        view.setId(id);
        return view;
    }

    @Test
    public void eachDrawerEntryStartsItsScreen() {
        DefaultMainActivity home = Robolectric.buildActivity(DefaultMainActivity.class).get();
        // Each entry holds a view id, the class that should start and the expected request code;
        // -1 is the code Robolectric records for a plain startActivity.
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
            // getNextStartedActivityForResult pops one started intent per click, so a missing or
            // extra start would shift every later match.
            home.onClick(view(home, (Integer) entry[0]));
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertEquals(((Class<?>) entry[1]).getName(), started.intent.getComponent().getClassName());
            // entry[2] is a boxed Integer, so requestCode is boxed too and compared with equals.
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
        // loadMainMode is false before the click and true after it. The same click starts
        // VehicleListActivity and finishes the home screen.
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
        // The first back press leaves the activity open, and a second one made straight after
        // finishes it.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theMainVehicleChosenOnAListRowBecomesTheServersMainVehicle() throws Exception {
        DkcServer server = DkcFixture.startSignedIn(RuntimeEnvironment.getApplication());
        VehicleListAdapter adapter = null;
        try {
            // VIN2, owned by the fixture user, is added to the server's vehicles table while
            // holding the server.state monitor.
            JsonObject second = new JsonObject();
            second.addProperty("carVin", "VIN2");
            second.addProperty("ownerEmail", DkcFixture.EMAIL);
            synchronized (server.state) {
                server.state.table("vehicles").add(second);
            }
            // With order 2, the chosen row is not marked main locally; only order 1 is.
            VehicleInfo chosen = vehicle("VIN2", 2, true, VehicleDataState.NORMAL);
            DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().add(chosen);
            DefaultMainActivity home = Robolectric.buildActivity(DefaultMainActivity.class).get();
            adapter = new VehicleListAdapter(home, new ArrayList<>(Arrays.asList(chosen)));
            // The row's holder stops at its binding (README): the mark's listener is given none.
            new VehicleListAdapter$2(adapter, null, chosen).onClick(null);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_textview).performClick();
            HmaDKDataStorage storage = HmaDKDataStorage.getInstance(home);
            // Polls up to 200 times at 50 ms, about 10 seconds, idling the main looper each time,
            // until mainVehicleInfo names VIN2.
            for (int n = 0; n < 200 && (storage.mainVehicleInfo == null || !"VIN2".equals(storage.mainVehicleInfo.vin)); n++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("VIN2", storage.mainVehicleInfo.vin);
            // On the server, the chosen row's mainUsageCar becomes "Y" and the row stored before
            // it, the first in the table, becomes "N".
            assertEquals("Y", second.get("mainUsageCar").getAsString());
            assertEquals("N", server.state.table("vehicles").get(0).get("mainUsageCar").getAsString());
        } finally {
            server.stop();
            // Runs after the server is stopped, so the adapter's EventBus registration does not
            // reach later tests.
            EventBus.getDefault().unregister(adapter);
        }
    }

    /**
     * vin and vrn get the same value, so each row's plate is also its key.
     */
    private static VehicleInfo row(String title, String vrn) {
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
                row("Sonata", "11A1111"), row("Tucson", "22B2222"), row("Santa Fe", "33C3333"))));
        try {
            // Three vehicles give four items because position 0 is the header; vehicle rows report
            // view type 1.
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
            // With "x" nothing matches. items is empty, yet getItemCount is 2 for the header and
            // the empty row, and isOpened is null.
            assertTrue(adapter.items.isEmpty());
            assertEquals(2, adapter.getItemCount());
            assertNull(adapter.isOpened);
            // An empty search restores all three vehicles.
            adapter.watcher.afterTextChanged(new android.text.SpannableStringBuilder(""));
            assertEquals(3, adapter.items.size());
        } finally {
            EventBus.getDefault().unregister(adapter);
        }
    }
}
