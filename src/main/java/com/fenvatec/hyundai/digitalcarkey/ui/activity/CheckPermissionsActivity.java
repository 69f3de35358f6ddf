package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;

import eporwjyzuu.Loader;

import java.util.List;

import android.Manifest;

import butterknife.ButterKnife;

import com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil$1;
import com.karumi.dexter.Dexter;

import java.util.Arrays;

public class CheckPermissionsActivity extends BaseActivity {
    /**
     * Static and public, so one copy is shared by every instance and any class can replace it.
     */
    public static String[] permissions;
    public static List<String> allPermissionList;
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;
    @BindView(R.id.layout_notification)
    public RelativeLayout layoutNoti;
    @BindView(R.id.layout_bluetooth)
    public RelativeLayout layoutBluetooth;

    static {
        // Loads the stand-in library before the class initializer in the following lines runs.
        System.loadLibrary("eporwjyzuu");
        Loader.l(892965326);
        initStatics();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_permissions);
        ButterKnife.bind(this);
        tvPageTitle.setText(R.string.permissions_title);
    }

    //========== Button Click ==========
    @OnClick({2131296961, 2131296500, 2131296389})
    public void onButtonClick(View view) {
        if (view.getId() == R.id.okButton) {
            checkPermissions();
            return;
        }
        // The close and cancel buttons: without the permissions the start does not go on.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void checkPermissions() {
        // Dexter asks for those not granted yet and reports through PermissionCheckUtil's listener to CheckPermissionsActivity$1.
        Dexter.withContext(this).withPermissions(allPermissionList)
                .withListener(new PermissionCheckUtil$1(new CheckPermissionsActivity$1(this))).check();
    }

    private static void initStatics() {
        // The dangerous permissions of the manifest: location for the BLE scan, the camera for car photos, contacts
        // for key sharing, the phone state for the device id, storage for images.
        permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        allPermissionList = Arrays.asList(permissions);
    }
}
