/*
 * Runs the home screen of the digital key: a ViewPager of vehicle cards with a navigation drawer
 * that holds the profile header and the menu. onCreate binds the views, keeps a persisted shuffled
 * order of card backgrounds, wires the menu, checks NFC and Bluetooth, and makes the static sync
 * progress popup. onResume rebuilds the cards from the database and fetches the profile;
 * background work runs on listeningExecutorService, with its callbacks on uiThreadExecutor. Sticky
 * rescan events reach BleRescanService, which posts to the main-looper handler whose callback,
 * DefaultMainActivity$1, asks BleController to reconnect.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.Lookup;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.GlobalEventBus;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.RkeCmd;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.BleConnectStatus;
import com.fenvatec.hyundai.digitalcarkey.controller.BleController;
import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;
import com.fenvatec.hyundai.digitalcarkey.network.CCSP;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.UserProfile;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataState;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.AuthSettingActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.CardKeyRegisterActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.HomeSettingActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.NoticeActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.PinAuthActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.ProtocolViewerActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.SoundSettingActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.BleSettingDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.EvreZaPauseDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.EvreZaResetDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.EvreZaTerminateDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NfcSettingDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NotSupportDeviceDialog;
import com.fenvatec.hyundai.digitalcarkey.utils.HapticUtils;
import com.fenvatec.hyundai.digitalcarkey.utils.HmaDKUtils;
import com.fenvatec.hyundai.digitalcarkey.utils.SoundUtils;
import com.fenvatec.hyundai.digitalcarkey.utils.ViewPressEffectHelper;

import d.a.a.a.CommonUtils;
import common.UiThreadExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also the click listener for every view in onCreate's id list, and the drawer's navigation item
 * listener.
 */
