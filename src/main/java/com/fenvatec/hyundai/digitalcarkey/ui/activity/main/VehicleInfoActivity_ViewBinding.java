/*
 * Binds VehicleInfoActivity's views to its fields from a root view and wires four of them to
 * debounced click handlers: onSave, onPickUp, onClear and onBackClicked. The sign of a value from
 * d_2 picks each view id from three candidates. Each lookup is required, so a missing view, or one
 * of the wrong class, throws while binding. The clickable views are also kept in this object's
 * fields so that unbind can detach their listeners. unbind may run once; a second call throws.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.d_2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class VehicleInfoActivity_ViewBinding implements Unbinder {
    public VehicleInfoActivity target;

    /**
     * These view fields hold the clickable views only so that unbind can remove their listeners.
     */
    public View view7f090079;

    public View view7f09006c;

    public View view7f0900af;

    public View view7f0900c6;

    static {
        System.loadLibrary("mfjava");
    }

    @UiThread
    public VehicleInfoActivity_ViewBinding(VehicleInfoActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VehicleInfoActivity_ViewBinding(final VehicleInfoActivity target, View source) {
        this.target = target;

        View view;
        int selector;
        int id;

        // Each view id is chosen by a runtime value from d_2.
        selector = d_2.get(638);
        // A negative selector picks R.id.tv_page_title, zero picks R.id.transition_layout_save and
        // a positive one picks the numeric id; Utils puts the d_2 string in its error message if
        // the view is missing.
        target.tvPageTitle = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 22673372 : R.id.transition_layout_save : R.id.tv_page_title,
                d_2.get("78"), TextView.class);
        selector = d_2.get(639);
        target.tvCount = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? -15009134 : 10550975 : R.id.tv_count, d_2.get("431"),
                TextView.class);
        selector = d_2.get(640);
        target.etVehicleName = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.layout_profile_image : R.id.et_vehicle_name : 13075439,
                d_2.get("432"), EditText.class);
        selector = d_2.get(641);
        // The id is kept in a local so findRequiredView and castView check the same view; castView
        // throws if that view is not a TextView.
        id = selector >= 0 ? selector != 0 ? R.id.btn_save_textview : R.id.accessibility_custom_action_18 : 31810394;
        view = Utils.findRequiredView(source, id, d_2.get("433"));

        target.btnSave = Utils.castView(view, id, d_2.get("434"), TextView.class);
        view7f0900c6 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables after the current
        // one, so a fast double tap calls onSave once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View p0) {
                target.onSave(p0);
            }
        });
        selector = d_2.get(642);
        target.ivVehicleImage = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.layout_share_rke_trunk_command : R.id.iv_vehicle_image : -31810398,
                d_2.get("226"), ImageView.class);
        selector = d_2.get(643);
        id = selector >= 0 ? selector != 0 ? 2131296250 : R.id.btn_pick : R.id.et_vehicle_name;
        view = Utils.findRequiredView(source, id, d_2.get("435"));

        target.btnPick = Utils.castView(view, id, d_2.get("436"), ImageButton.class);
        view7f0900af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View p0) {
                target.onPickUp(p0);
            }
        });
        selector = d_2.get(644);
        id = selector >= 0 ? selector != 0 ? R.id.btn_clear : 1065648440 : 9030916;
        view = Utils.findRequiredView(source, id, d_2.get("437"));

        target.btnClear = Utils.castView(view, id, d_2.get("438"), ImageButton.class);
        view7f090079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        selector = d_2.get(645);
        // The back view gets no activity field; it is kept only in view7f09006c for unbind.
        view = Utils.findRequiredView(source,
                selector >= 0 ? selector != 0 ? 42625927 : R.id.btn_back_imagebutton : -8955027, d_2.get("95"));

        view7f09006c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View p0) {
                target.onBackClicked(p0);
            }

        });
    }

    @Override
    public void unbind() {
        VehicleInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target first makes any later unbind call throw instead of running twice.
        this.target = null;
        target.tvPageTitle = null;
        target.tvCount = null;
        target.etVehicleName = null;
        target.btnSave = null;
        target.ivVehicleImage = null;
        target.btnPick = null;
        target.btnClear = null;
        // Each listener captures target, so removing them stops the views from keeping the
        // activity reachable.
        for (View clicked : new View[]{view7f0900c6, view7f0900af, view7f090079, view7f09006c}) {
            clicked.setOnClickListener(null);
        }
        view7f0900c6 = null;
        view7f0900af = null;
        view7f090079 = null;
        view7f09006c = null;
    }

}
