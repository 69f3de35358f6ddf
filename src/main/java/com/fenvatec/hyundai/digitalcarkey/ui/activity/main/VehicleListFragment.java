package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import eporwjyzuu.Loader;

import java.util.ArrayList;

/**
 * 차량 목록
 */
public class VehicleListFragment extends Fragment {

    private static String TAG;

    private VehicleListAdapter adapter;
    public ArrayList<VehicleInfo> vehicleInfoList;//차량리스트
    private DefaultMainActivity.CatetoryType catetoryType;
    private TextWatcher watcher;

    static {
        // Unlike the activity, this class does not load the library itself. The library must
        // already be loaded when this block runs, or the native call below fails.
        Loader.l(-891804538);
        $eporwjyzuu$COI();
    }

    private static native void $eporwjyzuu$COI();

    private static native Object[] $eporwjyzuu$Bb2f395b8();

    private native static void $eporwjyzuu$Eb2f395b8(Object instance, Object state);

    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay. It routes through the private state constructor.
     */
    public VehicleListFragment() {
        this($eporwjyzuu$Bb2f395b8());
    }

    // Native state is prepared before the superclass constructor runs and applied after it
    private VehicleListFragment(Object[] state) {
        super();
        $eporwjyzuu$Eb2f395b8(this, state);
    }

    public native static VehicleListFragment newInstance();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Nullable
    @Override
    public native View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public native void init(View view);

    @Override
    public native void onActivityCreated(@Nullable Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    public native void refresh(DefaultMainActivity.CatetoryType catetoryType, boolean listMode);

    public native void refresh();
}
