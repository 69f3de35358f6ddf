/*
 * Finds one view in an EvreZaPauseDialog's window and gives it a debounced listener that calls the
 * dialog's onButtonClick. The view id comes from a three-way test on d_2.get(731). unbind()
 * removes the listener and throws if called a second time.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import a.d_2;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class EvreZaPauseDialog_ViewBinding implements Unbinder {
  static {
    System.loadLibrary("mfjava");
  }

  public EvreZaPauseDialog target;

  public View view7f0900b2;

  @UiThread
  public EvreZaPauseDialog_ViewBinding(EvreZaPauseDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set or the
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvreZaPauseDialog_ViewBinding(final EvreZaPauseDialog target, View source) {
    this.target = target;

    View view;
    // A negative selector picks the literal 1065648279, zero picks R.id.btn_save and a positive
    // one picks R.id.btn_pop_ok_textview. For example, 1 binds btn_pop_ok_textview.
    int selector = d_2.get(731);
    view = Utils.findRequiredView(source,
        selector >= 0 ? (selector != 0 ? R.id.btn_pop_ok_textview : R.id.btn_save) : 1065648279,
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
    EvreZaPauseDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // There are no bound fields to null; detaching the listener releases its captured dialog.
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
  }
}
