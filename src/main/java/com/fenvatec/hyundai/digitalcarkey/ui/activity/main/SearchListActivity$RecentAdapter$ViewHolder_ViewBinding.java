/*
 * Binds a recent-word row's views for its view holder. Each required view is found in the row by
 * an id chosen from a looked-up value and cast to its field's type. unbind clears the fields and
 * can run only once.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.ValueLookup;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.view.HmaDKTextView;

public class SearchListActivity$RecentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchListActivity.RecentAdapter.ViewHolder target;

  static {
    System.loadLibrary("mfjava");
  }

  @UiThread
  public SearchListActivity$RecentAdapter$ViewHolder_ViewBinding(
      SearchListActivity.RecentAdapter.ViewHolder target, View source) {
    this.target = target;

    // For each view, a negative lookup value picks the last id in its conditional, zero picks the
    // middle one and a positive value picks the first.
    int lookup728 = ValueLookup.get(728);
    int lookup729 = ValueLookup.get(729);
    // A required lookup throws when no view has the chosen id or the view has the wrong type; the
    // looked-up string goes into that error's message.
    target.tvRecentWord = Utils.findRequiredViewAsType(source, lookup728>=0?lookup728!=0?710433450:R.id.tv_recent_word:2131297109, ValueLookup.get("517"), HmaDKTextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, lookup729>=0?lookup729!=0?R.id.changedo:R.id.btn_remove:1065648319, ValueLookup.get("518"), ImageButton.class);
  }

  @Override
  public void unbind() {
    SearchListActivity.RecentAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvRecentWord = null;
    target.btnRemove = null;
  }

}
