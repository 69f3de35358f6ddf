/*
 * Hosts the vehicle list: a one-page ViewPager whose single VehicleListFragment shows the vehicles
 * of the chosen category, either as closed rows (list mode) or as open cards. The mode lives in
 * isListMode and in the default SharedPreferences under main_list_mode. onCreate reads it, the
 * mode button flips and saves it, and every refreshData path passes it down through
 * ViewPagerAdapter to each fragment. Refreshes come from GlobalEventBus messages, category picks,
 * onResume and flip. Activity results go to the fragments, and the back key can go to a single-use
 * OnBackPressedListener.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.GlobalEventBus;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 차량리스트 액티비티
 */
public class VehicleListActivity extends DefaultMainActivity {

    /**
     * Set per instance by applyState to the class's simple name.
     */
    private String TAG;

    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Size of the list last returned by getVehicleList; each call of that override rewrites it.
     */
    public int vehicleSize;

    /**
     * Copied from RequestCodeCollection.REQ_CODE_VEHICLE_ORDER by initStatics when the class is
     * initialized.
     */
    public static int REQUEST_CODE_VEHICLE_ORDER;

    /**
     * Set by a page that wants the next back press; onBackPressed clears it before calling it, so
     * each registration fires at most once.
     */
    private OnBackPressedListener mBackListener;

    /**
     * True starts rows closed, false shows open cards; after onCreate it matches the
     * main_list_mode preference until the mode button changes both.
     */
    private boolean isListMode;

    static {
        // The stand-in library loads first, as in the protected build; initStatics, at the
        // end of this block, sets the static fields.
        System.loadLibrary("eporwjyzuu");
        Loader.l(717846523);
        initStatics();
    }

    private static void initStatics() {
        REQUEST_CODE_VEHICLE_ORDER = RequestCodeCollection.REQ_CODE_VEHICLE_ORDER;
    }

    private static Object[] buildState() {
        return new Object[]{VehicleListActivity.class.getSimpleName()};
    }

    private static void applyState(Object instance, Object state) {
        ((VehicleListActivity) instance).TAG = (String) ((Object[]) state)[0];
    }

    /**
     * Java requires this(...) to come first, so the $eporwjyzuu call in its argument is the only code
     * that can run before the superclass constructor.
     */
    public VehicleListActivity() {
        this(buildState());
    }

    // The initial state is prepared before the superclass constructor runs and applied after it
    private VehicleListActivity(Object[] state) {
        super();
        applyState(this, state);
    }

    public static boolean isListModeOf(VehicleListActivity activity) {
        return activity.isListMode;
    }

    public static ViewPagerAdapter viewPagerAdapterOf(VehicleListActivity activity) {
        return activity.viewPagerAdapter;
    }

