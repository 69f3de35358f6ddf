/*
 * Binds a HomeSettingActivity's back button, two mode rows, two mode checkboxes and its cancel and
 * OK buttons, then routes their events to the activity. The constructor resolves each id through
 * d_2.get, finds the view under source, stores it on the activity and attaches a listener. Clicks
 * from the five clickable views all go to target.onButtonClick, and both checkboxes report to
 * target.OnCheckBoxChanged. unbind may run once, after construction; it clears the activity's
 * fields and detaches every listener.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class HomeSettingActivity_ViewBinding implements Unbinder {
  static {
    // Loads the stand-in library, as the protected build did. Later loads of the
    // same library are ignored.
    System.loadLibrary("mfjava");
  }

  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a second call.
   */
  public HomeSettingActivity target;

  /**
   * Each view7f… field keeps the View that got a listener, so unbind can still detach it after the
   * activity's own fields are nulled.
   */
  public View view7f09006c;

  public View view7f0901cf;

  public View view7f0900e7;

  public View view7f0901ce;

  public View view7f0900e5;

  public View view7f090073;

  public View view7f0900a8;

  @UiThread
  public HomeSettingActivity_ViewBinding(HomeSettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSettingActivity_ViewBinding(final HomeSettingActivity target, View source) {
    this.target = target;

    View view;
    int get;
    int id;
    // Each view id is picked from a runtime flag
    get = d_2.get(264);
    // Worked case: 1 picks R.id.btn_back_imagebutton, 0 picks the middle choice and any negative
    // value picks the last; every later id in this constructor uses the same three-way choice.
    id = get >= 0 ? (get != 0 ? R.id.btn_back_imagebutton : 10346098) : 15556907;
    // findRequiredView throws IllegalStateException when no view with that id is under source; the
    // string-keyed d_2.get result is only the description in that message.
    view = Utils.findRequiredView(source, id, d_2.get("74"));
    // castView throws if the found view is not an ImageButton, so a mismatch fails at bind time
    // rather than on first use.
    target.btnBack = Utils.castView(view, id, d_2.get("75"), ImageButton.class);
    view7f09006c = view;
    // DebouncingOnClickListener ignores a click that comes before the earlier accepted one has
    // been re-enabled by a post to the view, so a double tap reaches onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        // The handler gets only the clicked view to tell the five sources apart.
        target.onButtonClick(v);
      }

    });
    get = d_2.get(265);
    id = get >= 0 ? (get != 0 ? R.id.layout_personal_information : R.id.mtrl_internal_children_alpha_tag) : R.id.layout_set_panel_mode;
    view = Utils.findRequiredView(source, id, d_2.get("243"));
    target.layoutSetPanelMode = Utils.castView(view, id, d_2.get("244"), RelativeLayout.class);
    view7f0901cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }

    });
    get = d_2.get(266);
    id = get >= 0 ? (get != 0 ? R.id.cb_set_panel_mode : -8559424) : 710432852;
    view = Utils.findRequiredView(source, id, d_2.get("245"));
    target.cbSetPanelMode = Utils.castView(view, id, d_2.get("246"), CheckBox.class);
    view7f0900e7 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // castParam checks that the callback's first argument is a CheckBox, throwing with the
        // named methods and argument positions if not, then passes it and the new state on.
        target.OnCheckBoxChanged(Utils.castParam(buttonView, "onCheckedChanged", 0, "OnCheckBoxChanged", 0, CheckBox.class), isChecked);
      }

    });
    get = d_2.get(267);
    id = get >= 0 ? (get != 0 ? R.id.date_picker : 1065648562) : R.id.layout_set_list_mode;
    view = Utils.findRequiredView(source, id, d_2.get("247"));
    target.layoutSetListMode = Utils.castView(view, id, d_2.get("248"), RelativeLayout.class);
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }

    });
    get = d_2.get(268);
    id = get >= 0 ? (get != 0 ? R.id.btn_version_linearlayout : R.id.cb_set_list_mode) : R.id.changedo;
    view = Utils.findRequiredView(source, id, d_2.get("249"));
    target.cbSetListMode = Utils.castView(view, id, d_2.get("250"), CheckBox.class);
    view7f0900e5 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckBoxChanged(Utils.castParam(buttonView, "onCheckedChanged", 0, "OnCheckBoxChanged", 0, CheckBox.class), isChecked);
      }

    });
    get = d_2.get(269);
    id = get >= 0 ? (get != 0 ? -112173494 : R.id.btn_delete_shared_key_imagebutton) : R.id.btn_cancel_textview;
    view = Utils.findRequiredView(source, id, d_2.get("251"));
    target.btnCancel = Utils.castView(view, id, d_2.get("252"), TextView.class);
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }

    });
    get = d_2.get(270);
    id = get >= 0 ? (get != 0 ? R.id.add : R.id.PreviousButton) : R.id.btn_ok_textview;
    view = Utils.findRequiredView(source, id, d_2.get("253"));
    target.btnOk = Utils.castView(view, id, d_2.get("254"), TextView.class);
    view7f0900a8 = view;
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
    HomeSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before any view is touched, so a repeated call fails at the check above instead of
    // reaching views already nulled below.
    this.target = null;
    target.btnBack = null;
    target.layoutSetPanelMode = null;
    target.cbSetPanelMode = null;
    target.layoutSetListMode = null;
    target.cbSetListMode = null;
    target.btnCancel = null;
    target.btnOk = null;
    // Each anonymous listener captures the activity, so while attached the views keep it
    // reachable.
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    view7f0901cf.setOnClickListener(null);
    view7f0901cf = null;
    ((CompoundButton) view7f0900e7).setOnCheckedChangeListener(null);
    view7f0900e7 = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    ((CompoundButton) view7f0900e5).setOnCheckedChangeListener(null);
    view7f0900e5 = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }

}
