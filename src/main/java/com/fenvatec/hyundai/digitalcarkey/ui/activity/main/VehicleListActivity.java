package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.GlobalEventBus;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import eporwjyzuu.Loader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 차량리스트 액티비티
 */
public class VehicleListActivity extends DefaultMainActivity {

    private String TAG;

    private ViewPagerAdapter viewPagerAdapter;

    public int vehicleSize;

    public static int REQUEST_CODE_VEHICLE_ORDER;

    private OnBackPressedListener mBackListener;

    private boolean isListMode;

    static {
        // The library has to be loaded before any native method of this class runs, including the
        // native call at the end of this block; otherwise that call throws UnsatisfiedLinkError.
        System.loadLibrary("eporwjyzuu");
        Loader.l(717846523);
        $eporwjyzuu$COI();
    }

    private static native void $eporwjyzuu$COI();

    private static native Object[] $eporwjyzuu$Ba2182ef7();

    private native static void $eporwjyzuu$Ea2182ef7(Object instance, Object state);

    /**
     * Java requires this(...) to come first, so the native call in its argument is the only code
     * that can run before the superclass constructor.
     */
    public VehicleListActivity() {
        this($eporwjyzuu$Ba2182ef7());
    }

    // Native state is prepared before the superclass constructor runs and applied after it
    private VehicleListActivity(Object[] state) {
        super();
        $eporwjyzuu$Ea2182ef7(this, state);
    }

    public static native boolean access$000(VehicleListActivity activity);

    public static native ViewPagerAdapter access$100(VehicleListActivity activity);

    private native int convertDpToPixel(float dp, Context context);

    @Override
    public native ArrayList<VehicleInfo> getVehicleList(Context context, DefaultMainActivity.CatetoryType carType);

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    public native void init(boolean listMode);

    public native void setOnBackPressPressedListener(OnBackPressedListener listener);

    /**
     * Because the subscription is sticky, the last posted message of this type is also delivered
     * on registration. MAIN_ORDERED queues delivery on the main thread even when the post comes
     * from the main thread.
     */
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public native void onMessageEvent(GlobalEventBus.Message msg);

    public native void refreshData(boolean listMode);

    public native void flip(VehicleInfo vehicleInfo);

    /**
     * This binds to a raw view id rather than an R constant, so the click works only while a view
     * in the layout carries exactly this id.
     */
    @OnClick(2131296833)
    public native void showCategory();

    @Override
    public native void refreshData();

    @Override
    public native void onBackPressed();

    @Override
    public native void onResume();

    public static native boolean loadMainMode(Context context);
    public static native void saveMainMode(Context context, boolean listMode);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onDestroy();

    /**
     * This is an inner class, so each adapter holds a reference to its activity and can only be
     * created through an activity instance.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private List<VehicleListFragment> fragments;

        static {
            Loader.l(791076917);
        }

        private static native Object[] $eporwjyzuu$B2a52e37c(VehicleListActivity vehicleListActivity, FragmentManager fragmentManager);

        private native static void $eporwjyzuu$E2a52e37c(Object instance, Object state);

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            // The enclosing activity is passed explicitly so the native state can be built from it
            // before the superclass constructor runs.
            this($eporwjyzuu$B2a52e37c(VehicleListActivity.this, fragmentManager));
        }

        // The superclass argument comes from the native state
        private ViewPagerAdapter(Object[] state) {
            // Index 2 must hold a FragmentManager. A null array, an array shorter than three, or
            // another type fails here, before the adapter exists.
            super((FragmentManager) state[2]);
            $eporwjyzuu$E2a52e37c(this, state);
        }

        @Override
        public native Fragment getItem(int position);

        @Override
        public native int getCount();

        @Override
        public native void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object);

        native public void refresh(boolean listMode);

        public native void onActivityResult(int requestCode, int resultCode, Intent data);

        public native void refresh();

        public native void init();
    }

    public interface OnBackPressedListener {
        void onBack();
    }


}
