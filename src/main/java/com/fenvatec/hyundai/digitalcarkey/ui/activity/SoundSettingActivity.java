package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;

import eporwjyzuu.Loader;

public class SoundSettingActivity extends BaseActivity {
    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-108115722);
    }

    @BindView(R.id.sw_sound_effect)
    public Switch swSoundEffect;

    @BindView(R.id.sw_haptic)
    public Switch swHaptic;

    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;

    @OnClick(2131296389)
    public native void onBackClicked(View view);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    /**
     * Unlike the other activities here, construction does no native field setup; the only state is
     * the ButterKnife-bound switches and title.
     */
    public SoundSettingActivity() {
        super();
    }
}
