/*
 * Binds the tutorial screen. The close view fills closeTutorial and calls the method of the same
 * name on a click. The checkbox fills dontShowTutorial and reports each change of its checked
 * state to checkedShow, and the circle indicator is bound as a TabLayout. Ids come from looked-up
 * values; unbind clears the fields and both listeners and can run only once.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.ValueLookup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenvatec.hyundai.digitalcarkey.R;

public class TutorialActivity_ViewBinding implements Unbinder {
  public TutorialActivity target;

  public View view7f090101;
  public View view7f0900e4;

  static {
    System.loadLibrary("mfjava");
  }

  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    // As in the other bindings, a negative lookup value picks the last id option, zero picks the
    // middle one and a positive value picks the first.
    int lookup538 = ValueLookup.get(538);
    int lookup539 = ValueLookup.get(539);
    int lookup540 = ValueLookup.get(540);
    View view;
    view = Utils.findRequiredView(source, lookup538>=0?lookup538!=0?1111200238:46332532:R.id.close_tutorial, ValueLookup.get("389"));
    // The same view serves as the field and as the click source, cast to TextView with the same id
    // choice.
    target.closeTutorial = Utils.castView(view, lookup538>=0?lookup538!=0?1111200238:46332532:R.id.close_tutorial, ValueLookup.get("390"), TextView.class);
    view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
        target.closeTutorial(p0);
      }
    });
    view = Utils.findRequiredView(source, lookup539>=0?lookup539!=0?12686288:R.id.cb_dont_show_tutorial:1065648396, ValueLookup.get("391"));
    target.dontShowTutorial = Utils.castView(view, lookup539>=0?lookup539!=0?12686288:R.id.cb_dont_show_tutorial:1065648396, ValueLookup.get("392"), CheckBox.class);
    // The checkbox is kept as a plain View, and it is cast to CompoundButton both to attach the
    // change listener and, in unbind, to detach it.
    view7f0900e4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam turns the listener's button into a CheckBox and fails, naming the method and
        // argument, if the button is another type; the new checked state is passed through
        // unchanged.
        target.checkedShow(Utils.castParam(p0, "onCheckedChanged", 0, "checkedShow", 0, CheckBox.class), p1);
      }
    });
    target.circleIndicator = Utils.findRequiredViewAsType(source, lookup540>=0?lookup540!=0?-10246618:R.id.circle_indicator:R.id.iv_vehicle_image, ValueLookup.get("393"), TabLayout.class);
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    if (target == null) {
      // A second unbind throws instead of clearing again.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.closeTutorial = null;
    target.dontShowTutorial = null;
    target.circleIndicator = null;
    // Both listeners are removed before their references are cleared: the click listener through
    // setOnClickListener and the checkbox listener through the CompoundButton cast.
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
    ((CompoundButton) view7f0900e4).setOnCheckedChangeListener(null);
    view7f0900e4 = null;
  }
}
