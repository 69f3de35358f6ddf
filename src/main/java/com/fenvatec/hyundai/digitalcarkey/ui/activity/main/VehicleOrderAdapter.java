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

/**
 * Adapter for the vehicle order list. It keeps the given list, a list built from it by clone, a
 * main vehicle and a list of checked items.
 */
public class VehicleOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String search;
    public final String TAG = VehicleOrderAdapter.class.getSimpleName();

    public Fragment fragment;
    public ArrayList<VehicleInfo> items;
    public ArrayList<VehicleInfo> copys;

    /**
     * Stays null until checkMainVehicle assigns it.
     */
    public VehicleInfo itemMainVehicle = null;
    public final int TYPE_HEADER = 0;
    /**
     * Starts empty on every path, including the no-argument constructor.
     */
    public ArrayList<VehicleInfo> checkedList = new ArrayList<>();

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Leaves fragment, items and copys null and skips the main-vehicle check and checked-list
     * setup.
     */
    public VehicleOrderAdapter() {
    }

    /**
     * The order matters. items is stored before clone reads it, and both are set before the
     * main-vehicle check and checked-list setup run.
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

    private native void checkMainVehicle();

    private native ArrayList clone(ArrayList<VehicleInfo> items);

    private native void initCheckedList();

    public native void setItems(ArrayList<VehicleInfo> items);

    public native ArrayList getCheckedList();

    public native void setChecked(int position, VehicleInfo item);

    public native int isChecked(VehicleInfo item);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public native void onActivityResult(int requestCode, int resultCode, Intent intent);

    private native void showProgressDialog(boolean isVisible);

    @Override
    public native int getItemViewType(int position);

    @Override
    public native int getItemCount();

    /**
     * Header row with no bound views. The owner argument is not used.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(FragmentActivity owner, View itemView) {
            super(itemView);
        }
    }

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

        /**
         * ButterKnife.bind needs the row view, so it runs after super has stored itemView.
         */
        public ViewHolder(FragmentActivity owner, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each adapter instance creates its own watcher when the adapter is constructed.
     */
    public TextWatcher watcher = new TextWatcher() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void beforeTextChanged(CharSequence charSequence, int start, int count, int after);

        @Override
        public native void onTextChanged(CharSequence charSequence, int start, int before, int count);

        @Override
        public native void afterTextChanged(Editable editable);
    };
}
