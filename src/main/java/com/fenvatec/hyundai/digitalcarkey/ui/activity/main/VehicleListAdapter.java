/*
 * Feeds a RecyclerView with a header at position 0. Below it comes one expandable card per vehicle
 * in items, or a single empty row with an add button when items is empty. items is the filtered
 * view of copys, rebuilt by applySearch from the watcher's text, and isOpened keeps one open flag
 * per card at index position minus one. The numbered row listeners call back into the open
 * methods, the executors, the handler and uiThreadExecutor, and car-info refreshes run on
 * listeningExecutorService and report back on the main thread. The constructor registers the
 * adapter on the default EventBus, whose car events redraw the rows.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.d_2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.TpmsInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataState;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleStatus;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.DkRegisterActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.KeyShareActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.VehicleDetailActivity;

import d.a.a.a.CommonUtils;
import common.UiThreadExecutor;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapter for the vehicle list that also takes back presses through onBack. Most row behavior is
 * in the row listeners, which call back into this adapter.
 */
public class VehicleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements VehicleListActivity.OnBackPressedListener {

    public final String TAG = VehicleListAdapter.class.getSimpleName();
    /**
     * Bound to the Looper of the thread that builds the adapter. $11, $12 and $13$2 are posted
     * through it, so they run on that thread in post order.
     */
    public Handler handler = new Handler();
    /**
     * Open flag per vehicle card at index position minus one, so position 1 is index 0. It is null
     * while there are no vehicles, and its readers check for null first.
     */
    public boolean[] isOpened;

    /**
     * View type of position 0 only. getItemViewType returns 1 for any other position, and
     * onCreateViewHolder inflates a vehicle card for any type but this one.
     */
    public final int TYPE_HEADER = 0;

    public static final int REQUEST_CODE_PIN = 20;

    public static final int REQUEST_CODE_DEL_SHARER = 30;
    public static final int REQUEST_CODE_ADD_SHARER = 40;

    // 차량 공유 다이얼로그 목록 리스트 size
    public static final int SIZE_SHARED_KEY_LIST = 3;

    /**
     * Static, so it is shared by all adapter instances. setupSharedKey replaces its contents with
     * the key built for the row being bound, bindVehicleRow reads element 0 straight after, and
     * clearEnabledKeys empties it.
     */
    public static List<PhoneKeyInfo> arrEnableKey = new ArrayList<PhoneKeyInfo>();

    /**
     * Rows shown under the header. applySearch replaces it with the entries of copys that match
     * the search; both assignments in this class give a non-null list.
     */
    public ArrayList<VehicleInfo> items;
    /**
     * The full vehicle list, kept apart from items so a narrower search can widen again later.
     */
    public ArrayList<VehicleInfo> copys; 
    public Activity activity;


    static {
        // Loads the stand-in library, as the protected build did. The static block runs it at
        // class initialization, before any instance exists.
        System.loadLibrary("mfjava");
    }


    /**
     * Needs a thread with a Looper: the field initializers run before this body, and they create
     * the handler with new Handler().
     */
    public VehicleListAdapter(Activity activity, ArrayList<VehicleInfo> items) {
        // Pool arguments are resolved from opaque lookup values
        String executorParam = d_2.get("443");
        int countChoice = d_2.get(651);
        executorService = CommonUtils.newScheduledExecutor(executorParam, countChoice >= 0 ? countChoice != 0 ? 3 : 1276362247 : 976);
        // Wrapped so that submit returns a ListenableFuture. $13 adds a listener to the result and
        // $2 adds a FutureCallback.
        listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
        this.activity = activity;
        // Two separate copies of the caller's list, or empty lists when it is null. Later edits to
        // the caller's list do not reach the adapter, and filtering items leaves copys whole.
        this.items = clone(items);
        this.copys = clone(items);
        // With no vehicles isOpened stays null, which matches what applySearch sets for an empty
        // result.
        if (items != null && items.size() > 0) {
            isOpened = new boolean[items.size()];
        }
        actionType = ActionType.ACTION_NONE;
        // Registered last, so an event delivered to onMessageEvent finds every field set. EventBus
        // requires a @Subscribe method, which onMessageEvent provides.
        EventBus.getDefault().register(this);
    }

    /**
     * Last action started from a card. openVehicleDetail sets CAR_INFO and openKeyShare sets
     * SHARE_DIGITAL_KEY; the constructor sets ACTION_NONE.
     */
    public enum ActionType {
        ACTION_NONE, SHARE_DIGITAL_KEY, CAR_INFO
    }

