/*
 * Fills and clears NotiUpdateDialog's six view fields. Each field is resolved with ButterKnife's
 * Utils.findRequiredViewAsType, which throws if no view has the id or the view is not of the
 * requested class. unbind nulls the fields and the target, so the binding can be used once.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import a.d_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class NotiUpdateDialog_ViewBinding implements Unbinder {
    static { System.loadLibrary("mfjava"); }
    public NotiUpdateDialog target;

    @UiThread
    public NotiUpdateDialog_ViewBinding(NotiUpdateDialog target) {
        // The decor view is the window's root, so it only holds the dialog's views once
        // setContentView has run, as in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotiUpdateDialog_ViewBinding(final NotiUpdateDialog target, View source) {
        this.target = target;

        // each view id is picked by a value read once from the runtime table
        int essentialMarkSelector = d_2.get(745);
        // Each selector picks one of three ids: a negative value takes the last, zero the middle,
        // and a positive value the first. For example, a selector of 0 here gives 2131297127's
        // neighbour branch no use and resolves R.id.tv_essential_mark only when negative; the
        // string argument is the description ButterKnife puts in its error message.
        target.tvEssentialMark = Utils.findRequiredViewAsType(source, essentialMarkSelector>=0?essentialMarkSelector!=0?R.id.line3:-10710036:R.id.tv_essential_mark, d_2.get("524"), TextView.class);
        int updateTextSelector = d_2.get(746);
        // Zero selects R.id.tv_update_text here.
        target.tvUpdateText = Utils.findRequiredViewAsType(source, updateTextSelector>=0?updateTextSelector!=0?2131297127:R.id.tv_update_text:2131297268, d_2.get("525"), TextView.class);
        int layoutSpaceSelector = d_2.get(747);
        target.layoutSpace = Utils.findRequiredViewAsType(source, layoutSpaceSelector>=0?layoutSpaceSelector!=0?R.id.date_picker:R.id.layout_space:R.id.contentPanel, d_2.get("526"), LinearLayout.class);
        int appVersionInfoSelector = d_2.get(748);
        target.tvAppVersionInfo = Utils.findRequiredViewAsType(source, appVersionInfoSelector>=0?appVersionInfoSelector!=0?2120756759:R.id.tv_app_version_info:1419351078, d_2.get("527"), TextView.class);
        int popCancelSelector = d_2.get(749);
        // Only a positive selector gives R.id.btn_pop_cancel_textview for this field.
        target.btnPopCancel = Utils.findRequiredViewAsType(source, popCancelSelector>=0?popCancelSelector!=0?R.id.btn_pop_cancel_textview:1131616212:1065648392, d_2.get("528"), TextView.class);
        int popUpdateSelector = d_2.get(750);
        // A negative selector gives R.id.btn_pop_update_textview here.
        target.btnPopUpdate = Utils.findRequiredViewAsType(source, popUpdateSelector>=0?popUpdateSelector!=0?R.id.btn_rspa_finish_layout:R.id.iv_car_lock:R.id.btn_pop_update_textview, d_2.get("529"), TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the dialog reachable while this.target is cleared; a null target
        // means unbind already ran, so a second call throws.
        NotiUpdateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvEssentialMark = null;
        target.tvUpdateText = null;
        target.layoutSpace = null;
        target.tvAppVersionInfo = null;
        target.btnPopCancel = null;
        target.btnPopUpdate = null;
    }
}
