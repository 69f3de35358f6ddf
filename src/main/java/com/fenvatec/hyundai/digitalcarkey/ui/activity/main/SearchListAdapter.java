/*
 * Shows the search results as ordered, checkable vehicle rows, built on VehicleOrderAdapter. It
 * displays the activity's current match list but keeps checks in the activity's checkedList, so
 * checks made here survive new searches. A row's order number is the vehicle's place in that list.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import java.util.ArrayList;

public class SearchListAdapter extends VehicleOrderAdapter {
    public final String TAG = SearchListAdapter.class.getSimpleName();

    public SearchListActivity activity;
    /**
     * Starts as the activity's temps and is replaced only through setItems.
     */
    public ArrayList<VehicleInfo> items;

    static {
        System.loadLibrary("mfjava");
    }

    public SearchListAdapter(SearchListActivity activity, ArrayList<VehicleInfo> items) {
        this.activity = activity;
        this.items  = items;
    }

    /**
     * Count and binding go through items. They must read the same items list to keep positions
     * consistent.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void setItems(ArrayList items) {
        // Keeps the given list itself, because the activity keeps refilling the same object.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ArrayList getCheckedList() {
        return activity.checkedList;
    }

    @Override
    public int isChecked(VehicleInfo info) {
        // The index in the checked list, found by equals, or -1 when the vehicle is not checked.
        return activity.checkedList.indexOf(info);
    }

    @Override
    /**
     * Checks or unchecks a found vehicle; the select bar shows while any is checked. Every row is
     * bound again, as unchecking one moves the order numbers of those checked after it.
     */
    public void setChecked(int position, VehicleInfo info) {
        // remove returns false when the vehicle was not checked, so one call toggles it: a checked
        // vehicle is dropped and any other goes to the end.
        if (!activity.checkedList.remove(info)) {
            activity.checkedList.add(info);
        }
        notifyDataSetChanged();
        activity.layoutSelect.setVisibility(activity.checkedList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VehicleOrderAdapter.ViewHolder row = (VehicleOrderAdapter.ViewHolder) holder;
        VehicleInfo vehicle = items.get(position);
        int checked = isChecked(vehicle);
        row.tvVehicleModel.setText(vehicle.carName);
        row.tvVehicleNumber.setText(vehicle.vrn);
        // For example, with two vehicles checked, the second one shows 2, and an unchecked row
        // shows nothing.
        row.tvVehicleOrder.setText(checked < 0 ? "" : String.valueOf(checked + 1));
        row.layoutBorder.setSelected(checked >= 0);
        // The click listener is set again on each bind, with this position and this vehicle.
        row.itemView.setOnClickListener(view -> setChecked(position, vehicle));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VehicleOrderAdapter.ViewHolder(activity,
                android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_order, parent, false));
    }

}
