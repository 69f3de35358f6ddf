/*
 * Shows the host activity's vehicles for one category in a RecyclerView, building a new
 * VehicleListAdapter on each refresh. The rows come from DefaultMainActivity.getVehicleList, and
 * the mode decides whether each row starts opened or closed. The previous adapter is unregistered
 * from the default EventBus before it is replaced. onCreateView only sets the layout manager, and
 * onActivityCreated does the first fill. A search result is handed to the new adapter through
 * copys and applySearch.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import eporwjyzuu.Loader;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * 차량 목록
 */
public class VehicleListFragment extends Fragment {

    private static String TAG;

    private VehicleListAdapter adapter;
    public ArrayList<VehicleInfo> vehicleInfoList;//차량리스트
    /**
     * Last category asked for; starts at CATEGORY_TOTAL and is stored even when a refresh returns
     * early.
     */
    private DefaultMainActivity.CatetoryType catetoryType;
    private TextWatcher watcher;

    static {
        // Unlike the activity, this class does not load the library itself; the two calls below
        // need none.
        Loader.l(-891804538);
        initStatics();
    }

    private static void initStatics() {
        TAG = VehicleListFragment.class.getSimpleName();
    }

    /**
     * Starts with an empty list and CATEGORY_TOTAL, so both fields hold values before the first
     * refresh.
     */
    private static Object[] buildState() {
        return new Object[]{new ArrayList<VehicleInfo>(), DefaultMainActivity.CatetoryType.CATEGORY_TOTAL};
    }

    private static void applyState(Object instance, Object state) {
        VehicleListFragment fragment = (VehicleListFragment) instance;
        fragment.vehicleInfoList = (ArrayList<VehicleInfo>) ((Object[]) state)[0];
        fragment.catetoryType = (DefaultMainActivity.CatetoryType) ((Object[]) state)[1];
    }

    public VehicleListFragment() {
        this(buildState());
    }

    // The initial state is prepared before the superclass constructor runs and applied after it
    private VehicleListFragment(Object[] state) {
        super();
        applyState(this, state);
    }

    public static VehicleListFragment newInstance() {
        return new VehicleListFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // refresh replaces adapter, so it must run before the search is applied; in the other
        // order the search would be set on the discarded adapter.
        refresh();
        if (requestCode == RequestCodeCollection.REQ_CODE_GET_CHECKED_LIST && data != null && adapter != null) {
            // The rows are the vehicles picked in the search.
            adapter.copys = (ArrayList<VehicleInfo>) data.getSerializableExtra("checkedList");
            // Applied to the adapter refresh just created.
            VehicleListAdapter.applySearch(adapter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_list, container, false);
        init(view);
        return view;
    }

    /**
     * Only sets the layout manager; the adapter comes from refresh. VehicleOrderFragment overrides
     * this.
     */
    public void init(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By now the view from onCreateView exists and the activity is attached, so refresh passes
        // its early-return check.
        refresh();
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            // The current adapter is unregistered from the default EventBus when the fragment goes
            // away.
            EventBus.getDefault().unregister(adapter);
        }
        super.onDestroy();
    }

    public void refresh(DefaultMainActivity.CatetoryType catetoryType, boolean listMode) {
        this.catetoryType = catetoryType;
        View view = getView();
        // Returns early with no view yet or a host that is not a DefaultMainActivity; the category
        // set above is still kept.
        if (view == null || !(getActivity() instanceof DefaultMainActivity)) {
            return;
        }
        vehicleInfoList = ((DefaultMainActivity) getActivity()).getVehicleList(getActivity(), catetoryType);
        if (adapter != null) {
            // The outgoing adapter is unregistered before a new one takes its place.
            EventBus.getDefault().unregister(adapter);
        }
        adapter = new VehicleListAdapter(getActivity(), vehicleInfoList);
        // In list mode the rows start closed, otherwise each row shows its whole card.
        if (adapter.isOpened != null) {
            // For example, listMode true fills every entry with false, so all rows start closed.
            Arrays.fill(adapter.isOpened, !listMode);
        }
        watcher = adapter.watcher;
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(adapter);
    }

    public void refresh() {
        // A host other than VehicleListActivity counts as list mode, so rows start closed there.
        boolean listMode = !(getActivity() instanceof VehicleListActivity) || VehicleListActivity.isListModeOf((VehicleListActivity) getActivity());
        refresh(catetoryType, listMode);
    }
}
