/*
 * Connects DefaultMainActivity.MenuViewHolder to the drawer menu: the constructor finds five views
 * under the given root and unbind clears them. Each id is picked by the sign of an int from
 * Lookup.get: positive takes the first id, zero the second and negative the third. The description
 * used in error messages also comes from Lookup.get. ButterKnife.bind in the holder's constructor
 * creates this class.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.Lookup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class DefaultMainActivity$MenuViewHolder_ViewBinding implements Unbinder {
    public DefaultMainActivity.MenuViewHolder target;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public void unbind() {
        DefaultMainActivity.MenuViewHolder target = this.target;
        // Clearing target first makes any later unbind fail with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnGoAuthPage = null;
        target.swHaptic = null;
        target.swSoundEffect = null;
        target.ivNoticeNew = null;
        target.ivVersionNew = null;
    }

    @UiThread
    public DefaultMainActivity$MenuViewHolder_ViewBinding(DefaultMainActivity.MenuViewHolder target, View source) {
        this.target = target;
        int goAuthPageSelector = Lookup.get(532);
        // A positive selector takes R.id.btn_go_auth_page_linearlayout. A missing view, or one of
        // another type, makes findRequiredViewAsType throw IllegalStateException.
        target.btnGoAuthPage = Utils.findRequiredViewAsType(source, goAuthPageSelector >= 0 ? goAuthPageSelector != 0 ? R.id.btn_go_auth_page_linearlayout : 710432251 : 12537037, Lookup.get("386"), LinearLayout.class);
        int hapticSelector = Lookup.get(533);
        // R.id.sw_haptic is the negative branch here, while for the sound switch below
        // R.id.sw_sound_effect is the zero branch.
        target.swHaptic = Utils.findRequiredViewAsType(source, hapticSelector >= 0 ? hapticSelector != 0 ? 9600436 : 2131297116 : R.id.sw_haptic, Lookup.get("195"), Switch.class);
        int soundEffectSelector = Lookup.get(534);
        target.swSoundEffect = Utils.findRequiredViewAsType(source, soundEffectSelector >= 0 ? soundEffectSelector != 0 ? R.id.layout_car_psi_2 : R.id.sw_sound_effect : 14800673, Lookup.get("196"), Switch.class);
        int noticeNewSelector = Lookup.get(535);
        // A positive selector gives R.id.iv_notice_new, zero gives R.id.precautions and negative
        // gives R.id.icon_3; whichever view is found must be an ImageView.
        target.ivNoticeNew = Utils.findRequiredViewAsType(source, noticeNewSelector >= 0 ? noticeNewSelector != 0 ? R.id.iv_notice_new : R.id.precautions : R.id.icon_3, Lookup.get("387"), ImageView.class);
        int versionNewSelector = Lookup.get(536);
        // R.id.iv_version_new is the zero branch.
        target.ivVersionNew = Utils.findRequiredViewAsType(source, versionNewSelector >= 0 ? versionNewSelector != 0 ? 1959055262 : R.id.iv_version_new : 710433216, Lookup.get("388"), ImageView.class);
    }
}
