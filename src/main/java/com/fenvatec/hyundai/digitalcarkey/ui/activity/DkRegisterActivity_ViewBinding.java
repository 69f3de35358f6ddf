/*
 * Fills DkRegisterActivity's view fields and wires three debounced click handlers. The back button
 * goes to onBackClicked, and both register buttons go to onButtonClicked, which therefore has to
 * tell them apart by the View it receives. The clickable views are kept in fields so unbind can
 * detach their listeners after nulling every view field. Ids are chosen the same way throughout by
 * selectors from d_2.get: positive takes the first id, zero the second and negative the third.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class DkRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public DkRegisterActivity target;

    /**
     * The back, OK and error button views, retained only for detaching listeners in unbind.
     */
    public View view7f09006c;
    public View view7f090081;
    public View view7f090080;

    static {
        System.loadLibrary("mfjava");
    }

    @UiThread
    public DkRegisterActivity_ViewBinding(DkRegisterActivity target) {
        // Uses the decor view, so setContentView must have run first or the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DkRegisterActivity_ViewBinding(final DkRegisterActivity target, View source) {
        this.target = target;

        int selector;
        selector = d_2.get(227);
        // findRequiredViewAsType throws IllegalStateException if the id is not found or the view
        // is not a RelativeLayout, using the string from d_2.get as the description.
        target.subTitleBar = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.sub_title_bar : 2142862315 : R.id.layout_share_rke_command_list,
                d_2.get("202"), RelativeLayout.class);
        selector = d_2.get(228);
        // Example: selector 0 gives btn_back_imagebutton, while 1 and -1 give the literal ids.
        int backId = selector >= 0 ? selector != 0 ? -17187874 : R.id.btn_back_imagebutton : 2061317345;
        View view;
        view = Utils.findRequiredView(source, backId, d_2.get("203"));
        // The back button is both stored in btnBack and given a click listener, so the view is
        // found once and cast with the same id.
        target.btnBack = Utils.castView(view, backId, d_2.get("75"), ImageButton.class);
        view7f09006c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onBackClicked(v);
            }
        });
        selector = d_2.get(229);
        target.tvPageTitle = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.text2 : R.id.tv_page_title : R.id.title, d_2.get("78"), TextView.class);
        selector = d_2.get(230);
        target.rlKeyRegister01 = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 1065648493 : 62685196 : R.id.layout_dk_register_1, d_2.get("204"),
                LinearLayout.class);
        selector = d_2.get(231);
        target.rlKeyRegister02 = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.layout_dk_register_2 : -30888358 : 1065648436, d_2.get("205"),
                LinearLayout.class);
        selector = d_2.get(232);
        target.rlKeyRegister03 = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.iv_rspa_trunk_icon : R.id.layout_dk_register_3 : 1065648447,
                d_2.get("206"), LinearLayout.class);
        selector = d_2.get(233);
        target.rlKeyRegister04 = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.layout_dk_register_4 : 710432825 : 1321472842, d_2.get("207"),
                LinearLayout.class);
        selector = d_2.get(234);
        target.rlKeyRegisterError = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.scrollable : R.id.layout_dk_register_failed : R.id.linear, d_2.get("208"),
                LinearLayout.class);
        selector = d_2.get(235);
        target.tvKeyRegistering = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.tv_key_registering : 710433170 : 710432570, d_2.get("209"), TextView.class);
        selector = d_2.get(236);
        target.sbKeyRegistering = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? -10149033 : R.id.sb_key_registering : R.id.tag_accessibility_clickable_spans,
                d_2.get("210"), SeekBar.class);
        selector = d_2.get(237);
        target.cbSetMainVehicle = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 710432427 : R.id.dialog_cancel_button : R.id.cb_set_main_vehicle,
                d_2.get("211"), CheckBox.class);
        // One description string, fetched once, serves both register-button lookups, since both
        // bind to onButtonClicked.
        String methodDescription = d_2.get("212");
        selector = d_2.get(238);
        view = Utils.findRequiredView(source,
                selector >= 0 ? selector != 0 ? 710432793 : R.id.btn_dk_register_ok : 2131296171, methodDescription);
        view7f090081 = view;
        // Clicks arriving before the debouncer re-enables itself are dropped, so one tap registers
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onButtonClicked(v);
            }
        });
        selector = d_2.get(239);
        // Same handler as the OK button; the View passed in is the only difference.
        view = Utils.findRequiredView(source,
                selector >= 0 ? selector != 0 ? R.id.btn_dk_register_error : 10986063 : R.id.cb_share_touch_start_command,
                methodDescription);
        view7f090080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onButtonClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DkRegisterActivity target = this.target;
        if (target == null) {
            // A second unbind throws instead of dereferencing cleared views.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Every field the constructor set is nulled, so the activity holds no views after unbind.
        target.subTitleBar = null;
        target.tvPageTitle = null;
        target.btnBack = null;
        target.rlKeyRegister01 = null;
        target.rlKeyRegister02 = null;
        target.rlKeyRegister03 = null;
        target.rlKeyRegister04 = null;
        target.rlKeyRegisterError = null;
        target.tvKeyRegistering = null;
        target.sbKeyRegistering = null;
        target.cbSetMainVehicle = null;
        // The listeners capture target, so each retained view's listener is removed before the
        // reference is dropped.
        view7f09006c.setOnClickListener(null);
        view7f09006c = null;
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
    }
}