    /**
     * Rounds dp times screen density: 16 dp at density 2.75 gives 44 px, at density 1.5 gives 24
     * px.
     */
    private int convertDpToPixel(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Recording the size here keeps vehicleSize in step with the last list fetched, whether the
     * call came from refreshData or from a fragment.
     */
    @Override
    public ArrayList<VehicleInfo> getVehicleList(Context context, DefaultMainActivity.CatetoryType carType) {
        ArrayList<VehicleInfo> list = super.getVehicleList(context, carType);
        vehicleSize = list.size();
        return list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageMargin must be set before init, which hands it to vpMain.
        pageMargin = convertDpToPixel(16, this);
        init(loadMainMode(this));
        // Sticky messages already posted are delivered during register, so registering after init
        // lets them reach a built adapter instead of stopping at the null check in refreshData.
        GlobalEventBus.getInstance().register(this);
    }

    /**
     * Builds a fresh adapter holding one VehicleListFragment and wires the pager, indicator and
     * both buttons; a second call replaces the adapter and the listeners.
     */
    public void init(boolean listMode) {
        isListMode = listMode;
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.init();
        vpMain.setAdapter(viewPagerAdapter);
        vpMain.setPageMargin(pageMargin);
        indicator.setViewPager(vpMain);
        // The list has a search of its own.
        BaseActivity.setOnSafeClickListener(btnMainOrder, new VehicleListActivity$2(this));
        btnMainMode.setOnClickListener(new VehicleListActivity$1(this));
    }

    public void setOnBackPressPressedListener(OnBackPressedListener listener) {
        mBackListener = listener;
    }

    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageEvent(GlobalEventBus.Message msg) {
        if (msg == null || msg.what == null) {
            return;
        }
        // Every app-wide event may change what the rows show.
        refreshData(isListMode);
    }

    /**
     * The mode is stored even when no adapter exists yet, so a later refresh still uses it;
     * vehicleSize is then recounted for catetoryType before each fragment rebuilds its rows.
     */
    public void refreshData(boolean listMode) {
        isListMode = listMode;
        if (viewPagerAdapter == null) {
            return;
        }
        vehicleSize = getVehicleList(this, catetoryType).size();
        viewPagerAdapter.refresh(listMode);
    }

    /**
     * The posted VehicleListActivity$3 stores vehicleInfo as HmaDKDataStorage.mainVehicleInfo,
     * saves it and refreshes, after the current click handling has returned.
     */
    public void flip(VehicleInfo vehicleInfo) {
        // Runs once the tap's own work is done.
        handler.post(new VehicleListActivity$3(this, vehicleInfo));
    }

    /**
     * Shows home_categories with the current categoryIdx checked; VehicleListActivity$4 applies
     * the pick.
     */
    @OnClick(2131296833)
    public void showCategory() {
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(R.array.home_categories, categoryIdx, new VehicleListActivity$4(this))
                .show();
    }

    @Override
    public void refreshData() {
        // Keeps the current mode; only the category or data changed.
        refreshData(isListMode);
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, or with no listener set, the default back handling runs.
        if (drawerLayout.isDrawerOpen(GravityCompat.START) || mBackListener == null) {
            super.onBackPressed();
            return;
        }
        // An open share-key list closes first.
        OnBackPressedListener listener = mBackListener;
        // Cleared before the call, so a listener that registers itself again from onBack stays
        // registered.
        mBackListener = null;
        listener.onBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewPagerAdapter != null) {
            // Each fragment's own refresh reads the mode back from this activity through
            // isListModeOf.
            viewPagerAdapter.refresh();
        }
    }

    /**
     * With nothing saved yet this reads false, so a first start shows open cards.
     */
    public static boolean loadMainMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("main_list_mode", false);
    }
    public static void saveMainMode(Context context, boolean listMode) {
        // apply writes to disk in the background; the in-memory preferences change at once, so
        // loadMainMode sees the new value right away.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("main_list_mode", listMode).apply();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewPagerAdapter != null) {
            // The search screen is started by this activity, so its result lands here and must be
            // forwarded for the fragments to see it.
            viewPagerAdapter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no GlobalEventBus message reaches the activity
        // while it is being torn down.
        GlobalEventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Holds the pages in fragments, which stays empty until init adds the single
     * VehicleListFragment; refresh and onActivityResult go to every page in turn.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private List<VehicleListFragment> fragments;

        static {
            Loader.l(791076917);
        }

        private static Object[] buildState(VehicleListActivity vehicleListActivity, FragmentManager fragmentManager) {
            // Of this array, applyState keeps only the empty list at index 1; index 2 is the
            // fragment manager passed to the superclass.
            return new Object[]{vehicleListActivity, new ArrayList<VehicleListFragment>(), fragmentManager};
        }

        private static void applyState(Object instance, Object state) {
            ((ViewPagerAdapter) instance).fragments = (List<VehicleListFragment>) ((Object[]) state)[1];
        }

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            // The enclosing activity is passed explicitly so the initial state can be built from it
            // before the superclass constructor runs.
            this(buildState(VehicleListActivity.this, fragmentManager));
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

        public void refresh(boolean listMode) {
            for (VehicleListFragment fragment : fragments) {
                // Passes the activity's current catetoryType along with the mode.
                fragment.refresh(catetoryType, listMode);
            }
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            for (VehicleListFragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        public void refresh() {
            for (VehicleListFragment fragment : fragments) {
                // Each fragment works out the mode itself from the host activity.
                fragment.refresh();
            }
        }

        public void init() {
            // Clearing first keeps exactly one page however often init runs; notifyDataSetChanged
            // tells the pager its page set changed.
            fragments.clear();
            fragments.add(VehicleListFragment.newInstance());
            notifyDataSetChanged();
        }
    }

    /**
     * Single-use back handler set through setOnBackPressPressedListener and consumed by
     * onBackPressed.
     */
    public interface OnBackPressedListener {
        void onBack();
    }


}