    /**
     * Key recorded, together with deleteVehicle, by HmaDKOnClickListener.openShareDetail just
     * before it opens that key's detail screen.
     */
    public PhoneKeyInfo deletePhoneKey;

    public ActionType actionType = ActionType.ACTION_NONE;
    public VehicleInfo deleteVehicle;
    /**
     * Raw text from the watcher. It is null until the first change, and applySearch reads that as
     * no filter.
     */
    public String search;

    /**
     * Runs at the start of each share list fill, so a recycled holder does not keep rows from the
     * vehicle it showed before.
     */
    public static void clearShareKeyList(ViewHolder holder) {
        holder.layoutShareKeyList.removeAllViews();
        holder.layoutShareKeyContainer.setVisibility(View.GONE);
    }
    /**
     * Reads the byte as unsigned: (byte) 0xDC is -36 in Java, and -36 & 0xFF gives "220".
     */
    private String checkTpmsValue(final byte tpms) {
        // 0xFF: the car sent no pressure for this tyre.
        return tpms == (byte) 0xFF ? "-" : String.valueOf(tpms & 0xFF);
    }
    /**
     * Drops one trailing character, so "abc" gives "ab"; null and "" come back unchanged.
     */
    private String removeLastChar(String value) {
        return value == null || value.isEmpty() ? value : value.substring(0, value.length() - 1);
    }
    public ScheduledExecutorService executorService;

    public ListeningExecutorService listeningExecutorService;
    /**
     * Runs the FutureCallback of $2 and the completion listener that $13$2 adds on the UI thread.
     */
    public UiThreadExecutor uiThreadExecutor = new UiThreadExecutor();

    /**
     * Returns a new list in both cases, so the result is never the caller's own list.
     */
    private ArrayList clone(ArrayList items) {
        return items == null ? new ArrayList<VehicleInfo>() : new ArrayList<VehicleInfo>(items);
    }

