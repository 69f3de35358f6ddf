package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;

import eporwjyzuu.Loader;

public class HomeSettingActivity extends AppCompatActivity {

    /**
     * These view fields stay null until ButterKnife binds this activity, so do not touch them
     * before that.
     */
    @BindView(R.id.btn_back_imagebutton) public ImageButton btnBack;
    @BindView(R.id.btn_ok_textview) public TextView btnOk;
    @BindView(R.id.btn_cancel_textview) public TextView btnCancel;
    @BindView(R.id.layout_set_panel_mode) public RelativeLayout layoutSetPanelMode;
    @BindView(R.id.layout_set_list_mode) public RelativeLayout layoutSetListMode;
    @BindView(R.id.cb_set_panel_mode) public CheckBox cbSetPanelMode;
    @BindView(R.id.cb_set_list_mode) public CheckBox cbSetListMode;

    // The method bodies of this class live in the native library.
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(1848878371);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    /**
     * One handler serves all five ids. The view argument is the one that was clicked, so branch on
     * its id.
     */
    @OnClick({R.id.btn_back_imagebutton, R.id.btn_cancel_textview, R.id.btn_ok_textview, R.id.layout_set_panel_mode, R.id.layout_set_list_mode})
    public native void onButtonClick(View view);

    /**
     * A setChecked call on either box from code fires this handler again when the state actually
     * changes.
     */
    @OnCheckedChanged({R.id.cb_set_panel_mode, R.id.cb_set_list_mode})
    public native void OnCheckBoxChanged(CheckBox compoundButton, boolean checked);
}
