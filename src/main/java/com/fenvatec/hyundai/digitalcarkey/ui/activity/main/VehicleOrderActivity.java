/*
 * Lets the user reorder the stored vehicles and pick the main one. The activity only shows a
 * title, a back button and a one-page ViewPager whose VehicleOrderFragment does the work. The
 * fragment reads every vehicle from the Room DAO sorted by sortOder and moves the vehicles picked
 * in SearchListActivity to the front. On save it writes each position back as sortOder and
 * finishes with RESULT_OK. Choosing a main vehicle asks for confirmation and posts its carVin to
 * /dkc/mainVehicle on a background executor. The VehicleOrderActivity$VehicleOrderFragment$1
 * callback then marks the vehicle locally through reqMainVehicle.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

import common.UiThreadExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 차량순서 정렬 Activity
 */
public class VehicleOrderActivity extends BaseActivity {

    public static String TAG;

    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;



    /**
     * Built in onCreate; its constructor also creates the single VehicleOrderFragment.
     */
    private ViewPagerAdapter viewPagerAdapter;

    static {
        // The stand-in library loads first, before Loader.l and initStatics, as in the protected
        // build.
        System.loadLibrary("eporwjyzuu");
        Loader.l(-797491767);
        initStatics();
    }

    private static void initStatics() {
        TAG = VehicleOrderActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up tvPageTitle and the other
        // bound views in it.
        setContentView(R.layout.activity_vehicle_order);
        butterknife.ButterKnife.bind(this);
        tvPageTitle.setText(R.string.vehicle_order_title);
        // The fragment already exists inside the adapter, so the pager shows one page as soon as
        // it is attached.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        ((androidx.viewpager.widget.ViewPager) findViewById(R.id.view_pager_main)).setAdapter(viewPagerAdapter);
        // The back button finishes without calling setResult, so the caller gets RESULT_CANCELED
        // rather than RESULT_OK.
        findViewById(R.id.btn_back).setOnClickListener(this::onClick);
    }

    private void refresh() {
        // Reloads the stored order in each fragment whose views exist.
        viewPagerAdapter.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment manager hands the search result to the fragment that asked for it, which applies its order.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View view) {
        finish();
    }

    /**
     * Extends VehicleListFragment but replaces its layout, init and no-argument refresh, so its
     * rows come from VehicleOrderAdapter instead.
     */
    public static class VehicleOrderFragment extends VehicleListFragment implements View.OnClickListener {

        /**
         * Public so the main-vehicle callback and ViewPagerAdapter can reach it; stays null until
         * init runs from onCreateView.
         */
        public VehicleOrderAdapter adapter;

        /**
         * Decorates executorService, so both share its threads and shutting executorService down
         * also stops work submitted here.
         */
        private ListeningExecutorService listeningExecutorService;
        private ScheduledExecutorService executorService;
        private UiThreadExecutor uiThreadExecutor;


        static {
            // Initializing this nested class does not initialize the outer activity, so the
            // library is not loaded here; Loader.l needs none.
            Loader.l(-1184958376);
        }

        private static Object[] buildState() {
            // A named scheduled executor from CommonUtils; the listening decorator and the
            // UiThreadExecutor are built alongside it.
            java.util.concurrent.ScheduledExecutorService executor =
                    d.a.a.a.CommonUtils.newScheduledExecutor(VehicleOrderFragment.class.getSimpleName(), 1);
            return new Object[]{executor, com.google.common.util.concurrent.MoreExecutors.listeningDecorator(executor),
                    new UiThreadExecutor()};
        }

        private static void applyState(Object instance, Object state) {
            VehicleOrderFragment fragment = (VehicleOrderFragment) instance;
            Object[] values = (Object[]) state;
            fragment.executorService = (ScheduledExecutorService) values[0];
            fragment.listeningExecutorService = (ListeningExecutorService) values[1];
            fragment.uiThreadExecutor = (UiThreadExecutor) values[2];
        }

        public VehicleOrderFragment() {
            this(buildState());
        }

        // The initial state is prepared before the superclass constructor runs and applied after it
        private VehicleOrderFragment(Object[] state) {
            // super() runs the parent fragment's own state setup first. The parent's state
            // therefore exists before this subclass's state is applied.
            super();
            applyState(this, state);
        }

