/*
 * Fills the six row views of ContactSearchAdapter.ViewHolder from a row's root view. Unlike the
 * activity bindings it sets no listeners, so unbind only nulls the holder's fields and throws if
 * called twice.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class ContactSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the bindings as cleared.
   */
  public ContactSearchAdapter.ViewHolder target;

  @UiThread
  public ContactSearchAdapter$ViewHolder_ViewBinding(ContactSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each resource id is picked through a value looked up in d_2
    int selector = d_2.get(357);
    // Selectors pick by sign: negative takes the last id, zero the middle, positive the first.
    // Here 0 selects R.id.cb_contact and -1 selects R.id.btn_keypad_num_01.
    target.cbContact = Utils.findRequiredViewAsType(source,
        (selector >= 0 ? (selector != 0 ? 1466385711 : R.id.cb_contact) : R.id.btn_keypad_num_01),
        d_2.get("307"), CheckBox.class);
    int selector1 = d_2.get(358);
    target.ivContact = Utils.findRequiredViewAsType(source,
        (selector1 >= 0 ? (selector1 != 0 ? R.id.progressBar_ble_scan : R.id.iv_contact) : 1065648478),
        d_2.get("125"), ImageView.class);
    int selector2 = d_2.get(359);
    // Only a negative value selects R.id.tv_contact_name.
    target.tvContactName = Utils.findRequiredViewAsType(source,
        (selector2 >= 0 ? (selector2 != 0 ? -24219285 : R.id.tv_share_start_time) : R.id.tv_contact_name),
        d_2.get("308"), TextView.class);
    int selector3 = d_2.get(360);
    target.tvRelation = Utils.findRequiredViewAsType(source,
        (selector3 >= 0 ? (selector3 != 0 ? -34375759 : R.id.showTitle) : R.id.tv_relation),
        d_2.get("309"), TextView.class);
    int selector4 = d_2.get(361);
    // A positive value gives a literal, zero gives R.id.tv_vehicle_number and a negative value
    // gives R.id.tv_contact_number.
    target.tvContactNumber = Utils.findRequiredViewAsType(source,
        (selector4 >= 0 ? (selector4 != 0 ? 1065648717 : R.id.tv_vehicle_number) : R.id.tv_contact_number),
        d_2.get("310"), TextView.class);
    int selector5 = d_2.get(362);
    // Only a positive value selects R.id.tv_comment.
    target.tvComment = Utils.findRequiredViewAsType(source,
        (selector5 >= 0 ? (selector5 != 0 ? R.id.tv_comment : R.id.tv_recent_fuel_economy) : 2131297160),
        d_2.get("311"), TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled first, so a second call throws instead of clearing
    // again.
    ContactSearchAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cbContact = null;
    target.ivContact = null;
    target.tvContactName = null;
    target.tvRelation = null;
    target.tvContactNumber = null;
    target.tvComment = null;
  }
  static
  {
    System.loadLibrary("mfjava");
  }
}
