/*
 * Binds a SoundSettingActivity's title text, two switches and back button, then clears them in
 * unbind. Each id is picked by a three-way choice on a d_2.get(int) value (positive, zero,
 * negative), with a description from d_2.get(String). Only the back button gets a listener. It is
 * kept in view7f09006c so unbind can detach it. unbind throws IllegalStateException on a second
 * call.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class SoundSettingActivity_ViewBinding implements Unbinder {
    public SoundSettingActivity target;
    public View view7f09006c;

    static {
        // Loaded, as in the protected build, before unbind and the click callback can be called.
        System.loadLibrary("mfjava");
    }

    @UiThread
    public SoundSettingActivity_ViewBinding(SoundSettingActivity soundSettingActivity) {
        // Searches the whole activity window through its decor view.
        this(soundSettingActivity, soundSettingActivity.getWindow().getDecorView());
    }

    @UiThread
    public SoundSettingActivity_ViewBinding(SoundSettingActivity target, View view) {
        // Kept so unbind can detect a second call and reach the activity's fields.
        this.target = target;
        // Each resource id and field description is chosen by a selector value from the hidden lookup.
        int titleSel = d_2.get(215);
        // Example: a negative titleSel gives R.id.tv_page_title and zero gives
        // R.id.progressBar_ble_scan. The view must be a TextView, or the lookup throws.
        target.tvPageTitle = Utils.findRequiredViewAsType(view,
                titleSel >= 0 ? titleSel != 0 ? R.id.share_digital_key : R.id.progressBar_ble_scan : R.id.tv_page_title,
                d_2.get("78"), TextView.class);
        int hapticSel = d_2.get(216);
        // The view must be an android.widget.Switch for the cast inside findRequiredViewAsType to
        // succeed.
        target.swHaptic = Utils.findRequiredViewAsType(view,
                hapticSel >= 0 ? hapticSel != 0 ? R.id.save_non_transition_alpha : 1065648646 : R.id.sw_haptic,
                d_2.get("195"), Switch.class);
        int soundEffectSel = d_2.get(217);
        target.swSoundEffect = Utils.findRequiredViewAsType(view,
                soundEffectSel >= 0 ? soundEffectSel != 0 ? R.id.sw_sound_effect : R.id.search_bar : R.id.rke_row1_layout,
                d_2.get("196"), Switch.class);
        // The back button has no activity field. It is reachable only through view7f09006c.
        int backSel = d_2.get(218);
        (view7f09006c = Utils.findRequiredView(view,
                backSel >= 0 ? backSel != 0 ? 710433211 : R.id.btn_back_imagebutton : R.id.btn_keypad_cancel, d_2.get("95")))
                .setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                // Uses the constructor parameter target, not this.target, so the callback would
                // still reach the activity after unbind nulls the field. The listener is therefore
                // removed in unbind.
                target.onBackClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's three fields can still be cleared after this.target
        // is set to null.
        SoundSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvPageTitle = null;
        target.swHaptic = null;
        target.swSoundEffect = null;
        // Safe to call without a null check once the constructor has finished, because
        // findRequiredView never returns null.
        view7f09006c.setOnClickListener(null);
        view7f09006c = null;
    }
}
