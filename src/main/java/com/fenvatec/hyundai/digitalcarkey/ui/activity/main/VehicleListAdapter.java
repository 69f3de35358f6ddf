package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.d_2;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import d.a.a.a.CommonUtils;
import common.UiThreadExecutor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapter for the vehicle list that also takes back presses through onBack. Most row behavior is
 * native and comes from the library loaded below.
 */
public class VehicleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements VehicleListActivity.OnBackPressedListener {

    public final String TAG = VehicleListAdapter.class.getSimpleName();
    /**
     * Built on the thread that creates the adapter and tied to that thread's Looper, so the
     * adapter must be constructed on a Looper thread, normally the main one.
     */
    public Handler handler = new Handler();
    /**
     * Sized once from the initial item count and never resized here. It stays null when the list
     * passed in is null or empty.
     */
    public boolean[] isOpened;

    public final int TYPE_HEADER = 0;

    /**
     * The request codes 20, 30 and 40 differ, so activity results for PIN entry and sharer removal
     * or addition can be told apart.
     */
    public static final int REQUEST_CODE_PIN = 20;

    public static final int REQUEST_CODE_DEL_SHARER = 30;
    public static final int REQUEST_CODE_ADD_SHARER = 40;

    // 차량 공유 다이얼로그 목록 리스트 size
    public static final int SIZE_SHARED_KEY_LIST = 3;

    /**
     * Static, so every adapter instance shares one list. setupSharedKey leaves it holding exactly
     * one key.
     */
    public static List<PhoneKeyInfo> arrEnableKey = new ArrayList<PhoneKeyInfo>();

    public ArrayList<VehicleInfo> items;
    public ArrayList<VehicleInfo> copys; 
    public Activity activity;


    static {
        // Native methods of this class resolve only after this load. The static block runs it at
        // class initialization, before any instance exists.
        System.loadLibrary("mfjava");
    }


    public VehicleListAdapter(Activity activity, ArrayList<VehicleInfo> items) {
        // Pool arguments are resolved from opaque lookup values
        String executorParam = d_2.get("443");
        int countChoice = d_2.get(651);
        // The second argument depends only on the sign of countChoice: a positive value gives 3,
        // zero gives 1276362247 and a negative value gives 976.
        executorService = CommonUtils.newScheduledExecutor(executorParam, countChoice >= 0 ? countChoice != 0 ? 3 : 1276362247 : 976);
        // Wraps the same pool so that submitted tasks return a ListenableFuture. Shutting down the
        // decorator shuts down executorService too.
        listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
        this.activity = activity;
        // items and copys each take the result of their own clone call rather than sharing one
        // list.
        this.items = clone(items);
        this.copys = clone(items);
        // With null or empty input isOpened stays null, so code that reads it must check for null
        // before indexing.
        if (items != null && items.size() > 0) {
            isOpened = new boolean[items.size()];
        }
        actionType = ActionType.ACTION_NONE;
        // After this, onMessageEvent receives EventMessage posts. EventBus rejects registration of
        // a class without a @Subscribe method, and onMessageEvent is that method here.
        EventBus.getDefault().register(this);
    }

    /**
     * The action currently chosen for a row. The constructor sets it back to ACTION_NONE.
     */
    public enum ActionType {
        ACTION_NONE, SHARE_DIGITAL_KEY, CAR_INFO
    }

    public PhoneKeyInfo deletePhoneKey;

    public ActionType actionType = ActionType.ACTION_NONE;
    public VehicleInfo deleteVehicle;
    public String search;

    public static native void a(ViewHolder holder);
    native private String checkTpmsValue(final byte tpms);
    native private String removeLastChar(String value);
    public ScheduledExecutorService executorService;

    public ListeningExecutorService listeningExecutorService;
    public UiThreadExecutor uiThreadExecutor = new UiThreadExecutor();

    native private ArrayList clone(ArrayList items);

    /**
     * All three callbacks are native. This anonymous class is initialized apart from the adapter,
     * so it loads the library itself.
     */
    public TextWatcher watcher = new TextWatcher() {

        static {
            System.loadLibrary("mfjava");
        }

        @Override
        native public void beforeTextChanged(CharSequence s, int start, int count, int after);

        @Override
        native public void onTextChanged(CharSequence s, int start, int before, int count);

        @Override
        native public void afterTextChanged(Editable s);
    };

    public boolean isRefresh = false;

    public static native void a(VehicleListAdapter adapter);

    public native void a();

