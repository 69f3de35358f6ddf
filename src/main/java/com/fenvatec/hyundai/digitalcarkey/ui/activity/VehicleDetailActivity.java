/*
 * onCreate loads the vehicle for the "uid" extra from VehicleDataList, registers with EventBus and
 * posts two handler tasks: one draws the heading, the other redraws the status through
 * onMessageEvent. The update button runs a DKC request on a background pool. When its future
 * completes, the stored vehicle is reloaded and redrawn the same way. vehicleInfo is the shared
 * state that each redraw reads and that events and updates replace. onDestroy unregisters, drops
 * queued posts and shuts the pool down.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleStatus;
import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.storage.TpmsInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.VehicleInfoActivity;

import common.UiThreadExecutor;

import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for one vehicle's details, door state and tire pressure. Its lifecycle, click and event
 * handlers fill it from the stored vehicle and the DKC server's answers.
 */
public class VehicleDetailActivity extends BaseActivity {

    /**
     * Wraps executorService, so both share one pool, and shutting down executorService in
     * onDestroy stops submissions here too.
     */
    public ListeningExecutorService listeningExecutorService;
    public ScheduledExecutorService executorService;
    public UiThreadExecutor uiThreadExecutor;
    public final String TAG = VehicleDetailActivity.class.getSimpleName();
    @BindView(R.id.tv_vehicle_model)
    public TextView tvVehicleModel;
    @BindView(R.id.tv_vehicle_number)
    public TextView tvVehicleNumber;
    @BindView(R.id.iv_main_vehicle_mark)
    public ImageView ivMainVehicleMark;
    @BindView(R.id.iv_vehicle_image)
    public ImageView ivVehicleImage;
    @BindView(R.id.iv_vehicle_update)
    public ImageView ivVehicleUpdate;
    @BindView(R.id.tv_door_update_date)
    public TextView tvDoorUpdateDate;
    @BindView(R.id.tv_update_date)
    public TextView tvUpdateDate;
    @BindView(R.id.tv_tire_update_date)
    public TextView tvTireUpdateDate;
    @BindView(R.id.tv_spare_mileage)
    public TextView tvSpareMileage;
    @BindView(R.id.tv_spare_fuel_economy)
    public TextView tvSpareFuelEconomy;
    @BindView(R.id.tv_recent_fuel_economy)
    public TextView tvRecentFuelEconomy;
    @BindView(R.id.tv_cumulative_mileage)
    public TextView tvCumulativeMileage;
    @BindView(R.id.layout_car_door_2)
    public LinearLayout layoutCarDoor2;
    @BindView(R.id.iv_car_door_2)
    public ImageView ivCarDoor2;
    @BindView(R.id.tv_car_door_2)
    public TextView tvCarDoor2;
    @BindView(R.id.layout_car_psi_2)
    public LinearLayout layoutCarPsi2;
    @BindView(R.id.tv_car_psi_2)
    public TextView tvCarPsi2;
    @BindView(R.id.tv_car_psi_unit_2)
    public TextView tvCarPsiUnit2;
    @BindView(R.id.layout_car_tire_2)
    public FrameLayout layoutCarTire2;
    @BindView(R.id.iv_car_door_line_2)
    public ImageView ivCarDoorLine2;
    @BindView(R.id.layout_car_door_1)
    public LinearLayout layoutCarDoor1;
    @BindView(R.id.iv_car_door_1)
    public ImageView ivCarDoor1;
    @BindView(R.id.tv_car_door_1)
    public TextView tvCarDoor1;
    @BindView(R.id.layout_car_psi_1)
    public LinearLayout layoutCarPsi1;
    @BindView(R.id.tv_car_psi_1)
    public TextView tvCarPsi1;
    @BindView(R.id.tv_car_psi_unit_1)
    public TextView tvCarPsiUnit1;
    @BindView(R.id.layout_car_tire_1)
    public FrameLayout layoutCarTire1;
    @BindView(R.id.iv_car_door_line_1)
    public ImageView ivCarDoorLine1;
    @BindView(R.id.layout_car_drunk)
    public FrameLayout layoutCarTrunk;
    @BindView(R.id.layout_car_door_4)
    public LinearLayout layoutCarDoor4;
    @BindView(R.id.iv_car_door_4)
    public ImageView ivCarDoor4;
    @BindView(R.id.tv_car_door_4)
    public TextView tvCarDoor4;
    @BindView(R.id.layout_car_psi_4)
    public LinearLayout layoutCarPsi4;
    @BindView(R.id.tv_car_psi_4)
    public TextView tvCarPsi4;
    @BindView(R.id.tv_car_psi_unit_4)
    public TextView tvCarPsiUnit4;
    @BindView(R.id.layout_car_tire_4)
    public FrameLayout layoutCarTire4;
    @BindView(R.id.iv_car_door_line_4)
    public ImageView ivCarDoorLine4;
    @BindView(R.id.layout_car_door_3)
    public LinearLayout layoutCarDoor3;
    @BindView(R.id.iv_car_door_3)
    public ImageView ivCarDoor3;
    @BindView(R.id.tv_car_door_3)
    public TextView tvCarDoor3;
    @BindView(R.id.layout_car_psi_3)
    public LinearLayout layoutCarPsi3;
    @BindView(R.id.tv_car_psi_3)
    public TextView tvCarPsi3;
    @BindView(R.id.tv_car_psi_unit_3)
    public TextView tvCarPsiUnit3;
    @BindView(R.id.layout_car_tire_3)
    public FrameLayout layoutCarTire3;
    @BindView(R.id.iv_car_door_line_3)
    public ImageView ivCarDoorLine3;
    @BindView(R.id.iv_car_bg)
    public ImageView ivCarBg;
    @BindView(R.id.iv_car_lock)
    public ImageView ivCarLock;
    @BindView(R.id.layout_car_door)
    public LinearLayout layoutCarDoor;
    /**
     * Key into VehicleDataList; onMessageEvent ignores any event whose vehicle has a different
     * uid.
     */
    public String uid;
    public Context context;
    /**
     * Vehicle on screen; replaced by each matching REFRESH_VEHICLE_CHNAGE event and after a
     * successful update.
     */
    public VehicleInfo vehicleInfo;
    /**
     * Copied once in onCreate; the heading task reads it to show or hide the main-vehicle mark.
     */
    public boolean isMainVehicle = false;

