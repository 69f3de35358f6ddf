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
        // Loads the library before the native class initializer in the following lines runs.
        System.loadLibrary("eporwjyzuu");
        Loader.l(892965326);
        $eporwjyzuu$COI();
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    //========== Button Click ==========
    @OnClick({2131296961, 2131296500, 2131296389})
    public native void onButtonClick(View view);

    private native void checkPermissions();

    private static native void $eporwjyzuu$COI();
}
