/*
 * Lists vehicles in a RecyclerView under a single header row, binding each vehicle row from its
 * VehicleInfo, its looked-up car info and its car image. items is the list shown, while copys
 * keeps the unfiltered list that the search watcher filters into a new items list. The adapter
 * also tracks the main vehicle, compared by reference, and a list of checked vehicles that
 * setChecked toggles.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import java.util.ArrayList;

public class VehicleOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the last query from the watcher, trimmed and lowercased.
     */
    public String search;
    public final String TAG = VehicleOrderAdapter.class.getSimpleName();

    public Fragment fragment;
    public ArrayList<VehicleInfo> items;
    /**
     * A separate list holding the same VehicleInfo objects as items had when set; search filters
     * from it.
     */
    public ArrayList<VehicleInfo> copys;

    /**
     * The vehicle whose row shows the selected main mark; null when no vehicle is flagged.
     */
    public VehicleInfo itemMainVehicle = null;
    public final int TYPE_HEADER = 0;
    /**
     * Holds the checked vehicles in the order they were checked.
     */
    public ArrayList<VehicleInfo> checkedList = new ArrayList<>();

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Leaves fragment and items null, so getItemCount reports 0 rows until setItems is called.
     */
    public VehicleOrderAdapter() {
    }

    /**
     * items must not be null: clone copies it and checkMainVehicle iterates it.
     */
    public VehicleOrderAdapter(Fragment fragment, ArrayList<VehicleInfo> items) {
        this.fragment = fragment;
        this.items = items;
        this.copys = clone(items);

        checkMainVehicle();

        if (null == checkedList) {
            checkedList = new ArrayList<>();
        }
        initCheckedList();
    }

    /**
     * If several vehicles are flagged, the last one in items wins.
     */
    private void checkMainVehicle() {
        itemMainVehicle = null;
        for (VehicleInfo vehicle : items) {
            if (vehicle.isMainVehicle) {
                itemMainVehicle = vehicle;
            }
        }
    }

    private ArrayList clone(ArrayList<VehicleInfo> items) {
        return new ArrayList<>(items);
    }

    private void initCheckedList() {
        checkedList.clear();
    }

    /**
     * Replacing items also resets copys, so a search in progress stops applying until the text
     * changes; checkedList is kept.
     */
    public void setItems(ArrayList<VehicleInfo> items) {
        this.items = items;
        this.copys = clone(items);
        checkMainVehicle();
        notifyDataSetChanged();
    }

    public ArrayList getCheckedList() {
        return checkedList;
    }

    /**
     * Toggles item: remove finds it by equals and drops it, otherwise it is appended; position
     * must be the adapter position, header included.
     */
    public void setChecked(int position, VehicleInfo item) {
        if (!checkedList.remove(item)) {
            checkedList.add(item);
        }
        notifyItemChanged(position);
    }

    /**
     * The item's place among the checked ones, -1 when not checked.
     */
    public int isChecked(VehicleInfo item) {
        // Example: checking A then B gives B 1; unchecking A then gives B 0.
        return checkedList.indexOf(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(fragment.getActivity(), inflater.inflate(R.layout.item_vehicle_order_header, parent, false));
        }
        return new ViewHolder(fragment.getActivity(), inflater.inflate(R.layout.item_vehicle_order, parent, false));
    }

    @Override
    /**
     * A vehicle's row: its place, model, name, picture, whose key it is, and whether it is the main vehicle.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder row = (ViewHolder) holder;
        // Adapter positions are shifted by the header: position 1 shows items[0].
        VehicleInfo vehicle = items.get(position - 1);
        android.content.Context context = row.itemView.getContext();
        com.fenvatec.hyundai.digitalcarkey.storage.CarInfoList.CarInfo info = VehicleInfoActivity.getCarInfo(context, vehicle);
        // The shown order number is the adapter position, so the first vehicle reads 1.
        row.tvVehicleOrder.setText(String.valueOf(position));
        row.tvVehicleModel.setText(vehicle.carName);
        // The nickname from car info wins; without car info or a nickname, the vrn is shown.
        row.tvVehicleNumber.setText(info != null && info.nickName != null ? info.nickName : vehicle.vrn);
        row.tvDriverType.setText(vehicle.isOwnerDriver ? R.string.vehicle_owner : R.string.vehicle_shared);
        // Owners, and shared keys without an end date, get an empty text.
        row.tvShareEndDate.setText(vehicle.isOwnerDriver || vehicle.permitToDate == null ? "" : vehicle.permitToDate);
        android.graphics.Bitmap image = VehicleInfoActivity.getCarImage(context, vehicle, row.ivVehicleImage, 0);
        row.ivVehicleImage.setImageBitmap(image);
        row.ivVehicleNoImage.setVisibility(image == null ? View.VISIBLE : View.GONE);
        row.btnMainVehicleMark.setSelected(vehicle == itemMainVehicle);
        // A new listener on each bind captures this row's vehicle, so a recycled holder never acts
        // on its old vehicle.
        row.btnMainVehicleMark.setOnClickListener(new VehicleOrderAdapter$1(this, position, vehicle));
        // blocked is 0 for a null state or any state not in the map; for example DELETED gives 2,
        // which shows layoutBlock and sets vehicle_state_deleted.
        int blocked = vehicle.dataState == null ? 0
                : VehicleOrderAdapter$3.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$VehicleDataState[vehicle.dataState.ordinal()];
        row.layoutBlock.setVisibility(blocked == 0 ? View.GONE : View.VISIBLE);
        row.tvAddInfoText.setText(blocked == 1 ? R.string.vehicle_state_reserved
                : blocked == 2 ? R.string.vehicle_state_deleted : blocked == 3 ? R.string.vehicle_state_expired : R.string.vehicle_state_none);
    }

    /**
     * Only redraws every row; VehicleEvreZaAdapter overrides it to remove the reset vehicle before
     * redrawing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        notifyDataSetChanged();
    }

    /**
     * The fragment's activity must be a BaseActivity, or the cast throws.
     */
    private void showProgressDialog(boolean isVisible) {
        ((com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity) fragment.getActivity()).showProgressDialog(isVisible);
    }

    @Override
    public int getItemViewType(int position) {
        // With items of size 2, positions 0, 1 and 2 give types 0, 1 and 1.
        return position == 0 ? TYPE_HEADER : TYPE_HEADER + 1;
    }

    @Override
    /**
     * A header row, then one row per vehicle.
     */
    public int getItemCount() {
        // Null items give no rows at all; an empty list still gives the header.
        return items == null ? 0 : items.size() + 1;
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(FragmentActivity owner, View itemView) {
            super(itemView);
        }
    }

    /**
     * Its fields are filled by the _ViewBinding class that ButterKnife.bind runs from the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_header_space)
        public View vHeaderSpace;

        @BindView(R.id.layout_block)
        public LinearLayout layoutBlock;

        @BindView(R.id.layout_no_vehicle)
        public LinearLayout layoutNoVehicleView;

        @BindView(R.id.tv_no_vehicle)
        public TextView tvNoVehicle;

        @BindView(R.id.btn_reset)
        public ImageButton btnReset;

        @BindView(R.id.layout_border)
        public LinearLayout layoutBorder;

        @BindView(R.id.tv_vehicle_order)
        public TextView tvVehicleOrder;
        @BindView(R.id.iv_main_vehicle_mark)
        public ImageView btnMainVehicleMark;

        @BindView(R.id.iv_vehicle_image)
        public ImageView ivVehicleImage;

        @BindView(R.id.iv_ic_vehicle_status)
        public TextView ivIcVehicleStatus;

        @BindView(R.id.iv_ic_cmp_car)
        public ImageView ivIcCmpCar;

        @BindView(R.id.tv_vehicle_number)
        public TextView tvVehicleNumber;

        @BindView(R.id.tv_vehicle_model)
        public TextView tvVehicleModel;

        @BindView(R.id.iv_vehicle_no_image)
        public ImageView ivVehicleNoImage;

        @BindView(R.id.tv_driver_type)
        public TextView tvDriverType;

        @BindView(R.id.tv_add_info_text)
        public TextView tvAddInfoText;

        @BindView(R.id.tv_share_end_date)
        public TextView tvShareEndDate;

        public ViewHolder(FragmentActivity owner, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public TextWatcher watcher = new TextWatcher() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        /**
         * Shows the vehicles whose model or plate number holds the text typed.
         */
        public void afterTextChanged(Editable editable) {
            // Locale.ROOT keeps case folding independent of the device language; for example "
            // AB12 " becomes "ab12".
            search = editable.toString().trim().toLowerCase(java.util.Locale.ROOT);
            // A fresh list is built each time, so items stops being the list passed in; an empty
            // query copies all of copys in order.
            items = new ArrayList<>();
            for (VehicleInfo vehicle : copys) {
                if (search.isEmpty() || (vehicle.carName != null && vehicle.carName.toLowerCase(java.util.Locale.ROOT).contains(search))
                        || (vehicle.vrn != null && vehicle.vrn.toLowerCase(java.util.Locale.ROOT).contains(search))) {
                    items.add(vehicle);
                }
            }
            notifyDataSetChanged();
        }

    };
}
