/*
 * Drives one vehicle card. showVehicle fills the layout from vehicleInfo, picks the command
 * buttons the car has and tags each one with its permission, while EventBus events redraw the
 * Bluetooth indicator and lock or free the command buttons. Command buttons go through onRkeTouch
 * and onRkeClick to BleController. The shared rkeLock, startBleCtrlView and hold flags allow one
 * command at a time, and a main-looper handler served by PanelFrament$12 ends each wait, by answer
 * or by time-out. Server work runs on listeningExecutorService with callbacks on uiThreadExecutor,
 * and views, handler and adapter exist only after onCreateView.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.BleConstants;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.RkeCmd;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.ble.BleConnectStatus;
import com.fenvatec.hyundai.digitalcarkey.controller.BleController;
import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.storage.EvreZaPermission;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyStatus;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.DkRegisterActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.KeyShareActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.PinAuthActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.RspaActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.SetMainVehicleDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.ToastPopup;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;

import d.a.a.a.CommonUtils;
import common.UiThreadExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for one vehicle card: BLE connection status, remote key buttons and the shared key
 * list. It also takes back presses from VehicleListActivity.
 */
public class PanelFrament extends Fragment implements VehicleListActivity.OnBackPressedListener {
    static {
        // Loads the stand-in library, as the protected build did; a missing one throws
        // UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    public final String TAG = PanelFrament.class.getSimpleName();
    /**
     * A scheduled pool created per card in the constructor and shut down in onDestroy.
     * listeningExecutorService wraps this same pool, so the shutdown stops both.
     */
    public ScheduledExecutorService executorService;
    /**
     * Returns ListenableFutures, which Futures.addCallback needs for the main-vehicle and
     * share-deletion requests.
     */
    public ListeningExecutorService listeningExecutorService;
    /**
     * Runs those callbacks on the UI thread, so PanelFrament$8 and PanelFrament$10 may touch views
     * directly.
     */
    public UiThreadExecutor uiThreadExecutor;
    /**
     * Set once in the constructor from a KeyValueStore flag. It bounds both the wait for a
     * command's answer and the wait for a BLE sync reply, in milliseconds.
     */
    public final int TIMEOUT_30_SECOND;
    /**
     * One code serves both deleting a single share and deleting all shares; onActivityResult tells
     * them apart by whether deletePhoneKey is null.
     */
    public static final int REQUEST_CODE_PIN = 2;

    /**
     * Tag strings that showVehicle puts on command buttons. Only TAG_NO_PERMISSION is ever
     * compared, with equals, so the two strings must differ for permitted buttons to work.
     */
    public final String TAG_PERMITED;
    public final String TAG_NO_PERMISSION;


    /**
     * Created in onCreateView on the main looper and null before that, so anything that posts or
     * sends to it needs the view created first.
     */
    public Handler handler = null;
    public int heightShareKeyList = 0;
    /**
     * True while a command waits. sendRkeCommand and the RKE_COMMAND_START and RKE_COMMAND_LIMITED
     * events set it, and only releaseRkeLock clears it. onRkeClick and startRkeHold do nothing
     * while it is true.
     */
    public boolean rkeLock = false;
    /**
     * The button drawn pressed for the running command or hold. releaseRkeLock unpresses it and
     * forgets it, and the synthetic hold release sends its up event to it.
     */
    public View startBleCtrlView = null;
    /**
     * Follows setUserVisibleHint, so only the card in view shows Bluetooth failure toasts.
     */
    public boolean isActive = false;
    public boolean isRspaClicked = false;

    public static final int SIZE_SHARED_KEY_LIST = 3;
    public static final int WHAT_ENABLE_RKE_BUTTONS = 111;
    public static final int WHAT_REQUEST_BLE_SCAN = 222;
    public static final int WHAT_RKE_COMMAND_END = 333;
    public static final int WHAT_TIMEOUT_BLE_SYNC = 444;
    public static final int WHAT_RKE_COMMAND_TIME_OUT = 555;
    /**
     * 500 ms: both the delay before the first hold command and the pause after a hold before the
     * next one may send.
     */
    public static final int RQST_SUB_FUNCTION_CMD_MS = 500;
    /**
     * subFunctionCmd is chosen when a hold starts. currSubFuncCmd takes that value only when
     * PanelFrament$12 sends it, and stopRkeHold resets it to 0.
     */
    public byte subFunctionCmd, currSubFuncCmd;

    public static final int WHAT_RKE_HOLD_COMMAND = 1232;
    public static final int WHAT_RKE_HOLD_NO_FEEDBACK = 1233;
    public static final int WHAT_RKE_HOLD_TIMEOUT = 1234;
    public static final int WHAT_ENABLE_RKE_HOLD_BUTTON = 1235;
    /**
     * Hold timers in milliseconds: 2000 for the car's answer to a hold command, and 9000 as the
     * cap on a whole hold.
     */
    public static final int RKE_HOLD_NO_FEEDBACK_TIMEOUT = 2000;
    public static final int RKE_HOLD_TIMEOUT = 9000;
    public static final int DP_EXPAND_VIEW_MARGIN_BOTTOM = 52;
    public boolean reqFinishRkeHold = false;
    /**
     * Cleared when a hold command goes out and set by the RKE_HOLD_RSPS event; PanelFrament$12
     * reads it when the 2000 ms timer fires.
     */
    public boolean isCheckFeedback = false;
    /**
     * True from the start of a hold until its release. stopRkeHold returns at once when it is
     * false, so a second up event for the same hold is ignored.
     */
    public boolean isButtonPress = false;
    /**
     * False for 500 ms after a hold ends; a hold command that fires while it is false is not sent.
     */
    public boolean isActiveHoldButton = true;
    public boolean isNoFeedback = false;
    public Activity activity;
    /**
     * The application context, taken in onCreateView and used for the permission check, the
     * package manager and the server requests.
     */
    public Context context;
    public LayoutInflater inflater;
    public FooterView footerView;
    /**
     * Created in onCreateView before showVehicle first runs; setUIOwner relies on this when it
     * sets isSharer.
     */
    public SharedKeyAdapter sharedKeyAdapter;
    /**
     * Null makes showVehicle draw the add-vehicle placeholder instead of a vehicle card.
     */
    public VehicleInfo vehicleInfo = null;
    /**
     * Static, so all cards share one list. Each setUIOwner call clears and refills it, leaving the
     * shareable key of the card whose showVehicle ran last.
     */
    public static List<PhoneKeyInfo> arrEnableKey = new ArrayList<>();
    public boolean isMainVehicle;
    /**
     * Read by showVehicle as a decimal integer to pick the card colour; null counts as 0.
     */
    public String bgSortOrder = null;
    /**
     * The share to delete once the PIN comes back; null means all shares. It is reset on every
     * result and after a request is submitted.
     */
    public PhoneKeyInfo deletePhoneKey;
    /**
     * Built once, on the first setBleIndicator call that gets past the permission check and the
     * NONE check.
     */
    public RotateAnimation rotateAnim;
    /**
     * Shown while a hold is running and dismissed in stopRkeHold.
     */
    public ToastPopup mToastPopup;
    /**
     * The only route into startRkeHold and stopRkeHold: onRkeTouch forwards hold buttons to it,
     * and programmaticallyTouchUpEventTrunkHold feeds it a made-up release.
     */
    public View.OnTouchListener onRkeHoldTouchListener;
    /**
     * Three click handlers that setBleIndicator swaps onto the status bar according to the
     * connection state.
     */
    public View.OnClickListener onClickBleConnect;
    public View.OnClickListener onClickSessionConnect;
    public View.OnClickListener onClickBleDisconnect;
    /**
     * True while the shared-key list is hidden and the command buttons are shown; onButtonClick
     * and onBack change it together with the two layouts.
     */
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

    /**
     * showVehicle makes exactly one of these two button layouts visible.
     */
    @BindView(R.id.rke_buttons_layout_three_by_three)
    public LinearLayout layoutRkeButtons_3by3;
    @BindView(R.id.rke_buttons_layout_two_by_four)
    public LinearLayout layoutRkeButtons_2by4;
    @BindView(R.id.main_panel_card_view)
    public CardView mainPanelCardView;
    /**
     * Hidden while the shared-key list is open and shown again by onBack.
     */
    @BindView(R.id.layout_rke_buttons_view)
    public RelativeLayout layoutRkeButtons;// rke button layout
    @BindView(R.id.layout_share_key_list)
    public RelativeLayout layoutShareKeyList;// Shared Key Container layout
    @BindView(R.id.layout_bottom_buttons)
    public RelativeLayout layoutMainPanelBottom;// openall/closeall layout

    /**
     * Shown only when the filtered shared-key list has at least one key.
     */
    @BindView(R.id.btn_all_delete_key)
    public Button btnDelteKeys;

    /**
     * Remote Start Button
     */
    @BindView(R.id.btn_remote_start_linearlayout)
    public LinearLayout btnRemoteStart;
    /**
     * Each command has a plain button and a _by_all twin, and sendRkeCommand treats both alike.
     * onRkeTouch, however, routes the twins and the plain charger button to the hold listener, so
     * they start on touch down, while the other plain buttons act on click.
     */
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
    /**
     * Gets its footer in onCreateView before its adapter is set.
     */
    @BindView(R.id.lv_share_key)
    public ListView lvSharedKey; // shared key list view
    /**
     * Visible only to the owner driver; it opens and closes the shared-key list.
     */
    @BindView(R.id.btn_share_key_list_linearlayout)
    public LinearLayout btnShareKeyList; // shared key view open button
    /**
     * Visible only to the owner, and only when setupSharedKeyData found a key to share.
     */
    @BindView(R.id.btn_add_share_key_linearlayout)
    public LinearLayout btnAddShareKey;


    /**
     * Shown when the vehicle's key has not been issued.
     */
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
    /**
     * Shown only for a vehicle with remote start (TaType TELECRANKIN_POSSIBLE).
     */
    @BindView(R.id.rke_row3_layout)
    public LinearLayout layoutRemotStartButton;
    /**
     * Shown when the car has parking assist or a charger door.
     */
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
     * Builds the executors and listeners. Each anonymous listener loads the stand-in library in its
     * own static block, because its class is initialized apart from PanelFrament.
     */
    public PanelFrament() {
        // The executor's name and its pool size both come from KeyValueStore. The size is one of
        // three fixed values, picked by whether the flag is negative, zero or positive.
        String executorName = a.KeyValueStore.get("337");
        int poolFlag = a.KeyValueStore.get(423);
        executorService = CommonUtils.newScheduledExecutor(executorName, poolFlag >= 0 ? (poolFlag != 0 ? 227 : 242) : 2);
        listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
        uiThreadExecutor = new UiThreadExecutor();
        int timeoutFlag = a.KeyValueStore.get(424);
        // Same three-way flag rule; the chosen value is used as milliseconds.
        TIMEOUT_30_SECOND = timeoutFlag >= 0 ? (timeoutFlag != 0 ? 30000 : 10375)
                : 29925;
        // Both tags come from KeyValueStore strings and are read once per fragment.
        TAG_PERMITED = a.KeyValueStore.get("58");
        TAG_NO_PERMISSION = a.KeyValueStore.get("338");
        // Returning true on ACTION_DOWN keeps the gesture on this view, so its up or cancel comes
        // back here. Cancel counts as a release, so a gesture taken over by a scrolling parent
        // still ends the hold.
        onRkeHoldTouchListener = new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRkeHold(view);
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        stopRkeHold(view);
                        return true;
                    default:
                        return false;
                }
            }
        };
        onClickBleConnect = new View.OnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void onClick(View view) {
                // Both connect handlers make the same BleController call, one with the activity
                // and one with the application context.
                BleController.bleReconnect_sessionDisconnected(activity);
            }
        };
        onClickSessionConnect = new View.OnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void onClick(View view) {
                BleController.bleReconnect_sessionDisconnected(context);
            }
        };
        onClickBleDisconnect = new View.OnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void onClick(View view) {
                // Posts DISCONNECT_COMMAND with this card's vehicle; onMessageEvent here has no
                // label for that event, so it takes no action on it.
                EventBus.getDefault().post(new EventMessage(Event.DISCONNECT_COMMAND, vehicleInfo));
            }
        };
    }

    public static void showVehicle(PanelFrament fragment) {
        fragment.showVehicle();
    }

    /**
     * Empties the list shared by all cards, not just this one.
     */
    public static void clearEnabledKeys() {
        arrEnableKey.clear();
    }

    /**
     * Runs from onActivityCreated and again on each NOTI_BLE_RESPONSE event, so every visibility
     * it sets is set again on each call. It needs the views bound by onCreateView.
     */
    public void showVehicle() {
        if (vehicleInfo == null) {
            // The card of an empty category: the way to add a vehicle.
            layoutVehicleView.setVisibility(View.GONE);
            layoutCategoryNoVehicleView.setVisibility(View.VISIBLE);
            // Started from the activity, not the fragment, so the registration result arrives in
            // the activity's onActivityResult with REQUEST_DK_REGISTER.
            btnMainAdd.setOnClickListener(v -> activity.startActivityForResult(new Intent(activity, DkRegisterActivity.class),
                    DefaultMainActivity.REQUEST_DK_REGISTER));
            // Nothing else is drawn for an empty card, not even the Bluetooth status.
            return;
        }
        layoutCategoryNoVehicleView.setVisibility(View.GONE);
        layoutVehicleView.setVisibility(View.VISIBLE);
        int[] colors = getResources().getIntArray(R.array.home_panel_colors);
        // Worked example: bgSortOrder "5" with a four-colour array gives 5 % 4 = 1, the second
        // colour. A non-numeric string throws NumberFormatException, and a negative number gives a
        // negative remainder and an out-of-range index.
        ivPanelBackground.setBackgroundColor(colors[(bgSortOrder == null ? 0 : Integer.parseInt(bgSortOrder)) % colors.length]);
        tvVehicleModel.setText(vehicleInfo.carTitle);
        tvVehicleNumber.setText(vehicleInfo.vrn);
        btnMainVehicle.setSelected(isMainVehicle);
        layoutNoDk.setVisibility(vehicleInfo.isIssued ? View.GONE : View.VISIBLE);
        // A null state reads as 0 and hides the notice layout. Worked example: RESERVE reads 1, so
        // the layout shows the reserved text with permitFromDate filled in.
        int state = vehicleInfo.dataState == null ? 0
                : PanelFrament$14.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$VehicleDataState[vehicleInfo.dataState.ordinal()];
        layoutErrorFeature.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
        switch (state) {
            case 1:
                tvAddInfoText.setText(getString(R.string.home_key_reserved, vehicleInfo.permitFromDate));
                break;
            case 2:
                tvAddInfoText.setText(R.string.home_key_deleted);
                break;
            case 3:
                tvAddInfoText.setText(R.string.home_key_expired);
                break;
            default:
                break;
        }
        // setupSharedKeyData may return null, which setUIOwner treats as nothing to share.
        setUIOwner(PhoneKeyInfo.setupSharedKeyData(vehicleInfo));
        // The command buttons the car has: trunk, charger door, remote start and parking.
        boolean trunk = vehicleInfo.bodyType == null || PanelFrament$14.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType[vehicleInfo.bodyType.ordinal()] != 1;
        btnTrunkOpen.setVisibility(trunk ? View.VISIBLE : View.GONE);
        btnTrunkOpenByAll.setVisibility(trunk ? View.VISIBLE : View.GONE);
        // Only OTHERWISE changes the title; in every other case this line leaves the text as it
        // is.
        if (vehicleInfo.trunkButtonType != null
                && PanelFrament$14.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TrunkButtonType[vehicleInfo.trunkButtonType.ordinal()] == 2) {
            tvRkeTrunkTitle.setText(R.string.home_rke_tailgate);
        }
        boolean charger = vehicleInfo.evChargerDoorType != null
                && PanelFrament$14.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvChargerDoorType[vehicleInfo.evChargerDoorType.ordinal()] == 1;
        btnEvCharger.setVisibility(charger ? View.VISIBLE : View.GONE);
        btnEvChargerByAll.setVisibility(charger ? View.VISIBLE : View.GONE);
        boolean remoteStart = vehicleInfo.taType != null
                && PanelFrament$14.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TaType[vehicleInfo.taType.ordinal()] == 2;
        layoutRemotStartButton.setVisibility(remoteStart ? View.VISIBLE : View.GONE);
        // A null parking-assist type counts as 3, the same as NOT_SUPPORT, so its buttons are
        // hidden; FULL (1) or ENTRY (2) shows them.
        int rspa = vehicleInfo.rspaType == null ? 3
                : PanelFrament$14.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$RspaType[vehicleInfo.rspaType.ordinal()];
        boolean hasRspa = rspa == 1 || rspa == 2;
        btnRSPA.setVisibility(hasRspa ? View.VISIBLE : View.GONE);
        btnRSPAByAll.setVisibility(hasRspa ? View.VISIBLE : View.GONE);
        layoutRow4Layout.setVisibility(hasRspa || charger ? View.VISIBLE : View.GONE);
        // Many buttons: three by three; otherwise two by four.
        layoutRkeButtons_3by3.setVisibility(hasRspa && charger ? View.VISIBLE : View.GONE);
        // Worked example: FULL parking assist with a SUPPORT charger door gives the 3-by-3 pad;
        // either one alone, or neither, gives 2-by-4.
        layoutRkeButtons_2by4.setVisibility(hasRspa && charger ? View.GONE : View.VISIBLE);
        // A shared key may lack a command's permission: its buttons say so when tapped.
        View[][] permissionButtons = {{btnRemoteStart, btnRemoteStartOff, btnRemoteStartByAll, btnRemoteStartOffByAll},
                {btnDoorLock, btnDoorUnlock, btnDoorLockByAll, btnDoorUnlockByAll},
                {btnPanicOn, btnPanicOff, btnPanicOnByAll, btnPanicOffByAll},
                {btnTrunkOpen, btnTrunkOpenByAll, btnEvCharger, btnEvChargerByAll},
                {btnRSPA, btnRSPAByAll}};
        // Label n tags row n-1 of permissionButtons. Worked example: RKE_PANIC reads 3, so the
        // four panic buttons get TAG_PERMITED when the vehicle's permissions contain RKE_PANIC.
        // The owner driver passes every check; for a shared key, a null permissions list fails
        // them all.
        for (EvreZaPermission permission : EvreZaPermission.values()) {
            int group = PanelFrament$14.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission[permission.ordinal()];
            if (group == 0) {
                continue;
            }
            boolean permitted = vehicleInfo.isOwnerDriver || (vehicleInfo.permissions != null && vehicleInfo.permissions.contains(permission));
            for (View button : permissionButtons[group - 1]) {
                button.setTag(permitted ? TAG_PERMITED : TAG_NO_PERMISSION);
            }
        }
        // The status bar shows whenever the stored status is not NONE; setBleIndicator then fills
        // it in from the same status.
        updateVehicleImageLayout(DefaultMainActivity.bleConnectStatus != BleConnectStatus.NONE);
        // DefaultMainActivity.bleConnectStatus is static and written by setBleIndicator, so a card
        // drawn later starts from the last status any card set.
        setBleIndicator(DefaultMainActivity.bleConnectStatus);
    }

    /**
     * Finds the one-shot command by matching either the plain or the _by_all id. Any other id,
     * such as parking assist, returns with no command sent and no lock taken.
     */
    public void sendRkeCommand(View view) {
        RkeCmd cmd;
        int id = view.getId();
        if (id == R.id.btn_door_lock_linearlayout || id == R.id.btn_door_lock_linearlayout_by_all) {
            cmd = RkeCmd.DOOR_LOCK;
        } else if (id == R.id.btn_door_unlock_linearlayout || id == R.id.btn_door_unlock_linearlayout_by_all) {
            cmd = RkeCmd.DOOR_UNLOCK;
        } else if (id == R.id.btn_panic_on_linearlayout || id == R.id.btn_panic_on_linearlayout_by_all) {
            cmd = RkeCmd.PANIC_ON;
        } else if (id == R.id.btn_panic_off_linearlayout || id == R.id.btn_panic_off_linearlayout_by_all) {
            cmd = RkeCmd.PANIC_OFF;
        } else if (id == R.id.btn_remote_start_linearlayout || id == R.id.btn_remote_start_linearlayout_by_all) {
            cmd = RkeCmd.REMOTE_START;
        } else if (id == R.id.btn_remote_start_off_linearlayout || id == R.id.btn_remote_start_off_linearlayout_by_all) {
            cmd = RkeCmd.REMOTE_START_OFF;
        } else if (id == R.id.btn_trunk_open_linearlayout || id == R.id.btn_trunk_open_linearlayout_by_all) {
            cmd = RkeCmd.TRUNK_OPEN;
        } else if (id == R.id.btn_ev_charger_door_linearlayout || id == R.id.btn_ev_charger_door_linearlayout_by_all) {
            cmd = RkeCmd.EV_CHARGER_DOOR_OPEN;
        } else {
            return;
        }
        // When BleController reports failure the lock is never taken, so the buttons stay usable.
        if (!BleController.sendRkeCommand(cmd)) {
            Toast.showToastLong(activity, getString(R.string.home_rke_not_connected));
            return;
        }
        // One command at a time: the buttons wait for the car's answer (RKE_COMMAND_END) or the time-out.
        rkeLock = true;
        startBleCtrlView = view;
        view.setPressed(true);
        // If nothing frees the lock within TIMEOUT_30_SECOND, PanelFrament$12 frees it when this
        // message arrives.
        handler.sendEmptyMessageDelayed(WHAT_RKE_COMMAND_TIME_OUT, TIMEOUT_30_SECOND);
    }

    /**
     * result is filled by DKCWrapper and read only in the completion runnable, which passes it to
     * setUIShareKeyList; the other runnable shows the offline toast. A card without a vehicle
     * requests nothing.
     */
    public void loadSharedKeyList() {
        if (vehicleInfo == null) {
            return;
        }
        List<PhoneKeyInfo> result = new ArrayList<>();
        DKCWrapper.reqPhoneKeyList(DKCWrapper.ReqCode.PANEL_FRAGMENT, context, listeningExecutorService, uiThreadExecutor,
                () -> Toast.showToastLong(activity, getString(R.string.home_offline)), result, vehicleInfo.vin,
                () -> setUIShareKeyList(result));
    }

    public void startRkeHold(View view) {
        // A held button repeats its command until released, the car stops answering or the hold times out.
        if (rkeLock || TAG_NO_PERMISSION.equals(view.getTag())) {
            return;
        }
        int id = view.getId();
        // Only the trunk and panic-off twins are held. Worked example: pressing the panic-off twin
        // sets PANIC_STOP as the sub-function, and the first hold command goes out 500 ms later.
        if (id == R.id.btn_trunk_open_linearlayout_by_all) {
            subFunctionCmd = BleConstants.RKE_HOLD_SUB_FUNCTION_CMD_TRUNK;
        } else if (id == R.id.btn_panic_off_linearlayout_by_all) {
            subFunctionCmd = BleConstants.RKE_HOLD_SUB_FUNCTION_CMD_PANIC_STOP;
        } else {
            // The other buttons of the full pad send their command once, when pressed.
            onRkeClick(view);
            return;
        }
        // Reset at each start so flags left by an earlier hold do not carry over.
        isButtonPress = true;
        isNoFeedback = false;
        reqFinishRkeHold = false;
        startBleCtrlView = view;
        view.setPressed(true);
        mToastPopup.show();
        // A release within these 500 ms removes the message in stopRkeHold, so a quick tap on a
        // hold button sends nothing.
        handler.sendMessageDelayed(handler.obtainMessage(WHAT_RKE_HOLD_COMMAND, view), RQST_SUB_FUNCTION_CMD_MS);
    }

    public void askPinToDeleteAllShares() {
        // Taking every share back needs the PIN first; the result goes on in onActivityResult.
        deletePhoneKey = null;
        // With deletePhoneKey cleared, onActivityResult uses PanelFrament$11, which deletes every
        // share in the adapter.
        startActivityForResult(new Intent(activity, PinAuthActivity.class), REQUEST_CODE_PIN);
    }

    public void stopRkeHold(View view) {
        // Guards against a second release: after the timer's made-up up event, the real finger
        // lift finds isButtonPress false and returns.
        if (!isButtonPress) {
            return;
        }
        isButtonPress = false;
        reqFinishRkeHold = true;
        view.setPressed(false);
        // A trunk held open is released when the finger leaves it.
        if (currSubFuncCmd == BleConstants.RKE_HOLD_SUB_FUNCTION_CMD_TRUNK) {
            BleController.sendRkeHoldCommand(BleConstants.RKE_HOLD_SUB_FUNCTION_CMD_TRUNK_RELEASE);
        }
        // Reset so the next release sends the trunk release only if its own hold command went out.
        currSubFuncCmd = 0;
        mToastPopup.dismiss();
        // Removing all three pending messages keeps a queued first command and both hold timers
        // from firing after the release.
        handler.removeMessages(WHAT_RKE_HOLD_COMMAND);
        handler.removeMessages(WHAT_RKE_HOLD_NO_FEEDBACK);
        handler.removeMessages(WHAT_RKE_HOLD_TIMEOUT);
        // The next hold waits until the car has seen the end of this one.
        isActiveHoldButton = false;
        // When this fires, PanelFrament$12 sets isActiveHoldButton and calls releaseRkeLock, which
        // also forgets startBleCtrlView.
        handler.sendEmptyMessageDelayed(WHAT_ENABLE_RKE_HOLD_BUTTON, RQST_SUB_FUNCTION_CMD_MS);
    }

    /**
     * The single place the command lock is freed. Removing the pending time-out keeps an old
     * time-out from freeing a later command's lock early.
     */
    public void releaseRkeLock() {
        rkeLock = false;
        handler.removeMessages(WHAT_RKE_COMMAND_TIME_OUT);
        if (startBleCtrlView != null) {
            startBleCtrlView.setPressed(false);
            startBleCtrlView = null;
        }
    }


    /**
     * The order matters. activity and context are taken before the handler and popup that need
     * them, views are bound before the footer is added to lvSharedKey, and the adapter exists
     * before onActivityCreated calls showVehicle.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        activity = getActivity();
        // getActivity must be non-null here; later code uses the application context taken from
        // it.
        context = activity.getApplicationContext();
        // Uses the main looper, so PanelFrament$12 handles every delayed message on the UI thread.
        handler = new Handler(Looper.getMainLooper(), new PanelFrament$12(this));
        mToastPopup = new ToastPopup(activity);
        View view = inflater.inflate(R.layout.fragment_panel, container, false);
        ButterKnife.bind(this, view);
        // Inflated with the list as parent for its layout params but not attached; addFooterView
        // attaches it, before setAdapter runs.
        View footer = inflater.inflate(R.layout.item_panel_share_footer, lvSharedKey, false);
        footerView = new FooterView(footer);
        lvSharedKey.addFooterView(footer);
        BaseActivity.setOnSafeClickListener(footerView.btnGoShare, new PanelFrament$1(this));
        BaseActivity.setOnSafeClickListener(btnEditVehicleModel, new PanelFrament$2(this));
        sharedKeyAdapter = new SharedKeyAdapter(activity, new ArrayList<>());
        lvSharedKey.setAdapter(sharedKeyAdapter);
        // The list starts hidden, matching collapse being true.
        layoutShareKeyList.setVisibility(View.GONE);
        return view;
    }


    @Override
    public void onDestroy() {
        // Dropping every pending message keeps PanelFrament$12 from touching the card after it is
        // gone. The executor is then shut down and takes no new requests.
        handler.removeCallbacksAndMessages(null);
        executorService.shutdown();
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first draw, after onCreateView has bound the views and created the adapter.
        showVehicle();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws on a second registration, hence the check. Because the subscriber is
        // sticky, the last sticky event of each type arrives at once and brings a restarted card
        // up to date.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistered while stopped, so events in that time are missed, except sticky ones
        // replayed on the next start.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can run before onCreateView. activity is then null and the instanceof test fails, so no
        // back listener is set.
        isActive = isVisibleToUser;
        // The card in view takes the back key while its shared-key list is open.
        if (isVisibleToUser && !collapse && activity instanceof VehicleListActivity) {
            ((VehicleListActivity) activity).setOnBackPressPressedListener(this);
        }
    }


    /**
     * Closes the shared-key list and shows the command buttons again.
     */
    @Override
    public void onBack() {
        collapse = true;
        layoutShareKeyList.setVisibility(View.GONE);
        layoutRkeButtons.setVisibility(View.VISIBLE);
    }


    /**
     * Runs on the main thread for every EventMessage, including a sticky one replayed at
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event == null || event.getEvent() == null) {
            return;
        }
        VehicleInfo target = event.getVehicleInfo();
        // Worked example: BLE_CONNECT_LOSS reads 9 and shows CONNECT_OFF, the same as SCANNER_STOP
        // (4). An event with no label reads 0 and reaches the default.
        int label = PanelFrament$14.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[event.getEvent().ordinal()];
        if (label == 1) {
            // One vehicle became the main one: every card updates its mark.
            isMainVehicle = target != null && vehicleInfo != null && target.vin.equals(vehicleInfo.vin);
            btnMainVehicle.setSelected(isMainVehicle);
            return;
        }
        // Events for another vehicle stop here, while an event carrying no vehicle applies to
        // every card.
        if (target != null && vehicleInfo != null && !target.vin.equals(vehicleInfo.vin)) {
            return;
        }
        switch (label) {
            case 2:
            case 3:
                setBleIndicator(BleConnectStatus.BLE_SCANNING);
                break;
            case 4:
            case 9:
                setBleIndicator(BleConnectStatus.CONNECT_OFF);
                break;
            case 5:
                setBleIndicator(BleConnectStatus.BLE_CONNECTED);
                break;
            case 6:
                setBleIndicator(BleConnectStatus.SESSION_CONNECTING);
                break;
            case 7:
                setBleIndicator(BleConnectStatus.SESSION_CONNECTED);
                break;
            case 8:
                // A connector stop shows CONNECT_OFF when it reports success and CONNECT_FAIL
                // otherwise.
                setBleIndicator(event.isSuccess() ? BleConnectStatus.CONNECT_OFF : BleConnectStatus.CONNECT_FAIL);
                break;
            case 10:
                setBleIndicator(BleConnectStatus.NO_VEHICLE);
                break;
            case 11:
                // Locks with no time-out and no pressed view; only a later releaseRkeLock frees
                // it, for example on RKE_COMMAND_END.
                rkeLock = true;
                break;
            case 12:
                // Sent through the handler, so the release runs as a message after the current
                // event.
                handler.sendEmptyMessage(WHAT_RKE_COMMAND_END);
                break;
            case 13:
                // A shared key limited by time or permission: its commands wait.
                rkeLock = true;
                handler.removeMessages(WHAT_ENABLE_RKE_BUTTONS);
                break;
            case 14:
                // RKE_COMMAND_UNLIMITED frees the lock through the same WHAT_ENABLE_RKE_BUTTONS
                // message that the LIMITED case cancels.
                handler.sendEmptyMessage(WHAT_ENABLE_RKE_BUTTONS);
                break;
            case 15:
                // The sync button appears on a REQ_BLE_SYNC event, which onBleButtonClick also
                // posts.
                btnReqBleSync.setVisibility(View.VISIBLE);
                break;
            case 16:
                // The reply ends the sync wait: the time-out is removed, the button is enabled
                // again and the card is redrawn.
                handler.removeMessages(WHAT_TIMEOUT_BLE_SYNC);
                btnReqBleSync.setEnabled(true);
                showVehicle();
                break;
            case 17:
                // A hold answer from the car stops the 2000 ms no-feedback timer, but the 9000 ms
                // cap keeps running.
                isCheckFeedback = true;
                handler.removeMessages(WHAT_RKE_HOLD_NO_FEEDBACK);
                break;
            default:
                break;
        }
    }

    /**
     * Set Driver type (Primary/Secondary)
     *
     * @param selectedDK info
     */
    private void setUIOwner(PhoneKeyInfo selectedDK) {
        // The driver text and the share-list button depend only on isOwnerDriver; the add button
        // also needs a shareable key.
        boolean owner = vehicleInfo.isOwnerDriver;
        tvDriverType.setText(owner ? R.string.home_key_owner : R.string.home_key_shared);
        btnShareKeyList.setVisibility(owner ? View.VISIBLE : View.GONE);
        // The owner shares through the one key that may be shared.
        arrEnableKey.clear();
        if (selectedDK != null) {
            arrEnableKey.add(selectedDK);
        }
        btnAddShareKey.setVisibility(owner && selectedDK != null ? View.VISIBLE : View.GONE);
        // Row taps pass this value on as isSharer to the detail screen.
        sharedKeyAdapter.isSharer = owner;
    }

    /**
     * Update Share Key List View
     *
     * @param sharedKeyInfoList info
     */
    private void setUIShareKeyList(List<PhoneKeyInfo> sharedKeyInfoList) {
        // Worked example: of keys with statuses SHARING, DELETE and null, the first and last are
        // kept; null entries are dropped too. The rest are sorted by end date and replace the
        // adapter's contents.
        List<PhoneKeyInfo> shared = new ArrayList<>();
        for (PhoneKeyInfo info : sharedKeyInfoList) {
            // Deleted shares leave the list; the others show their state.
            if (info != null && (info.status == null
                    || PanelFrament$14.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$PhoneKeyStatus[info.status.ordinal()] != 5)) {
                shared.add(info);
            }
        }
        Collections.sort(shared, new HmaDkKeyComparator());
        sharedKeyAdapter.clear();
        sharedKeyAdapter.addAll(shared);
        btnDelteKeys.setVisibility(shared.isEmpty() ? View.GONE : View.VISIBLE);
        // The count shown is taken after filtering, so deleted shares are not counted.
        tvKeyListButtonText.setText(getString(R.string.home_shared_keys_count, shared.size()));
    }

    /**
     * update Vehicle image layout
     *
     * @param isCarImage vehicle image
     */
    private void updateVehicleImageLayout(boolean isCarImage) {
        // Only the first image path is used. decodeFile returns null for a missing or unreadable
        // file, which leaves the image view empty.
        boolean hasImage = vehicleInfo != null && vehicleInfo.images != null && vehicleInfo.images.length > 0;
        if (hasImage) {
            ivVehicleImage.setImageBitmap(BitmapFactory.decodeFile(vehicleInfo.images[0]));
        }
        tvDefaultVehicleImageMark.setVisibility(hasImage ? View.GONE : View.VISIBLE);
        // The connection bar shows while Bluetooth has a state to tell.
        layoutBleConnectStatus.setVisibility(isCarImage ? View.VISIBLE : View.GONE);
        // Independent of the argument: the not-supported notice shows whenever the device lacks
        // Bluetooth LE.
        layoutNotsupportBle.setVisibility(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                ? View.GONE : View.VISIBLE);
    }

    /**
     * Update BLE indicator icon, status text and connect button
     *
     * @param bleConnectStatus current BLE connection status
     */
    private void setBleIndicator(BleConnectStatus bleConnectStatus) {
        // Without fine location permission nothing changes, not even the stored global status.
        if (!checkBlePermissions()) {
            return;
        }
        // NONE, or null, hides the status bar and keeps the last stored status.
        if (bleConnectStatus == null || bleConnectStatus == BleConnectStatus.NONE) {
            updateVehicleImageLayout(false);
            return;
        }
        if (rotateAnim == null) {
            int toDegreesFlag = a.KeyValueStore.get(425);
            int pivotXFlag = a.KeyValueStore.get(426);
            int pivotYFlag = a.KeyValueStore.get(427);
            // The end angle, pivots and repeat count each come from a three-way KeyValueStore
            // flag; the duration is always 700 ms.
            rotateAnim = new RotateAnimation(0.0F,
                    toDegreesFlag >= 0 ? (toDegreesFlag != 0 ? 350.00635F : 350.0F) : 350.00537F,
                    Animation.RELATIVE_TO_SELF, pivotXFlag >= 0 ? (pivotXFlag != 0 ? 0.5000057F : 0.5000135F) : 0.5F,
                    Animation.RELATIVE_TO_SELF, pivotYFlag >= 0 ? (pivotYFlag != 0 ? 0.49999446F : 5.421061e-20F) : 0.5F);
            rotateAnim.setInterpolator(new LinearInterpolator());
            int repeatFlag = a.KeyValueStore.get(428);
            rotateAnim.setRepeatCount(repeatFlag >= 0 ? (repeatFlag != 0 ? -1 : -233) : 131);
            rotateAnim.setDuration(700L);
        }
        // Stored in the static field that every card reads in showVehicle.
        DefaultMainActivity.bleConnectStatus = bleConnectStatus;
        updateVehicleImageLayout(true);

        // status icon
        switch (bleConnectStatus.ordinal()) {
            // The cases are raw BleConnectStatus ordinals, not labels from PanelFrament$14, so
            // they follow the order in which the enum declares its constants. Each icon id is
            // again picked by a three-way flag.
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

        int connectingFlag = a.KeyValueStore.get(433);
        int connectingOrdinal = connectingFlag >= 0 ? (connectingFlag != 0 ? 1130307125 : 7) : 932;
        int scanningFlag = a.KeyValueStore.get(434);
        int scanningOrdinal = scanningFlag >= 0 ? (scanningFlag != 0 ? 5 : 961) : 53;
        // The icon spins when the ordinal equals either of two values, each picked by a flag; any
        // other status clears the animation.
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
        // One colour string for no vehicle, failed and off, and another for every other status;
        // both must be strings Color.parseColor accepts, or it throws.
        if (bleConnectStatus != BleConnectStatus.NO_VEHICLE && bleConnectStatus != BleConnectStatus.CONNECT_FAIL
                && bleConnectStatus != BleConnectStatus.CONNECT_OFF) {
            textColor = a.KeyValueStore.get("339");
        } else {
            textColor = a.KeyValueStore.get("340");
        }
        tvBleConnectStatus.setTextColor(Color.parseColor(textColor));
        tvBleConnectStatus.setText(bleConnectStatus.getContent());

        // connect button
        if (!inProgress) {
            // When the icon is not spinning, the bar and the button are clickable and the button
            // is shown. While it spins, both are disabled and the button's visibility comes from a
            // flag.
            layoutBleConnectStatus.setEnabled(true);
            btnBleConnect.setEnabled(true);
            int backgroundFlag = a.KeyValueStore.get(435);
            btnBleConnect.setBackgroundResource(backgroundFlag >= 0
                    ? (backgroundFlag != 0 ? R.drawable.round_button_bg_002c5f : R.drawable.ic_key)
                    : R.drawable.ic_trunk_open_s_nor);
            btnBleConnect.setVisibility(View.VISIBLE);
        } else {
            layoutBleConnectStatus.setEnabled(false);
            btnBleConnect.setEnabled(false);
            int visibilityFlag = a.KeyValueStore.get(436);
            btnBleConnect.setVisibility(visibilityFlag >= 0 ? (visibilityFlag != 0 ? -76 : -1) : 8);
        }

        // A shared label, chosen by flag, for the cases that do not set their own text.
        int labelFlag = a.KeyValueStore.get(437);
        int buttonText = labelFlag >= 0 ? (labelFlag != 0 ? 8459345 : R.string.activity_home_setting_list_disc)
                : R.string.ble_btn_conn;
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
            // Only case 6 changes the listener; cases 5 and 7 keep whichever listener an earlier
            // call set, and all three take the shared label.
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
            // A failure toast appears only when the ordinal equals one of two flag-picked values;
            // any other status returns here with nothing shown.
            if (ordinal == (scanFailFlag >= 0 ? (scanFailFlag != 0 ? -227 : 217) : 2)) {
                int scanMessageFlag = a.KeyValueStore.get(443);
                message = scanMessageFlag >= 0
                        ? (scanMessageFlag != 0 ? R.string.ble_scan_fail_text
                        : R.string.common_google_play_services_install_title) : 710586228;
            } else {
                int connectFailFlag = a.KeyValueStore.get(441);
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
     * First stop for every command button's touch. Parking assist returns false so its click
     * reaches onBleButtonClick. The seven plain one-shot buttons only dim while pressed and return
     * false so onRkeClick runs on click. Every other button, meaning the _by_all twins and the
     * plain charger door, goes to the hold listener, which consumes the down event.
     */
    @OnTouch({R.id.btn_door_lock_linearlayout, R.id.btn_door_unlock_linearlayout, R.id.btn_panic_on_linearlayout,
            R.id.btn_panic_off_linearlayout, R.id.btn_remote_start_linearlayout, R.id.btn_remote_start_off_linearlayout,
            R.id.btn_trunk_open_linearlayout, R.id.btn_rspa_linearlayout, R.id.btn_ev_charger_door_linearlayout,
            R.id.btn_door_lock_linearlayout_by_all, R.id.btn_door_unlock_linearlayout_by_all,
            R.id.btn_panic_on_linearlayout_by_all, R.id.btn_panic_off_linearlayout_by_all,
            R.id.btn_remote_start_linearlayout_by_all, R.id.btn_remote_start_off_linearlayout_by_all,
            R.id.btn_trunk_open_linearlayout_by_all, R.id.btn_rspa_linearlayout_by_all,
            R.id.btn_ev_charger_door_linearlayout_by_all})
    public boolean onRkeTouch(final View view, final MotionEvent event) {
        int id = view.getId();
        // The charger door and the buttons of the full pad act while held; the others on a tap.
        if (id == R.id.btn_rspa_linearlayout || id == R.id.btn_rspa_linearlayout_by_all) {
            return false;
        }
        if (id == R.id.btn_door_lock_linearlayout || id == R.id.btn_door_unlock_linearlayout || id == R.id.btn_panic_on_linearlayout
                || id == R.id.btn_panic_off_linearlayout || id == R.id.btn_remote_start_linearlayout
                || id == R.id.btn_remote_start_off_linearlayout || id == R.id.btn_trunk_open_linearlayout) {
            // Tapped buttons: the touch only shows the press, the click sends.
            view.setAlpha(event.getAction() == MotionEvent.ACTION_DOWN ? 0.5f : 1f);
            return false;
        }
        return onRkeHoldTouchListener.onTouch(view, event);
    }


    /**
     * Only ACCESS_FINE_LOCATION is checked; setBleIndicator draws nothing while it is denied.
     */
    private boolean checkBlePermissions() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The parking-assist buttons are also in the onRkeTouch list, so those views get both touch and click handling.
     */
    @OnClick({R.id.btn_rspa_linearlayout, R.id.btn_all_delete_key, R.id.btn_req_ble_sync_textview,
            R.id.btn_rspa_linearlayout_by_all})
    public void onBleButtonClick(final View v) {
        int id = v.getId();
        if (id == R.id.btn_rspa_linearlayout || id == R.id.btn_rspa_linearlayout_by_all) {
            // Parking assist checks the permission itself, since it does not pass through
            // onRkeClick.
            if (TAG_NO_PERMISSION.equals(v.getTag())) {
                Toast.showToastLong(activity, getString(R.string.home_rke_no_permission));
                return;
            }
            isRspaClicked = true;
            startActivity(new Intent(activity, RspaActivity.class).putExtra("vin", vehicleInfo.vin));
        } else if (id == R.id.btn_all_delete_key) {
            // Confirming goes through PanelFrament$13 and PanelFrament$13$1 to
            // askPinToDeleteAllShares.
            new CustomDialog(activity, new PanelFrament$13(this)).show();
        } else if (id == R.id.btn_req_ble_sync_textview) {
            // The button stays disabled until NOTI_BLE_RESPONSE arrives or the TIMEOUT_30_SECOND
            // message enables it again.
            btnReqBleSync.setEnabled(false);
            EventBus.getDefault().post(new EventMessage(Event.REQ_BLE_SYNC, vehicleInfo));
            handler.sendEmptyMessageDelayed(WHAT_TIMEOUT_BLE_SYNC, TIMEOUT_30_SECOND);
        }
    }


    /**
     * Acts only for the main-vehicle, add-share and share-list ids tested below; any other clicked
     * id does nothing.
     */
    @OnClick({2131296419, 2131296358, 2131296462})
    public void onButtonClick(final View v) {
        int id = v.getId();
        if (id == R.id.btn_main_vehicle_imagebutton) {
            // Already the main vehicle, so no dialog is shown.
            if (isMainVehicle) {
                return;
            }
            // On confirm, PanelFrament$8$1 calls the server on the executor and PanelFrament$8
            // handles the reply on the UI thread.
            new SetMainVehicleDialog(activity, () -> {
                PanelFrament$8 callback = new PanelFrament$8(this);
                Futures.addCallback(listeningExecutorService.submit(new PanelFrament$8$1(callback)), callback, uiThreadExecutor);
            }).show();
        } else if (id == R.id.btn_add_share_key_linearlayout) {
            // Comes back through onActivityResult with REQ_CODE_ADD_SHARER, which reloads the
            // list.
            startActivityForResult(new Intent(activity, KeyShareActivity.class).putExtra("vehicleUid", vehicleInfo.uid),
                    RequestCodeCollection.REQ_CODE_ADD_SHARER);
        } else if (id == R.id.btn_share_key_list_linearlayout) {
            // The same button closes an open list through onBack.
            if (!collapse) {
                onBack();
                return;
            }
            collapse = false;
            layoutShareKeyList.setVisibility(View.VISIBLE);
            layoutRkeButtons.setVisibility(View.GONE);
            if (activity instanceof VehicleListActivity) {
                ((VehicleListActivity) activity).setOnBackPressPressedListener(this);
            }
            // The list is fetched again each time it opens.
            loadSharedKeyList();
        }
    }

    @OnLongClick(R.id.iv_vehicle_image)
    public boolean onLongClick() {
        // Returning false for an empty card leaves the long press unconsumed.
        if (vehicleInfo == null) {
            return false;
        }
        startActivity(new Intent(activity, VehicleInfoActivity.class).putExtra("uid", vehicleInfo.uid));
        return true;
    }


    @OnClick({R.id.btn_door_lock_linearlayout, R.id.btn_door_unlock_linearlayout, R.id.btn_panic_on_linearlayout,
            R.id.btn_panic_off_linearlayout, R.id.btn_remote_start_linearlayout, R.id.btn_remote_start_off_linearlayout,
            R.id.btn_trunk_open_linearlayout})
    public void onRkeClick(View view) {
        // The checks run in order: with no vehicle or a running command the click is ignored
        // silently, then a missing permission gets a toast, and only then is the command sent.
        if (vehicleInfo == null || rkeLock) {
            return;
        }
        if (TAG_NO_PERMISSION.equals(view.getTag())) {
            Toast.showToastLong(activity, getString(R.string.home_rke_no_permission));
            return;
        }
        sendRkeCommand(view);
    }



    public void programmaticallyTouchUpEventTrunkHold() {
        // The hold timed out: the held button gets its release as if the finger had left it.
        if (startBleCtrlView == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // The coordinates are 0,0 because the hold listener reads only the action.
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0);
        // Goes through the same listener as a real release, so stopRkeHold sends the trunk release
        // and cancels the timers.
        onRkeHoldTouchListener.onTouch(startBleCtrlView, up);
        // recycle returns the obtained event to MotionEvent's pool.
        up.recycle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, for any request code, drops a pending single-share
        // delete.
        if (resultCode != Activity.RESULT_OK) {
            deletePhoneKey = null;
            return;
        }
        if (requestCode == REQUEST_CODE_PIN) {
            // The PIN check answers the control token that lets the server take keys back: one, or all.
            String controlToken = data == null ? null : data.getStringExtra(PinAuthActivity.EXTRA_CONTROL_TOKEN);
            // Worked example: after a row's delete button, deletePhoneKey holds that share and
            // PanelFrament$9 deletes it alone; after the delete-all dialog it is null and
            // PanelFrament$11 deletes every share.
            Callable<Object> request = deletePhoneKey != null ? new PanelFrament$9(this, controlToken, vehicleInfo.uid, deletePhoneKey)
                    : new PanelFrament$11(this, controlToken);
            Futures.addCallback(listeningExecutorService.submit(request), new PanelFrament$10(this), uiThreadExecutor);
            // Cleared after submission; PanelFrament$9 keeps its own reference to the share.
            deletePhoneKey = null;
        } else if (requestCode == RequestCodeCollection.REQ_CODE_PIN_PANEL_FRAGMENT && activity instanceof VehicleListActivity) {
            // Only inside VehicleListActivity: PanelFrament$7 brings the vehicle's keys in line
            // with the server and shows progress on that screen.
            handler.post(new PanelFrament$7(this, (VehicleListActivity) activity));
        } else if (requestCode == RequestCodeCollection.REQ_CODE_ADD_SHARER || requestCode == RequestCodeCollection.REQ_CODE_DEL_SHARER) {
            // Adding or removing a sharer on another screen reloads the list.
            loadSharedKeyList();
        }
    }

    /**
     * Compares plain Objects as PhoneKeyInfo: the share that ends first comes first.
     */
    public class HmaDkKeyComparator implements Comparator<Object> {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            // The share that ends first comes first.
            String end1 = ((PhoneKeyInfo) lhs).permitToDate;
            String end2 = ((PhoneKeyInfo) rhs).permitToDate;
            // Compares as text, so it orders by time only when both dates share one fixed-width
            // format. A null date becomes the text "null" and sorts by those letters. Anything
            // that is not a PhoneKeyInfo throws ClassCastException.
            return String.valueOf(end1).compareTo(String.valueOf(end2));
        }
    }

    /**
     * Delete button handler for one shared-key row; it holds that row's key.
     */
    public class HmaDKOnClickListener implements View.OnClickListener {
        public PhoneKeyInfo target;

        static {
            System.loadLibrary("mfjava");
        }

        public HmaDKOnClickListener(PhoneKeyInfo target) {
            this.target = target;
        }

        /**
         * Static bridge to PanelFrament.clearEnabledKeys, which clears the list shared by all
         * cards.
         */
        public static void clearEnabledKeys() {
            PanelFrament.clearEnabledKeys();
        }

        public void askPinToDeleteShare() {
            // Deleting a share needs the PIN first.
            deletePhoneKey = target;
            // Setting deletePhoneKey first is what makes onActivityResult delete only this share.
            startActivityForResult(new Intent(activity, PinAuthActivity.class), REQUEST_CODE_PIN);
        }

        @Override
        public void onClick(View v) {
            askPinToDeleteShare();
        }
    }

    /**
     * ArrayAdapter over the filtered shared keys; each row is drawn with a ViewHolder kept in the
     * row's tag.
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
            /**
             * Set on every bind to the row's current position.
             */
            public int position;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        static {
            System.loadLibrary("mfjava");
        }

        public Handler handler = new Handler();
        public ArrayList<Runnable> runnables = new ArrayList<>();
        /**
         * Set by setUIOwner; true when the viewing driver owns the vehicle.
         */
        public boolean isSharer;
        public LayoutInflater inflater;

        public SharedKeyAdapter(Context context, List<PhoneKeyInfo> objects) {
            super(context, 0, objects);
            // The inflater is looked up by a system service name read from KeyValueStore.
            inflater = (LayoutInflater) context.getSystemService(a.KeyValueStore.get("335"));
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated and bound once; recycled rows reuse the holder in their tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_panel_share_key, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            PhoneKeyInfo data = getItem(position);
            holder.position = position;
            holder.tvSharerName.setText(data.nomineeName);
            holder.tvSharerRelation.setText(data.nomineeRelation);
            holder.tvSharerPhone.setText(data.nomineeHP);
            holder.tvShareEndDate.setText(data.permitToDate);
            // A null status shows empty text rather than throwing.
            holder.tvShareStatusInfo.setText(data.status == null ? "" : data.status.name());
            holder.tvDeletePending.setVisibility(data.status == PhoneKeyStatus.DELETING ? View.VISIBLE : View.GONE);
            // New listeners are set on every bind, so a recycled row acts on the key it now shows,
            // not the one it showed before.
            holder.btnDeleteSharedKey.setOnClickListener(new HmaDKOnClickListener(data));
            BaseActivity.setOnSafeClickListener(convertView, new PanelFrament$SharedKeyAdapter$1(this, data));
            holder.tvShareStatusInfo.setOnClickListener(new PanelFrament$SharedKeyAdapter$2(this, data));
            return convertView;
        }


    }


    /**
     * Holds the share button of the list footer. It is bound once in onCreateView, where
     * PanelFrament$1 is set on it.
     */
    public static class FooterView {
        @BindView(R.id.btn_go_share_linearlayout)
        public LinearLayout btnGoShare;

        public FooterView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
