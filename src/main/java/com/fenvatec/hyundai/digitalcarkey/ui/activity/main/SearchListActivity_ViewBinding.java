/*
 * Binds the search screen's views to the activity's fields and its clickable views to its
 * handlers. Each view is found in the source view by an id chosen from a looked-up value and, when
 * it fills a field, cast to the field's type. The five clickable views are kept in fields so that
 * unbind can detach their listeners. unbind clears all of this and can run only once per binding.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.ValueLookup;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class SearchListActivity_ViewBinding implements Unbinder {
  public SearchListActivity target;

  /**
   * Clickable views kept so that unbind can remove their listeners.
   */
  public View view7f09006b;
  public View view7f09007d;
  public View view7f0900c7;
  public View view7f09006a;
  public View view7f090069;

  static {
    System.loadLibrary("mfjava");
  }

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // With no source given, views are looked up from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    // Each lookup value picks one of three ids below: a negative value takes the last, zero takes
    // the middle and a positive value takes the first.
    int lookup502 = ValueLookup.get(502);
    int lookup503 = ValueLookup.get(503);
    int lookup504 = ValueLookup.get(504);
    int lookup505 = ValueLookup.get(505);
    int lookup506 = ValueLookup.get(506);
    int lookup507 = ValueLookup.get(507);
    int lookup508 = ValueLookup.get(508);
    int lookup509 = ValueLookup.get(509);
    int lookup510 = ValueLookup.get(510);
    int lookup511 = ValueLookup.get(511);
    int lookup512 = ValueLookup.get(512);
    int lookup513 = ValueLookup.get(513);
    int lookup514 = ValueLookup.get(514);
    // findRequiredViewAsType throws when no view has the chosen id or the view has the wrong type,
    // and the looked-up string goes into that error's message.
    target.etVehicleSearch = Utils.findRequiredViewAsType(source, lookup502>=0?lookup502!=0?R.id.dialog_root_layout:710432655:R.id.et_vehicle_search, ValueLookup.get("361"), EditText.class);
    target.tvResultCount = Utils.findRequiredViewAsType(source, lookup503>=0?lookup503!=0?1065648619:10603467:R.id.tv_result_count, ValueLookup.get("362"), TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, lookup504>=0?lookup504!=0?R.id.tag_accessibility_actions:R.id.recycler_view:710432555, ValueLookup.get("363"), RecyclerView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, lookup505>=0?lookup505!=0?R.id.tv_no_result:R.id.tv_progress_message:R.id.rg_btn2, ValueLookup.get("364"), TextView.class);
    target.layoutRecentSearch = Utils.findRequiredViewAsType(source, lookup506>=0?lookup506!=0?1281711209:-10710034:R.id.layout_recent_search, ValueLookup.get("365"), LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, lookup507>=0?lookup507!=0?R.id.layout_car_tire_4:R.id.list_view:710432624, ValueLookup.get("110"), ListView.class);
    target.tvNoSearch = Utils.findRequiredViewAsType(source, lookup508>=0?lookup508!=0?2131297161:R.id.submenuarrow:R.id.tv_no_search, ValueLookup.get("366"), TextView.class);
    View view;
    // The auto-save view is fetched once and then cast for the field with the same id choice, so
    // the one view both fills btnAutoSave and gets the click listener.
    view = Utils.findRequiredView(source, lookup509>=0?lookup509!=0?2131296187:-12916948:R.id.btn_auto_save_textview, ValueLookup.get("367"));
    target.btnAutoSave = Utils.castView(view, lookup509>=0?lookup509!=0?2131296187:-12916948:R.id.btn_auto_save_textview, ValueLookup.get("368"), TextView.class);
    view7f09006a = view;
    // The debouncing listener ignores a click that arrives right after another, so a fast double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
        target.onAutoSave(p0);
      }
    });
    // The remove-all view gets the same treatment, and its clicks go to onAllRemove.
    view = Utils.findRequiredView(source, lookup510>=0?lookup510!=0?R.id.btn_deselect_tv:R.id.btn_all_remove_textview:R.id.btn_keypad_num_09, ValueLookup.get("369"));
    target.btnAllRemove = Utils.castView(view, lookup510>=0?lookup510!=0?R.id.btn_deselect_tv:R.id.btn_all_remove_textview:R.id.btn_keypad_num_09, ValueLookup.get("370"), TextView.class);
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
        target.onAllRemove(p0);
      }
    });
    // layoutSelect is only bound here; the activity and the results adapter switch its visibility.
    target.layoutSelect = Utils.findRequiredViewAsType(source, lookup511>=0?lookup511!=0?R.id.layout_rke_command_tablelayout:R.id.iv_noti_rke_command:R.id.layout_select, ValueLookup.get("371"), LinearLayout.class);
    // The back, deselect and select views all go to the one onClick, which tells them apart by
    // view id; all three share one looked-up description string.
    view = Utils.findRequiredView(source, lookup512>=0?lookup512!=0?R.id.btn_door_lock_linearlayout:R.id.btn_back:2131296121, ValueLookup.get("359"));
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, lookup513>=0?lookup513!=0?710433062:R.id.btn_nfc_setting_textview:R.id.btn_deselect_tv, ValueLookup.get("359"));
    view7f09007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, lookup514>=0?lookup514!=0?1314032234:R.id.btn_select_tv:R.id.btn_connect_contact_textview, ValueLookup.get("359"));
    view7f0900c7 = view;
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
    // A second unbind throws instead of clearing twice.
    SearchListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.etVehicleSearch = null;
    target.tvResultCount = null;
    target.recyclerView = null;
    target.tvNoResult = null;
    target.layoutRecentSearch = null;
    target.listView = null;
    target.tvNoSearch = null;
    target.btnAutoSave = null;
    target.btnAllRemove = null;
    target.layoutSelect = null;
    // Listeners are removed from the five kept views before the references are dropped; the loop
    // needs every view to be non-null, and the required lookups in the constructor ensure that.
    for (View clicked : new View[]{view7f09006a, view7f090069, view7f09006b, view7f09007d, view7f0900c7}) {
      clicked.setOnClickListener(null);
    }
    view7f09006a = null;
    view7f090069 = null;
    view7f09006b = null;
    view7f09007d = null;
    view7f0900c7 = null;
  }

}
