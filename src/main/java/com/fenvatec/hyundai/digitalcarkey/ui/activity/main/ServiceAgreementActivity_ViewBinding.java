/*
 * Binds the service agreement screen. The page title view goes into its field, and three views
 * chosen by looked-up ids get debouncing click listeners that all call the activity's onClick,
 * which has to tell them apart by view id. The three views are kept so that unbind can remove
 * their listeners; unbind clears everything and throws if called twice.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.ValueLookup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class ServiceAgreementActivity_ViewBinding implements Unbinder {
  public ServiceAgreementActivity target;

  public View view7f09006c;
  public View view7f090192;
  public View view7f0901c3;

  static {
    System.loadLibrary("mfjava");
  }

  @UiThread
  public ServiceAgreementActivity_ViewBinding(ServiceAgreementActivity target) {
    // The window's decor view is the root for the lookups, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceAgreementActivity_ViewBinding(final ServiceAgreementActivity target, View source) {
    this.target = target;

    // For each id choice below, a negative lookup value takes the last option, zero takes the
    // middle one and a positive value takes the first.
    int lookup495 = ValueLookup.get(495);
    int lookup496 = ValueLookup.get(496);
    int lookup497 = ValueLookup.get(497);
    int lookup498 = ValueLookup.get(498);
    // A missing view or a wrong type makes the required lookup throw, with the looked-up string in
    // the error's message.
    target.tvPageTitle = Utils.findRequiredViewAsType(source, lookup495>=0?lookup495!=0?R.id.tv_page_title:-22917173:R.id.right_side, ValueLookup.get("78"), TextView.class);
    View view;
    view = Utils.findRequiredView(source, lookup496>=0?lookup496!=0?R.id.btn_back_imagebutton:R.id.btn_deselect_tv:-11775119, ValueLookup.get("359"));
    view7f09006c = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, lookup497>=0?lookup497!=0?R.id.layout_agreement:R.id.notification_main_column_container:14304004, ValueLookup.get("359"));
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, lookup498>=0?lookup498!=0?R.id.layout_personal_information:710433440:1065648532, ValueLookup.get("359"));
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceAgreementActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvPageTitle = null;
    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the activity.
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
  }
}
