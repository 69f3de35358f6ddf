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

import butterknife.BindView;

import com.fenvatec.hyundai.digitalcarkey.R;

import eporwjyzuu.Loader;

import java.util.List;

public class VehicleEvreZaActivity extends VehicleOrderActivity {

    // Loads the native library and registers this class's native implementations.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-20362647);
    }

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;

    private ViewPagerAdapter viewPagerAdapter;

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Must stay public and static with a usable no-argument constructor, because Android recreates
     * fragments by reflection after process death. newInstance is the factory for new ones.
     */
    public static class VehicleEvreZaFragment extends VehicleOrderFragment {

        static {
            Loader.l(-1783411680);
        }

        public native static VehicleEvreZaFragment newInstance();

        @Override
        public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

        @Override
        public native void init(View view);

        @Override
        public native void onActivityResult(int requestCode, int resultCode, Intent data);

        @Override
        public native void refresh();
    }

    /**
     * Inner class, so each adapter is tied to one activity instance.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private List<VehicleEvreZaFragment> fragments;

        static {
            Loader.l(311791336);
        }

        private static native Object[] $eporwjyzuu$B0b9b24dc(VehicleEvreZaActivity p0, FragmentManager p1);

        private static native void $eporwjyzuu$E0b9b24dc(Object p0, Object p1);

        // The native prologue runs before the superclass constructor and supplies its argument.
        public ViewPagerAdapter(FragmentManager fragmentManager) {
            this($eporwjyzuu$B0b9b24dc(VehicleEvreZaActivity.this, fragmentManager));
        }

        /**
         * super needs os[2] before the epilogue runs. The prologue's array must therefore hold at
         * least three elements, with index 2 castable to h0_2, or this throws.
         */
        private ViewPagerAdapter(Object[] os) {
            super((FragmentManager) os[2]);
            $eporwjyzuu$E0b9b24dc(this, os);
        }

        @Override
        public native Fragment getItem(int position);

        @Override
        public native int getCount();

        public native void refresh();

        @Override
        public native void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object);

        /**
         * This is not an override of m0_2, so it runs only when called explicitly.
         */
        public native void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
