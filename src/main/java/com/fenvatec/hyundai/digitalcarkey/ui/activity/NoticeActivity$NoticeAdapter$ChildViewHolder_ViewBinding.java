/*
 * Binds a notice's expanded child row, the layoutNotiContent container and the tvNotiContent text,
 * onto a ChildViewHolder. Both ids come from d_2.get. The root passed as source is the row itself,
 * not a window, which is why only the two-argument constructor exists.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class NoticeActivity$NoticeAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  static {
    System.loadLibrary("mfjava");
  }

  public NoticeActivity.NoticeAdapter.ChildViewHolder target;

  @UiThread
  public NoticeActivity$NoticeAdapter$ChildViewHolder_ViewBinding(
      NoticeActivity.NoticeAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Each view id is picked from a runtime flag
    int get = d_2.get(355);
    // A value of 0 selects R.id.layout_noti_content; a missing view or one that is not a
    // LinearLayout makes the binding throw IllegalStateException.
    target.layoutNotiContent = Utils.findRequiredViewAsType(source, (get >= 0 ? (get != 0 ? R.id.search_go_btn : R.id.layout_noti_content) : 710432594), d_2.get("305"), LinearLayout.class);
    get = d_2.get(356);
    target.tvNotiContent = Utils.findRequiredViewAsType(source, (get >= 0 ? (get != 0 ? 1418166127 : R.id.tv_noti_content) : R.id.radio), d_2.get("306"), TextView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity.NoticeAdapter.ChildViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second unbind fails the null check.
    this.target = null;
    target.layoutNotiContent = null;
    target.tvNotiContent = null;
  }

}
