/*
 * Binds the views of a vehicle detail screen to fields of a VehicleDetailActivity and routes two
 * taps back to it. The constructor picks every view id from an integer that d_2 returns for a
 * fixed index, looks each view up under the given root, and stores it in a target field. It also
 * keeps the two clickable views so that unbind can take their listeners off later. unbind reverses
 * the work in one call and refuses a second one, so each binding instance is single use.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

/**
 * Holds the binding state between construction and unbind: the bound activity and the two views
 * that carry click listeners. All work runs on the UI thread, as the annotations require.
 */
public class VehicleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value means the bindings are
   * already released, which is how unbind detects a repeated call.
   */
  public VehicleDetailActivity target;

  /**
   * The view that forwards taps to onClickToBtnUpdate. It is kept only so unbind can remove that
   * listener.
   */
  public View view7f090188;

  /**
   * The view that forwards taps to onClickToBtnBack. Like the field above, it is held just for the
   * listener removal in unbind.
   */
  public View view7f09006b;

  /**
   * Convenience entry for an activity: it uses the window's decor view as the search root, so
   * every id lookup covers the whole content tree. The window must already exist, which normally
   * means setContentView has run.
   */
  @UiThread
  public VehicleDetailActivity_ViewBinding(VehicleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves and assigns the 48 view fields in a fixed order, then attaches the two click
   * listeners. If a required lookup fails partway, the fields assigned before it stay set.
   */
  @UiThread
  public VehicleDetailActivity_ViewBinding(final VehicleDetailActivity target, View source) {
    // Stored before any lookup, so that unbind can clear the fields even when the activity later
    // drops its own references.
    this.target = target;

    View view;
    int i;
    // Each view id is picked from a runtime lookup value.
    int key = d_2.get(304);
    // Three-way choice on the lookup value. Any positive value picks the first id, zero picks the
    // second, and any negative value picks the third. For example, 7 gives R.id.icon_3, 0 gives
    // R.id.crop_image_menu_flip_horizontally, and -1 gives R.id.iv_vehicle_update.
    if (key >= 0) {
      if (key != 0) {
        i = R.id.icon_3;
      } else {
        i = R.id.crop_image_menu_flip_horizontally;
      }
    } else {
      i = R.id.iv_vehicle_update;
    }
    // findRequiredView throws IllegalStateException when no view with id i exists under source.
    // The string from d_2 is the description used in that failure message.
    view = Utils.findRequiredView(source, i, d_2.get("255"));
    // The same view is cast rather than looked up again, so its id must resolve to an ImageView.
    // Otherwise castView throws, with its own description string in the message.
    target.ivVehicleUpdate = Utils.castView(view, i, d_2.get("256"), ImageView.class);
    // Kept after the cast succeeds, so the field only refers to a view that is also assigned to
    // the target.
    view7f090188 = view;
    // The debouncing listener hands a tap to doClick only when it is not a rapid repeat, so the
    // update handler is not triggered twice by one burst of taps. The handler reads target through
    // the captured final parameter, not through the field, so it keeps working after unbind nulls
    // the field, until its listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToBtnUpdate();
      }
    });
    key = d_2.get(305);
    // From here to the ivCarLock binding, every field is resolved the same way. The nested
    // conditional maps a positive value to the first id, zero to the middle one, and a negative
    // value to the last. The result is found and checked against the requested class in one call.
    // For example, d_2.get(305) returning 0 makes this look up R.id.layout_key_info_linearlayout.
    target.ivMainVehicleMark = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.iv_main_vehicle_mark : R.id.layout_key_info_linearlayout : 1065648326,
        d_2.get("257"), ImageView.class);
    key = d_2.get(306);
    target.tvVehicleModel = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.tv_vehicle_model : 8663809 : 710433160, d_2.get("258"), TextView.class);
    key = d_2.get(307);
    target.tvVehicleNumber = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.tv_vehicle_number : 710433476 : R.id.tv_share_end_time, d_2.get("259"),
        TextView.class);
    key = d_2.get(308);
    target.ivVehicleImage = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.content : R.id.iv_vehicle_image : 1065648373, d_2.get("226"),
        ImageView.class);
    key = d_2.get(309);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.tv_update_date : R.id.tv_time_info : 28043382, d_2.get("260"),
        TextView.class);
    key = d_2.get(310);
    target.tvTireUpdateDate = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 1206090187 : R.id.tv_tire_update_date : R.id.vehicle_information_check,
        d_2.get("261"), TextView.class);
    key = d_2.get(311);
    target.tvDoorUpdateDate = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.tv_door_update_date : 1536234102 : -18533018, d_2.get("262"),
        TextView.class);
    key = d_2.get(312);
    target.tvCumulativeMileage = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.tv_cumulative_mileage : 20493240 : R.id.root_item_shared_command,
        d_2.get("263"), TextView.class);
    key = d_2.get(313);
    target.tvRecentFuelEconomy = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.submit_area : 16394592 : R.id.tv_recent_fuel_economy, d_2.get("264"),
        TextView.class);
    key = d_2.get(314);
    target.tvSpareMileage = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.tv_spare_mileage : 710432511 : 2131297246, d_2.get("265"),
        TextView.class);
    key = d_2.get(315);
    target.tvSpareFuelEconomy = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 2131297284 : R.id.tv_spare_fuel_economy : 236810783, d_2.get("266"),
        TextView.class);
    key = d_2.get(316);
    target.ivCarBg = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.layout_vehicle_Info : R.id.iv_car_bg : 12319633, d_2.get("267"),
        ImageView.class);
    key = d_2.get(317);
    // The four door and four pressure rows, along with their text and image children, are bound
    // one by one in the same order as their field names. Swapping two index values here would bind
    // one row's data to another row.
    target.layoutCarDoor = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 1065648539 : R.id.layout_car_door : R.id.layout_car_psi_2, d_2.get("268"),
        LinearLayout.class);
    key = d_2.get(318);
    target.layoutCarDoor1 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.layout_car_drunk : -15333070 : R.id.layout_car_door_1, d_2.get("269"),
        LinearLayout.class);
    key = d_2.get(319);
    target.layoutCarDoor2 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.layout_share_rspa_command : R.id.layout_car_door_2 : -34375753,
        d_2.get("270"), LinearLayout.class);
    key = d_2.get(320);
    target.layoutCarDoor3 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.layout_car_door_3 : R.id.btn_remote_start_linearlayout
        : R.id.info_text_linearlayout, d_2.get("271"), LinearLayout.class);
    key = d_2.get(321);
    target.layoutCarDoor4 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 1065648480 : R.id.ifRoom : R.id.layout_car_door_4, d_2.get("272"),
        LinearLayout.class);
    key = d_2.get(322);
    target.tvCarDoor1 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.tv_car_door_1 : 710433606 : R.id.tv_relation, d_2.get("273"),
        TextView.class);
    key = d_2.get(323);
    target.tvCarDoor2 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 355216163 : R.id.tv_car_door_2 : R.id.light, d_2.get("274"), TextView.class);
    key = d_2.get(324);
    target.tvCarDoor3 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 25991426 : R.id.tv_car_door_3 : 1065648516, d_2.get("275"), TextView.class);
    key = d_2.get(325);
    target.tvCarDoor4 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 2131297170 : R.id.tv_car_door_4 : 1065648636, d_2.get("276"), TextView.class);
    key = d_2.get(326);
    target.ivCarDoorLine1 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.change_phone_remove_app : R.id.layout_vehicle : R.id.iv_car_door_line_1,
        d_2.get("277"), ImageView.class);
    key = d_2.get(327);
    target.ivCarDoorLine2 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.progress_circular : R.id.iv_car_door_line_2 : 12762255, d_2.get("278"),
        ImageView.class);
    key = d_2.get(328);
    target.ivCarDoorLine3 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? -9687712 : R.id.iv_car_door_line_3 : 710432732, d_2.get("279"),
        ImageView.class);
    key = d_2.get(329);
    target.ivCarDoorLine4 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.line2View : R.id.iv_car_door_line_4 : R.id.end_padder, d_2.get("280"),
        ImageView.class);
    key = d_2.get(330);
    target.ivCarDoor1 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 1065648341 : R.id.mtrl_child_content_container : R.id.iv_car_door_1,
        d_2.get("281"), ImageView.class);
    key = d_2.get(331);
    target.ivCarDoor2 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 12178837 : R.id.iv_car_door_2 : -24497663, d_2.get("282"), ImageView.class);
    key = d_2.get(332);
    target.ivCarDoor3 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 1065648405 : R.id.logo_animate : R.id.iv_car_door_3, d_2.get("283"),
        ImageView.class);
    key = d_2.get(333);
    target.ivCarDoor4 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.iv_car_door_4 : 1951174215 : R.id.iv_main_vehicle_mark, d_2.get("284"),
        ImageView.class);
    key = d_2.get(334);
    target.layoutCarPsi1 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.layout_car_drunk : R.id.layout_car_psi_1 : R.id.iv_slide_forward_arrow,
        d_2.get("285"), LinearLayout.class);
    key = d_2.get(335);
    target.layoutCarPsi2 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 1065648589 : R.id.layout_car_psi_2 : 1065648419, d_2.get("286"),
        LinearLayout.class);
    key = d_2.get(336);
    target.layoutCarPsi3 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.layout_car_psi_3 : 1065648378 : 1065648394, d_2.get("287"),
        LinearLayout.class);
    key = d_2.get(337);
    target.layoutCarPsi4 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 40213144 : R.id.info : R.id.layout_car_psi_4, d_2.get("288"),
        LinearLayout.class);
    key = d_2.get(338);
    target.tvCarPsi1 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 1900884844 : R.id.tv_car_door_1 : R.id.tv_car_psi_1, d_2.get("289"),
        TextView.class);
    key = d_2.get(339);
    target.tvCarPsi2 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 1280176818 : R.id.tv_car_psi_2 : R.id.tv_vehicle_model, d_2.get("290"),
        TextView.class);
    key = d_2.get(340);
    target.tvCarPsi3 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 710432533 : R.id.sub_title_bar : R.id.tv_car_psi_3, d_2.get("291"),
        TextView.class);
    key = d_2.get(341);
    target.tvCarPsi4 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.tv_car_psi_4 : 710433539 : 1065648572, d_2.get("292"), TextView.class);
    key = d_2.get(342);
    target.tvCarPsiUnit1 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.tv_car_psi_unit_1 : R.id.tv_add_info_text : -11336687, d_2.get("293"),
        TextView.class);
    key = d_2.get(343);
    target.tvCarPsiUnit2 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.tv_car_psi_unit_2 : -9600437 : R.id.tv_car_psi_unit_4, d_2.get("294"),
        TextView.class);
    key = d_2.get(344);
    target.tvCarPsiUnit3 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? -17910059 : R.id.tv_car_psi_unit_3 : 1065648640, d_2.get("295"),
        TextView.class);
    key = d_2.get(345);
    target.tvCarPsiUnit4 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.tv_car_psi_unit_4 : R.id.tv_result_count : 1489538042, d_2.get("296"),
        TextView.class);
    key = d_2.get(346);
    // The tire and trunk containers must be FrameLayouts. findRequiredViewAsType fails on a view
    // of any other class, even when the id exists.
    target.layoutCarTire1 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.btn_share_cancel_textview : R.id.cb_share_touch_door_command
        : R.id.layout_car_tire_1, d_2.get("297"), FrameLayout.class);
    key = d_2.get(347);
    target.layoutCarTire2 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 48438560 : 1065648480 : R.id.layout_car_tire_2, d_2.get("298"),
        FrameLayout.class);
    key = d_2.get(348);
    target.layoutCarTire3 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? -8628732 : 710433241 : R.id.layout_car_tire_3, d_2.get("299"),
        FrameLayout.class);
    key = d_2.get(349);
    target.layoutCarTire4 = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.layout_car_tire_4 : 1478676683 : R.id.icon_only, d_2.get("300"),
        FrameLayout.class);
    key = d_2.get(350);
    target.layoutCarTrunk = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? 710432513 : R.id.layout_car_drunk : 1595343100, d_2.get("301"),
        FrameLayout.class);
    key = d_2.get(351);
    target.ivCarLock = Utils.findRequiredViewAsType(source,
        key >= 0 ? key != 0 ? R.id.login_id : R.id.iv_car_lock : 2083229278, d_2.get("302"),
        ImageView.class);
    key = d_2.get(352);
    // Only the clickable back view is bound this way. It is found without a type check because it
    // is never stored on the target, and only its listener matters.
    view = Utils.findRequiredView(source,
        key >= 0 ? key != 0 ? R.id.btn_dk_delete : R.id.clip_horizontal : R.id.btn_back, d_2.get("95"));
    // Stored before the listener is attached, so unbind can always find the view it needs to
    // detach.
    view7f09006b = view;
    // The back tap is routed through the same debouncing listener type as the update tap and calls
    // onClickToBtnBack on the captured activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToBtnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // constructed instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so even a failure later in this method leaves
    // the binding marked as released.
    this.target = null;

    // These nulls mirror the assignments in the constructor one for one. A field added to the
    // constructor needs a matching line here, or the activity keeps holding that view.
    target.ivVehicleUpdate = null;
    target.ivMainVehicleMark = null;
    target.tvVehicleModel = null;
    target.tvVehicleNumber = null;
    target.ivVehicleImage = null;
    target.tvUpdateDate = null;
    target.tvTireUpdateDate = null;
    target.tvDoorUpdateDate = null;
    target.tvCumulativeMileage = null;
    target.tvRecentFuelEconomy = null;
    target.tvSpareMileage = null;
    target.tvSpareFuelEconomy = null;
    target.ivCarBg = null;
    target.layoutCarDoor = null;
    target.layoutCarDoor1 = null;
    target.layoutCarDoor2 = null;
    target.layoutCarDoor3 = null;
    target.layoutCarDoor4 = null;
    target.tvCarDoor1 = null;
    target.tvCarDoor2 = null;
    target.tvCarDoor3 = null;
    target.tvCarDoor4 = null;
    target.ivCarDoorLine1 = null;
    target.ivCarDoorLine2 = null;
    target.ivCarDoorLine3 = null;
    target.ivCarDoorLine4 = null;
    target.ivCarDoor1 = null;
    target.ivCarDoor2 = null;
    target.ivCarDoor3 = null;
    target.ivCarDoor4 = null;
    target.layoutCarPsi1 = null;
    target.layoutCarPsi2 = null;
    target.layoutCarPsi3 = null;
    target.layoutCarPsi4 = null;
    target.tvCarPsi1 = null;
    target.tvCarPsi2 = null;
    target.tvCarPsi3 = null;
    target.tvCarPsi4 = null;
    target.tvCarPsiUnit1 = null;
    target.tvCarPsiUnit2 = null;
    target.tvCarPsiUnit3 = null;
    target.tvCarPsiUnit4 = null;
    target.layoutCarTire1 = null;
    target.layoutCarTire2 = null;
    target.layoutCarTire3 = null;
    target.layoutCarTire4 = null;
    target.layoutCarTrunk = null;
    target.ivCarLock = null;

    // Removing the listeners drops the anonymous handlers, and with them their captured activity
    // reference. The views themselves are then released.
    view7f090188.setOnClickListener(null);
    view7f090188 = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
  }

  static {
    // Runs once, when the class is initialized and before any constructor. If the native library
    // cannot be loaded, initialization fails and no binding can be created.
    System.loadLibrary("mfjava");
  }
}
