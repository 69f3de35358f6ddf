package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

public class ServiceAgreementActivity extends BaseActivity {

    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;

    // Loads the native library and registers this class's native implementations.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(1473603575);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    /**
     * All three ids call this one method, so it tells them apart by the clicked view. Each id must
     * exist in the bound layout, or binding fails.
     */
    @OnClick({R.id.privacy_policy, R.id.terms_conditions, R.id.title_back_btn})
    public native void onClick(View v);

    private native boolean openBrowser(String url);
}
