/*
 * Binds only the page title TextView of VehicleOrderActivity; it sets no listeners, so unbind just
 * nulls that field.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.d_2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class VehicleOrderActivity_ViewBinding implements Unbinder {
    public VehicleOrderActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    @UiThread
    public VehicleOrderActivity_ViewBinding(VehicleOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VehicleOrderActivity_ViewBinding(VehicleOrderActivity target, View source) {
        this.target = target;

        // The view id is chosen by a runtime value from d_2.
        int selector = d_2.get(537);
        // A negative selector picks R.id.tv_page_title, zero picks R.id.scrollView and a positive
        // one picks R.id.search_bar; the view must exist and be a TextView, or binding throws.
        target.tvPageTitle = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.search_bar : R.id.scrollView : R.id.tv_page_title,
                d_2.get("78"), TextView.class);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, since target is nulled at the end of the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tvPageTitle = null;
        target = null;
    }

}
