/*
 * Edits one vehicle's nickname and picture. The record kept on this phone is a Gson-serialized
 * CarInfoList in the "vehicle_info" preferences, keyed by uid. Pictures arrive through
 * pickPicture, then PickPictureDialogListener, then a permission listener, then onActivityResult,
 * which fills bitmap. onClear empties it, and refreshView redraws after each change. onSave writes
 * the PNG and the CarInfo record on the main thread. VehicleSaveTask then updates the vehicle's
 * own record on a worker thread and closes the screen.
 */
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
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

import java.io.File;

/**
 * Vehicle photo and name screen: the user picks, clears and saves the vehicle's name and photo. The public
 * static helpers take a Context, so other screens can use them without this activity.
 */
public class VehicleInfoActivity extends BaseActivity {

    /**
     * Set after super() by applyState to buildState's simple class name, "VehicleInfoActivity".
     */
    private String TAG;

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
    /**
     * The picture picked in this visit and not yet saved. It is null until a camera or gallery
     * result arrives, and again after onClear.
     */
    private Bitmap bitmap;

    private Uri cropUri;
    private String cropPath;
    /**
     * When true, refreshView shows the default art instead of a stored picture, and
     * saveVehicleData drops the stored file name. It starts as !hasCarImage, onClear sets it, and
     * a new picture clears it.
     */
    private boolean isDefault;
    private VehicleInfo vehicleInfo;