        public static VehicleOrderFragment newInstance() {
            return new VehicleOrderFragment();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_vehicle_order, container, false);
            init(view);
            return view;
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            // The parent's onActivityCreated calls refresh(), which here reloads from the database
            // although init has already loaded once.
            super.onActivityCreated(savedInstanceState);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // shutdown lets a task already submitted finish but accepts no new ones, unlike the
            // shutdownNow in VersionInfoActivity.
            executorService.shutdown();
        }

        /**
         * Save keeps the order shown; search picks vehicles to put first.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_save) {
                // A copy of the shown order is saved, then RESULT_OK goes to the caller and the
                // screen closes.
                saveVehicleOrder(this, new ArrayList<>(adapter.items));
                getActivity().setResult(android.app.Activity.RESULT_OK);
                getActivity().finish();
            } else {
                // Any other clicked view, here the search bar, opens the search; started from the
                // fragment, its result comes back to this fragment's onActivityResult.
                startActivityForResult(new Intent(getContext(), SearchListActivity.class),
                        SearchListActivity.REQUEST_GET_CHECKED_LIST);
            }
        }

        /**
         * After the user confirms, the vehicle at this position becomes the main vehicle at the DKC, then here.
         */
        public void setSelected(int vehicleInfo) {
            // The position is resolved now, so the vehicle sent is the one tapped even if the list
            // changes while the dialog is open.
            VehicleInfo chosen = adapter.items.get(vehicleInfo);
            new com.fenvatec.hyundai.digitalcarkey.ui.dialog.SetMainVehicleDialog(getActivity(), () -> {
                com.google.gson.JsonObject request = new com.google.gson.JsonObject();
                request.addProperty("carVin", chosen.vin);
                // The application context is read on the UI thread and handed to the background
                // request in place of the activity.
                Context context = getContext().getApplicationContext();
                VehicleOrderActivity$VehicleOrderFragment$1 callback = new VehicleOrderActivity$VehicleOrderFragment$1(this,
                        (VehicleOrderActivity) getActivity());
                callback.chosen = chosen; // it becomes the main vehicle only when the DKC answers success
                // The post runs on listeningExecutorService; reportProgress gets its future and
                // the callback, whose onUpdateStorage calls reqMainVehicle with chosen.
                com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController.reportProgress(listeningExecutorService.submit(() -> com.fenvatec.hyundai.digitalcarkey.network.HttpRequest
                        .post(context, "/dkc/mainVehicle", request)), callback);
            }).show();
        }

        /**
         * Stores each vehicle's place in the list as its order.
         */
        private void saveVehicleOrder(ArrayList orderList) {
            com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao dao =
                    com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder.getInstance().getDatabase().vehicleInfoDao();
            // Position becomes sortOder: the list [B, A, C] stores B=0, A=1, C=2.
            for (int i = 0; i < orderList.size(); i++) {
                VehicleInfo vehicle = (VehicleInfo) orderList.get(i);
                vehicle.sortOder = i;
                // Each record is removed and added again, so the stored row carries the new
                // sortOder.
                dao.remove(vehicle);
                dao.add(vehicle);
            }
        }

        private ArrayList<VehicleInfo> getVehicleOrderList(Context context) {
            // Copied into a new list so that sorting does not change the DAO's result.
            ArrayList<VehicleInfo> list = new ArrayList<>(com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder.getInstance()
                    .getDatabase().vehicleInfoDao().getAll());
            // Ascending sortOder; List.sort is stable, so equal values keep DAO order, and
            // Integer.compare avoids the overflow a subtraction could hit.
            list.sort((a, b) -> Integer.compare(a.sortOder, b.sortOder));
            return list;
        }

