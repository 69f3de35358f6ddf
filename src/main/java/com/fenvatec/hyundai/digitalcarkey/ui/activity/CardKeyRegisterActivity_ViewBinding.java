/*
 * Wires a CardKeyRegisterActivity to its layout. The constructor looks up eleven views that the
 * activity keeps in fields, among them four LinearLayout panels, and attaches debounced click
 * listeners to six views. Only two of those six are also stored on the activity; the other four
 * are referenced only by this binding's view7f fields, so that unbind can detach their listeners.
 * Five listeners call onClicked and one calls onBackClicked. Construction must follow
 * setContentView, and unbind may run only once.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class CardKeyRegisterActivity_ViewBinding implements Unbinder {

  public CardKeyRegisterActivity target;

  /**
   * Each view7f field holds a view that received a click listener; view7f0900b5 and view7f09006e
   * are also the activity's btnRegAuth and btnBleConnect.
   */
  public View view7f0900b5;

  public View view7f09006e;

  public View view7f09006c;

  public View view7f090075;

  public View view7f090074;

  public View view7f090076;

  @UiThread
  public CardKeyRegisterActivity_ViewBinding(CardKeyRegisterActivity target) {
    // The decor view is the search root, so the layout must already be inflated or the first
    // required lookup throws.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public CardKeyRegisterActivity_ViewBinding(final CardKeyRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // View ids are picked through runtime selector values from d_2.
    int selector = d_2.get(364);
    // findRequiredViewAsType finds the view and casts it in one step, throwing
    // IllegalStateException if the view is missing or is not a TextView. For example, a positive
    // selector resolves to R.id.tv_page_title.
    target.tvPageTitle = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? R.id.tv_page_title : 15444181 : 8917560, d_2.get("78"), TextView.class);
    selector = d_2.get(365);
    // The panels are bound as LinearLayout, so a different view type at the chosen id fails the
    // cast here, while the screen is being set up, rather than later.
    target.layoutCardkeyRegNfc = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? R.id.layout_cardkey_reg_nfc : R.id.ic_new_data : R.id.et_sharer_name,
        d_2.get("312"), LinearLayout.class);
    selector = d_2.get(366);
    // The selector again picks among three ids; only a negative value resolves to
    // R.id.layout_cardkey_reg_ble.
    target.layoutCardkeyRegBle = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? R.id.layout_title : R.id.showCustom : R.id.layout_cardkey_reg_ble,
        d_2.get("313"), LinearLayout.class);
    selector = d_2.get(367);
    target.layoutCardkeyRegSucc = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? R.id.layout_cardkey_reg_succ : R.id.logo_animate : 710433497,
        d_2.get("314"), LinearLayout.class);
    selector = d_2.get(368);
    target.layoutCardkeyRegFail = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? -37391170 : R.id.ifRoom : R.id.layout_cardkey_reg_fail,
        d_2.get("315"), LinearLayout.class);
    selector = d_2.get(369);
    target.tvNfcCardkeyRegInfo = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? -8663809 : R.id.tv_nfc_cardkey_reg_info : 710432441,
        d_2.get("316"), TextView.class);
    selector = d_2.get(370);
    target.tvBleCardkeyRegInfo = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? 1690565019 : 710433255 : R.id.tv_ble_cardkey_reg_info,
        d_2.get("317"), TextView.class);
    selector = d_2.get(371);
    // The id is held in a local because findRequiredView and castView both take it; castView
    // repeats it in its error message if the view is not a TextView.
    int regAuthId = selector >= 0 ? selector != 0 ? R.id.btnQuit : R.id.cb_share_touch_start_command
        : R.id.btn_reg_auth_textview;
    view = Utils.findRequiredView(source, regAuthId, d_2.get("318"));
    target.btnRegAuth = Utils.castView(view, regAuthId, d_2.get("319"), TextView.class);
    view7f0900b5 = view;
    // The anonymous listener captures the final target parameter, which is why unbind has to
    // detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
          // onClicked receives the tapped view, which is the only thing that tells apart the five
          // views routed to this same handler.
          target.onClicked(p0);
      }
    });
    selector = d_2.get(372);
    int bleConnectId = selector >= 0 ? selector != 0 ? R.id.edtprop : R.id.btn_ble_connect_textview
        : R.id.btn_share_key_list_linearlayout;
    view = Utils.findRequiredView(source, bleConnectId, d_2.get("320"));
    target.btnBleConnect = Utils.castView(view, bleConnectId, d_2.get("321"), TextView.class);
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
          target.onClicked(p0);
      }
    });
    selector = d_2.get(373);
    target.tvTime = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? R.id.tv_time : R.id.quick_guide : -9557386, d_2.get("322"), TextView.class);
    selector = d_2.get(374);
    target.tvTimeInfo = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? R.id.tv_vehicle_model : R.id.tv_time_info : 710432387,
        d_2.get("323"), TextView.class);
    selector = d_2.get(375);
    // The view found here gets a listener but no activity field, so view7f09006c is the binding's
    // only hold on it.
    view = Utils.findRequiredView(source,
        selector >= 0 ? selector != 0 ? R.id.btn_back_imagebutton : -33830102 : 1065648405, d_2.get("95"));
    view7f09006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
          // Taps on this view go to a separate handler, onBackClicked, rather than the shared
          // onClicked.
          target.onBackClicked(p0);
      }
    });
    // One description string serves the three lookups below; it appears only in the exception
    // message when a view is missing.
    String methodDescription = d_2.get("68");
    selector = d_2.get(376);
    view = Utils.findRequiredView(source,
        selector >= 0 ? selector != 0 ? R.id.btn_cardkey_nfc_reg_cancel_textview : -17469643
            : R.id.btn_pop_cancel_textview, methodDescription);
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
          target.onClicked(p0);
      }
    });
    selector = d_2.get(377);
    view = Utils.findRequiredView(source,
        selector >= 0 ? selector != 0 ? 30888353 : 1065648303 : R.id.btn_cardkey_ble_reg_cancel_textview,
        methodDescription);
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
          target.onClicked(p0);
      }
    });
    selector = d_2.get(378);
    // A zero selector resolves to R.id.btn_cardkey_ok_textview and a negative one to
    // R.id.accessibility_custom_action_25; either way the listener calls onClicked.
    view = Utils.findRequiredView(source,
        selector >= 0 ? selector != 0 ? 2079512460 : R.id.btn_cardkey_ok_textview
            : R.id.accessibility_custom_action_25, methodDescription);
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
          target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardKeyRegisterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else makes a repeated unbind fail at the null check.
    this.target = null;
    target.tvPageTitle = null;
    target.layoutCardkeyRegNfc = null;
    target.tvNfcCardkeyRegInfo = null;
    target.tvTime = null;
    target.tvTimeInfo = null;
    target.layoutCardkeyRegBle = null;
    target.tvBleCardkeyRegInfo = null;
    target.btnBleConnect = null;
    target.layoutCardkeyRegSucc = null;
    target.layoutCardkeyRegFail = null;
    target.btnRegAuth = null;
    // Detaching each of the six listeners breaks the chain from view to listener to activity,
    // since every listener captures target.
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
  }

  static {
    // Runs once when the class is initialized, before any constructor. System.loadLibrary throws
    // UnsatisfiedLinkError if mfjava cannot be found, so the binding class itself fails to
    // initialize. The same call in each listener class's static block repeats the load, and
    // repeated loads of a library that is already loaded are ignored.
    System.loadLibrary("mfjava");
  }
}
