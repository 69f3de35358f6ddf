/*
 * Looks up five views under the given root and stores four of them in a VersionInfoActivity's
 * fields. Debounced click listeners on the update and back views forward to the activity's
 * onUpdate and onBackClicked. Each view id is chosen by a three-way test on an int from d_2.
 * unbind() clears the stored fields and both listeners, and it may run only once per binding.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.d_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class VersionInfoActivity_ViewBinding implements Unbinder {
  static {
    // Runs when the class is initialized and loads the stand-in library, as the protected build did.
    System.loadLibrary("mfjava");
  }

  /**
   * Non-null from construction until unbind(). unbind() relies on this being null to detect a
   * second call.
   */
  public VersionInfoActivity target;

  /**
   * view7f0900d8 holds the update view and view7f09006c the back view. Both are kept only so
   * unbind() can remove their listeners.
   */
  public View view7f0900d8;

  public View view7f09006c;

  @UiThread
  public VersionInfoActivity_ViewBinding(VersionInfoActivity activity) {
    // The root is the window's decor view, so the activity's content must already be set. If a
    // view is missing, the lookup throws.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VersionInfoActivity_ViewBinding(final VersionInfoActivity target, View source) {
    this.target = target;

    // each view id is picked by a selector value from d_2
    View view;
    // The same rule is used for every lookup: a negative value picks the last id, zero the middle
    // one and a positive value the first. For example, -1 gives R.id.tv_page_title, 0 gives the
    // literal 710432938 and 5 gives R.id.remote_start.
    int selector = d_2.get(541);
    // findRequiredViewAsType throws if the view is absent or of the wrong class. The d_2 string is
    // only the description that goes into that error.
    target.tvPageTitle = Utils.findRequiredViewAsType(source,
        selector >= 0 ? (selector != 0 ? R.id.remote_start : 710432938) : R.id.tv_page_title,
        d_2.get("78"), TextView.class);
    selector = d_2.get(542);
    target.ivVersion = Utils.findRequiredViewAsType(source,
        selector >= 0 ? (selector != 0 ? R.id.iv_version : R.id.spacer) : R.id.delete_shared_key,
        d_2.get("394"), ImageView.class);
    selector = d_2.get(543);
    target.tvVersion = Utils.findRequiredViewAsType(source,
        selector >= 0 ? (selector != 0 ? R.id.tv_version : 1309256275) : 1065648757,
        d_2.get("395"), TextView.class);
    selector = d_2.get(544);
    // The id is held in a local because findRequiredView and castView must receive the same value.
    int updateId = selector >= 0
        ? (selector != 0 ? 213129647 : R.id.activity_chooser_view_content)
        : R.id.btn_update_textview;
    // The view is fetched untyped first so the same object can carry the click listener. castView
    // then checks that it is a TextView before it is stored.
    view = Utils.findRequiredView(source, updateId, d_2.get("396"));
    target.btnUpdate = Utils.castView(view, updateId, d_2.get("397"), TextView.class);
    view7f0900d8 = view;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate(p0);
      }
    });
    selector = d_2.get(545);
    // The back view gets only a listener; no field of the activity receives it.
    view = Utils.findRequiredView(source,
        selector >= 0 ? (selector != 0 ? R.id.circle_indicator : R.id.btn_clear) : R.id.btn_back_imagebutton,
        d_2.get("95"));
    view7f09006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VersionInfoActivity target = this.target;
    // A second call finds null here and throws, so each binding must be unbound exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before anything else, so any later unbind() hits the check above.
    this.target = null;
    target.tvPageTitle = null;
    target.ivVersion = null;
    target.tvVersion = null;
    target.btnUpdate = null;
    // Removing the listeners drops their captured reference to the activity.
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
  }
}
