package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.CarInfoList;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

import java.io.File;

/**
 * Vehicle photo and name screen. Lifecycle, persistence and image handling are native. The public
 * static helpers take a Context, so other screens can use them without this activity.
 */
public class VehicleInfoActivity extends BaseActivity {

    private String TAG;

    /**
     * ButterKnife needs these fields to be non-private and leaves them null until binding. Each id
     * must exist in the layout.
     */
    @BindView(R.id.iv_vehicle_image)
    public ImageView ivVehicleImage;
    @BindView(R.id.btn_pick)
    public ImageButton btnPick;
    @BindView(R.id.btn_clear)
    public ImageButton btnClear;
    @BindView(R.id.btn_save_textview)
    public TextView btnSave;
    @BindView(R.id.et_vehicle_name)
    public EditText etVehicleName;
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    private Bitmap bitmap;

    private Uri cropUri;
    private String cropPath;
    private boolean isDefault;
    private VehicleInfo vehicleInfo;

    // Loads the native library and registers this class's native implementations.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(1702399037);
    }

    private static native Object[] $eporwjyzuu$B9dd94b07();

    private static native void $eporwjyzuu$E9dd94b07(Object p0, Object p1);

    // The native prologue runs before the superclass constructor.
    public VehicleInfoActivity() {
        this($eporwjyzuu$B9dd94b07());
    }

    /**
     * super() finishes before the epilogue receives this object and the prologue's array.
     */
    private VehicleInfoActivity(Object[] os) {
        super();
        $eporwjyzuu$E9dd94b07(this, os);
    }

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    private native void saveVehicleData();

    private static native String loadVehicleInfo(Context context);

    private static native void saveVehicleInfo(Context context, String carInfoJson);

    private native static String loadVehicleType(Context context);

    /**
     * Stores only a boolean, yet loadVehicleType returns a String.
     */
    private native static void saveVehicleType(Context context, boolean isDefault);

    @OnClick(R.id.title_back_btn)
    public native void onBackClicked(View v);

    @OnClick(R.id.btn_clear)
    public native void onClear(View v);

    @OnClick(R.id.btn_pick)
    public native void onPickUp(View v);

    /**
     * Receives results of activities started from this screen. requestCode tells which one.
     */
    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    public native static CarInfoList.CarInfo getCarInfo(Context context, VehicleInfo vehicleInfo);

    public native static Bitmap getCarImage(Context context, VehicleInfo vehicleInfo, View guideView, int imageSize);

    public native static boolean hasCarImage(Context context, VehicleInfo vehicleInfo);

    public native static File getCarImageFile(Context context, String fileName);

    public native static File getRspaCarImageFile(Context context, String fileName);

    private native void setCarInfo(Context context, VehicleInfo vehicleInfo, String fileName);

    public native static File getSaveFile(Context context, String fileKey, String vehicleType);

    public native static void refreshView(VehicleInfoActivity activity);

    public native void pickPicture(View view);

    private native void clearBitmap();

    /**
     * Saving is wired to btn_save, an id separate from the bound btn_save_textview, so both must
     * be present in the layout.
     */
    @OnClick(R.id.btn_save)
    public native void onSave(View v);
}
