/*
 * Binds the notice screen's empty-state text and its ExpandableListView onto a NoticeActivity,
 * with ids chosen through d_2.get. The one-argument constructor searches the window's decor view,
 * and unbind nulls both fields and throws if called twice.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  static {
    System.loadLibrary("mfjava");
  }

  public NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // Each view id is picked from a runtime flag
    int get = d_2.get(152);
    // The page-load handler later shows or hides tvNoData depending on whether any notices are
    // held.
    target.tvNoData = Utils.findRequiredViewAsType(source, (get >= 0 ? (get != 0 ? 2131297183 : R.id.tag_screen_reader_focusable) : R.id.tv_no_data), d_2.get("117"), TextView.class);
    get = d_2.get(153);
    // Must be an ExpandableListView, since the page-load handler later sets its group-expand
    // listener.
    target.lvNotiList = Utils.findRequiredViewAsType(source, (get >= 0 ? (get != 0 ? R.id.drawer_layout : R.id.lv_notification_list) : 710432841), d_2.get("118"), ExpandableListView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvNoData = null;
    target.lvNotiList = null;
  }

}