    /**
     * A text change filters the rows again. This anonymous class is initialized apart from the adapter,
     * so it loads the library itself.
     */
    public TextWatcher watcher = new TextWatcher() {

        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Kept untrimmed; applySearch trims and lowercases it.
            search = s.toString();
            VehicleListAdapter.applySearch(VehicleListAdapter.this);
        }
    };

    public boolean isRefresh = false;

    public static void applySearch(VehicleListAdapter adapter) {
        adapter.applySearch();
    }

    public void applySearch() {
        // The rows are the vehicles whose name or number holds the search words, as the search screen matches them.
        String words = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        // Example: the text "  Sonata " becomes "sonata" above. With no text, every vehicle in
        // copys comes back.
        items = new ArrayList<>();
        for (VehicleInfo vehicleInfo : copys) {
            if (words.isEmpty() || SearchListActivity.matches(activity, vehicleInfo, words)) {
                items.add(vehicleInfo);
            }
        }
        // Every card starts closed after a new search. An empty result gives null, as in the
        // constructor.
        isOpened = items.isEmpty() ? null : new boolean[items.size()];
        notifyDataSetChanged();
    }

    /**
     * Holder for the header at position 0; onBindViewHolder leaves it as inflated.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(Activity activity, View v) {
            super(v);
        }
    }

    /**
     * Holder for a vehicle card or for the empty row. Both are in item_vehicle_list, and
     * onBindViewHolder switches between them by visibility.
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
            // ButterKnife finds VehicleListAdapter$ViewHolder_ViewBinding by this class's name and
            // fills the fields above. A missing view therefore throws here, when the holder is
            // created.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * A door, the trunk or the driver's lock counts as closed or locked only when its status byte
     * is 0; any other value shows open or unlocked.
     */
    public final byte SIGNAL_VALUE_LOCK = 0;
    public final byte SIGNAL_VALUE_CLOSE = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 0 gets the header and any other type a vehicle card. attachToRoot is false because
        // the RecyclerView adds the view itself.
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(activity, inflater.inflate(R.layout.item_vehicle_list_header, parent, false));
        }
        return new ViewHolder(activity, inflater.inflate(R.layout.item_vehicle_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The header has nothing to bind.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // With no vehicles getItemCount is 2, so only position 1 reaches this branch, as the empty
        // row.
        if (items.isEmpty()) {
            // No vehicle in this category: the empty row with the add button.
            viewHolder.layoutNoVehicleView.setVisibility(View.VISIBLE);
            viewHolder.layoutVehicleInfo.setVisibility(View.GONE);
            viewHolder.btnMainAdd.setOnClickListener(v -> goCarSelectClick());
            return;
        }
        viewHolder.layoutNoVehicleView.setVisibility(View.GONE);
        viewHolder.layoutVehicleInfo.setVisibility(View.VISIBLE);
        // Position p shows items.get(p - 1), so position 1 is the first vehicle because position 0
        // is the header.
        bindVehicleRow(viewHolder, position, items.get(position - 1));
    }

    // Keeps only this vehicle's shared key, then continues after a short delay
    private void setupSharedKey(final ViewHolder viewHolder, final int position, final VehicleInfo vehicleInfo, final VehicleListActivity vehicleListActivity) {
        PhoneKeyInfo sharedKey = PhoneKeyInfo.setupSharedKeyData(vehicleInfo);
        arrEnableKey.clear();
        arrEnableKey.add(sharedKey);
        // Copied because the static list may be refilled by another row's bind during the 200 ms
        // before the delayed fill reads it.
        final List<PhoneKeyInfo> rowKeys = new ArrayList<PhoneKeyInfo>(arrEnableKey);
        // The run is queued 200 ms later on this thread, so it always runs after
        // setupSharedKey has returned.
        new Handler().postDelayed(new Runnable() {

            static {
                // Loads the mfjava native library when this anonymous class is first initialized,
                // as each nested class here does.
                System.loadLibrary("mfjava");
            }

            @Override
            public void run() {
                setShareEvreZaList(vehicleListActivity, viewHolder, SIZE_SHARED_KEY_LIST, vehicleInfo, rowKeys);
            }
        }, 200L);
    }

    private void setShareEvreZaList(final Activity activity, final ViewHolder viewHolder, final int sharedKeyMaxListCount, final VehicleInfo vehicleInfo,
                                               final List<PhoneKeyInfo> sharedKeyList) {
        clearShareKeyList(viewHolder);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Sorted as a copy, so the caller's list keeps its order. HmaDKKeyComparator orders keys
        // by status ordinal, then by start date.
        List<PhoneKeyInfo> keys = new ArrayList<>(sharedKeyList);
        Collections.sort(keys, new HmaDKKeyComparator());
        // Stops after sharedKeyMaxListCount keys (3 from setupSharedKey), and skipped null entries
        // count toward that limit too.
        for (int i = 0; i < keys.size() && i < sharedKeyMaxListCount; i++) {
            PhoneKeyInfo info = keys.get(i);
            if (info == null) {
                continue;
            }
            // Inflated with the list as parent, for its layout params, then added by hand.
            TextView row = (TextView) inflater.inflate(R.layout.item_vehicle_share_key, viewHolder.layoutShareKeyList, false);
            row.setText(info.nomineeName);
            // Each row opens the detail screen of its own key through $10.
            BaseActivity.setOnSafeClickListener(row, new VehicleListAdapter$10(this, activity, vehicleInfo, info));
            viewHolder.layoutShareKeyList.addView(row);
        }
        // The container shows only when at least one row was added.
        viewHolder.layoutShareKeyContainer.setVisibility(viewHolder.layoutShareKeyList.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Position must be 1 to items.size(), the range onBindViewHolder passes. item.vin must not be
     * null, because equals is called on it.
     */
    public void bindVehicleRow(final ViewHolder viewHolder, final int position, final VehicleInfo item) {
        boolean opened = isOpened != null && isOpened[position - 1];
        // With no main vehicle stored, the comparison is against null and gives false, so the mark
        // stays off.
        boolean isMain = item.vin.equals(HmaDKDataStorage.getInstance(activity).mainVehicleInfo == null ? null
                : HmaDKDataStorage.getInstance(activity).mainVehicleInfo.vin);
        // The spacer shows only on the first card, just below the header.
        viewHolder.vHeaderSpace.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        viewHolder.tvVehicleModel.setText(item.carTitle);
        viewHolder.tvVehicleNumber.setText(item.vrn);
        viewHolder.tvDriverType.setText(item.isOwnerDriver ? R.string.home_key_owner : R.string.home_key_shared);
        // Owners have no end date, so the field is blanked rather than left over from a recycled
        // row.
        viewHolder.tvShareEndDate.setText(item.isOwnerDriver ? "" : item.permitToDate);
        viewHolder.tvShareEndDateInfo.setText(item.driverName);
        viewHolder.btnMainVehicleMark.setSelected(isMain);
        viewHolder.layoutNoDk.setVisibility(item.isIssued ? View.GONE : View.VISIBLE);
        // The error strip shows when a data state is set and is not NORMAL, e.g. EXPIRED.
        viewHolder.layoutErrorFeature.setVisibility(item.dataState == VehicleDataState.NORMAL || item.dataState == null
                ? View.GONE : View.VISIBLE);
        if (item.images != null && item.images.length > 0) {
            // Only the first stored image path is decoded.
            viewHolder.ivVehicleImage.setImageBitmap(BitmapFactory.decodeFile(item.images[0]));
            viewHolder.ivVehicleNoImage.setVisibility(View.GONE);
        } else {
            viewHolder.ivVehicleNoImage.setVisibility(View.VISIBLE);
        }
        // The car's last reported state: doors, trunk, lock and tyres.
        VehicleStatus status = item.status;
        // The door panel shows only when this card is open and a status has been received.
        viewHolder.layoutCarDoor.setVisibility(opened && status != null ? View.VISIBLE : View.GONE);
        if (status != null) {
            TextView[] doorTexts = {viewHolder.tvCarDoor1, viewHolder.tvCarDoor2, viewHolder.tvCarDoor3, viewHolder.tvCarDoor4};
            ImageView[] doorLines = {viewHolder.ivCarDoorLine1, viewHolder.ivCarDoorLine2, viewHolder.ivCarDoorLine3, viewHolder.ivCarDoorLine4};
            // The order drv, ast, RL, RR feeds door views 1 to 4. For example, astDoor 1 marks
            // door 2 open and shows its line.
            byte[] doors = {status.drvDoor, status.astDoor, status.RLDoor, status.RRDoor};
            for (int i = 0; i < doors.length; i++) {
                boolean closed = doors[i] == SIGNAL_VALUE_CLOSE;
                doorTexts[i].setText(closed ? R.string.home_door_closed : R.string.home_door_open);
                doorLines[i].setVisibility(closed ? View.INVISIBLE : View.VISIBLE);
            }
            viewHolder.layoutCarTrunk.setVisibility(status.TrunkTg == SIGNAL_VALUE_CLOSE ? View.GONE : View.VISIBLE);
            viewHolder.ivCarLock.setSelected(status.drvUnlock == SIGNAL_VALUE_LOCK);
            TpmsInfo tpms = status.getTpmsInifo();
            // Unit name, e.g. "psi" for TpmsInfo.Unit.psi, or empty when no unit is set.
            String unit = tpms.getUnit() == null ? "" : tpms.getUnit().name();
            TextView[] psi = {viewHolder.tvCarPsi1, viewHolder.tvCarPsi2, viewHolder.tvCarPsi3, viewHolder.tvCarPsi4};
            TextView[] psiUnits = {viewHolder.tvCarPsiUnit1, viewHolder.tvCarPsiUnit2, viewHolder.tvCarPsiUnit3, viewHolder.tvCarPsiUnit4};
            // FL, FR, RL, RR feed pressure views 1 to 4.
            byte[] pressures = {status.tPressureFL, status.tPressureFR, status.tPressureRL, status.tPressureRR};
            for (int i = 0; i < psi.length; i++) {
                psi[i].setText(checkTpmsValue(pressures[i]));
                psiUnits[i].setText(unit);
            }
            viewHolder.tvCumulativeMileage.setText(String.valueOf(status.odometerStop));
            viewHolder.tvSpareMileage.setText(String.valueOf(status.getReminderDist()));
            viewHolder.tvRecentFuelEconomy.setText(String.valueOf(status.getFC()));
            // The timestamp is read as milliseconds since the epoch, which Date(long) takes, and
            // formatted in the device's default locale.
            viewHolder.tvUpdateDate.setText(DateFormat.getDateTimeInstance().format(new Date(status.getTimestamp())));
        }
        // $4 keeps the position of this bind, so a tap toggles the flag of the row bound here.
        viewHolder.itemView.setOnClickListener(new VehicleListAdapter$4(this, item, viewHolder, position));
        viewHolder.btnEditVehicleModel.setOnClickListener(new VehicleListAdapter$5(this, viewHolder, position, item));
        BaseActivity.setOnSafeClickListener(viewHolder.btnEvreZa, new VehicleListAdapter$1(this, item));
        BaseActivity.setOnSafeClickListener(viewHolder.btnCarInfo, new VehicleListAdapter$3(this, item));
        BaseActivity.setOnSafeClickListener(viewHolder.btnMainVehicleMark, new VehicleListAdapter$2(this, viewHolder, item));
        // $13 looks up the holder's current adapter position on each tap instead of keeping this
        // one.
        viewHolder.btnUpdateDate.setOnClickListener(new VehicleListAdapter$13(this, viewHolder));
        // Only the owner shares the key, through the one key that may be shared.
        viewHolder.btnGoShare.setVisibility(item.isOwnerDriver ? View.VISIBLE : View.GONE);
        if (item.isOwnerDriver && activity instanceof VehicleListActivity) {
            setupSharedKey(viewHolder, position, item, (VehicleListActivity) activity);
            // arrEnableKey.get(0) is the key setupSharedKey stored just before on this thread. $8
            // keeps it, but its click passes only the vehicle.
            BaseActivity.setOnSafeClickListener(viewHolder.btnGoShare, new VehicleListAdapter$8(this, item, arrEnableKey.get(0)));
        }
    }

    /**
     * Opens key registration for a result under DefaultMainActivity.REQUEST_DK_REGISTER.
     */
    private void goCarSelectClick() {
        activity.startActivityForResult(new Intent(activity, DkRegisterActivity.class), DefaultMainActivity.REQUEST_DK_REGISTER);
    }

    /**
     * Example: 0 vehicles give 2 (header and empty row), and 3 vehicles give 4.
     */
    @Override
    public int getItemCount() {
        // The header, then one row per vehicle, or the empty row.
        return 1 + Math.max(items.size(), 1);
    }

    /**
     * Delivered on the main thread. The event's ordinal indexes the $14 table: ajc_TEST_1 gives 1
     * and CONNTOR_READY gives 2, while any other event gives 0 and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message == null || message.getEvent() == null) {
            return;
        }
        switch (VehicleListAdapter$14.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[message.getEvent().ordinal()]) {
            case 1:
            case 2:
                // The car's state changed: the rows show it again.
                handler.post(new VehicleListAdapter$11(this));
                break;
            default:
                break;
        }
    }

    /**
     * Orders by status ordinal, with a null status last (Integer.MAX_VALUE), then by
     * permitFromDate as text. String.valueOf turns a null date into "null", which sorts as those
     * four letters.
     */
    public class HmaDKKeyComparator implements Comparator {

        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public int compare(Object o1, Object o2) {
            // Keys in use first, then by the start of their period.
            PhoneKeyInfo k1 = (PhoneKeyInfo) o1;
            PhoneKeyInfo k2 = (PhoneKeyInfo) o2;
            int s1 = k1.status == null ? Integer.MAX_VALUE : k1.status.ordinal();
            int s2 = k2.status == null ? Integer.MAX_VALUE : k2.status.ordinal();
            if (s1 != s2) {
                return Integer.compare(s1, s2);
            }
            return String.valueOf(k1.permitFromDate).compareTo(String.valueOf(k2.permitFromDate));
        }
    }

    /**
     * Opens a shared key's detail screen and records in the adapter which key and vehicle it was.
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

        /**
         * Empties the static key list shared by every adapter instance.
         */
        public static void clearEnabledKeys() {
            arrEnableKey.clear();
        }

        @Override
        public void onClick(View view) {
            openShareDetail();
        }

        public void openShareDetail() {
            // The share's detail screen takes it back (after the PIN); the list refreshes on its result.
            deletePhoneKey = phoneKeyInfo;
            deleteVehicle = vehicleInfo;
            // Reuses $10 directly; its onClick does not read the view, so null is passed.
            new VehicleListAdapter$10(VehicleListAdapter.this, activity, vehicleInfo, phoneKeyInfo).onClick(null);
        }


    }

    /**
     * A back press closes every card and redraws the whole list.
     */
    @Override
    public void onBack() {
        if (isOpened != null) {
            Arrays.fill(isOpened, false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position but 0 holds a vehicle card or the empty row.
        return position == 0 ? TYPE_HEADER : 1;
    }

    /**
     * Started without a result, and leaves actionType as it was.
     */
    public void openVehicleEvreZa(final VehicleInfo vehicleInfo, View view) {
        activity.startActivity(new Intent(activity, VehicleEvreZaActivity.class).putExtra("uid", vehicleInfo.uid));
    }

    public void openVehicleDetail(final VehicleInfo vehicleInfo, View view) {
        // Set before the screen starts, so actionType already reads CAR_INFO while that activity
        // is showing.
        actionType = ActionType.CAR_INFO;
        activity.startActivity(new Intent(activity, VehicleDetailActivity.class).putExtra("uid", vehicleInfo.uid));
    }

    public void openKeyShare(final VehicleInfo vehicleInfo, View view) {
        actionType = ActionType.SHARE_DIGITAL_KEY;
        // Started for a result under REQ_CODE_ADD_SHARER, so the host activity receives the
        // outcome.
        activity.startActivityForResult(new Intent(activity, KeyShareActivity.class).putExtra("vehicleUid", vehicleInfo.uid),
                RequestCodeCollection.REQ_CODE_ADD_SHARER);
    }

}
