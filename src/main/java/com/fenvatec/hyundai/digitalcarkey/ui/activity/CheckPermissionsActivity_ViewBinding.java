/*
 * Binds CheckPermissionsActivity's page title and three click targets found under a root view,
 * with every click forwarded to onButtonClick; unbind undoes this once and throws on a second
 * call.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class CheckPermissionsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which serves as the marker that the bindings are already cleared.
   */
  public CheckPermissionsActivity target;

  public View view7f090229;

  public View view7f0900dd;

  public View view7f09006c;

  @UiThread
  public CheckPermissionsActivity_ViewBinding(CheckPermissionsActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPermissionsActivity_ViewBinding(final CheckPermissionsActivity target, View source) {
    this.target = target;

    // Each resource id is picked through a value looked up in d_2
    View view;
    // Selectors pick by sign: negative takes the last id, zero the middle, positive the first. For
    // example, 0 selects R.id.tv_page_title.
    int selector = d_2.get(408);
    target.tvPageTitle = Utils.findRequiredViewAsType(source,
        (selector >= 0 ? (selector != 0 ? 1065648548 : R.id.tv_page_title) : -14208647),
        d_2.get("78"), TextView.class);
    // All three click lookups share this description in their failure messages.
    String clickDescription = d_2.get("61");
    int selector1 = d_2.get(409);
    view = Utils.findRequiredView(source,
        (selector1 >= 0 ? (selector1 != 0 ? R.id.homeAsUp : R.id.okButton) : 1065648491),
        clickDescription);
    view7f090229 = view;
    // All three views call the same onButtonClick, which tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    int selector2 = d_2.get(410);
    view = Utils.findRequiredView(source,
        (selector2 >= 0 ? (selector2 != 0 ? 2069366761 : R.id.btn_main_vehicle_imagebutton) : R.id.cancelButton),
        clickDescription);
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    int selector3 = d_2.get(411);
    view = Utils.findRequiredView(source,
        (selector3 >= 0 ? (selector3 != 0 ? R.id.btn_back_imagebutton : R.id.cb_share_rke_start_command) : 1232388412),
        clickDescription);
    view7f09006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before the fields are cleared, so any later call throws
    // IllegalStateException.
    CheckPermissionsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvPageTitle = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
  }
  static
  {
    System.loadLibrary("mfjava");
  }
}
