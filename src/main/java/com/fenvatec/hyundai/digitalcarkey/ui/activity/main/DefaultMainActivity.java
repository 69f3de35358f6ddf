package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.Lookup;

import android.app.Dialog;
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

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.GlobalEventBus;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.RkeCmd;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.BleConnectStatus;
import com.fenvatec.hyundai.digitalcarkey.controller.BleController;
import com.fenvatec.hyundai.digitalcarkey.network.CCSP;
import com.fenvatec.hyundai.digitalcarkey.network.UserProfile;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NotSupportDeviceDialog;
import com.fenvatec.hyundai.digitalcarkey.utils.HapticUtils;
import com.fenvatec.hyundai.digitalcarkey.utils.HmaDKUtils;
import com.fenvatec.hyundai.digitalcarkey.utils.SoundUtils;
import com.fenvatec.hyundai.digitalcarkey.utils.ViewPressEffectHelper;

import d.a.a.a.CommonUtils;
import common.UiThreadExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This activity is the listener both for navigation drawer items and for the clickable views wired
 * in onCreate.
 */
public class DefaultMainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    @BindView(R.id.drawer_layout) public DrawerLayout drawerLayout;
    @BindView(R.id.view_pager_main) public ViewPager vpMain;
    @BindView(R.id.pageIndicatorView) public LinePageIndicator indicator;
    @BindView(R.id.btn_main_mode) public ImageView btnMainMode;

    public RkeCmdInfo lastRkeCmdInfo;

    /**
     * These are static and are set from findViewById in onCreate, so each new instance overwrites
     * the previous views.
     */
    public static ImageView ivNotiRke;
    public static RelativeLayout layoutNotiRke;

    /**
     * Pairs an RKE command with the time it was requested. The private constructor still lets the
     * enclosing activity create it.
     */
    public class RkeCmdInfo {
        public RkeCmd rkeCmd;
        public long reqTime;

        private RkeCmdInfo() {}
    }
    public HeaderViewHolder headerViewHolder;

    @BindView(R.id.nav_header_layout) public View navigationHeaderView;

    /**
     * Binds against the navigation header view it is given, not the activity root, so the ids must
     * exist in that header.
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
     * Binds against the navigation menu view, so the switches and badges are looked up there and
     * not in the activity layout.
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
    public native void OnButtonClick(View view);

    public BleRescanService bleRescanService;

    private native void checkBluetoothEnabled();

    private native boolean checkNfcEnabled();

    /**
     * This is the message code for a BLE rescan request. Keep it distinct from the request codes
     * below.
     */
    public static final int WHAT_REQUEST_BLE_RESCAN = 1231;
    public static int cntRescan;

    public boolean checkOnce_nfc = false, checkOnce_ble = false;

    @Override
    public native void onResume();

    /**
     * Registered on EventBus in onCreate. Because of sticky = true, it also receives the last
     * matching sticky event posted before registration, delivered on the main thread.
     */
    public class BleRescanService {
        static {
            System.loadLibrary("mfjava");
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public native void receive(EventMessage msg);
    }

    public native void refreshData();

    public native ArrayList<VehicleInfo> getVehicleList(Context context, CatetoryType carType);

    public native void onMessageEvent(GlobalEventBus.Message msg);

    @Override
    public native void onPause();

    @Override
    public native void onStop();

    public static final int REQUEST_CODE_PIN_DRAWAL = 1237;
    public static final int REQUEST_CODE_PIN_TA_LOCK = 1238;
    public static final int REQUEST_DK_REGISTER = 2000;

    /**
     * A saved panel background order is reused only when it holds exactly this many entries.
     */
    public static final int MAX_PANEL_COUNT = 10;

    /**
     * Stays null until onCreate loads or generates the order.
     */
    public ArrayList<String> panelBgSortOrder = null;

    private native ArrayList getSortRandomNumber();

    public Handler handler = null;

    public List<VehicleInfo> vehicleInfoList = new ArrayList<>();

    public Toast toast;
    public PanelFragmentPagerAdapter pagerAdapter;
    public ShadowTransformer fragmentCardShadowTransformer;

    public static boolean dontTryScan;
    /**
     * This is static, so each onCreate replaces the dialog held for all instances.
     */
    public static CustomDialog dialogVehicleInfoSync;
    static {
        System.loadLibrary("mfjava");
    }

    public native JsonObject a(String str);

    public native JsonObject b(String str);

    public static native void a(DefaultMainActivity defaultMainActivity);

    public static native void showVehicleInfoSyncPop(boolean z);

    public native void a();

    public native void b();

    public native void c();

    public native void e();

    public native void lambda$made$0();

    @Override
    public native void onActivityResult(int i, int i2, Intent intent);

    @Override
    public native void onBackPressed();

    @Override
    public native void onClick(View view);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_default_main);
        bleRescanService = new BleRescanService();
        EventBus.getDefault().register(bleRescanService);
        // The preference defaults to true, so the tutorial opens on first launch. This activity
        // keeps building underneath it.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("check_show_tutorial", true)) {
            Intent intent = new Intent(this, TutorialActivity.class);
            intent.putExtra("menu_click", false);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        }
        // A null saved order or one of any other size is regenerated and saved, so later launches
        // reuse the same order.
        ArrayList savedSortOrder = HmaDKUtils.loadPanelBgSortOrder(this);
        if (savedSortOrder != null && savedSortOrder.size() == MAX_PANEL_COUNT) {
            panelBgSortOrder = savedSortOrder;
            for (String s : panelBgSortOrder) {
                CommonUtils.log("panelBgSortOrder : ", s);
            }
        } else {
            panelBgSortOrder = getSortRandomNumber();
            HmaDKUtils.savePanelBgSortOrder(this, panelBgSortOrder);
        }
        // This must run before any @BindView field is touched. navigationView,
        // navigationHeaderView and navigationMenuView are used just below.
        ButterKnife.bind(this);
        context = getApplicationContext();
        layoutNotiRke = (RelativeLayout) findViewById(R.id.layout_noti_rke);
        ivNotiRke = (ImageView) findViewById(R.id.iv_noti_rke_command);
        navigationView.setNavigationItemSelectedListener(this);
        headerViewHolder = new HeaderViewHolder(navigationHeaderView);
        // If the login info or its profile is null, this chain throws NullPointerException and
        // onCreate stops here.
        UserProfile profile = CCSP.getInstance().getLoginInfo(this).getProfile();
        headerViewHolder.tvUserName.setText(profile.getName());
        headerViewHolder.tvUserEmail.setText(profile.getEmail());
        // Selected state is what lets a marquee-ellipsized TextView scroll a long email.
        headerViewHolder.tvUserEmail.setSelected(true);
        headerViewHolder.btnMenuClose.setOnClickListener(new View.OnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onClick(View view);
        });
        // Clips the image to the view's outline, so its drawn shape follows the background
        // outline.
        headerViewHolder.ivProfileImage.setClipToOutline(true);
        // post defers the work until the view is attached and laid out.
        headerViewHolder.ivProfileImage.post(new Runnable() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void run();
        });
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onDrawerClosed(View drawerView);

            @Override
            public native void onDrawerOpened(View drawerView);

            @Override
            public native void onDrawerSlide(View drawerView, float slideOffset);

            @Override
            public native void onDrawerStateChanged(int newState);
        });
        // Every id must resolve in this layout. A null from findViewById would throw at
        // setOnClickListener. onClick tells the views apart by id.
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
            public native void onClick(View view);
        });
        // The saved state is applied before the listener is attached, so restoring it does not
        // fire the change handler.
        menuViewHolder.swHaptic.setChecked(HapticUtils.loadHapticEffect(this));
        menuViewHolder.swHaptic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
        });
        // The order is the same as for haptics: restore the value first, then listen.
        menuViewHolder.swSoundEffect.setChecked(SoundUtils.loadSoundEffect(this));
        menuViewHolder.swSoundEffect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
        });
        // This only ever shows the badge. It is never hidden here.
        if (VersionInfoActivity.hasUpdate(this, HmaDKDataStorage.getInstance(this).newAppVersion)) {
            menuViewHolder.ivVersionNew.setVisibility(View.VISIBLE);
        }
        // The NFC check comes first. Bluetooth is checked only when it returns true, otherwise a
        // session reconnect is requested. Any exception shows the unsupported-device dialog and
        // returns, which skips the press effects and the sync dialog setup below.
        try {
            if (checkNfcEnabled()) {
                checkBluetoothEnabled();
            } else {
                BleController.bleReconnect_sessionDisconnected(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new NotSupportDeviceDialog(this, this::lambda$made$0).show();
            return;
        }
        // These views get only the press effect. Their clicks are handled elsewhere.
        int[] pressEffectViewIds = {R.id.layout_toolbar, R.id.btn_menu_close_imagebutton, R.id.btn_go_auth_page_linearlayout};
        for (int viewId : pressEffectViewIds) {
            ViewPressEffectHelper.attach(findViewById(viewId));
        }
        dialogVehicleInfoSync = new CustomDialog(this, new CustomDialog.CustomDialogListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onCreate(Dialog dialog);
        });
    }

    @Override
    public native void onDestroy();

    @Override
    public native boolean onNavigationItemSelected(MenuItem menuItem);

    public native Boolean a(File file);

    private native boolean openBrowser(Context context, String str);

    private native ListenableFuture reqProfile();

    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;
    public UiThreadExecutor uiThreadExecutor = new UiThreadExecutor();
    public final String TAG = DefaultMainActivity.class.getSimpleName();
    public ArrayList<PhoneKeyInfo> phoneKeyListItems = new ArrayList<PhoneKeyInfo>();

    /**
     * Runs before onCreate, so the executors exist before any lifecycle code. The pool argument is
     * 55 when the selector is negative, 263 when it is zero and 10 when it is positive.
     */
    public DefaultMainActivity() {
        String threadName = Lookup.get("516");
        int poolSelector = Lookup.get(726);
        executorService = CommonUtils.newScheduledExecutor(threadName, poolSelector >= 0 ? poolSelector != 0 ? 10 : 263 : 55);
        // Wraps the same executor so its tasks return ListenableFuture for the callbacks.
        listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
    }

    public Context context;
    public Uri cropUri;

    /**
     * This is static, so the status is shared across instances. It starts as NONE.
     */
    public static BleConnectStatus bleConnectStatus = BleConnectStatus.NONE;

    /**
     * A value of 0 means no earlier back press has been recorded.
     */
    public long backKeyPressedTime = 0;

    /**
     * Each type value equals its declaration index, 0 to 4. Reordering constants changes ordinal()
     * but not getValue().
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

    /**
     * These start at index 0 and CATEGORY_TOTAL.
     */
    public int categoryIdx = 0;
    public CatetoryType catetoryType = CatetoryType.CATEGORY_TOTAL;

    public boolean init = false;
}
