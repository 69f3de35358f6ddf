/*
 * Binds one more view of VehicleListActivity on top of the views its parent binding sets up, and
 * wires it to a debounced call to showCategory. unbind clears its own listener and field first,
 * then lets the parent unbind.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.d_2;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class VehicleListActivity_ViewBinding extends DefaultMainActivity_ViewBinding {
    public VehicleListActivity target;

    public View view7f0901ea;

    static {
        System.loadLibrary("mfjava");
    }

    @UiThread
    public VehicleListActivity_ViewBinding(VehicleListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VehicleListActivity_ViewBinding(final VehicleListActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;

        // The view id is chosen by a runtime value from d_2.
        int selector = d_2.get(422);
        // A negative selector picks R.id.layout_vehicle, zero picks R.id.login_pass and a positive
        // one picks R.id.layout_toolbar; a missing view throws with the d_2 text in its message.
        view = Utils.findRequiredView(source,
                selector >= 0 ? selector != 0 ? R.id.layout_toolbar : R.id.login_pass : R.id.layout_vehicle,
                d_2.get("336"));

        view7f0901ea = view;
        // Repeated taps are debounced, so one gesture triggers at most one doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View p0) {
                target.showCategory();
            }
        });
    }

    @Override
    public void unbind() {
        VehicleListActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        view7f0901ea.setOnClickListener(null);
        view7f0901ea = null;
        // The parent clears its own bindings last, after this class's listener is gone.
        super.unbind();
    }
}
