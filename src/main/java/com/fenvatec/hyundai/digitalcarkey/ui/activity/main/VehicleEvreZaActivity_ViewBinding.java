package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.ValueLookup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

/**
 * Class name      : VehicleEvreZaActivity_ViewBinding
 * Class role      : ButterKnife view binding for Vehicle Digital Key activity
 */
public class VehicleEvreZaActivity_ViewBinding extends VehicleOrderActivity_ViewBinding {
    /**
     * Typed to the subclass activity so that fields declared only on it can be assigned.
     */
    public VehicleEvreZaActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    @UiThread
    public VehicleEvreZaActivity_ViewBinding(VehicleEvreZaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VehicleEvreZaActivity_ViewBinding(VehicleEvreZaActivity target, View source) {
        // Parent bindings run first, as Java requires, and they use the same source view. If the
        // parent also sets tvPageTitle, the assignment below is the one that stands.
        super(target, source);
        this.target = target;

        // The looked-up selector value decides which resource id gets bound.
        int tvPageTitleSelector = ValueLookup.get(653);
        // Positive selector gives R.id.tv_page_title, zero gives 710432943, and negative gives
        // R.id.tv_result_count. The description key "78" is the same one used for tvPageTitle in
        // UserGuideActivity_ViewBinding.
        target.tvPageTitle = Utils.findRequiredViewAsType(source, tvPageTitleSelector >= 0 ? tvPageTitleSelector != 0 ? R.id.tv_page_title : 710432943 : R.id.tv_result_count, ValueLookup.get("78"), TextView.class);
    }

    /**
     * Clears the bindings; a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        VehicleEvreZaActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvPageTitle = null;
        super.unbind();
    }
}
