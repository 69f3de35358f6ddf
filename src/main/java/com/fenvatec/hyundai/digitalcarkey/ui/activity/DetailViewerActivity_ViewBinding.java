/*
 * Binds DetailViewerActivity's data TextView and two click targets found under a root view, with
 * both clicks forwarded to onButtonClick; unbind removes the listeners and nulls everything,
 * exactly once.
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

public class DetailViewerActivity_ViewBinding implements Unbinder {
  public DetailViewerActivity target;

  /**
   * Both view fields are kept only so that unbind can detach their click listeners.
   */
  public View view7f09000e;

  public View view7f09021b;

  @UiThread
  public DetailViewerActivity_ViewBinding(DetailViewerActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailViewerActivity_ViewBinding(final DetailViewerActivity target, View source) {
    this.target = target;

    // Each resource id is picked through a value looked up in d_2
    View view;
    // Selectors pick by sign: negative takes the last id, zero the middle, positive the first.
    // Here 0 selects R.id.dataTextView.
    int selector = d_2.get(59);
    target.dataTextView = Utils.findRequiredViewAsType(source,
        (selector >= 0 ? (selector != 0 ? 710432387 : R.id.dataTextView) : 1065648287),
        d_2.get("60"), TextView.class);
    String clickDescription = d_2.get("61");
    int selector1 = d_2.get(60);
    // Only a positive value selects R.id.PreviousButton.
    view = Utils.findRequiredView(source,
        (selector1 >= 0 ? (selector1 != 0 ? R.id.PreviousButton : -17614019) : -30018258),
        clickDescription);
    view7f09000e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    int selector2 = d_2.get(61);
    // A positive value selects R.id.nextButton, and a negative one selects R.id.precautions_area.
    view = Utils.findRequiredView(source,
        (selector2 >= 0 ? (selector2 != 0 ? R.id.nextButton : 1279566845) : R.id.precautions_area),
        clickDescription);
    view7f09021b = view;
    // Both views share onButtonClick, which tells them apart by the view passed in.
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
    // The field is nulled first, so a second call throws IllegalStateException.
    DetailViewerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.dataTextView = null;
    view7f09000e.setOnClickListener(null);
    view7f09000e = null;
    view7f09021b.setOnClickListener(null);
    view7f09021b = null;
  }
  static
  {
    System.loadLibrary("mfjava");
  }
}