    static {
        // Loaded in the static initializer, as in the protected build, before any instance
        // exists; a missing library fails class initialization.
        System.loadLibrary("mfjava");
    }

    /**
     * Field initializers, handler among them, run before this body.
     */
    public VehicleDetailActivity() {
        // executor name and pool size come from values resolved at runtime
        String poolName = d_2.get("197");
        int poolFlag = d_2.get(219);
        // The second argument follows poolFlag's sign: a negative value gives 245, zero gives 190
        // and any positive value gives 10, so poolFlag 3 yields 10.
        executorService = d.a.a.a.CommonUtils.newScheduledExecutor(poolName, poolFlag >= 0 ? poolFlag != 0 ? 10 : 190 : 245);
        listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
        uiThreadExecutor = new UiThreadExecutor();
    }

    /**
     * A tyre pressure as shown: "--" when the car has no reading (0 or 0xFF).
     */
    private String checkTpmsValue(byte byte0) {
        // Masking turns the signed byte into 0..255, so (byte)0xC8, which is -56 as a byte, shows
        // "200", and (byte)0xFF becomes 255 and shows "--".
        int value = byte0 & 0xff;
        return value == 0 || value == 0xff ? "--" : String.valueOf(value);
    }

    /**
     * Each constant pairs a door bit mask with the car picture for it; onMessageEvent builds the
     * mask and picks the constant whose first element equals it.
     */
    public enum DOOR_OPEN {
        /*
        * 0x00로 들어오면 도어 모두 닫힘
        * 0x0F로 들어오면 도어 전부 열림
        * FL : 0x01, FR : 0x02, RL : 0x04, RR : 0x08
        * FL+FR : 0x01 | 0x02 = 0x03, FL+FR+RL+RR : 0x01 | 0x02 | 0x04 | 0x08 = 0x0F
        * 0x09로 넘어오면 첫번째 문, 네번째 문만 열림
        * */

        NONE(new int[] {0x00, R.drawable.car_door_0}), //전체 닫힘
        FL(new int[] {0x01, R.drawable.car_door_1}), //앞,왼쪽 열림
        FR(new int[] {0x02, R.drawable.car_door_2}), //앞,오른쪽 열림
        RL(new int[] {0x04, R.drawable.car_door_3}), //뒤,왼쪽 열림
        RR(new int[] {0x08, R.drawable.car_door_4}), //뒤,오른쪽 열림
        FL_FR(new int[] {0x03, R.drawable.car_door_1_2}), //앞 열림
        FL_RL(new int[] {0x05, R.drawable.car_door_1_3}), //왼쪽 열림
        FL_RR(new int[] {0x09, R.drawable.car_door_1_4}),
        FR_RL(new int[] {0x06, R.drawable.car_door_2_3}),
        FR_RR(new int[] {0x0A, R.drawable.car_door_2_4}),
        RL_RR(new int[] {0x0C, R.drawable.car_door_3_4}), // 뒤 열림
        FL_FR_RL(new int[] {0x07, R.drawable.car_door_1_2_3}),
        FL_FR_RR(new int[] {0x0B, R.drawable.car_door_1_2_4}),
        FL_RL_RR(new int[] {0x0D, R.drawable.car_door_1_3_4}),
        FR_RL_RR(new int[] {0x0E, R.drawable.car_door_2_3_4}),
        FL_FR_RL_RR(new int[] {0x0F, R.drawable.car_door_1_2_3_4}); // 전체 열림

