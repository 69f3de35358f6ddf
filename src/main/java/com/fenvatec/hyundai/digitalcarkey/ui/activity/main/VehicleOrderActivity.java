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

    /**
     * This field is null until ButterKnife binds the view.
     */
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;



    private ViewPagerAdapter viewPagerAdapter;

    static {
        // The library has to be loaded before the native call below and before any other native
        // method of this activity.
        System.loadLibrary("eporwjyzuu");
        Loader.l(-797491767);
        $eporwjyzuu$COI();
    }

    private static native void $eporwjyzuu$COI();

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    private native void refresh();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    public native void onClick(View view);

    /**
     * Being static, this fragment holds no activity reference, so the framework can recreate it
     * through the no-argument constructor.
     */
    public static class VehicleOrderFragment extends VehicleListFragment implements View.OnClickListener {

        public VehicleOrderAdapter adapter;

        private ListeningExecutorService listeningExecutorService;
        private ScheduledExecutorService executorService;
        private UiThreadExecutor uiThreadExecutor;


        static {
            // Initializing this nested class does not initialize the outer activity, so the
            // library must already be loaded when this block runs.
            Loader.l(-1184958376);
        }

        private static native Object[] $eporwjyzuu$B44d4b303();

        private native static void $eporwjyzuu$E44d4b303(Object instance, Object state);

        public VehicleOrderFragment() {
            this($eporwjyzuu$B44d4b303());
        }

        // Native state is prepared before the superclass constructor runs and applied after it
        private VehicleOrderFragment(Object[] state) {
            // super() runs the parent fragment's own native state setup first. The parent's state
            // therefore exists before this subclass's state is applied.
            super();
            $eporwjyzuu$E44d4b303(this, state);
        }

        public static native VehicleOrderFragment newInstance();

        @Override
        native public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

        @Override
        public native void onActivityCreated(@Nullable Bundle savedInstanceState);

        @Override
        public native void onClick(View v);

        native public void setSelected(int vehicleInfo);

        native private void lmb$onClick$0(ArrayList orderList);

        native private ArrayList<VehicleInfo> getVehicleOrderList(Context context);

        native public boolean reqMainVehicle(VehicleInfo vehicleInfo);

        /**
         * This overrides the parent's init, so calls made through a VehicleListFragment reference
         * reach this version.
         */
        @Override
        public native void init(View view);
        public static native void e(VehicleOrderFragment vehicleOrderFragment, ArrayList arrayList);

        @Override
        public native void refresh();

        @Override
        public native void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<VehicleOrderFragment> fragments;

        static {
            Loader.l(-1006994333);
        }

        private static native Object[] $eporwjyzuu$B6e8a777c(VehicleOrderActivity activity, FragmentManager fragmentManager);

        private native static void $eporwjyzuu$E6e8a777c(Object instance, Object state);

        public ViewPagerAdapter(FragmentManager fm) {
            this($eporwjyzuu$B6e8a777c(VehicleOrderActivity.this, fm));
        }

        // The superclass argument comes from the native state
        private ViewPagerAdapter(Object[] state) {
            // As in the list adapter, index 2 must hold a FragmentManager, or construction fails
            // before the adapter exists.
            super((FragmentManager) state[2]);
            $eporwjyzuu$E6e8a777c(this, state);
        }

        @Override
        public native Fragment getItem(int position);

        @Override
        public native int getCount();

        @Override
        public native void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object);

        public native void refresh();

        public native void onActivityResult(int requestCode, int resultCode, Intent data);
    }

}
