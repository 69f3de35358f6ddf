package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.BleConnectStatus;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.ToastPopup;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;

import d.a.a.a.CommonUtils;
import common.UiThreadExecutor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for one vehicle card: BLE connection status, remote key buttons and the shared key
 * list. It also takes back presses from VehicleListActivity. Most of its behaviour is in native
 * methods from the "mfjava" library.
 */
public class PanelFrament extends Fragment implements VehicleListActivity.OnBackPressedListener {
    static {
        // The library must be loaded before any native method here is called, or that call throws
        // UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    public final String TAG = PanelFrament.class.getSimpleName();
    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;
    public UiThreadExecutor uiThreadExecutor;
    /**
     * Chosen in the constructor from a stored flag, so it is not a compile-time constant.
     */
    public final int TIMEOUT_30_SECOND;
    public static final int REQUEST_CODE_PIN = 2;

    public final String TAG_PERMITED;
    public final String TAG_NO_PERMISSION;


    public Handler handler = null;
    public int heightShareKeyList = 0;
    public boolean rkeLock = false;
    public View startBleCtrlView = null;
    public boolean isActive = false;
    public boolean isRspaClicked = false;

    public static final int SIZE_SHARED_KEY_LIST = 3;
    /**
     * Handler message codes. The 1232–1235 group below must stay distinct from these, or one
     * handler branch would catch the other's messages.
     */
    public static final int WHAT_ENABLE_RKE_BUTTONS = 111;
    public static final int WHAT_REQUEST_BLE_SCAN = 222;
    public static final int WHAT_RKE_COMMAND_END = 333;
    public static final int WHAT_TIMEOUT_BLE_SYNC = 444;
    public static final int WHAT_RKE_COMMAND_TIME_OUT = 555;
    public static final int RQST_SUB_FUNCTION_CMD_MS = 500;
    public byte subFunctionCmd, currSubFuncCmd;

    public static final int WHAT_RKE_HOLD_COMMAND = 1232;
    public static final int WHAT_RKE_HOLD_NO_FEEDBACK = 1233;
    public static final int WHAT_RKE_HOLD_TIMEOUT = 1234;
    public static final int WHAT_ENABLE_RKE_HOLD_BUTTON = 1235;
    /**
     * The no-feedback timeout (2000) is shorter than the overall hold timeout (9000), so the
     * no-feedback case can fire first during a hold.
     */
    public static final int RKE_HOLD_NO_FEEDBACK_TIMEOUT = 2000;
    public static final int RKE_HOLD_TIMEOUT = 9000;
    public static final int DP_EXPAND_VIEW_MARGIN_BOTTOM = 52;
    public boolean reqFinishRkeHold = false;
    public boolean isCheckFeedback = false;
    public boolean isButtonPress = false;
    public boolean isActiveHoldButton = true;
    public boolean isNoFeedback = false;
    public Activity activity;
    public Context context;
    public LayoutInflater inflater;
    public FooterView footerView;
    public SharedKeyAdapter sharedKeyAdapter;
    public VehicleInfo vehicleInfo = null;
    /**
     * Static, so every instance of this fragment shares one list, and a change made for one card
     * is seen by all.
     */
    public static List<PhoneKeyInfo> arrEnableKey = new ArrayList<>();
    public boolean isMainVehicle;
    public String bgSortOrder = null;
    public PhoneKeyInfo deletePhoneKey;
    public RotateAnimation rotateAnim;
    public ToastPopup mToastPopup;
    public View.OnTouchListener onRkeHoldTouchListener;
    public View.OnClickListener onClickBleConnect;
    public View.OnClickListener onClickSessionConnect;
    public View.OnClickListener onClickBleDisconnect;
    public boolean collapse = true;

    /**
     * vehicle
     */
    @BindView(R.id.layout_default_vehicle)
    public LinearLayout layoutVehicleView;// Card default view
    @BindView(R.id.iv_panel_background)
    public ImageView ivPanelBackground;
    @BindView(R.id.iv_vehicle_image)
    public ImageView ivVehicleImage;// Car image


    /**
     * main
     */
    @BindView(R.id.tv_vehicle_number)
    public TextView tvVehicleNumber;
    @BindView(R.id.tv_vehicle_model)
    public TextView tvVehicleModel;// Vehicle Name
    @BindView(R.id.tv_driver_type)
    public TextView tvDriverType;// Key type(Primary or Secondary)
    @BindView(R.id.tv_add_info_text)
    public TextView tvAddInfoText;
    @BindView(R.id.btn_main_vehicle_imagebutton)
    public ImageButton btnMainVehicle;// moving vehicle-list view button
    @BindView(R.id.btn_edit_vehicle_model)
    public ImageView btnEditVehicleModel;// show edit vehicle name

    @BindView(R.id.btn_main_add_imagebutton)
    public ImageButton btnMainAdd;// car add button
    @BindView(R.id.layout_ble_connect_status)
    public LinearLayout layoutBleConnectStatus;
    @BindView(R.id.layout_not_support_ble)
    public LinearLayout layoutNotsupportBle;
    @BindView(R.id.layout_category_no_vehicle)
    public LinearLayout layoutCategoryNoVehicleView;// Default vehicle Image
    @BindView(R.id.layout_error_feature)
    public LinearLayout layoutErrorFeature;
    @BindView(R.id.tv_vehicle_data_state)
    public TextView tvVehicleDataState;// last update time view
    @BindView(R.id.iv_ble_status_icon)
    public ImageView ivBleStatusIcon;// BLE Connectted Icon
    @BindView(R.id.tv_ble_connect_status)
    public TextView tvBleConnectStatus;
    @BindView(R.id.iv_ic_vehicle_status)
    public ImageView ivIcVehicleStatus;
    @BindView(R.id.tv_vehicle_data_state_bottom)
    public TextView tvVehicleDataStateBottom;// last updated time view (in bottom part of card)
    @BindView(R.id.iv_ic_cmp_car)
    public ImageView ivIcCmpCar;


    @BindView(R.id.btn_ble_connect)
    public TextView btnBleConnect;
    @BindView(R.id.btn_req_ble_sync_textview)
    public TextView btnReqBleSync;
    @BindView(R.id.tv_default_vehicle_image_mark)
    public TextView tvDefaultVehicleImageMark;

    @BindView(R.id.rke_buttons_layout_three_by_three)
    public LinearLayout layoutRkeButtons_3by3;
    @BindView(R.id.rke_buttons_layout_two_by_four)
    public LinearLayout layoutRkeButtons_2by4;
    @BindView(R.id.main_panel_card_view)
    public CardView mainPanelCardView;
    @BindView(R.id.layout_rke_buttons_view)
    public RelativeLayout layoutRkeButtons;// rke button layout
    @BindView(R.id.layout_share_key_list)
    public RelativeLayout layoutShareKeyList;// Shared Key Container layout
    @BindView(R.id.layout_bottom_buttons)
    public RelativeLayout layoutMainPanelBottom;// openall/closeall layout

    @BindView(R.id.btn_all_delete_key)
    public Button btnDelteKeys;

    /**
     * Remote Start Button
     */
    @BindView(R.id.btn_remote_start_linearlayout)
    public LinearLayout btnRemoteStart;
    @BindView(R.id.btn_remote_start_linearlayout_by_all)
    public LinearLayout btnRemoteStartByAll;
    @BindView(R.id.btn_remote_start_off_linearlayout)
    public LinearLayout btnRemoteStartOff;
    @BindView(R.id.btn_remote_start_off_linearlayout_by_all)
    public LinearLayout btnRemoteStartOffByAll;
    /**
     * Layout key list view open
     */
    @BindView(R.id.tv_share_button_text)
    public TextView tvKeyListButtonText; // moving shared key list view button
    @BindView(R.id.lv_share_key)
    public ListView lvSharedKey; // shared key list view
    @BindView(R.id.btn_share_key_list_linearlayout)
    public LinearLayout btnShareKeyList; // shared key view open button
    @BindView(R.id.btn_add_share_key_linearlayout)
    public LinearLayout btnAddShareKey;


    @BindView(R.id.layout_no_dk)
    public LinearLayout layoutNoDk;// Card No Dk view

    /**
     * rke
     */


    @BindView(R.id.tv_rke_trunk_title)
    public TextView tvRkeTrunkTitle;



    @BindView(R.id.btn_door_unlock_linearlayout)
    public LinearLayout btnDoorUnlock;
    @BindView(R.id.btn_door_unlock_linearlayout_by_all)
    public LinearLayout btnDoorUnlockByAll;
    @BindView(R.id.btn_door_lock_linearlayout)
    public LinearLayout btnDoorLock;
    @BindView(R.id.btn_door_lock_linearlayout_by_all)
    public LinearLayout btnDoorLockByAll;
    @BindView(R.id.btn_panic_off_linearlayout)
    public LinearLayout btnPanicOff;
    @BindView(R.id.btn_panic_off_linearlayout_by_all)
    public LinearLayout btnPanicOffByAll;
    @BindView(R.id.btn_panic_on_linearlayout)
    public LinearLayout btnPanicOn;
    @BindView(R.id.btn_panic_on_linearlayout_by_all)
    public LinearLayout btnPanicOnByAll;
    @BindView(R.id.btn_trunk_open_linearlayout)
    public LinearLayout btnTrunkOpen;
    @BindView(R.id.btn_trunk_open_linearlayout_by_all)
    public LinearLayout btnTrunkOpenByAll;
    @BindView(R.id.btn_ev_charger_door_linearlayout)
    public LinearLayout btnEvCharger;
    @BindView(R.id.btn_ev_charger_door_linearlayout_by_all)
    public LinearLayout btnEvChargerByAll;
    @BindView(R.id.rke_row3_layout)
    public LinearLayout layoutRemotStartButton;
    @BindView(R.id.rke_row4_layout)
    public LinearLayout layoutRow4Layout;
    @BindView(R.id.iv_rke_trunk)
    public ImageView ivRkeTrunk;
    /**
     * RSPA Button
     */
    @BindView(R.id.btn_rspa_linearlayout)
    public LinearLayout btnRSPA;
    @BindView(R.id.btn_rspa_linearlayout_by_all)
    public LinearLayout btnRSPAByAll;


    /**
     * Builds the executors and listeners. Each anonymous listener loads the native library in its
     * own static block, because its class is initialized apart from PanelFrament.
     */
    public PanelFrament() {
        String executorName = a.KeyValueStore.get("337");
        int poolFlag = a.KeyValueStore.get(423);
        // The pool argument follows flag 423: a positive flag gives 227, zero gives 242 and a
        // negative flag gives 2.
        executorService = CommonUtils.newScheduledExecutor(executorName, poolFlag >= 0 ? (poolFlag != 0 ? 227 : 242) : 2);
        // Runs tasks on the same executor. The wrapper only makes submitted tasks return
        // ListenableFuture, which FutureCallback handlers can attach to.
        listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
        uiThreadExecutor = new UiThreadExecutor();
        int timeoutFlag = a.KeyValueStore.get(424);
        // Flag 424 picks the value: a positive flag gives 30000, zero gives 10375 and a negative
        // flag gives 10375's neighbour 29925.
        TIMEOUT_30_SECOND = timeoutFlag >= 0 ? (timeoutFlag != 0 ? 30000 : 10375)
                : 29925;
        TAG_PERMITED = a.KeyValueStore.get("58");
        TAG_NO_PERMISSION = a.KeyValueStore.get("338");
        onRkeHoldTouchListener = new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native boolean onTouch(View view, MotionEvent event);
        };
        onClickBleConnect = new View.OnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onClick(View view);
        };
        onClickSessionConnect = new View.OnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onClick(View view);
        };
        onClickBleDisconnect = new View.OnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public native void onClick(View view);
        };
    }

    public static native void a(PanelFrament fragment);

    public static native void e();

    public native void a();

    public native void a(View view);

    public native void b();

    public native void b(View view);

    public native void c();

    public native void c(View view);

    public native void d();


    /**
     * May return null, as its annotation allows.
     */
    @Nullable
    @Override
    public native View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);


    @Override
    public native void onDestroy();

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);


    @Override
    public native void onBack();


    /**
     * Sticky, so the last posted EventMessage is delivered again when the subscriber registers. It
     * runs on the main thread, so it may touch views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public native void onMessageEvent(EventMessage event);

    /**
     * Set Driver type (Primary/Secondary)
     *
     * @param selectedDK info
     */
    private native void setUIOwner(PhoneKeyInfo selectedDK);

    /**
     * Update Share Key List View
     *
     * @param sharedKeyInfoList info
     */
    private native void setUIShareKeyList(List<PhoneKeyInfo> sharedKeyInfoList);

    /**
     * update Vehicle image layout
     *
     * @param isCarImage vehicle image
     */
    private native void updateVehicleImageLayout(boolean isCarImage);

    /**
     * Update BLE indicator icon, status text and connect button
     *
     * @param bleConnectStatus current BLE connection status
     */
    private void setBleIndicator(BleConnectStatus bleConnectStatus) {
        // Without BLE permissions nothing changes, and the icon, text and button keep their
        // previous state.
        if (!checkBlePermissions()) {
            return;
        }
        // Null and NONE return before the shared DefaultMainActivity status is written, so that
        // status keeps its previous value.
        if (bleConnectStatus == null || bleConnectStatus == BleConnectStatus.NONE) {
            updateVehicleImageLayout(false);
            return;
        }
        // Built once and reused. Flags 425–427 only matter on the first call that reaches this
        // point.
        if (rotateAnim == null) {
            int toDegreesFlag = a.KeyValueStore.get(425);
            int pivotXFlag = a.KeyValueStore.get(426);
            int pivotYFlag = a.KeyValueStore.get(427);
            rotateAnim = new RotateAnimation(0.0F,
                    toDegreesFlag >= 0 ? (toDegreesFlag != 0 ? 350.00635F : 350.0F) : 350.00537F,
                    Animation.RELATIVE_TO_SELF, pivotXFlag >= 0 ? (pivotXFlag != 0 ? 0.5000057F : 0.5000135F) : 0.5F,
                    Animation.RELATIVE_TO_SELF, pivotYFlag >= 0 ? (pivotYFlag != 0 ? 0.49999446F : 5.421061e-20F) : 0.5F);
            // A linear interpolator keeps the spin speed the same across repeats.
            rotateAnim.setInterpolator(new LinearInterpolator());
            int repeatFlag = a.KeyValueStore.get(428);
            // With a positive flag the count is -1, the value Animation uses for endless repeat.
            rotateAnim.setRepeatCount(repeatFlag >= 0 ? (repeatFlag != 0 ? -1 : -233) : 131);
            // One turn takes 700 ms.
            rotateAnim.setDuration(700L);
        }
        // Written for every non-null, non-NONE status that passes the permission check, before any
        // view is updated.
        DefaultMainActivity.bleConnectStatus = bleConnectStatus;
        updateVehicleImageLayout(true);

        // status icon
        switch (bleConnectStatus.ordinal()) {
            case 1: {
                int iconFlag = a.KeyValueStore.get(432);
                ivBleStatusIcon.setImageResource(iconFlag >= 0 ? (iconFlag != 0 ? R.drawable.ic_bt_off : 30446156)
                        : 2041524804);
                break;
            }
            case 2:
            case 3:
            case 4: {
                int iconFlag = a.KeyValueStore.get(431);
                ivBleStatusIcon.setImageResource(iconFlag >= 0
                        ? (iconFlag != 0 ? R.drawable.abc_ic_menu_selectall_mtrl_alpha : R.drawable.ic_ble_disconnect)
                        : R.drawable.abc_ic_star_black_48dp);
                break;
            }
            case 5:
            case 6:
            case 7: {
                int iconFlag = a.KeyValueStore.get(430);
                ivBleStatusIcon.setImageResource(iconFlag >= 0 ? (iconFlag != 0 ? R.drawable.ic_ble_connecting : 13075036)
                        : 710410365);
                break;
            }
            case 8: {
                int iconFlag = a.KeyValueStore.get(429);
                ivBleStatusIcon.setImageResource(iconFlag >= 0 ? (iconFlag != 0 ? 710411160 : R.drawable.ic_ble_connected)
                        : R.drawable.ic_bt_off);
                break;
            }
            default:
                break;
        }

        // Both targets are raw ordinals picked by flags. If the ordinal matches neither,
        // inProgress is false and the connect button stays enabled.
        int connectingFlag = a.KeyValueStore.get(433);
        int connectingOrdinal = connectingFlag >= 0 ? (connectingFlag != 0 ? 1130307125 : 7) : 932;
        int scanningFlag = a.KeyValueStore.get(434);
        int scanningOrdinal = scanningFlag >= 0 ? (scanningFlag != 0 ? 5 : 961) : 53;
        int ordinal = bleConnectStatus.ordinal();
        // the icon spins while scanning or connecting
        boolean inProgress = ordinal == scanningOrdinal || ordinal == connectingOrdinal;
        if (inProgress) {
            ivBleStatusIcon.startAnimation(rotateAnim);
        } else {
            ivBleStatusIcon.setAnimation(null);
        }

        // status text
        String textColor;
        if (bleConnectStatus != BleConnectStatus.NO_VEHICLE && bleConnectStatus != BleConnectStatus.CONNECT_FAIL
                && bleConnectStatus != BleConnectStatus.CONNECT_OFF) {
            textColor = a.KeyValueStore.get("339");
        } else {
            textColor = a.KeyValueStore.get("340");
        }
        // Color.parseColor throws IllegalArgumentException if the stored string is not a parsable
        // color.
        tvBleConnectStatus.setTextColor(Color.parseColor(textColor));
        tvBleConnectStatus.setText(bleConnectStatus.getContent());

        // connect button
        if (!inProgress) {
            layoutBleConnectStatus.setEnabled(true);
            btnBleConnect.setEnabled(true);
            int backgroundFlag = a.KeyValueStore.get(435);
            btnBleConnect.setBackgroundResource(backgroundFlag >= 0
                    ? (backgroundFlag != 0 ? R.drawable.round_button_bg_002c5f : R.drawable.ic_key)
                    : R.drawable.ic_trunk_open_s_nor);
            btnBleConnect.setVisibility(View.VISIBLE);
        } else {
            // Disabling both the layout and the button stops another connect request while
            // scanning or connecting.
            layoutBleConnectStatus.setEnabled(false);
            btnBleConnect.setEnabled(false);
            int visibilityFlag = a.KeyValueStore.get(436);
            btnBleConnect.setVisibility(visibilityFlag >= 0 ? (visibilityFlag != 0 ? -76 : -1) : 8);
        }

        // Computed once and shared by cases 1, 4, 5, 6 and 7.
        int labelFlag = a.KeyValueStore.get(437);
        int buttonText = labelFlag >= 0 ? (labelFlag != 0 ? 8459345 : R.string.activity_home_setting_list_disc)
                : R.string.ble_btn_conn;
        // Cases 5 and 7 install no click listener, so the layout keeps whichever listener an
        // earlier call set.
        switch (bleConnectStatus.ordinal()) {
            case 1:
            case 4:
                btnBleConnect.setText(getString(buttonText));
                layoutBleConnectStatus.setOnClickListener(onClickBleConnect);
                break;
            case 2:
            case 3: {
                int retryFlag = a.KeyValueStore.get(439);
                btnBleConnect.setText(getString(retryFlag >= 0 ? (retryFlag != 0 ? R.string.forgot_password : 710585559)
                        : R.string.ble_btn_retry));
                layoutBleConnectStatus.setOnClickListener(onClickBleConnect);
                break;
            }
            // Installs the session listener, then falls through to use the same label as cases 5
            // and 7.
            case 6:
                layoutBleConnectStatus.setOnClickListener(onClickSessionConnect);
                // fall through
            case 5:
            case 7:
                btnBleConnect.setText(getString(buttonText));
                break;
            case 8: {
                int disconnectFlag = a.KeyValueStore.get(438);
                btnBleConnect.setText(getString(disconnectFlag >= 0
                        ? (disconnectFlag != 0 ? R.string.ble_btn_dis_conn : R.string.auth_removed)
                        : R.string.nav_header_title));
                layoutBleConnectStatus.setOnClickListener(onClickBleDisconnect);
                break;
            }
            default:
                break;
        }

        // failure message while the shared key list view is open
        if (isActive) {
            int scanFailFlag = a.KeyValueStore.get(440);
            int message;
            if (ordinal == (scanFailFlag >= 0 ? (scanFailFlag != 0 ? -227 : 217) : 2)) {
                int scanMessageFlag = a.KeyValueStore.get(443);
                message = scanMessageFlag >= 0
                        ? (scanMessageFlag != 0 ? R.string.ble_scan_fail_text
                        : R.string.common_google_play_services_install_title) : 710586228;
            } else {
                int connectFailFlag = a.KeyValueStore.get(441);
                // Returning here is harmless only because the toast is the method's last step.
                // Code added after this block would be skipped for every other status.
                if (ordinal != (connectFailFlag >= 0 ? (connectFailFlag != 0 ? 641 : 3) : 167)) {
                    return;
                }
                int connectMessageFlag = a.KeyValueStore.get(442);
                message = connectMessageFlag >= 0
                        ? (connectMessageFlag != 0 ? 133234691 : R.string.ble_connect_fail_text) : 1181268880;
            }
            Toast.showToastLong(activity, getString(message));
        }
    }

    /**
     * Raw resource ids instead of R.id references. They stop matching their views if the generated
     * ids change after a resource edit.
     */
    @OnTouch({2131296386, 2131296388, 2131296429, 2131296427, 2131296438, 2131296440, 2131296468, 2131296450,
            2131296391, 2131296387, 2131296389, 2131296430, 2131296428, 2131296439, 2131296441, 2131296469, 2131296451,
            2131296392})
    public native boolean onRkeTouch(final View view, final MotionEvent event);


    private native boolean checkBlePermissions();

    /**
     * 2131296450 is also in the onRkeTouch list, so that view gets both touch and click handling.
     */
    @OnClick({2131296450, 2131296360, 2131296443})
    public native void onBleButtonClick(final View v);


    @OnClick({2131296419, 2131296358, 2131296462})
    public native void onButtonClick(final View v);

    @OnLongClick(2131296646)
    public native boolean onLongClick();


    /**
     * These seven ids are also the first seven in the onRkeTouch list, so each of these views
     * receives both the touch and the click.
     */
    @OnClick({2131296386, 2131296388, 2131296429, 2131296427, 2131296438, 2131296440, 2131296468})
    public native void onRkeClick(View view);



    public native void programmaticallyTouchUpEventTrunkHold();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Compares plain Objects, so it can sort any list. The ordering itself is native.
     */
    public class HmaDkKeyComparator implements Comparator<Object> {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int compare(Object lhs, Object rhs);
    }

    /**
     * Each listener keeps the key it was created for in target. As an inner class it also holds
     * the fragment.
     */
    public class HmaDKOnClickListener implements View.OnClickListener {
        public PhoneKeyInfo target;

        static {
            System.loadLibrary("mfjava");
        }

        public HmaDKOnClickListener(PhoneKeyInfo target) {
            this.target = target;
        }

        public static native void b();

        public native void a();

        @Override
        public native void onClick(View v);
    }

    /**
     * An inner class, so each adapter holds a reference to its fragment.
     */
    public class SharedKeyAdapter extends ArrayAdapter<PhoneKeyInfo> {
        public class ViewHolder {
            @BindView(R.id.iv_profile_image)
            public ImageView ivProfileImage;
            @BindView(R.id.tv_sharer_name)
            public TextView tvSharerName;
            @BindView(R.id.tv_sharer_relation)
            public TextView tvSharerRelation;
            @BindView(R.id.tv_sharer_phone)
            public TextView tvSharerPhone;
            @BindView(R.id.tv_share_status_info)
            public TextView tvShareStatusInfo;
            @BindView(R.id.tv_delete_pending)
            public TextView tvDeletePending;
            @BindView(R.id.tv_share_end_date)
            public TextView tvShareEndDate;
            @BindView(R.id.btn_delete_shared_key_imagebutton)
            public ImageButton btnDeleteSharedKey;
            public int position;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        static {
            System.loadLibrary("mfjava");
        }

        /**
         * Created when the adapter is built, on that thread's Looper. Building the adapter on a
         * thread without a Looper throws.
         */
        public Handler handler = new Handler();
        public ArrayList<Runnable> runnables = new ArrayList<>();
        public boolean isSharer;
        public LayoutInflater inflater;

        public SharedKeyAdapter(Context context, List<PhoneKeyInfo> objects) {
            // Resource 0 means ArrayAdapter has no row layout, so the overridden getView must
            // inflate every row. The adapter works on the given list directly, and changes show
            // after notifyDataSetChanged.
            super(context, 0, objects);
            // The service name comes from the store. The cast requires that name to give a
            // LayoutInflater.
            inflater = (LayoutInflater) context.getSystemService(a.KeyValueStore.get("335"));
        }

        @Override
        public native View getView(final int position, View convertView, ViewGroup parent);


    }


    /**
     * Static, so a footer holds no reference to the fragment.
     */
    public static class FooterView {
        @BindView(R.id.btn_go_share_linearlayout)
        public LinearLayout btnGoShare;

        public FooterView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
