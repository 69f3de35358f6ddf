/*
 * Binds the six views of a notice's group row onto a GroupViewHolder: the title layout, the
 * category, title and date texts, the drop-down icon and the new-data icon. Each id is chosen by
 * the sign of an int-keyed d_2.get value: positive takes the first choice, zero the second and
 * negative the third. The string-keyed result is the description used in lookup errors. No
 * listeners are attached, so unbind only nulls the fields and rejects a second call.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class NoticeActivity$NoticeAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  static {
    System.loadLibrary("mfjava");
  }

  public NoticeActivity.NoticeAdapter.GroupViewHolder target;

  @UiThread
  public NoticeActivity$NoticeAdapter$GroupViewHolder_ViewBinding(
      NoticeActivity.NoticeAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each view id is picked from a runtime flag
    int get = d_2.get(146);
    // Worked case: get = 5 picks R.id.layout_title, while get = -1 picks R.id.scrollIndicatorUp.
    target.layoutTitle = Utils.findRequiredViewAsType(source, (get >= 0 ? (get != 0 ? R.id.layout_title : 1081505438) : R.id.scrollIndicatorUp), d_2.get("111"), RelativeLayout.class);
    get = d_2.get(147);
    target.tvCategory = Utils.findRequiredViewAsType(source, (get >= 0 ? (get != 0 ? R.id.vertical : R.id.tv_share_status_info) : R.id.tv_category), d_2.get("112"), TextView.class);
    get = d_2.get(148);
    target.tvTitle = Utils.findRequiredViewAsType(source, (get >= 0 ? (get != 0 ? 710432958 : R.id.title_back_btn) : R.id.tv_title), d_2.get("113"), TextView.class);
    get = d_2.get(149);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, (get >= 0 ? (get != 0 ? R.id.tv_car_psi_4 : 8880404) : R.id.tv_register_date), d_2.get("114"), TextView.class);
    get = d_2.get(150);
    // icListDrop and icNewData must resolve to ImageView instances or building the holder throws.
    target.icListDrop = Utils.findRequiredViewAsType(source, (get >= 0 ? (get != 0 ? R.id.btn_remote_start_linearlayout_by_all : 2132908032) : R.id.icon_list_drop), d_2.get("115"), ImageView.class);
    get = d_2.get(151);
    target.icNewData = Utils.findRequiredViewAsType(source, (get >= 0 ? (get != 0 ? R.id.ic_new_data : R.id.layout_cardkey_reg_ble) : R.id.layout_share_command_1), d_2.get("116"), ImageView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity.NoticeAdapter.GroupViewHolder target = this.target;
    if (target == null) {
      // Reached on a second unbind, since the first one nulled target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.layoutTitle = null;
    target.tvCategory = null;
    target.tvTitle = null;
    target.tvRegisterDate = null;
    target.icListDrop = null;
    target.icNewData = null;
  }

}
