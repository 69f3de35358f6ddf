/*
 * Shows the user's vehicles as a list inside the pager that VehicleOrderActivity lays out.
 * onCreate swaps in a ViewPagerAdapter holding one VehicleEvreZaFragment, whose RecyclerView lists
 * every vehicleInfoDao row through VehicleEvreZaAdapter. Activity results travel from the activity
 * to the pager adapter, then to each fragment, then to its list adapter. refresh reloads the rows
 * from the database into the adapter's list.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;

import eporwjyzuu.Loader;

import java.util.ArrayList;
import java.util.List;

public class VehicleEvreZaActivity extends VehicleOrderActivity {

    // Loads the stand-in library; Loader.l has nothing left to register.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-20362647);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // VehicleOrderActivity sets up the screen; this one shows the vehicles' keys in its pager.
        super.onCreate(savedInstanceState);
        tvPageTitle.setText(R.string.my_keys_title);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        ViewPager pager = findViewById(R.id.view_pager_main);
        // If the layout has no view_pager_main, the adapter still exists and gets forwarded
        // results, but no page is shown.
        if (pager != null) {
            pager.setAdapter(viewPagerAdapter);
        }
    }

    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;

    private ViewPagerAdapter viewPagerAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // viewPagerAdapter is null only before onCreate assigns it, so the check guards a result
        // arriving that early.
        super.onActivityResult(requestCode, resultCode, data);
        if (viewPagerAdapter != null) {
            viewPagerAdapter.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static class VehicleEvreZaFragment extends VehicleOrderFragment {

        static {
            Loader.l(-1783411680);
        }

        public static VehicleEvreZaFragment newInstance() {
            return new VehicleEvreZaFragment();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_vehicle_evreza, container, false);
            // init depends on the layout already being inflated and returns nothing, so the view
            // is returned after it.
            init(view);
            return view;
        }

        @Override
        public void init(View view) {
            // One row per vehicle on this phone; the owner's rows reset the vehicle's keys (VehicleEvreZaAdapter).
            adapter = new VehicleEvreZaAdapter(this, new ArrayList<>(DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getAll()));
            // The layout's root must be a RecyclerView, or this cast throws ClassCastException.
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // adapter is set in init during onCreateView, so a result that arrives before that is
            // dropped.
            if (adapter != null) {
                adapter.onActivityResult(requestCode, resultCode, data);
            }
        }

        @Override
        public void refresh() {
            // Needs adapter from init. The same list is emptied and refilled from the DAO, and
            // then the whole list is redrawn.
            adapter.items.clear();
            adapter.items.addAll(DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getAll());
            adapter.notifyDataSetChanged();
        }
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private List<VehicleEvreZaFragment> fragments;

        static {
            Loader.l(311791336);
        }

        /**
         * The array holds [0] the activity, [1] a new empty fragment list and [2] the manager. The
         * private constructor passes [2] to super and gives the array to applyState.
         */
        private static Object[] buildState(VehicleEvreZaActivity p0, FragmentManager p1) {
            // [2] is the FragmentManager the pager adapter is built on.
            return new Object[]{p0, new ArrayList<VehicleEvreZaFragment>(), p1};
        }

        @SuppressWarnings("unchecked")
        private static void applyState(Object p0, Object p1) {
            ViewPagerAdapter adapter = (ViewPagerAdapter) p0;
            adapter.fragments = (List<VehicleEvreZaFragment>) ((Object[]) p1)[1];
            // One fragment is added, so getCount() returns 1 and getItem accepts only position 0.
            adapter.fragments.add(VehicleEvreZaFragment.newInstance());
        }

        // The prologue runs before the superclass constructor and supplies its argument.
        public ViewPagerAdapter(FragmentManager fragmentManager) {
            this(buildState(VehicleEvreZaActivity.this, fragmentManager));
        }

        private ViewPagerAdapter(Object[] os) {
            super((FragmentManager) os[2]);
            applyState(this, os);
        }

        @Override
        public Fragment getItem(int position) {
            // This hands out the held instance, not a new one, each time the pager asks.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void refresh() {
            for (VehicleEvreZaFragment fragment : fragments) {
                fragment.refresh();
            }
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // No requestCode check happens here, so every fragment gets every result.
            for (VehicleEvreZaFragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
