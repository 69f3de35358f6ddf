package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.utils.HapticUtils;
import com.fenvatec.hyundai.digitalcarkey.utils.SoundUtils;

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
    public void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_setting);
        ButterKnife.bind(this);
        tvPageTitle.setText(R.string.sound_setting_title);
        // The switches show the settings and are listened to only after, so showing them saves nothing.
        swSoundEffect.setChecked(SoundUtils.loadSoundEffect(this));
        swHaptic.setChecked(HapticUtils.loadHapticEffect(this));
        swSoundEffect.setOnCheckedChangeListener(new SoundSettingActivity$1(this));
        swHaptic.setOnCheckedChangeListener(new SoundSettingActivity$2(this));
    }

    /**
     * Unlike the other activities here, construction does no $eporwjyzuu field setup; the only state is
     * the ButterKnife-bound switches and title.
     */
    public SoundSettingActivity() {
        super();
    }
}
