package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

/**
 * No custom constructor, so only the static block runs before the framework calls onCreate.
 */
public class SimpleAlertActivity extends BaseActivity {
    /**
     * Bound fields must stay non-private for ButterKnife and are null until binding runs.
     */
    @BindView(R.id.titleTextView)
    public TextView titleTextView;

    @BindView(R.id.messageTextView)
    public TextView messageTextView;

    @BindView(R.id.buttonTextView)
    public TextView buttonTextView;

    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-2057100892);
    }

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    /**
     * ButterKnife routes clicks on the view with this id here.
     */
    @OnClick({2131296795})
    public native void onButtonClick(View view);

    @Override
    public native void onBackPressed();

    @Override
    public native void onDestroy();
}
