/*
 * Connects one view of a NewVehicleNotifyDialog to the dialog's onButtonClick with a debounced
 * listener. The view id is chosen from three candidates by the sign of d_2.get(744). unbind()
 * removes the listener and clears the target, and calling it twice throws.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import a.d_2;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class NewVehicleNotifyDialog_ViewBinding implements Unbinder {
  static {
    System.loadLibrary("mfjava");
  }

  public NewVehicleNotifyDialog target;

  public View view7f0900b2;

  @UiThread
  public NewVehicleNotifyDialog_ViewBinding(NewVehicleNotifyDialog target) {
    // Relies on the dialog window already containing its layout, because the required lookup
    // throws on a missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVehicleNotifyDialog_ViewBinding(final NewVehicleNotifyDialog target, View source) {
    this.target = target;

    View view;
    // A positive value picks R.id.btn_pop_ok_textview, zero picks
    // R.id.btn_remote_start_linearlayout and a negative value picks the literal 1065648435. For
    // example, 7 binds the OK view.
    int selector = d_2.get(744);
    view = Utils.findRequiredView(source,
        selector >= 0 ? (selector != 0 ? R.id.btn_pop_ok_textview : R.id.btn_remote_start_linearlayout) : 1065648435,
        d_2.get("61"));
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewVehicleNotifyDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Detaching the listener frees the dialog reference it captured.
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
  }
}
