/*
 * Fills the view fields of a vehicle-list row holder from its item view; ButterKnife.bind in the
 * holder's constructor creates it. The sign of a d_2 value picks each id from three candidates.
 * Every lookup is required, so a missing view, or one of another class, throws when the holder is
 * built, with the d_2 string in the message. No listeners are set here, so unbind only nulls the
 * fields it filled and refuses to run twice.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.d_2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class VehicleOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    public VehicleOrderAdapter.ViewHolder target;

    static {
        // Loads the native library on first use of the class; if it cannot be loaded, class
        // initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    @UiThread
    public VehicleOrderAdapter$ViewHolder_ViewBinding(VehicleOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        int selector;

        // Each view id is chosen by a runtime value from d_2.
        selector = d_2.get(515);
        // A negative selector picks R.id.webViewContainer, zero picks the numeric id and a
        // positive one picks R.id.v_header_space; the view is found as a plain View with no class
        // check.
        target.vHeaderSpace = Utils.findRequiredView(source,
                selector >= 0 ? selector != 0 ? R.id.v_header_space : -66603035 : R.id.webViewContainer,
                d_2.get("372"));
        selector = d_2.get(516);
        // For example, selector 0 binds R.id.layout_block and -1 binds R.id.homeAsUp;
        // onBindViewHolder shows this layout for reserved, deleted or expired vehicles.
        target.layoutBlock = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.layout_border : R.id.layout_block : R.id.homeAsUp,
                d_2.get("373"), LinearLayout.class);
        selector = d_2.get(517);
        target.layoutNoVehicleView = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 1065648567 : R.id.lv_share_key : R.id.layout_no_vehicle,
                d_2.get("374"), LinearLayout.class);
        selector = d_2.get(518);
        // Zero picks R.id.tv_no_vehicle, a positive selector picks R.id.tv_page_title and a
        // negative one picks a numeric id.
        target.tvNoVehicle = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.tv_page_title : R.id.tv_no_vehicle : 710433287,
                d_2.get("375"), TextView.class);
        selector = d_2.get(519);
        // Only a positive selector gives the named R.id.btn_reset; VehicleEvreZaAdapter shows this
        // button for owner-driver rows.
        target.btnReset = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.btn_reset : 1699893684 : 1844153047,
                d_2.get("376"), ImageButton.class);
        selector = d_2.get(520);
        target.layoutBorder = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.layout_border : R.id.iv_rspa_status_icon : 14208644,
                d_2.get("377"), LinearLayout.class);
        selector = d_2.get(521);
        target.tvVehicleOrder = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? -10006090 : R.id.tv_vehicle_order : 1065648565,
                d_2.get("378"), TextView.class);
        selector = d_2.get(522);
        // Zero picks R.id.iv_main_vehicle_mark; the adapter sets its selected state and click
        // listener for each bound row.
        target.btnMainVehicleMark = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 1273342678 : R.id.iv_main_vehicle_mark : R.id.mtrl_child_content_container,
                d_2.get("379"), ImageView.class);
        selector = d_2.get(523);
        target.tvDriverType = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 710433564 : R.id.tv_driver_type : R.id.nav_share,
                d_2.get("380"), TextView.class);
        selector = d_2.get(524);
        // Zero picks R.id.tv_share_end_date; the adapter fills it only for shared vehicles that
        // have an end date.
        target.tvShareEndDate = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 11336686 : R.id.tv_share_end_date : -15444182,
                d_2.get("381"), TextView.class);
        selector = d_2.get(525);
        target.tvVehicleModel = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.tv_vehicle_model : 2131297120 : 2131297199,
                d_2.get("258"), TextView.class);
        selector = d_2.get(526);
        target.tvVehicleNumber = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.tv_vehicle_number : 2131297142 : R.id.tv_command_name,
                d_2.get("259"), TextView.class);
        selector = d_2.get(527);
        // The view is bound as a TextView, so the chosen layout view must be one.
        target.ivIcVehicleStatus = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 13404381 : R.id.iv_ic_vehicle_status : 710432679,
                d_2.get("382"), TextView.class);
        selector = d_2.get(528);
        target.ivIcCmpCar = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 32789178 : 2003313658 : R.id.iv_ic_cmp_car,
                d_2.get("383"), ImageView.class);
        selector = d_2.get(529);
        // A negative selector picks R.id.iv_vehicle_image, which gets its bitmap from
        // VehicleInfoActivity.getCarImage.
        target.ivVehicleImage = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.layout_share_rspa_command : R.id.root_item_shared_command
                : R.id.iv_vehicle_image, d_2.get("226"), ImageView.class);
        selector = d_2.get(530);
        // Zero picks R.id.iv_vehicle_no_image, the placeholder shown when no car image was found.
        target.ivVehicleNoImage = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 10818764 : R.id.iv_vehicle_no_image : R.id.decelerate,
                d_2.get("384"), ImageView.class);
        selector = d_2.get(531);
        // A positive selector picks R.id.tv_add_info_text, which shows the reserved, deleted,
        // expired or none state text.
        target.tvAddInfoText = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? R.id.tv_add_info_text : R.id.tv_result_count : R.id.tv_nfc_setting_state,
                d_2.get("385"), TextView.class);
    }

    @Override
    public void unbind() {
        VehicleOrderAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this.target first makes a repeated unbind throw.
        this.target = null;
        target.vHeaderSpace = null;
        target.layoutBlock = null;
        target.layoutNoVehicleView = null;
        target.tvNoVehicle = null;
        target.btnReset = null;
        target.layoutBorder = null;
        target.tvVehicleOrder = null;
        target.btnMainVehicleMark = null;
        target.ivVehicleImage = null;
        target.ivIcVehicleStatus = null;
        target.ivIcCmpCar = null;
        target.tvVehicleNumber = null;
        target.tvVehicleModel = null;
        target.ivVehicleNoImage = null;
        target.tvDriverType = null;
        target.tvAddInfoText = null;
        target.tvShareEndDate = null;
    }

}
