package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import java.util.ArrayList;

/**
 * Vehicle adapter for the search screen. It keeps the list reference it is given, not a copy, so
 * changes the activity makes to that list change this adapter's contents.
 */
public class SearchListAdapter extends VehicleOrderAdapter {
    public final String TAG = SearchListAdapter.class.getSimpleName();

    public SearchListActivity activity;
    public ArrayList<VehicleInfo> items;

    static {
        System.loadLibrary("mfjava");
    }

    public SearchListAdapter(SearchListActivity activity, ArrayList<VehicleInfo> items) {
        this.activity = activity;
        this.items  = items;
    }

    /**
     * Count and binding are native. They must read the same items list to keep positions
     * consistent.
     */
    @Override
    public native int getItemCount();

    @Override
    public native void setItems(ArrayList items);

    @Override
    public native ArrayList getCheckedList();

    @Override
    public native int isChecked(VehicleInfo info);

    @Override
    public native void setChecked(int position, VehicleInfo info);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
}