    // Loads the stand-in library; Loader.l has nothing left to register.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(1702399037);
    }

    private static Object[] buildState() {
        return new Object[]{VehicleInfoActivity.class.getSimpleName()};
    }

    private static void applyState(Object p0, Object p1) {
        ((VehicleInfoActivity) p0).TAG = (String) ((Object[]) p1)[0];
    }

    // The prologue runs before the superclass constructor.
    public VehicleInfoActivity() {
        this(buildState());
    }

    private VehicleInfoActivity(Object[] os) {
        super();
        applyState(this, os);
    }

    @Override
    /**
     * Started with the vehicle's BLE id as the "uid" extra: shows its name and picture for editing.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_info);
        butterknife.ButterKnife.bind(this);
        // A missing "uid" extra passes null to getByUid.
        vehicleInfo = VehicleDataList.getInstance().getByUid(getIntent().getStringExtra("uid"));
        CarInfoList.CarInfo carInfo = getCarInfo(this, vehicleInfo);
        // The watcher is added before setText so its afterTextChanged also runs for the first
        // name, setting the count and the save button.
        etVehicleName.addTextChangedListener(new VehicleNameWatcher(this));
        // The nickname kept on this phone wins, and otherwise the vehicle's carTitle is used.
        etVehicleName.setText(carInfo != null && carInfo.nickName != null ? carInfo.nickName : vehicleInfo.carTitle);
        isDefault = !hasCarImage(this, vehicleInfo);
        refreshView(this);
    }

    /**
     * Keeps the picture and the name on this phone, then VehicleSaveTask puts the name into the vehicle's record.
     */
    private void saveVehicleData() {
        String name = etVehicleName.getText().toString().trim();
        // The name is checked again here even though the watcher disables the save button for a
        // blank name.
        if (name.isEmpty()) {
            com.fenvatec.hyundai.digitalcarkey.utils.Toast.showToastLong(this, getString(R.string.vehicle_name_empty));
            return;
        }
        String fileName = null;
        if (bitmap != null) {
            File file = getSaveFile(this, vehicleInfo.uid, loadVehicleType(this));
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                fileName = file.getName();
            } catch (java.io.IOException e) {
                e.printStackTrace();
                // On a write failure, nothing is stored and the screen stays open with no message.
                return;
            }
        } else if (!isDefault) {
            // Nothing new was picked and the picture was not cleared, so the stored file name is
            // kept. It is null if there is no record.
            CarInfoList.CarInfo old = getCarInfo(this, vehicleInfo);
            fileName = old == null ? null : old.carImage;
        }
        // One "default" flag is shared by all vehicles, since the key has no uid in it.
        saveVehicleType(this, fileName == null);
        setCarInfo(this, vehicleInfo, fileName);
        showProgressDialog(true);
        new Thread(new VehicleSaveTask(this, getCarInfo(this, vehicleInfo))).start();
    }

    private static String loadVehicleInfo(Context context) {
        // This is the whole CarInfoList as one JSON string, which is null before the first save.
        return context.getSharedPreferences("vehicle_info", Context.MODE_PRIVATE).getString("car_info", null);
    }

    private static void saveVehicleInfo(Context context, String carInfoJson) {
        context.getSharedPreferences("vehicle_info", Context.MODE_PRIVATE).edit().putString("car_info", carInfoJson).apply();
    }

    private static String loadVehicleType(Context context) {
        // Returns "true" or "false" and defaults to "true", for use as the file name prefix in
        // getSaveFile.
        return String.valueOf(context.getSharedPreferences("vehicle_info", Context.MODE_PRIVATE).getBoolean("default", true));
    }

    private static void saveVehicleType(Context context, boolean isDefault) {
        context.getSharedPreferences("vehicle_info", Context.MODE_PRIVATE).edit().putBoolean("default", isDefault).apply();
    }

    @OnClick(R.id.title_back_btn)
    public void onBackClicked(View v) {
        finish();
    }

    @OnClick(R.id.btn_clear)
    public void onClear(View v) {
        clearBitmap();
        isDefault = true;
        refreshView(this);
    }

    @OnClick(R.id.btn_pick)
    public void onPickUp(View v) {
        pickPicture(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no returned Intent, leaves the current picture and
        // isDefault untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection.REQ_CODE_GET_IMAGE_FROM_CAMERA
                && data.getExtras() != null) {
            // Without EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns only the small picture in the
            // "data" extra.
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection.REQ_CODE_GET_IMAGE_FROM_GALLERY
                && data.getData() != null) {
            cropUri = data.getData();
            cropPath = cropUri.toString();
            // The whole picture is decoded at full size from the content Uri. A failed read sets
            // bitmap to null and drops any picture picked earlier.
            try (java.io.InputStream in = getContentResolver().openInputStream(cropUri)) {
                bitmap = android.graphics.BitmapFactory.decodeStream(in);
            } catch (java.io.IOException e) {
                bitmap = null;
            }
        }
        // A new picture turns isDefault off. A null bitmap leaves the flag as it was.
        isDefault = bitmap == null && isDefault;
        refreshView(this);
    }

    /**
     * The name and picture kept on this phone for the vehicle, or null.
     */
    public static CarInfoList.CarInfo getCarInfo(Context context, VehicleInfo vehicleInfo) {
        String json = loadVehicleInfo(context);
        // No stored string, a list without entries, or a null vehicle all lead to null below.
        CarInfoList list = json == null ? null : new com.google.gson.Gson().fromJson(json, CarInfoList.class);
        if (list == null || list.list == null || vehicleInfo == null) {
            return null;
        }
        for (CarInfoList.CarInfo info : list.list) {
            // TextUtils.equals treats two nulls as equal, and the first matching record is
            // returned.
            if (android.text.TextUtils.equals(info.uId, vehicleInfo.uid)) {
                return info;
            }
        }
        return null;
    }

    /**
     * The vehicle's picture: the user's own one, else the downloaded model picture, scaled down to about the guide
     * view's width (or imageSize); null when there is none.
     */
    public static Bitmap getCarImage(Context context, VehicleInfo vehicleInfo, View guideView, int imageSize) {
        CarInfoList.CarInfo info = getCarInfo(context, vehicleInfo);
        File file = null;
        if (info != null && info.carImage != null) {
            file = getCarImageFile(context, info.carImage);
        } else if (vehicleInfo.carImageUrl != null) {
            // With no picture of the user's own, the file name is the last segment of the model
            // picture address, so an address ending in "/img/car.png" looks for "car.png".
            file = getCarImageFile(context, Uri.parse(vehicleInfo.carImageUrl).getLastPathSegment());
        }
        if (file == null || !file.exists()) {
            return null;
        }
        // The view's width is used once it is laid out, and imageSize before that. A result of 0
        // turns off scaling.
        int size = guideView != null && guideView.getWidth() > 0 ? guideView.getWidth() : imageSize;
        // The key includes the size and the file's modified time, so a rewritten file or another
        // width misses the cache.
        String key = file.getPath() + "@" + size + "#" + file.lastModified();
        Bitmap cached = com.fenvatec.hyundai.digitalcarkey.HmaDKApplication.getBitmapFromMemCache(key);
        if (cached != null) {
            return cached;
        }
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        // This doubles inSampleSize while half the current width still reaches size. For outWidth
        // 4000 and size 1000 it gives 2 (2000), then 4 (1000), and stops at 8 (500), so the
        // picture is decoded at 1000 wide.
        while (size > 0 && options.outWidth / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(file.getPath(), options);
        // The decoded picture is stored under the key for the next call with the same file, size
        // and modified time.
        com.fenvatec.hyundai.digitalcarkey.HmaDKApplication.addBitmapToMemoryCache(key, bitmap);
        return bitmap;
    }

    /**
     * Whether the user gave the vehicle a picture of their own.
     */
    public static boolean hasCarImage(Context context, VehicleInfo vehicleInfo) {
        CarInfoList.CarInfo info = getCarInfo(context, vehicleInfo);
        // Only the user's own file counts. The model picture used by getCarImage does not.
        return info != null && info.carImage != null && getCarImageFile(context, info.carImage).exists();
    }

    public static File getCarImageFile(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName);
    }

    public static File getRspaCarImageFile(Context context, String fileName) {
        // The file sits in the same folder as getCarImageFile's, with "rspa_" put first, so
        // "x.png" becomes "rspa_x.png".
        return new File(context.getFilesDir(), "rspa_" + fileName);
    }

    /**
     * Keeps the name typed and the picture's file name for the vehicle on this phone.
     */
    private void setCarInfo(Context context, VehicleInfo vehicleInfo, String fileName) {
        String json = loadVehicleInfo(context);
        CarInfoList list = json == null ? null : new com.google.gson.Gson().fromJson(json, CarInfoList.class);
        if (list == null) {
            list = new CarInfoList();
        }
        if (list.list == null) {
            list.list = new java.util.ArrayList<>();
        }
        CarInfoList.CarInfo info = null;
        // No break, so with several records for one uid the last one is updated.
        for (CarInfoList.CarInfo each : list.list) {
            if (android.text.TextUtils.equals(each.uId, vehicleInfo.uid)) {
                info = each;
            }
        }
        // A record is added only when no record has this vehicle's uid.
        if (info == null) {
            info = new CarInfoList.CarInfo();
            info.uId = vehicleInfo.uid;
            list.list.add(info);
        }
        // The name is read from the field, not passed in, so the trimmed text at save time is what
        // gets stored.
        info.nickName = etVehicleName.getText().toString().trim();
        // A null fileName stores no picture, so hasCarImage turns false for this vehicle.
        info.carImage = fileName;
        saveVehicleInfo(context, new com.google.gson.Gson().toJson(list));
    }

    public static File getSaveFile(Context context, String fileKey, String vehicleType) {
        return getCarImageFile(context, vehicleType + "_" + fileKey + ".png");
    }

    /**
     * Shows the picture being edited (else the vehicle's, else the default) and whether it can be cleared.
     */
    public static void refreshView(VehicleInfoActivity activity) {
        Bitmap shown = activity.bitmap;
        // The picture being edited comes first. The stored or model picture is loaded only when
        // the screen is not in default mode.
        if (shown == null && !activity.isDefault) {
            // Passing 0 as imageSize means a view not yet laid out gets the picture at full size.
            shown = getCarImage(activity, activity.vehicleInfo, activity.ivVehicleImage, 0);
        }
        if (shown != null) {
            activity.ivVehicleImage.setImageBitmap(shown);
        } else {
            activity.ivVehicleImage.setImageResource(R.drawable.ic_vehicle_default);
        }
        // Clear is offered only while something other than the default art is shown.
        activity.btnClear.setVisibility(shown != null ? View.VISIBLE : View.GONE);
    }

    public void pickPicture(View view) {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setItems(new CharSequence[]{getString(R.string.vehicle_photo_camera), getString(R.string.vehicle_photo_gallery)},
                        new PickPictureDialogListener(this))
                .show();
    }

    private void clearBitmap() {
        // isDefault is left alone here, and onClear sets it itself.
        bitmap = null;
        cropUri = null;
        cropPath = null;
    }

    @OnClick(R.id.btn_save)
    public void onSave(View v) {
        saveVehicleData();
    }

}
