/*
 * Binds a KeyShareActivity's views to its fields and routes their click and checked-change events
 * back to the activity, following ButterKnife's Unbinder pattern. The constructor handles one view
 * per block. Each block reads an int flag from d_2.get(n) and uses its sign to choose one of three
 * resource ids. It then looks the view up under that id, passing a description string from d_2.get
 * with a string key that ButterKnife puts into its error messages. It casts the view, stores it in
 * a target field, and for interactive views attaches a listener that calls OnButtonClick,
 * OnSetDateClick, OnShareButtonClick or OnCheckBoxChanged. The views that received listeners are
 * also kept in this object's view7f… fields, which unbind uses to detach those listeners after it
 * nulls the activity's fields.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

/**
 * The target and the listener-bearing views are held from construction until unbind. unbind may
 * run only once: its null check on target is the guard.
 */
public class KeyShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as "already cleared" and
   * throws on any later call.
   */
  public KeyShareActivity target;

  /**
   * Each view7f… field holds a view that got a listener in the constructor. unbind needs these
   * references to remove the listeners, because the activity keeps no field for some of these
   * views (the two drop rows and the cancel view, for example). Keep the names as they are; unbind
   * refers to each one.
   */
  public View view7f09006b;
  public View view7f090109;
  public View view7f09007b;
  public View view7f09030b;
  public View view7f09030c;
  public View view7f0900e8;
  public View view7f0900e9;
  public View view7f0900ea;
  public View view7f0901e1;
  public View view7f0900f1;
  public View view7f0901e2;
  public View view7f0900f2;
  public View view7f0900eb;
  public View view7f0901db;
  public View view7f0900ec;
  public View view7f0901dd;
  public View view7f0900ee;
  public View view7f0901dc;
  public View view7f0900ed;
  public View view7f0901de;
  public View view7f0900ef;
  public View view7f0900f0;
  public View view7f0900cf;
  public View view7f0900cd;
  public View view7f0901b6;
  public View view7f0901b7;

  static {
    // Loads the stand-in library, as the protected build did; a static
    // initializer runs before any instance exists. Later loadLibrary calls with the same name in
    // the same class loader are ignored, so the per-listener blocks below do no further work.
    System.loadLibrary("mfjava");
  }

  /**
   * Convenience constructor that searches the whole window from its decor view. The layout must
   * already be set on the activity; otherwise the required lookups below throw
   * IllegalStateException.
   */
  @UiThread
  public KeyShareActivity_ViewBinding(KeyShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyShareActivity_ViewBinding(final KeyShareActivity target, View source) {
    this.target = target;

    // Resource ids and binding descriptions are resolved at runtime through d_2.
    View view;
    int flag;
    int id;

    // The flag chooses among three ids by sign: a negative value takes the outer else, zero takes
    // the inner else, and a positive value takes the inner if. For example, if d_2.get(158)
    // returns 0, then R.id.btn_back is used; if it returns 5, the first literal is used.
    flag = d_2.get(158);
    if (flag >= 0) {
      if (flag != 0) {
        id = 1342509832;
      } else {
        id = R.id.btn_back;
      }
    } else {
      id = 17910053;
    }
    // findRequiredView throws IllegalStateException naming the d_2.get("122") description if no
    // view has this id. castView then checks that the view is a Button, and throws with the "75"
    // description if it is not.
    view = Utils.findRequiredView(source, id, d_2.get("122"));
    target.btnBack = Utils.castView(view, id, d_2.get("75"), Button.class);
    // Stored so unbind can clear this view's click listener later.
    this.view7f09006b = view;
    // ButterKnife's DebouncingOnClickListener accepts a click only while a flag shared by all such
    // listeners is set, and it posts the reset to the main thread. So a second tap on any
    // debounced view in this screen before that reset runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        // OnButtonClick is shared by the back button, the content layout, the contact text, the
        // share-key text and the cancel view. It receives the clicked view so it can tell them
        // apart.
        target.OnButtonClick(v);
      }
    });

    // Same three-way id choice. Here a positive flag selects R.id.content_linear_layout and zero
    // selects a different layout id.
    flag = d_2.get(159);
    if (flag >= 0) {
      if (flag != 0) {
        id = R.id.content_linear_layout;
      } else {
        id = R.id.layout_car_psi_3;
      }
    } else {
      id = 1900671131;
    }
    view = Utils.findRequiredView(source, id, d_2.get("123"));
    // contentLinearLayout is a LinearLayout, but it still gets a debounced click routed to
    // OnButtonClick, just like the buttons.
    target.contentLinearLayout = Utils.castView(view, id, d_2.get("124"), LinearLayout.class);
    this.view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.OnButtonClick(v);
      }
    });

    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that get no listener, so no view7f… field is kept for them and unbind only nulls the
    // activity field.
    flag = d_2.get(160);
    // The nested ternary reads as flag >= 0 ? (flag != 0 ? A : B) : C. A positive flag gives A,
    // zero gives B, and a negative flag gives C.
    target.ivContact = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? R.id.none : R.id.iv_contact : 118405368, d_2.get("125"), ImageView.class);

    flag = d_2.get(161);
    if (flag >= 0) {
      if (flag != 0) {
        id = R.id.clip_horizontal;
      } else {
        id = R.id.btn_connect_contact_textview;
      }
    } else {
      id = 1620324413;
    }
    view = Utils.findRequiredView(source, id, d_2.get("126"));
    target.btnConnectContact = Utils.castView(view, id, d_2.get("127"), TextView.class);
    this.view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.OnButtonClick(v);
      }
    });

    flag = d_2.get(162);
    // The spinner and the text fields that follow are read by the activity but not wired to events
    // here.
    target.spinnerSharerRelation = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? -9913009 : R.id.spinner_sharer_relation : 15905200, d_2.get("128"),
        Spinner.class);
    flag = d_2.get(163);
    target.etSharerName = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? R.id.iv_panel_icon : R.id.et_sharer_name : 710432539, d_2.get("129"),
        EditText.class);
    flag = d_2.get(164);
    // Because of the nesting, a negative flag selects R.id.et_sharer_first_name here. Zero gives
    // the bare literal, and a positive flag gives R.id.iv_vehicle_image. Which branch names which
    // view differs from block to block.
    target.etSharerFirstName = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? R.id.iv_vehicle_image : 1209946175 : R.id.et_sharer_first_name, d_2.get("130"),
        EditText.class);
    flag = d_2.get(165);
    target.etSharerLastName = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? 1912944996 : -10447533 : R.id.et_sharer_last_name, d_2.get("131"),
        EditText.class);
    flag = d_2.get(166);
    target.etSharerPhone = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? -15444179 : R.id.et_sharer_phone : R.id.homeAsUp, d_2.get("132"),
        EditText.class);
    flag = d_2.get(167);
    target.etSharerEmail = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? -13930043 : 1948933910 : R.id.et_sharer_email, d_2.get("133"), EditText.class);
    flag = d_2.get(168);
    // The start-date row and the start day and time views are bound without listeners. Only the
    // end day and end time views below get OnSetDateClick.
    target.btnSetStartDate = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? R.id.btn_panic_off_linearlayout : -9266507
            : R.id.btn_set_start_date_linearlayout, d_2.get("134"), LinearLayout.class);
    flag = d_2.get(169);
    target.tvShareStartDay = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? 2131297176 : R.id.tv_share_start_day : R.id.tv_recent_word, d_2.get("135"),
        TextView.class);
    flag = d_2.get(170);
    target.tvShareStartTime = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? R.id.navigation_header_container : 710432796 : R.id.tv_share_start_time,
        d_2.get("136"), TextView.class);
    flag = d_2.get(171);
    target.btnSetEndDate = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? 1600763600 : R.id.layout_dk_register_2 : R.id.btn_set_end_date_linearlayout,
        d_2.get("137"), LinearLayout.class);

    // Here the negative branch selects R.id.tv_share_end_day, and both non-negative branches use
    // literals.
    flag = d_2.get(172);
    if (flag >= 0) {
      if (flag != 0) {
        id = 355216172;
      } else {
        id = 710433405;
      }
    } else {
      id = R.id.tv_share_end_day;
    }
    view = Utils.findRequiredView(source, id, d_2.get("138"));
    // tvShareEndDay is checked to be a TextView and also kept in view7f09030b, so its click
    // listener can be removed in unbind.
    target.tvShareEndDay = Utils.castView(view, id, d_2.get("139"), TextView.class);
    this.view7f09030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        // OnSetDateClick is shared by the end day and end time views, and it gets the clicked view
        // to tell which one was tapped.
        target.OnSetDateClick(v);
      }
    });

    flag = d_2.get(173);
    if (flag >= 0) {
      if (flag != 0) {
        id = R.id.tv_share_end_time;
      } else {
        id = 710433295;
      }
    } else {
      id = R.id.showCustom;
    }
    // Same pattern as the end-day block. The description key moves on to "140" for the lookup and
    // "141" for the cast.
    view = Utils.findRequiredView(source, id, d_2.get("140"));
    target.tvShareEndTime = Utils.castView(view, id, d_2.get("141"), TextView.class);
    this.view7f09030c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.OnSetDateClick(v);
      }
    });

    flag = d_2.get(174);
    // Only findRequiredView is used, with no cast, because the field takes a plain View. A missing
    // view still throws.
    target.vDisableSetShareDate = Utils.findRequiredView(source,
        flag >= 0 ? flag != 0 ? R.id.view_disable_set_share_date : 22917173 : 1884048314, d_2.get("142"));

    // First of the checkbox blocks. These use setOnCheckedChangeListener instead of a debounced
    // click, so every state change reaches the activity, including changes made through setChecked
    // in code.
    flag = d_2.get(175);
    if (flag >= 0) {
      if (flag != 0) {
        id = 1254138498;
      } else {
        id = 9821642;
      }
    } else {
      id = R.id.cb_share_1_year;
    }
    view = Utils.findRequiredView(source, id, d_2.get("143"));
    target.cbShare1Year = Utils.castView(view, id, d_2.get("144"), CheckBox.class);
    this.view7f0900e8 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The cast to CheckBox holds because this listener is only ever attached to a view that
        // passed the CheckBox check above.
        target.OnCheckBoxChanged((CheckBox) buttonView, isChecked);
      }
    });

    flag = d_2.get(176);
    if (flag >= 0) {
      if (flag != 0) {
        id = R.id.cb_share_all_command;
      } else {
        id = 2115115132;
      }
    } else {
      id = 1065648358;
    }
    view = Utils.findRequiredView(source, id, d_2.get("145"));
    target.cbShareAllCommand = Utils.castView(view, id, d_2.get("146"), CheckBox.class);
    this.view7f0900e9 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // OnCheckBoxChanged is the single handler for every checkbox in this screen, so it gets
        // the box itself along with its new state.
        target.OnCheckBoxChanged((CheckBox) buttonView, isChecked);
      }
    });

    flag = d_2.get(177);
    // The NFC command row is bound as a RelativeLayout with no listener. Its checkbox, drop icon
    // and list are bound separately below.
    target.layoutShareNfcCommand = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? R.id.layout_share_nfc_command : R.id.layout_share_nfc_command_list2
            : R.id.lv_notification_list, d_2.get("147"), RelativeLayout.class);

    flag = d_2.get(178);
    if (flag >= 0) {
      if (flag != 0) {
        id = R.id.layout_select;
      } else {
        id = R.id.cb_share_nfc_command;
      }
    } else {
      id = R.id.cb_set_panel_mode;
    }
    view = Utils.findRequiredView(source, id, d_2.get("148"));
    target.cbShareNfcCommand = Utils.castView(view, id, d_2.get("149"), CheckBox.class);
    this.view7f0900ea = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckBoxChanged((CheckBox) buttonView, isChecked);
      }
    });

    flag = d_2.get(179);
    target.ivDropIconNfc = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? R.id.iv_drop_icon_nfc : 1890778303 : R.id.contentPanel, d_2.get("150"),
        ImageView.class);
    flag = d_2.get(180);
    target.layoutShareNfcCommandList = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? 710432432 : R.id.layout_share_nfc_command_list : R.id.linear, d_2.get("151"),
        LinearLayout.class);

    flag = d_2.get(181);
    if (flag >= 0) {
      if (flag != 0) {
        id = R.id.layout_share_touch_door_command;
      } else {
        id = -426259348;
      }
    } else {
      id = R.id.not_lock_ble_door;
    }
    view = Utils.findRequiredView(source, id, d_2.get("152"));
    // layoutShareTouchDoorCommand is a RelativeLayout, so castView requires exactly that type. Its
    // clicks go to OnShareButtonClick, the handler shared by the command rows and the two drop
    // views at the end.
    target.layoutShareTouchDoorCommand = Utils.castView(view, id, d_2.get("153"), RelativeLayout.class);
    this.view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.OnShareButtonClick(v);
      }
    });

    flag = d_2.get(182);
    if (flag >= 0) {
      if (flag != 0) {
        id = R.id.cb_share_touch_door_command;
      } else {
        id = R.id.action_text;
      }
    } else {
      id = R.id.HyundaiSansHeadKRBold;
    }
    view = Utils.findRequiredView(source, id, d_2.get("154"));
    // The touch-door checkbox also gets its own checked listener, separate from the row's click
    // listener above.
    target.cbShareTouchDoorCommand = Utils.castView(view, id, d_2.get("155"), CheckBox.class);
    this.view7f0900f1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckBoxChanged((CheckBox) buttonView, isChecked);
      }
    });

    flag = d_2.get(183);
    if (flag >= 0) {
      if (flag != 0) {
        id = R.id.normal;
      } else {
        id = 71043224;
      }
    } else {
      id = R.id.layout_share_touch_start_command;
    }
    view = Utils.findRequiredView(source, id, d_2.get("156"));
    // Same pattern as the touch-door row: the row's click goes to OnShareButtonClick.
    target.layoutShareTouchStartCommand = Utils.castView(view, id, d_2.get("157"), RelativeLayout.class);
    this.view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.OnShareButtonClick(v);
      }
    });

    flag = d_2.get(184);
    if (flag >= 0) {
      if (flag != 0) {
        id = R.id.changedo;
      } else {
        id = R.id.cb_share_touch_start_command;
      }
    } else {
      id = 1065648418;
    }
    view = Utils.findRequiredView(source, id, d_2.get("158"));
    target.cbShareTouchStartCommand = Utils.castView(view, id, d_2.get("159"), CheckBox.class);
    this.view7f0900f2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckBoxChanged((CheckBox) buttonView, isChecked);
      }
    });

    flag = d_2.get(185);
    // The RKE command row takes its id from the negative branch and gets no listener.
    target.layoutShareRkeCommand = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? 1065648603 : 1065648504 : R.id.layout_share_rke_command, d_2.get("160"),
        RelativeLayout.class);

    flag = d_2.get(186);
    if (flag >= 0) {
      if (flag != 0) {
        id = 710432838;
      } else {
        id = 710432688;
      }
    } else {
      id = R.id.cb_share_rke_command;
    }
    view = Utils.findRequiredView(source, id, d_2.get("161"));
    target.cbShareRkeCommand = Utils.castView(view, id, d_2.get("162"), CheckBox.class);
    this.view7f0900eb = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckBoxChanged((CheckBox) buttonView, isChecked);
      }
    });

    flag = d_2.get(187);
    // The drop icon and the command list are display targets only, and the activity toggles them
    // itself.
    target.ivDropIconRke = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? 710432759 : -15671299 : R.id.iv_drop_icon_rke, d_2.get("163"),
        ImageView.class);
    flag = d_2.get(188);
    target.layoutShareRkeCommandList = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? R.id.radioGroup : R.id.dialog_cancel_button
            : R.id.layout_share_rke_command_list, d_2.get("164"), LinearLayout.class);

    flag = d_2.get(189);
    if (flag >= 0) {
      if (flag != 0) {
        id = 1065648507;
      } else {
        id = R.id.layout_share_rke_door_command;
      }
    } else {
      id = 1065648609;
    }
    view = Utils.findRequiredView(source, id, d_2.get("165"));
    // The RKE door row gets a debounced click to OnShareButtonClick, and its checkbox follows with
    // a checked listener.
    target.layoutShareRkeDoorCommand = Utils.castView(view, id, d_2.get("166"), RelativeLayout.class);
    this.view7f0901db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.OnShareButtonClick(v);
      }
    });

    flag = d_2.get(190);
    if (flag >= 0) {
      if (flag != 0) {
        id = R.id.digital_key_initialization;
      } else {
        id = 1930043792;
      }
    } else {
      id = R.id.cb_share_rke_door_command;
    }
    view = Utils.findRequiredView(source, id, d_2.get("167"));
    target.cbShareRkeDoorCommand = Utils.castView(view, id, d_2.get("168"), CheckBox.class);
    this.view7f0900ec = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckBoxChanged((CheckBox) buttonView, isChecked);
      }
    });

    flag = d_2.get(191);
    // From here on, the find and the cast use separate flags (191 for the find, 192 for the cast),
    // so each step picks its own id. ButterKnife's castView uses the id only to name the resource
    // in its error message, so the view found here is the one that gets cast.
    view = Utils.findRequiredView(source,
        flag >= 0 ? flag != 0 ? R.id.layout_share_rke_start_command : -22201008 : 19200871, d_2.get("169"));
    flag = d_2.get(192);
    // The cast checks the view already found for RelativeLayout. The id chosen by d_2.get(192)
    // affects only the failure text.
    target.layoutShareRkeStartCommand = Utils.castView(view,
        flag >= 0 ? flag != 0 ? -11973578 : R.id.layout_share_rke_start_command : -11710422, d_2.get("170"),
        RelativeLayout.class);
    this.view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.OnShareButtonClick(v);
      }
    });

    flag = d_2.get(193);
    view = Utils.findRequiredView(source,
        flag >= 0 ? flag != 0 ? 1516906728 : R.id.cb_share_rke_start_command : 710433399, d_2.get("171"));
    flag = d_2.get(194);
    // Same split as the start row: the id from flag 193 locates the checkbox, and the id from flag
    // 194 only labels a failed CheckBox cast.
    target.cbShareRkeStartCommand = Utils.castView(view,
        flag >= 0 ? flag != 0 ? R.id.cb_share_rke_start_command : R.id.btn_share_key_list_linearlayout
            : R.id.accessibility_action_clickable_span, d_2.get("172"), CheckBox.class);
    this.view7f0900ee = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckBoxChanged((CheckBox) buttonView, isChecked);
      }
    });

    flag = d_2.get(195);
    view = Utils.findRequiredView(source,
        flag >= 0 ? flag != 0 ? 710432669 : R.id.et_vehicle_search : R.id.layout_share_rke_panic_command,
        d_2.get("173"));
    flag = d_2.get(196);
    // Same split lookup for the panic row. The view found with flag 195 is cast with flag 196's id
    // used only for the message.
    target.layoutShareRkePanicCommand = Utils.castView(view,
        flag >= 0 ? flag != 0 ? R.id.spread_inside : R.id.layout_share_rke_panic_command : R.id.middle,
        d_2.get("174"), RelativeLayout.class);
    this.view7f0901dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.OnShareButtonClick(v);
      }
    });

    flag = d_2.get(197);
    view = Utils.findRequiredView(source,
        flag >= 0 ? flag != 0 ? -16781863 : R.id.cb_share_rke_panic_command : 1321765485, d_2.get("175"));
    flag = d_2.get(198);
    // Same split lookup for the panic checkbox, using flags 197 and 198.
    target.cbShareRkePanicCommand = Utils.castView(view,
        flag >= 0 ? flag != 0 ? R.id.cb_share_rke_panic_command : 1065648334 : 60894185, d_2.get("176"),
        CheckBox.class);
    this.view7f0900ed = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckBoxChanged((CheckBox) buttonView, isChecked);
      }
    });

    flag = d_2.get(199);
    view = Utils.findRequiredView(source,
        flag >= 0 ? flag != 0 ? R.id.icon_group : -16146188 : R.id.layout_share_rke_trunk_command,
        d_2.get("177"));
    flag = d_2.get(200);
    // Same split lookup for the trunk row, using flags 199 and 200.
    target.layoutShareRkeTrunkCommand = Utils.castView(view,
        flag >= 0 ? flag != 0 ? R.id.layout_share_rke_trunk_command : R.id.nfc_ble_setting : 9388972,
        d_2.get("178"), RelativeLayout.class);
    this.view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.OnShareButtonClick(v);
      }
    });

    flag = d_2.get(201);
    view = Utils.findRequiredView(source,
        flag >= 0 ? flag != 0 ? R.id.cb_share_rke_trunk_command : -17910055 : R.id.clip_horizontal,
        d_2.get("179"));
    flag = d_2.get(202);
    // Same split lookup for the trunk checkbox, using flags 201 and 202.
    target.cbShareRkeTrunkCommand = Utils.castView(view,
        flag >= 0 ? flag != 0 ? R.id.btn_ev_charger_door_linearlayout : R.id.crop_image_menu_rotate_left
            : R.id.cb_share_rke_trunk_command, d_2.get("180"), CheckBox.class);
    this.view7f0900ef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckBoxChanged((CheckBox) buttonView, isChecked);
      }
    });

    flag = d_2.get(203);
    view = Utils.findRequiredView(source,
        flag >= 0 ? flag != 0 ? R.id.cb_share_rspa_command : R.id.center_horizontal : 1065648253,
        d_2.get("181"));
    flag = d_2.get(204);
    // The RSPA checkbox is bound with the split lookup and a checked listener, but no row or drop
    // view gets a click listener for it here.
    target.cbShareRspaCommand = Utils.castView(view,
        flag >= 0 ? flag != 0 ? 236810721 : R.id.dialog_title : R.id.cb_share_rspa_command, d_2.get("182"),
        CheckBox.class);
    this.view7f0900f0 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckBoxChanged((CheckBox) buttonView, isChecked);
      }
    });

    flag = d_2.get(205);
    view = Utils.findRequiredView(source,
        flag >= 0 ? flag != 0 ? 8663806 : 66603014 : R.id.btn_share_key_textview, d_2.get("183"));
    flag = d_2.get(206);
    // btnShareKey is cast to TextView, yet its clicks go to OnButtonClick like the back button's
    // do.
    target.btnShareKey = Utils.castView(view,
        flag >= 0 ? flag != 0 ? 1199426822 : R.id.ghost_view : R.id.btn_share_key_textview, d_2.get("184"),
        TextView.class);
    this.view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.OnButtonClick(v);
      }
    });

    flag = d_2.get(207);
    // The second NFC and RKE lists, the RSPA list and the two shared-status texts are bound for
    // display only.
    target.layoutShareNfcCommandList2 = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? 13750301 : R.id.layout_share_nfc_command_list2 : R.id.logo_animate,
        d_2.get("185"), LinearLayout.class);
    flag = d_2.get(208);
    target.layoutShareRkeCommandList2 = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? R.id.ghost_view : R.id.layout_share_rke_command_list2 : R.id.progressBar,
        d_2.get("186"), LinearLayout.class);
    flag = d_2.get(209);
    target.layoutShareRspaList = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? 1150704064 : R.id.layout_share_command_3 : R.id.icon_1, d_2.get("187"),
        LinearLayout.class);
    flag = d_2.get(210);
    target.tvSharedEngineStart = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? R.id.tv_shared_engine_start : R.id.tv_vehicle_model : 1065648681,
        d_2.get("188"), TextView.class);
    flag = d_2.get(211);
    target.tvSharedTrunk = Utils.findRequiredViewAsType(source,
        flag >= 0 ? flag != 0 ? R.id.tv_shared_trunk : 1259782514 : 1065648695, d_2.get("189"),
        TextView.class);

    flag = d_2.get(212);
    // This view is not stored on the activity. Only this object's view7f0900cd keeps it, and that
    // reference is what lets unbind remove its OnButtonClick listener.
    view = Utils.findRequiredView(source,
        flag >= 0 ? flag != 0 ? 9821642 : 1065648243 : R.id.btn_share_cancel_textview, d_2.get("190"));
    this.view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.OnButtonClick(v);
      }
    });

    flag = d_2.get(213);
    // The two drop views are also kept only here, in view7f0901b6 and view7f0901b7. Their clicks
    // reach OnShareButtonClick, which must identify them by the view it receives.
    view = Utils.findRequiredView(source,
        flag >= 0 ? flag != 0 ? R.id.layout_drop_nfc_commads : -12463724 : -38750849, d_2.get("191"));
    this.view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.OnShareButtonClick(v);
      }
    });

    flag = d_2.get(214);
    // This lookup reuses the description key "191" from the previous block, so a failure on either
    // view reports the same text.
    view = Utils.findRequiredView(source,
        flag >= 0 ? flag != 0 ? 1979455481 : R.id.layout_drop_rke_commads : 12178838, d_2.get("191"));
    this.view7f0901b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.OnShareButtonClick(v);
      }
    });
  }

  /**
   * Clears the bound fields and listeners; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared before the activity's fields are nulled
    // through the local reference.
    KeyShareActivity target = this.target;
    // The null check makes a second unbind call fail loudly instead of dereferencing views that
    // have already been cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so that if a later step throws, a repeat call still hits the guard above.
    this.target = null;

    // Nulls every field this constructor assigned on the activity. After this, any activity code
    // that reads them without a null check fails.
    target.btnBack = null;
    target.contentLinearLayout = null;
    target.ivContact = null;
    target.btnConnectContact = null;
    target.spinnerSharerRelation = null;
    target.etSharerName = null;
    target.etSharerFirstName = null;
    target.etSharerLastName = null;
    target.etSharerPhone = null;
    target.etSharerEmail = null;
    target.btnSetStartDate = null;
    target.tvShareStartDay = null;
    target.tvShareStartTime = null;
    target.btnSetEndDate = null;
    target.tvShareEndDay = null;
    target.tvShareEndTime = null;
    target.vDisableSetShareDate = null;
    target.cbShare1Year = null;
    target.cbShareAllCommand = null;
    target.layoutShareNfcCommand = null;
    target.cbShareNfcCommand = null;
    target.ivDropIconNfc = null;
    target.layoutShareNfcCommandList = null;
    target.layoutShareTouchDoorCommand = null;
    target.cbShareTouchDoorCommand = null;
    target.layoutShareTouchStartCommand = null;
    target.cbShareTouchStartCommand = null;
    target.layoutShareRkeCommand = null;
    target.cbShareRkeCommand = null;
    target.ivDropIconRke = null;
    target.layoutShareRkeCommandList = null;
    target.layoutShareRkeDoorCommand = null;
    target.cbShareRkeDoorCommand = null;
    target.layoutShareRkeStartCommand = null;
    target.cbShareRkeStartCommand = null;
    target.layoutShareRkePanicCommand = null;
    target.cbShareRkePanicCommand = null;
    target.layoutShareRkeTrunkCommand = null;
    target.cbShareRkeTrunkCommand = null;
    target.cbShareRspaCommand = null;
    target.btnShareKey = null;
    target.layoutShareNfcCommandList2 = null;
    target.layoutShareRkeCommandList2 = null;
    target.layoutShareRspaList = null;
    target.tvSharedEngineStart = null;
    target.tvSharedTrunk = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the activity. The view field is then nulled too. A second pass through these lines cannot
    // happen because of the guard.
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
    view7f09030c.setOnClickListener(null);
    view7f09030c = null;
    ((CompoundButton) view7f0900e8).setOnCheckedChangeListener(null);
    view7f0900e8 = null;
    ((CompoundButton) view7f0900e9).setOnCheckedChangeListener(null);
    view7f0900e9 = null;
    ((CompoundButton) view7f0900ea).setOnCheckedChangeListener(null);
    view7f0900ea = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    ((CompoundButton) view7f0900f1).setOnCheckedChangeListener(null);
    view7f0900f1 = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    ((CompoundButton) view7f0900f2).setOnCheckedChangeListener(null);
    view7f0900f2 = null;
    ((CompoundButton) view7f0900eb).setOnCheckedChangeListener(null);
    view7f0900eb = null;
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
    ((CompoundButton) view7f0900ec).setOnCheckedChangeListener(null);
    view7f0900ec = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
    ((CompoundButton) view7f0900ee).setOnCheckedChangeListener(null);
    view7f0900ee = null;
    view7f0901dc.setOnClickListener(null);
    view7f0901dc = null;
    ((CompoundButton) view7f0900ed).setOnCheckedChangeListener(null);
    view7f0900ed = null;
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    ((CompoundButton) view7f0900ef).setOnCheckedChangeListener(null);
    view7f0900ef = null;
    ((CompoundButton) view7f0900f0).setOnCheckedChangeListener(null);
    view7f0900f0 = null;
    // The share-key, cancel and drop views are cleared last. For the cancel and drop views, these
    // fields are the only references this code holds.
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
  }
}
