/*
 * Binds the two buttons of an RspaNotiActivity, both to the activity's onClicked, and later
 * detaches them. Each button's id is picked by a three-way choice on a d_2.get(int) value. unbind
 * may run only once and throws IllegalStateException on a repeat call.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class RspaNotiActivity_ViewBinding implements Unbinder {
    public RspaNotiActivity target;
    public View view7f090089;
    public View view7f0900a8;

    static {
        // Loads the stand-in library, as the protected build did, before unbind or doClick runs.
        System.loadLibrary("mfjava");
    }

    @UiThread
    public RspaNotiActivity_ViewBinding(RspaNotiActivity activity) {
        // Searches the whole window through its decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public RspaNotiActivity_ViewBinding(RspaNotiActivity target, View view) {
        this.target = target;
        // Each resource id is chosen by a selector value from the hidden lookup.
        String description = d_2.get("68");
        int finishSel = d_2.get(302);
        (view7f090089 = Utils.findRequiredView(view,
                finishSel >= 0 ? finishSel != 0 ? R.id.btn_finish_textview : R.id.btn_ble_scan_textview
                : R.id.btn_rspa_finish_layout, description)).setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                // Both buttons call onClicked. The activity must tell them apart by the View
                // passed in.
                target.onClicked(v);
            }
        });
        // Example: zero picks R.id.btn_ok_textview and a negative value picks R.id.coordinator.
        int okSel = d_2.get(303);
        (view7f0900a8 = Utils.findRequiredView(view,
                okSel >= 0 ? okSel != 0 ? 1065648246 : R.id.btn_ok_textview : R.id.coordinator, description))
                .setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }

        });
    }

    @Override
    public void unbind() {
        // The activity has no bound fields here, so only the field and the two listeners need
        // clearing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        view7f090089.setOnClickListener(null);
        view7f090089 = null;
        view7f0900a8.setOnClickListener(null);
        view7f0900a8 = null;
    }

}