    /**
     * Holds only the row view and binds no fields.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(Activity activity, View v) {
            super(v);
        }
    }

    /**
     * ButterKnife.bind fills every field below in the constructor. All of them are required, so a
     * layout that lacks any of these ids fails when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_no_vehicle)
        public TextView tvNoVehicle;
        @BindView(R.id.layout_no_dk)
        public LinearLayout layoutNoDk;
        @BindView(R.id.layout_vehicle_Info)
        public LinearLayout layoutVehicleInfo;
        @BindView(R.id.layout_no_vehicle)
        public LinearLayout layoutNoVehicleView;
        @BindView(R.id.v_header_space)
        public View vHeaderSpace;
        @BindView(R.id.layout_error_feature)
        public LinearLayout layoutErrorFeature;


        @BindView(R.id.tv_add_info_text)
        public TextView tvAddInfoText;
        @BindView(R.id.btn_main_add_imagebutton)
        public ImageButton btnMainAdd;

        // 클릭 시 다중 공유 가능한 재사용 가능한 KEY가 있다는 아이콘
        @BindView(R.id.iv_main_vehicle_mark)
        public ImageButton btnMainVehicleMark;
        // 클릭 시 재사용 가능한 KEY가 있음을 안내 하는 다이얼로그창
        @BindView(R.id.layout_share_key_container)
        public LinearLayout layoutShareKeyContainer;
        @BindView(R.id.layout_share_key_list)
        public FrameLayout layoutShareKeyList;

        @BindView(R.id.tv_driver_type)
        public TextView tvDriverType;
        // 사용자 유형 && 사용 가능 남은 기간
        @BindView(R.id.tv_share_end_date)
        public TextView tvShareEndDate;
        // 사용자 정보
        @BindView(R.id.tv_share_end_date_info)
        public TextView tvShareEndDateInfo;
        @BindView(R.id.tv_vehicle_model)
        public TextView tvVehicleModel;
        @BindView(R.id.btn_edit_vehicle_model)
        public ImageButton btnEditVehicleModel;
        @BindView(R.id.tv_vehicle_number)
        public TextView tvVehicleNumber;
        // 차량 이미지
        @BindView(R.id.iv_vehicle_image)
        public ImageView ivVehicleImage;
        // 차 외형 이미지
        @BindView(R.id.iv_ic_cmp_car)
        public ImageView ivIcCmpCar;
        // 차량 상태
        @BindView(R.id.iv_ic_vehicle_status)
        public TextView ivIcVehicleStatus;
        // 이미지 미등록 시 노출되는 이미지
        @BindView(R.id.iv_vehicle_no_image)
        public ImageView ivVehicleNoImage;
        // 마이 디지털 키 클릭 시
        @BindView(R.id.btnEvreZa)
        public LinearLayout btnEvreZa;
        // 차량 정보 클릭 시
        @BindView(R.id.btnCarInfo)
        public LinearLayout btnCarInfo;
        // 디지털 키 텍스트
        @BindView(R.id.tv_share_digital_key)
        public TextView tvShareEvreZa;
        // 차량 정보 텍스트
        @BindView(R.id.tv_car_info)
        public TextView tvCarInfo;
        // 공유 바로가기 버튼
        @BindView(R.id.btn_go_share)
        public ImageButton btnGoShare;


        @BindView(R.id.btn_update_date)
        public ImageView btnUpdateDate;
        // 마지막 차량 업데이트 날짜
        @BindView(R.id.tv_update_date)
        public TextView tvUpdateDate;
        @BindView(R.id.tv_cumulative_mileage)
        public TextView tvCumulativeMileage;
        // 차량 연비
        @BindView(R.id.tv_recent_fuel_economy)
        public TextView tvRecentFuelEconomy;
        @BindView(R.id.tv_spare_mileage)
        public TextView tvSpareMileage;
        //예상 연비
        @BindView(R.id.tv_spare_fuel_economy)
        public TextView tvSpareFuelEconomy;

        @BindView(R.id.iv_car_bg)
        public ImageView ivCarBg;

        //차 문 상태 (4개의 상태 통합)
        @BindView(R.id.layout_car_door)
        public LinearLayout layoutCarDoor;
        @BindView(R.id.layout_car_door_1)
        public LinearLayout layoutCarDoor1;
        @BindView(R.id.layout_car_door_2)
        public LinearLayout layoutCarDoor2;
        @BindView(R.id.layout_car_door_3)
        public LinearLayout layoutCarDoor3;
        @BindView(R.id.layout_car_door_4)
        public LinearLayout layoutCarDoor4;
        @BindView(R.id.tv_car_door_1)
        public TextView tvCarDoor1;
        @BindView(R.id.tv_car_door_2)
        public TextView tvCarDoor2;
        @BindView(R.id.tv_car_door_3)
        public TextView tvCarDoor3;
        @BindView(R.id.tv_car_door_4)
        public TextView tvCarDoor4;
        // 차 문 열림 상태
        @BindView(R.id.iv_car_door_line_1)
        public ImageView ivCarDoorLine1;
        @BindView(R.id.iv_car_door_line_2)
        public ImageView ivCarDoorLine2;
        @BindView(R.id.iv_car_door_line_3)
        public ImageView ivCarDoorLine3;
        @BindView(R.id.iv_car_door_line_4)
        public ImageView ivCarDoorLine4;
        // 차 그림
        @BindView(R.id.iv_car_door_1)
        public ImageView ivCarDoor1;
        @BindView(R.id.iv_car_door_2)
        public ImageView ivCarDoor2;
        @BindView(R.id.iv_car_door_3)
        public ImageView ivCarDoor3;
        @BindView(R.id.iv_car_door_4)
        public ImageView ivCarDoor4;

        @BindView(R.id.tv_door_update_date)
        public TextView tvDoorUpdateDate;


        // 타이어 상태 날짜
        @BindView(R.id.tv_tire_update_date)
        public TextView tvTireUpdateDate;

        // 차량 모습 타이어 외곽선 및 상태
        @BindView(R.id.layout_car_psi_1)
        public LinearLayout layoutCarPsi1;
        @BindView(R.id.layout_car_psi_2)
        public LinearLayout layoutCarPsi2;
        @BindView(R.id.layout_car_psi_3)
        public LinearLayout layoutCarPsi3;
        @BindView(R.id.layout_car_psi_4)
        public LinearLayout layoutCarPsi4;
        // 타이어 압력
        @BindView(R.id.tv_car_psi_1)
        public TextView tvCarPsi1;
        @BindView(R.id.tv_car_psi_2)
        public TextView tvCarPsi2;
        @BindView(R.id.tv_car_psi_3)
        public TextView tvCarPsi3;
        @BindView(R.id.tv_car_psi_4)
        public TextView tvCarPsi4;


        // 타이어 압력 단위
        @BindView(R.id.tv_car_psi_unit_1)
        public TextView tvCarPsiUnit1;
        @BindView(R.id.tv_car_psi_unit_2)
        public TextView tvCarPsiUnit2;
        @BindView(R.id.tv_car_psi_unit_3)
        public TextView tvCarPsiUnit3;
        @BindView(R.id.tv_car_psi_unit_4)
        public TextView tvCarPsiUnit4;
        // 타이어 그림
        @BindView(R.id.layout_car_tire_1)
        public FrameLayout layoutCarTire1;
        @BindView(R.id.layout_car_tire_2)
        public FrameLayout layoutCarTire2;
        @BindView(R.id.layout_car_tire_3)
        public FrameLayout layoutCarTire3;
        @BindView(R.id.layout_car_tire_4)
        public FrameLayout layoutCarTire4;
        // 차 트렁크 상태
        @BindView(R.id.layout_car_drunk)
        public FrameLayout layoutCarTrunk;
        // 차 문 잠김 상태
        @BindView(R.id.iv_car_lock)
        public ImageView ivCarLock;


        public ViewHolder(Activity activity, View v) {
            super(v);
            // Every @BindView field stays null until this call returns.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Lock and close share byte value 0, so a signal of 0 matches both.
     */
    public final byte SIGNAL_VALUE_LOCK = 0;
    public final byte SIGNAL_VALUE_CLOSE = 0;

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType);

    @Override
    public native void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position);

    // Keeps only this vehicle's shared key, then continues after a short delay
    private void setupSharedKey(final ViewHolder viewHolder, final int position, final VehicleInfo vehicleInfo, final VehicleListActivity vehicleListActivity) {
        // Must run on a thread with a Looper, because new Handler() below attaches to the calling
        // thread's Looper.
        PhoneKeyInfo sharedKey = PhoneKeyInfo.setupSharedKeyData(vehicleInfo);
        // Clearing before adding means the shared static list never keeps a key from an earlier
        // vehicle.
        arrEnableKey.clear();
        arrEnableKey.add(sharedKey);
        // The native run is queued 200 ms later on this thread, so it always runs after
        // setupSharedKey has returned.
        new Handler().postDelayed(new Runnable() {

            static {
                System.loadLibrary("mfjava");
            }

            @Override
            native public void run();
        }, 200L);
    }

    native private void setShareEvreZaList(final Activity activity, final ViewHolder viewHolder, final int sharedKeyMaxListCount, final VehicleInfo vehicleInfo,
                                               final List<PhoneKeyInfo> sharedKeyList);

    native public void a(final ViewHolder viewHolder, final int position, final VehicleInfo item);

    native private void goCarSelectClick();

    @Override
    public native int getItemCount();

    /**
     * Delivered on the main thread whatever thread posts the event, so the handler may touch
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    native public void onMessageEvent(EventMessage message);

    /**
     * A raw Comparator, so compare receives untyped Objects.
     */
    public class HmaDKKeyComparator implements Comparator {

        static {
            System.loadLibrary("mfjava");
        }

        @Override
        native public int compare(Object o1, Object o2);
    }

    /**
     * Click listener tied to one phone key and its vehicle. Both fields are public and can be
     * replaced after construction.
     */
    public class HmaDKOnClickListener implements View.OnClickListener {

        static {
            System.loadLibrary("mfjava");
        }

        public PhoneKeyInfo phoneKeyInfo;
        public VehicleInfo vehicleInfo;

        public HmaDKOnClickListener(PhoneKeyInfo phoneKeyInfo, VehicleInfo vehicleInfo) {
            this.phoneKeyInfo = phoneKeyInfo;
            this.vehicleInfo = vehicleInfo;
        }

        public static native void b();

        @Override
        native public void onClick(View view);

        public native void a();


    }

    @Override
    public native void onBack();

    @Override
    public native int getItemViewType(int position);

    native public void a(final VehicleInfo vehicleInfo, View view);

    native public void b(final VehicleInfo vehicleInfo, View view);

    native public void c(final VehicleInfo vehicleInfo, View view);

}