        /**
         * position[0] is the mask and position[1] a drawable id; value() returns this same array,
         * so writing into it changes the constant itself.
         */
        public final int[] position;
        DOOR_OPEN(int[] position) {
            this.position = position;
        }

        public int[] value() {
            return position;
        }
    }

    /**
     * A door, trunk or unlock byte equal to 0 counts as closed or locked; any nonzero value counts
     * as open or unlocked.
     */
    public final byte SIGNAL_VALUE_LOCK = 0;
    public final byte SIGNAL_VALUE_CLOSE = 0;


    /**
     * Called by EventBus on the main thread and directly from VehicleDetailActivity$4 posts; each
     * call redraws every status view from the event's vehicle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    /**
     * REFRESH_VEHICLE_CHNAGE with this vehicle: shows its status (doors, trunk, lock, tyres, driving data).
     */
    public void onMessageEvent(EventMessage event) {
        // Any event other than REFRESH_VEHICLE_CHNAGE, a null vehicle, or a vehicle whose uid
        // differs (TextUtils.equals is null-safe) leaves the screen untouched.
        if (VehicleDetailActivity$5.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[event.getEvent().ordinal()] != 1
                || event.getVehicleInfo() == null || !android.text.TextUtils.equals(event.getVehicleInfo().uid, uid)) {
            return;
        }
        vehicleInfo = event.getVehicleInfo();
        VehicleStatus status = vehicleInfo.status;
        // With no status the new vehicleInfo is kept, but the views keep their previous values.
        if (status == null) {
            return;
        }
        // timestamp is taken as epoch milliseconds and formatted in the default locale's date-time
        // style; this one string stamps the status, door and tyre sections.
        String time = java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(status.timestamp));
        tvUpdateDate.setText(time);
        tvDoorUpdateDate.setText(time);
        // Doors: one bit per open door picks the car picture; each door's label says open or closed.
        byte[] doors = {status.drvDoor, status.astDoor, status.RLDoor, status.RRDoor};
        TextView[] doorTexts = {tvCarDoor1, tvCarDoor2, tvCarDoor3, tvCarDoor4};
        ImageView[] doorLines = {ivCarDoorLine1, ivCarDoorLine2, ivCarDoorLine3, ivCarDoorLine4};
        // Bit i is set for door i in the order driver, assistant, rear-left, rear-right; with the
        // driver and rear-right doors open the mask is 1 | 8 = 9, which selects FL_RR.
        int mask = 0;
        for (int i = 0; i < doors.length; i++) {
            boolean open = doors[i] != SIGNAL_VALUE_CLOSE;
            mask |= open ? 1 << i : 0;
            doorTexts[i].setText(open ? R.string.vehicle_door_open : R.string.vehicle_door_closed);
            // INVISIBLE rather than GONE keeps a closed door's line holding its space in the
            // layout.
            doorLines[i].setVisibility(open ? View.VISIBLE : View.INVISIBLE);
        }
        // There is no break, but the sixteen constants hold the masks 0x00 to 0x0F once each, so
        // exactly one of them sets the picture.
        for (DOOR_OPEN door : DOOR_OPEN.values()) {
            if (door.value()[0] == mask) {
                ivCarBg.setImageResource(door.value()[1]);
            }
        }
        layoutCarTrunk.setVisibility(status.TrunkTg != SIGNAL_VALUE_CLOSE ? View.VISIBLE : View.GONE);
        // Locked only when all four unlock flags are 0; one nonzero flag switches both the icon
        // and its description to unlocked.
        boolean locked = status.drvUnlock == SIGNAL_VALUE_LOCK && status.astUnlock == SIGNAL_VALUE_LOCK
                && status.rlUnlock == SIGNAL_VALUE_LOCK && status.rrUnlock == SIGNAL_VALUE_LOCK;
        ivCarLock.setImageResource(locked ? R.drawable.ic_vehicle_locked : R.drawable.ic_vehicle_unlocked);
        ivCarLock.setContentDescription(getString(locked ? R.string.vehicle_locked : R.string.vehicle_unlocked));
        // Tyres: pressure per wheel in the car's unit; a lit warning lamp marks the wheel.
        TpmsInfo tpms = status.getTpmsInifo();
        tvTireUpdateDate.setText(time);
        String unit;
        // Table value 4 (none), and 0 for any unit not in the table, both fall to the default and
        // leave the unit labels empty.
        switch (VehicleDetailActivity$5.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TpmsInfo$Unit[tpms.getUnit().ordinal()]) {
            case 1: unit = "psi"; break;
            case 2: unit = "kPa"; break;
            case 3: unit = "bar"; break;
            default: unit = ""; break;
        }
        byte[] pressures = {tpms.tPressureFL, tpms.tPressureFR, tpms.tPressureRL, tpms.tPressureRR};
        byte[] lamps = {tpms.tWarningLampFL, tpms.tWarningLampFR, tpms.tWarningLampRL, tpms.tWarningLampRR};
        TextView[] psiTexts = {tvCarPsi1, tvCarPsi2, tvCarPsi3, tvCarPsi4};
        TextView[] unitTexts = {tvCarPsiUnit1, tvCarPsiUnit2, tvCarPsiUnit3, tvCarPsiUnit4};
        FrameLayout[] tires = {layoutCarTire1, layoutCarTire2, layoutCarTire3, layoutCarTire4};
        // Arrays run in wheel order FL, FR, RL, RR and match views 1 to 4, the same order as the
        // doors.
        for (int i = 0; i < pressures.length; i++) {
            psiTexts[i].setText(checkTpmsValue(pressures[i]));
            unitTexts[i].setText(unit);
            // A nonzero lamp byte sets the tyre frame's activated state and zero clears it, so a
            // lamp that goes off is unmarked on the next redraw.
            tires[i].setActivated(lamps[i] != 0);
        }
        // odometerStop and DTE are both format arguments to the vehicle_distance string; FC is
        // shown as its raw value.
        tvCumulativeMileage.setText(getString(R.string.vehicle_distance, status.odometerStop));
        tvSpareMileage.setText(getString(R.string.vehicle_distance, status.DTE));
        tvSpareFuelEconomy.setText(String.valueOf(status.FC));
    }

    @Override
    /**
     * Started with the vehicle's BLE id as the "uid" extra.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_detail);
        butterknife.ButterKnife.bind(this);
        context = this;
        uid = getIntent().getStringExtra("uid");
        // The store is read synchronously; the uid must be found, since isMainVehicle is read from
        // the result on the next line.
        vehicleInfo = com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList.getInstance().getByUid(uid);
        isMainVehicle = vehicleInfo.isMainVehicle;
        // Registered before the posts below so refresh events published from now on reach
        // onMessageEvent.
        EventBus.getDefault().register(this);
        // The CarInfo is looked up now, but both tasks run only after onCreate returns, in the
        // order posted: heading first, then the status redraw from the stored vehicle.
        handler.post(new VehicleDetailActivity$1(this, VehicleInfoActivity.getCarInfo(this, vehicleInfo)));
        handler.post(new VehicleDetailActivity$4(this));
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked(View view) {
        onClickToBtnBack();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops heading or redraw tasks still queued, so none of them touches the views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        // shutdown refuses new tasks but lets a request already running finish.
        executorService.shutdown();
        super.onDestroy();
    }

    @OnClick(R.id.iv_vehicle_update)
    public void onVehicleInfoUpdate(View view) {
        onClickToBtnUpdate();
    }

    /**
     * Asks the DKC for the vehicle's latest status, then shows it.
     */
    public void onClickToBtnUpdate() {
        // The dialog is shown before submit and hidden by VehicleDetailActivity$3, which runs when
        // the future completes, whether the request succeeds or throws.
        showProgressDialog(true);
        com.google.common.util.concurrent.ListenableFuture future =
                listeningExecutorService.submit(new VehicleDetailActivity$2(this));
        future.addListener(new VehicleDetailActivity$3(this, future), uiThreadExecutor);
    }

    public void onClickToBtnBack() {
        finish();
    }


    /**
     * 차량 데이터에 최신 정보를 업데이트 한다
     * @param vehicleInfo 대상 차량 정보
     */
    private void reqVehicleRefreshStatus(VehicleInfo vehicleInfo) {
        // The parameter shadows the field. The old status's server data is read before
        // setVehicleStatus replaces it, so the new VEHICLE_REFRESH status, stamped with the
        // current time, carries that data forward.
        VehicleStatus vehicleStatus = new VehicleStatus(
                VehicleStatus.EventType.VEHICLE_REFRESH, System.currentTimeMillis(),
                vehicleInfo.getStatus().getDataForServer(), null);

        vehicleInfo.setVehicleStatus(vehicleStatus);

        DKCWrapper.reqSyncCarInfo(DKCWrapper.ReqCode.VEHICLE_DETAIL_ACTIVITY, this,
                listeningExecutorService, executorService, vehicleInfo);
    }

    /**
     * Needs a non-null, non-empty string: "abc" gives "ab", while "" makes substring(0, -1) throw
     * StringIndexOutOfBoundsException.
     */
    public String removeLastChar(String str) {
        return str.substring(0, str.length() - 1);
    }

    /**
     * Created during field initialization, so it binds to the looper of the thread that constructs
     * the activity; the heading and redraw tasks run on it.
     */
    public Handler handler = new Handler();
}