public class DefaultMainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    @BindView(R.id.drawer_layout) public DrawerLayout drawerLayout;
    @BindView(R.id.view_pager_main) public ViewPager vpMain;
    /**
     * Attached to vpMain each time refreshData installs a new adapter.
     */
    @BindView(R.id.pageIndicatorView) public LinePageIndicator indicator;
    @BindView(R.id.btn_main_mode) public ImageView btnMainMode;

    public RkeCmdInfo lastRkeCmdInfo;

    /**
     * Static, so each new instance replaces them in onCreate with views from its own layout.
     */
    public static ImageView ivNotiRke;
    public static RelativeLayout layoutNotiRke;

    public class RkeCmdInfo {
        public RkeCmd rkeCmd;
        public long reqTime;

        private RkeCmdInfo() {}
    }
    /**
     * Built in onCreate; the profile callbacks DefaultMainActivity$9 and $10 write into its views.
     */
    public HeaderViewHolder headerViewHolder;

    @BindView(R.id.nav_header_layout) public View navigationHeaderView;

    /**
     * ButterKnife.bind fills these fields through
     * DefaultMainActivity$HeaderViewHolder_ViewBinding, using the view passed in as the root.
     */
    public static class HeaderViewHolder {
        @BindView(R.id.iv_profile_image) public ImageView ivProfileImage;
        @BindView(R.id.tv_user_name) public TextView tvUserName;
        @BindView(R.id.tv_user_email) public TextView tvUserEmail;
        @BindView(R.id.btn_menu_close_imagebutton) public ImageButton btnMenuClose;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @BindView(R.id.btn_main_order) public ImageView btnMainOrder;
    @BindView(R.id.nav_view) public NavigationView navigationView;
    @BindView(R.id.nav_menu_layout) public View navigationMenuView;
    /**
     * Filled the same way through DefaultMainActivity$MenuViewHolder_ViewBinding. onCreate builds
     * it after wiring the click list.
     */
    public static class MenuViewHolder {
        @BindView(R.id.btn_go_auth_page_linearlayout) public LinearLayout btnGoAuthPage;
        @BindView(R.id.sw_haptic) public Switch swHaptic;
        @BindView(R.id.sw_sound_effect) public Switch swSoundEffect;
        @BindView(R.id.iv_notice_new) public ImageView ivNoticeNew;
        @BindView(R.id.iv_version_new) public ImageView ivVersionNew;

        public MenuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    public MenuViewHolder menuViewHolder;

    @BindView(R.id.btn_main_menu_linear_layout) public LinearLayout btnMainMenu;
    @BindView(R.id.btn_nfc_card_key_linearlayout) public LinearLayout btnNfcCardKey;

    public int pageMargin = 0;

    @OnClick(R.id.btn_main_menu_linear_layout)
    public void OnButtonClick(View view) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Registered with EventBus in onCreate and unregistered in onDestroy.
     */
    public BleRescanService bleRescanService;

    /**
     * Called from onCreate only when checkNfcEnabled returned true. With Bluetooth on, it
     * reconnects at once. With Bluetooth off, it shows the settings dialog once per instance; the
     * reconnect then waits for the enable request to return RESULT_OK to onActivityResult.
     */
    private void checkBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            // NFC only: nothing to scan for.
            return;
        }
        if (adapter.isEnabled()) {
            BleController.bleReconnect_sessionDisconnected(this);
        } else if (!checkOnce_ble) {
            // Asked once per screen: the dialog's yes asks the system to turn Bluetooth on.
            checkOnce_ble = true;
            new BleSettingDialog(this, () -> startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                    RequestCodeCollection.REQ_CODE_ENABLE_BLUETOOTH)).show();
        }
    }

    /**
     * Decides whether onCreate goes on to the Bluetooth check. With NFC present, it shows the NFC
     * settings dialog and returns false the first time NFC is off; otherwise it returns true, even
     * if NFC is still off on a later call. For example, NFC off on first launch gives false, and
     * onCreate then reconnects without checking whether Bluetooth is on.
     */
    private boolean checkNfcEnabled() {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            // Without NFC the key needs Bluetooth LE (checked next); a phone with neither answers false.
            return getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        }
        if (!nfcAdapter.isEnabled() && !checkOnce_nfc) {
            checkOnce_nfc = true;
            new NfcSettingDialog(this).show();
            return false;
        }
        return true;
    }

    public static final int WHAT_REQUEST_BLE_RESCAN = 1231;
    /**
     * Static, so the count of rescans served adds up across instances; it is only ever increased.
     */
    public static int cntRescan;

    /**
     * Per instance, so a recreated screen may ask again.
     */
    public boolean checkOnce_nfc = false, checkOnce_ble = false;

    @Override
    public void onResume() {
        super.onResume();
        // Made once and kept. Until the first onResume, handler is null, so a rescan event
        // delivered earlier is removed without being served; this includes the sticky one replayed
        // when onCreate registers.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), new DefaultMainActivity$1(this));
        }
        // Runs on every resume so the cards reflect database changes made by other screens; the
        // profile is fetched again each time too.
        refreshData();
        updateVersionBadge();
        Futures.addCallback(reqProfile(), new DefaultMainActivity$9(this), uiThreadExecutor);
    }

    /**
     * EventBus subscriber held in bleRescanService. Because it is sticky, a rescan event posted
     * before registration is delivered as soon as onCreate registers it, on the main thread.
     */
    public class BleRescanService {
        static {
            System.loadLibrary("mfjava");
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void receive(EventMessage msg) {
            if (msg == null || msg.getEvent() == null) {
                return;
            }
            // DefaultMainActivity$13 gives 1 only for Event.BLE_RESCAN, so any other event is
            // ignored and stays sticky.
            if (DefaultMainActivity$13.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[msg.getEvent().ordinal()] == 1) {
                // A sticky rescan request is served once.
                EventBus.getDefault().removeStickyEvent(msg);
                // dontTryScan is static, so it silences rescans for every instance.
                if (!dontTryScan && handler != null) {
                    cntRescan++;
                    handler.sendEmptyMessage(WHAT_REQUEST_BLE_RESCAN);
                }
            }
        }
    }

    /**
     * Replaces the whole adapter on each call rather than updating it. The current page ends on
     * the last vehicle whose VIN equals the stored main vehicle's. With no match, or no main
     * vehicle, it stays on the first card.
     */
    public void refreshData() {
        // The views are not bound yet if this runs before ButterKnife.bind in onCreate.
        if (vpMain == null) {
            return;
        }
        vehicleInfoList = getVehicleList(this, catetoryType);
        HmaDKDataStorage storage = HmaDKDataStorage.getInstance(this);
        String mainVin = storage.mainVehicleInfo == null ? null : storage.mainVehicleInfo.vin;
        List<PanelFrament> fragments = new ArrayList<>();
        int current = 0;
        for (int i = 0; i < vehicleInfoList.size(); i++) {
            VehicleInfo vehicleInfo = vehicleInfoList.get(i);
            PanelFrament fragment = new PanelFrament();
            fragment.vehicleInfo = vehicleInfo;
            fragment.isMainVehicle = vehicleInfo.vin.equals(mainVin);
            // Backgrounds repeat every MAX_PANEL_COUNT cards: with 12 vehicles, card 11 uses entry
            // 11 % 10 = 1, the same as card 1.
            fragment.bgSortOrder = panelBgSortOrder.get(i % MAX_PANEL_COUNT);
            if (fragment.isMainVehicle) {
                current = i;
            }
            fragments.add(fragment);
        }
        if (fragments.isEmpty()) {
            // One card without a vehicle: it shows the empty view with the add button.
            PanelFrament fragment = new PanelFrament();
            fragment.bgSortOrder = panelBgSortOrder.get(0);
            fragments.add(fragment);
        }
        // The fresh adapter takes its elevation from R.dimen.home_card_elevation, and the shadow
        // transformer is then remade for it.
        pagerAdapter = new PanelFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                getResources().getDimension(R.dimen.home_card_elevation));
        vpMain.setAdapter(pagerAdapter);
        vpMain.setPageMargin(pageMargin);
        fragmentCardShadowTransformer = new ShadowTransformer(vpMain, pagerAdapter);
        indicator.setViewPager(vpMain);
        // Set after the indicator is attached, so the indicator starts on the main vehicle's card.
        vpMain.setCurrentItem(current);
    }

    /**
     * Reads every vehicle from the database on the calling thread. It keeps those matching the
     * category, with null meaning CATEGORY_TOTAL, and sorts them by ascending sortOder; a null
     * list from the DAO gives an empty result. The sort is stable: sortOder values 3, 1, 1 come
     * out as 1, 1, 3, with the two ones still in database order.
     */
    public ArrayList<VehicleInfo> getVehicleList(Context context, CatetoryType carType) {
        ArrayList<VehicleInfo> result = new ArrayList<>();
        List<VehicleInfo> all = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getAll();
        if (all == null) {
            return result;
        }
        for (VehicleInfo vehicleInfo : all) {
            boolean in;
            switch (carType == null ? CatetoryType.CATEGORY_TOTAL : carType) {
                case CATEGORY_PRIMARY:
                    in = vehicleInfo.isMainVehicle;
                    break;
                case CATEGORY_SHARE:
                    // Keys others shared with this user.
                    in = !vehicleInfo.isOwnerDriver;
                    break;
                case CATEGORY_OWNER:
                    in = vehicleInfo.isOwnerDriver;
                    break;
                case CATEGORY_PRIOR:
                    // Shared keys whose period has not started yet.
                    in = vehicleInfo.dataState == VehicleDataState.RESERVE;
                    break;
                default:
                    in = true;
                    break;
            }
            if (in) {
                result.add(vehicleInfo);
            }
        }
        Collections.sort(result, (v1, v2) -> Integer.compare(v1.sortOder, v2.sortOder));
        return result;
    }

    public void onMessageEvent(GlobalEventBus.Message msg) {
        if (msg != null) {
            refreshData();
        }
    }

    @Override
    public void onPause() {
        // Drops rescan messages still queued. The subscriber stays registered, so an event that
        // arrives while paused still queues a new message.
        super.onPause();
        if (handler != null) {
            handler.removeMessages(WHAT_REQUEST_BLE_RESCAN);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides a pending back-to-exit toast when the screen leaves view.
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Request codes for the PIN screens and key registration, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_PIN_DRAWAL = 1237;
    public static final int REQUEST_CODE_PIN_TA_LOCK = 1238;
    public static final int REQUEST_DK_REGISTER = 2000;

    /**
     * Length of the background order; onCreate replaces a saved order of any other length.
     */
    public static final int MAX_PANEL_COUNT = 10;

    /**
     * Holds the strings "0" to "9" in shuffled order, loaded or made in onCreate; refreshData
     * gives card i the entry at i % MAX_PANEL_COUNT.
     */
    public ArrayList<String> panelBgSortOrder = null;

    /**
     * Each of "0" to "9" appears exactly once, in an order chosen at random by
     * Collections.shuffle.
     */
    private ArrayList getSortRandomNumber() {
        ArrayList<String> order = new ArrayList<>();
        for (int i = 0; i < MAX_PANEL_COUNT; i++) {
            order.add(String.valueOf(i));
        }
        Collections.shuffle(order);
        return order;
    }

    /**
     * Main-looper handler with DefaultMainActivity$1 as its callback, created in onResume.
     */
    public Handler handler = null;

    /**
     * Replaced by refreshData; syncVehicleInfo reads it from a background thread.
     */
    public List<VehicleInfo> vehicleInfoList = new ArrayList<>();

    public Toast toast;
    public PanelFragmentPagerAdapter pagerAdapter;
    public ShadowTransformer fragmentCardShadowTransformer;

    /**
     * Static: when true, rescan events are removed without posting a message.
     */
    public static boolean dontTryScan;
    /**
     * Static so that showVehicleInfoSyncPop works from callbacks without an instance. The newest
     * onCreate replaces it, and onDestroy clears it only in the instance that owns it.
     */
    public static CustomDialog dialogVehicleInfoSync;
    static {
        // Loads the native library mfjava when the class is initialised; System.loadLibrary throws
        // UnsatisfiedLinkError if it cannot be found.
        System.loadLibrary("mfjava");
    }

    /**
     * Runs on the background executor through reqProfile; DefaultMainActivity$9 handles the
     * returned JsonObject.
     */
    public JsonObject requestUserProfile(String str) {
        JsonObject req = new JsonObject();
        req.addProperty("email", str);
        return HttpRequest.post(context, "/dkc/userProfile", req);
    }

    /**
     * Returns the reply for the first vehicle whose VIN matches, or null when none does;
     * DefaultMainActivity$11$1 treats that null as success.
     */
    public JsonObject syncVehicleInfo(String str) {
        for (VehicleInfo vehicleInfo : vehicleInfoList) {
            if (vehicleInfo.vin.equals(str)) {
                return EvreZaController.reqCarKey(context, vehicleInfo);
            }
        }
        return null;
    }

    public static void showSignedInProfile(DefaultMainActivity defaultMainActivity) {
        defaultMainActivity.showSignedInProfile();
    }

    /**
     * Does nothing while no popup exists, that is, before onCreate or after its owner's onDestroy.
     * Hiding calls dismiss only when the popup is showing.
     */
    public static void showVehicleInfoSyncPop(boolean z) {
        if (dialogVehicleInfoSync == null) {
            return;
        }
        if (z) {
            dialogVehicleInfoSync.show();
        } else if (dialogVehicleInfoSync.isShowing()) {
            dialogVehicleInfoSync.dismiss();
        }
    }

    /**
     * Fallback header content taken from the CCSP login profile, used when the server profile
     * request fails.
     */
    public void showSignedInProfile() {
        UserProfile profile = CCSP.getInstance().getLoginInfo(this).getProfile();
        headerViewHolder.tvUserName.setText(profile.getName());
        headerViewHolder.tvUserEmail.setText(profile.getEmail());
        showProfileImage();
    }

    /**
     * Guarded because menuViewHolder is set only in onCreate. The badge shows only while
     * VersionInfoActivity.hasUpdate reports the stored newAppVersion as an update.
     */
    public void updateVersionBadge() {
        if (menuViewHolder == null) {
            return;
        }
        HmaDKDataStorage storage = HmaDKDataStorage.getInstance(this);
        menuViewHolder.ivVersionNew.setVisibility(VersionInfoActivity.hasUpdate(this, storage.newAppVersion) ? View.VISIBLE : View.GONE);
    }

    /**
     * Without the file, the current image stays. BitmapFactory.decodeFile returns null for a file
     * it cannot decode, and setting null clears the image.
     */
    public void showProfileImage() {
        File file = ProfileViewerActivity.getProfileFile(this);
        if (file.exists()) {
            headerViewHolder.ivProfileImage.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        }
    }

    /**
     * Asks only when a main vehicle is stored; OK and Cancel go to DefaultMainActivity$11 and $12.
     */
    public void askVehicleInfoSync() {
        HmaDKDataStorage storage = HmaDKDataStorage.getInstance(this);
        if (storage.mainVehicleInfo == null) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.home_vehicle_sync_question)
                .setPositiveButton(R.string.button_ok, new DefaultMainActivity$11(this))
                .setNegativeButton(R.string.button_cancel, new DefaultMainActivity$12(this))
                .show();
    }

    public void quitApp() {
        finishAllActivity();
    }

    /**
     * Only RESULT_OK results are handled, so a declined Bluetooth request or a cancelled gallery
     * pick changes nothing.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 != RESULT_OK) {
            return;
        }
        switch (i) {
            case RequestCodeCollection.REQ_CODE_VEHICLE_ORDER:
            case RequestCodeCollection.REQ_CODE_DIGITAL_KEY_RESET:
            case RequestCodeCollection.REQ_CODE_DK_SYNC:
                refreshData();
                break;
            case REQUEST_DK_REGISTER:
                // A new key: its vehicle's information may be brought up to date at once.
                refreshData();
                askVehicleInfoSync();
                break;
            case REQUEST_CODE_PIN_DRAWAL:
                startActivity(new Intent(this, EvreZaTerminateDialog.class));
                break;
            case REQUEST_CODE_PIN_TA_LOCK:
                // The control token from PinAuthActivity's result is passed on to the pause
                // dialog.
                startActivity(new Intent(this, EvreZaPauseDialog.class)
                        .putExtra(PinAuthActivity.EXTRA_CONTROL_TOKEN, intent.getStringExtra(PinAuthActivity.EXTRA_CONTROL_TOKEN)));
                break;
            case RequestCodeCollection.REQ_CODE_ENABLE_BLUETOOTH:
                BleController.bleReconnect_sessionDisconnected(this);
                break;
            case RequestCodeCollection.REQ_CODE_GET_IMAGE_FROM_GALLERY:
                if (intent != null && intent.getData() != null) {
                    // Kept in a field because copyCroppedImageTo reads it later, on the background
                    // thread.
                    cropUri = intent.getData();
                    File file = ProfileViewerActivity.getProfileFile(this);
                    // The copy runs off the main thread; DefaultMainActivity$10 then shows the
                    // file or a failure toast.
                    Futures.addCallback(listeningExecutorService.submit(() -> copyCroppedImageTo(file)),
                            new DefaultMainActivity$10(this, file.getAbsolutePath()), uiThreadExecutor);
                }
                break;
            default:
                break;
        }
    }

    /**
     * An open drawer takes the back press first.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        // A second back within two seconds leaves the app.
        long now = System.currentTimeMillis();
        // Example: a first press at time t shows the toast and stores t. A second press at t +
        // 1500 finishes all activities, while one at t + 2500 shows the toast again and restarts
        // the window.
        if (now > backKeyPressedTime + 2000) {
            backKeyPressedTime = now;
            toast = Toast.makeText(this, R.string.home_back_to_exit, Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        finishAllActivity();
    }

    /**
     * Serves the views registered in onCreate's id list; any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Inside a VehicleListActivity the instanceof test makes listMode false, so card mode is
        // saved and DefaultMainActivity is opened; elsewhere list mode is saved and the list
        // screen opens. Either way this screen finishes.
        if (id == R.id.btn_main_mode) {
            // Panel cards and the list are two screens: the other one is opened and remembered.
            boolean listMode = !(this instanceof VehicleListActivity);
            VehicleListActivity.saveMainMode(this, listMode);
            startActivity(new Intent(this, listMode ? VehicleListActivity.class : DefaultMainActivity.class));
            overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
            finish();
        } else if (id == R.id.btn_main_order) {
            startActivityForResult(new Intent(this, VehicleOrderActivity.class), RequestCodeCollection.REQ_CODE_VEHICLE_ORDER);
        } else if (id == R.id.iv_profile_image) {
            startActivity(new Intent(this, ProfileViewerActivity.class));
        } else if (id == R.id.btn_profile_edit) {
            // Picks any image; the result arrives in onActivityResult under
            // REQ_CODE_GET_IMAGE_FROM_GALLERY.
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), RequestCodeCollection.REQ_CODE_GET_IMAGE_FROM_GALLERY);
        } else if (id == R.id.btn_service_center_linearlayout) {
            startActivity(new Intent(this, UserGuideActivity.class));
        } else if (id == R.id.btn_service_pause_linearlayout) {
            // Pause and stop pass the PIN screen first; its OK result opens the matching dialog in
            // onActivityResult.
            startActivityForResult(new Intent(this, PinAuthActivity.class), REQUEST_CODE_PIN_TA_LOCK);
        } else if (id == R.id.btn_service_stop_linearlayout) {
            startActivityForResult(new Intent(this, PinAuthActivity.class), REQUEST_CODE_PIN_DRAWAL);
        } else if (id == R.id.btn_main_screen_setting_linearlayout) {
            startActivity(new Intent(this, HomeSettingActivity.class));
        } else if (id == R.id.btn_digital_key_reset_linearlayout) {
            startActivityForResult(new Intent(this, EvreZaResetDialog.class), RequestCodeCollection.REQ_CODE_DIGITAL_KEY_RESET);
        } else if (id == R.id.btn_nfc_card_key_linearlayout) {
            startActivity(new Intent(this, CardKeyRegisterActivity.class));
        } else if (id == R.id.btn_sound_setting_linearlayout) {
            startActivity(new Intent(this, SoundSettingActivity.class));
        } else if (id == R.id.btn_notice_linearlayout) {
            // The notices are read now.
            if (menuViewHolder != null) {
                menuViewHolder.ivNoticeNew.setVisibility(View.GONE);
            }
            startActivity(new Intent(this, NoticeActivity.class));
        } else if (id == R.id.btn_version_linearlayout) {
            startActivity(new Intent(this, VersionInfoActivity.class));
        } else if (id == R.id.btn_tutorial_linearlayout) {
            startActivity(new Intent(this, TutorialActivity.class).putExtra("menu_click", true));
        } else if (id == R.id.btn_agreement_linearlayout) {
            startActivity(new Intent(this, ServiceAgreementActivity.class));
        } else if (id == R.id.btn_test_linearlayout) {
            startActivity(new Intent(this, ProtocolViewerActivity.class));
        }
    }

    /**
     * The order of steps matters: the layout must be set before ButterKnife.bind, and the holders
     * need the bound header and menu views.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_default_main);
        bleRescanService = new BleRescanService();
        EventBus.getDefault().register(bleRescanService);
        // The tutorial shows while the preference is missing or true.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("check_show_tutorial", true)) {
            Intent intent = new Intent(this, TutorialActivity.class);
            intent.putExtra("menu_click", false);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        }
        ArrayList savedSortOrder = HmaDKUtils.loadPanelBgSortOrder(this);
        // A saved order is used only when it has exactly MAX_PANEL_COUNT entries; otherwise a new
        // shuffle is made and saved.
        if (savedSortOrder != null && savedSortOrder.size() == MAX_PANEL_COUNT) {
            panelBgSortOrder = savedSortOrder;
            for (String s : panelBgSortOrder) {
                CommonUtils.log("panelBgSortOrder : ", s);
            }
        } else {
            panelBgSortOrder = getSortRandomNumber();
            HmaDKUtils.savePanelBgSortOrder(this, panelBgSortOrder);
        }
        ButterKnife.bind(this);
        // Application context, used by the HTTP calls made on background threads.
        context = getApplicationContext();
        layoutNotiRke = (RelativeLayout) findViewById(R.id.layout_noti_rke);
        ivNotiRke = (ImageView) findViewById(R.id.iv_noti_rke_command);
        navigationView.setNavigationItemSelectedListener(this);
        headerViewHolder = new HeaderViewHolder(navigationHeaderView);
        UserProfile profile = CCSP.getInstance().getLoginInfo(this).getProfile();
        headerViewHolder.tvUserName.setText(profile.getName());
        headerViewHolder.tvUserEmail.setText(profile.getEmail());
        headerViewHolder.tvUserEmail.setSelected(true);
        headerViewHolder.btnMenuClose.setOnClickListener(new View.OnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        // Clips the picture to its view's outline.
        headerViewHolder.ivProfileImage.setClipToOutline(true);
        // Posted so the picture loads after the view is attached; DefaultMainActivity$9 calls
        // showProfileImage again once the profile arrives.
        headerViewHolder.ivProfileImage.post(new Runnable() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void run() {
                showProfileImage();
            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // The badges may have changed while the drawer was closed.
                updateVersionBadge();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // Every id here must exist in the layout, because a null from findViewById makes
        // setOnClickListener throw.
        int[] clickableViewIds = {R.id.btn_main_mode, R.id.btn_main_order, R.id.iv_profile_image, R.id.btn_profile_edit,
                R.id.btn_service_center_linearlayout, R.id.btn_service_pause_linearlayout,
                R.id.btn_service_stop_linearlayout, R.id.btn_main_screen_setting_linearlayout,
                R.id.btn_digital_key_reset_linearlayout, R.id.btn_nfc_card_key_linearlayout,
                R.id.btn_sound_setting_linearlayout, R.id.btn_notice_linearlayout, R.id.btn_version_linearlayout,
                R.id.btn_tutorial_linearlayout, R.id.btn_agreement_linearlayout, R.id.btn_test_linearlayout};
        for (int viewId : clickableViewIds) {
            View view = findViewById(viewId);
            view.setOnClickListener(this);
            ViewPressEffectHelper.attach(view);
        }
        menuViewHolder = new MenuViewHolder(navigationMenuView);
        BaseActivity.setOnSafeClickListener(menuViewHolder.btnGoAuthPage, new BaseActivity.OnSafeClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void onClick(View view) {
                startActivity(new Intent(DefaultMainActivity.this, AuthSettingActivity.class));
            }
        });
        // Each switch starts from its stored value and writes every change back to the default
        // shared preferences at once.
        menuViewHolder.swHaptic.setChecked(HapticUtils.loadHapticEffect(this));
        menuViewHolder.swHaptic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceManager.getDefaultSharedPreferences(DefaultMainActivity.this).edit()
                        .putBoolean(HapticUtils.PREF_HAPTIC_EFFECT, isChecked).apply();
            }
        });
        menuViewHolder.swSoundEffect.setChecked(SoundUtils.loadSoundEffect(this));
        menuViewHolder.swSoundEffect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceManager.getDefaultSharedPreferences(DefaultMainActivity.this).edit()
                        .putBoolean("sound_effect", isChecked).apply();
            }
        });
        if (VersionInfoActivity.hasUpdate(this, HmaDKDataStorage.getInstance(this).newAppVersion)) {
            menuViewHolder.ivVersionNew.setVisibility(View.VISIBLE);
        }
        // Any exception from the NFC or Bluetooth checks shows the unsupported-device dialog,
        // whose callback quits. onCreate then returns early, so the press effects and this
        // instance's sync popup are not set up.
        try {
            if (checkNfcEnabled()) {
                checkBluetoothEnabled();
            } else {
                // Reached when NFC was declined on the first ask, or on a device with neither NFC
                // nor Bluetooth LE; the reconnect is requested without the Bluetooth check.
                BleController.bleReconnect_sessionDisconnected(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new NotSupportDeviceDialog(this, this::quitApp).show();
            return;
        }
        int[] pressEffectViewIds = {R.id.layout_toolbar, R.id.btn_menu_close_imagebutton, R.id.btn_go_auth_page_linearlayout};
        for (int viewId : pressEffectViewIds) {
            ViewPressEffectHelper.attach(findViewById(viewId));
        }
        // Non-cancelable progress dialog shown while the vehicle information sync runs.
        dialogVehicleInfoSync = new CustomDialog(this, new CustomDialog.CustomDialogListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void onCreate(Dialog dialog) {
                dialog.setContentView(R.layout.dialog_base_progress);
                dialog.setCancelable(false);
            }
        });
        // The owner marks which instance may release the static popup. Example: instance A makes
        // it, then B replaces it; when A is destroyed the owner is B, so B's popup stays.
        dialogVehicleInfoSync.setOwnerActivity(this);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(bleRescanService)) {
            EventBus.getDefault().unregister(bleRescanService);
        }
        // shutdown lets tasks already submitted finish but rejects new ones, so their callbacks
        // may still arrive after this.
        executorService.shutdown();
        // The sync popup is static: only the screen that made it lets it go.
        if (dialogVehicleInfoSync != null && dialogVehicleInfoSync.getOwnerActivity() == this) {
            if (dialogVehicleInfoSync.isShowing()) {
                dialogVehicleInfoSync.dismiss();
            }
            dialogVehicleInfoSync = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Any item only closes the drawer; returning true marks it as selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Copies the content at cropUri into the given file in 8 KB chunks until read returns -1, then
     * returns true. It returns false if the provider gives no stream or any IOException occurs.
     * Both streams close when the block ends.
     */
    public Boolean copyCroppedImageTo(File file) {
        try (InputStream in = getContentResolver().openInputStream(cropUri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private boolean openBrowser(Context context, String str) {
        return HmaDKUtils.openBrowser(context, str);
    }

    /**
     * The e-mail is read on the calling thread; only the network request runs on the background
     * executor.
     */
    private ListenableFuture reqProfile() {
        String email = CCSP.getInstance().getLoginInfo(this).getProfile().getEmail();
        return listeningExecutorService.submit(() -> requestUserProfile(email));
    }

    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;
    public UiThreadExecutor uiThreadExecutor = new UiThreadExecutor();
    public final String TAG = DefaultMainActivity.class.getSimpleName();
    public ArrayList<PhoneKeyInfo> phoneKeyListItems = new ArrayList<PhoneKeyInfo>();

    /**
     * The thread name and pool size come from Lookup.get, with the size picked by the sign of the
     * selector as in the view bindings. listeningExecutorService wraps the same executor, so
     * onDestroy's shutdown of executorService stops both.
     */
    public DefaultMainActivity() {
        String threadName = Lookup.get("516");
        int poolSelector = Lookup.get(726);
        executorService = CommonUtils.newScheduledExecutor(threadName, poolSelector >= 0 ? poolSelector != 0 ? 10 : 263 : 55);
        listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
    }

    public Context context;
    public Uri cropUri;

    /**
     * Static and shared by all instances; starts as NONE.
     */
    public static BleConnectStatus bleConnectStatus = BleConnectStatus.NONE;

    public long backKeyPressedTime = 0;

    /**
     * Categories for getVehicleList; getValue returns the numbers 0 to 4 given here.
     */
    public enum CatetoryType{
        CATEGORY_TOTAL(0),
        CATEGORY_PRIMARY(1),
        CATEGORY_SHARE(2),
        CATEGORY_OWNER(3),
        CATEGORY_PRIOR(4),;

        public final int type;
        CatetoryType(int type) {
            this.type = type;
        }
        public int getValue() {
            return this.type;
        }
    }

    public int categoryIdx = 0;
    /**
     * The category that refreshData uses; CATEGORY_TOTAL keeps every vehicle.
     */
    public CatetoryType catetoryType = CatetoryType.CATEGORY_TOTAL;

    public boolean init = false;
}