        /**
         * Marks vehicleInfo as the main vehicle on this phone (its record, the others' and the app's storage).
         */
        public boolean reqMainVehicle(VehicleInfo vehicleInfo) {
            if (vehicleInfo == null) {
                // Nothing to mark, so the method returns false.
                return false;
            }
            com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao dao =
                    com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder.getInstance().getDatabase().vehicleInfoDao();
            // Only vehicles in vehicleInfoList are rewritten; each gets isMainVehicle true exactly
            // when its vin matches.
            for (VehicleInfo vehicle : vehicleInfoList) {
                vehicle.isMainVehicle = vehicle.vin.equals(vehicleInfo.vin);
                dao.remove(vehicle);
                dao.add(vehicle);
            }
            com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage storage =
                    com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage.getInstance(getContext());
            storage.mainVehicleInfo = vehicleInfo;
            storage.save(getContext());
            // Posted on the default EventBus so other listeners learn the new main vehicle.
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.fenvatec.hyundai.digitalcarkey.EventMessage(
                    com.fenvatec.hyundai.digitalcarkey.Event.SET_MARK_MAIN_VEHICLE, vehicleInfo));
            return true;
        }

        @Override
        public void init(View view) {
            // Loads the stored order before the adapter is built; both buttons route to onClick.
            vehicleInfoList = getVehicleOrderList(getContext());
            adapter = new VehicleOrderAdapter(this, vehicleInfoList);
            androidx.recyclerview.widget.RecyclerView list = view.findViewById(R.id.recycler_view);
            list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
            list.setAdapter(adapter);
            view.findViewById(R.id.btn_save).setOnClickListener(this);
            view.findViewById(R.id.search_bar).setOnClickListener(this);
        }
        /**
         * Static bridge used by onClick.
         */
        public static void saveVehicleOrder(VehicleOrderFragment vehicleOrderFragment, ArrayList arrayList) {
            vehicleOrderFragment.saveVehicleOrder(arrayList);
        }

        @Override
        public void refresh() {
            vehicleInfoList = getVehicleOrderList(getContext());
            // Replaces the shown items with the stored order, dropping moves that have not been
            // saved.
            adapter.setItems(vehicleInfoList);
        }

        /**
         * The vehicles picked in the search come first, in the order picked.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The parent runs first and, on RESULT_OK, calls refresh, which here resets the items
            // to stored order before the picked vehicles are moved.
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != SearchListActivity.REQUEST_GET_CHECKED_LIST || resultCode != android.app.Activity.RESULT_OK
                    || data == null) {
                return;
            }
            ArrayList<VehicleInfo> picked = (ArrayList<VehicleInfo>) data.getSerializableExtra("checkedList");
            ArrayList<VehicleInfo> order = new ArrayList<>();
            for (VehicleInfo each : picked) {
                for (VehicleInfo vehicle : adapter.items) {
                    // Matched by vin; contains stops a vehicle picked twice from being added
                    // twice, and picked vins missing from the list are skipped.
                    if (vehicle.vin.equals(each.vin) && !order.contains(vehicle)) {
                        order.add(vehicle);
                    }
                }
            }
            // The rest follow in their current order: items [A, B, C, D] with picks [C, A] become
            // [C, A, B, D].
            for (VehicleInfo vehicle : adapter.items) {
                if (!order.contains(vehicle)) {
                    order.add(vehicle);
                }
            }
            adapter.setItems(order);
        }
    }

    /**
     * Pager adapter that owns the single VehicleOrderFragment and passes refresh and activity
     * results to it.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<VehicleOrderFragment> fragments;

        static {
            Loader.l(-1006994333);
        }

        private static Object[] buildState(VehicleOrderActivity activity, FragmentManager fragmentManager) {
            List<VehicleOrderFragment> fragments = new ArrayList<>();
            // The single page is created with the adapter, so getCount returns 1 from the start.
            fragments.add(VehicleOrderFragment.newInstance());
            return new Object[]{activity, fragments, fragmentManager};
        }

        @SuppressWarnings("unchecked")
        private static void applyState(Object instance, Object state) {
            ((ViewPagerAdapter) instance).fragments = (List<VehicleOrderFragment>) ((Object[]) state)[1];
        }

        public ViewPagerAdapter(FragmentManager fm) {
            this(buildState(VehicleOrderActivity.this, fm));
        }

        // The superclass argument comes from the initial state
        private ViewPagerAdapter(Object[] state) {
            super((FragmentManager) state[2]);
            applyState(this, state);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }

        public void refresh() {
            for (VehicleOrderFragment fragment : fragments) {
                // A fragment whose views are not created yet has no adapter, and its refresh needs
                // one, so it is skipped.
                if (fragment.adapter != null) {
                    fragment.refresh();
                }
            }
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            for (VehicleOrderFragment fragment : fragments) {
                // Each fragment gets the result and filters it by its own request code.
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
