/*
 * Binds ChangePinActivity2's PIN screen from a root view: four indicator images, a title, a hidden
 * EditText, three click targets and ten number keys are looked up, stored on the activity and
 * wired to its onClicked, onKeypadClicked and onNumberTouch handlers. Each resource id and array
 * slot is chosen by the sign of an int from d_2, and each lookup's error description is a d_2
 * string. The ten number keys are looked up a second time as TextViews and gathered into
 * target.numPads. unbind undoes everything exactly once: it nulls the activity's fields, removes
 * every listener and drops the kept views.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class ChangePinActivity2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is what makes a second unbind throw.
   */
  public ChangePinActivity2 target;

  /**
   * These view fields are kept only so that unbind can remove the listeners it set; there is one
   * field per wired view.
   */
  public View view7f0900a9;

  public View view7f090091;

  public View view7f090092;

  public View view7f090093;

  public View view7f090094;

  public View view7f090095;

  public View view7f090096;

  public View view7f090097;

  public View view7f090098;

  public View view7f090099;

  public View view7f09009a;

  public View view7f09009b;

  public View view7f09009c;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set, or every required lookup fails.
   */
  @UiThread
  public ChangePinActivity2_ViewBinding(ChangePinActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public ChangePinActivity2_ViewBinding(final ChangePinActivity2 target, View source) {
    this.target = target;

    // Each resource id and array index is picked through a value looked up in d_2
    View view;
    // Every selector follows the same rule: a negative value takes the last id, zero takes the
    // middle one and a positive value takes the first. Here 0 gives R.id.iv_pin_num_01, 5 gives
    // R.id.iv_car_lock and -1 gives R.id.buttonLayout.
    int selector = d_2.get(271);
    // ButterKnife's findRequiredViewAsType throws IllegalStateException, using the description in
    // its message, when no view has the id or the view is not an ImageView.
    target.ivPinNum01 = Utils.findRequiredViewAsType(source,
        (selector >= 0 ? (selector != 0 ? R.id.iv_car_lock : R.id.iv_pin_num_01) : R.id.buttonLayout),
        d_2.get("62"), ImageView.class);
    int selector1 = d_2.get(272);
    target.ivPinNum02 = Utils.findRequiredViewAsType(source,
        (selector1 >= 0 ? (selector1 != 0 ? R.id.iv_pin_num_02 : R.id.iv_pin_num_04) : R.id.iv_notice_new),
        d_2.get("63"), ImageView.class);
    int selector2 = d_2.get(273);
    // The positive and negative branches are literal ints rather than R constants; only zero
    // selects R.id.iv_pin_num_03.
    target.ivPinNum03 = Utils.findRequiredViewAsType(source,
        (selector2 >= 0 ? (selector2 != 0 ? 2142303702 : R.id.iv_pin_num_03) : 12839136),
        d_2.get("64"), ImageView.class);
    int selector3 = d_2.get(274);
    target.ivPinNum04 = Utils.findRequiredViewAsType(source,
        (selector3 >= 0 ? (selector3 != 0 ? R.id.iv_pin_num_04 : 25991422) : R.id.checkbox),
        d_2.get("65"), ImageView.class);
    int selector4 = d_2.get(275);
    // Only a negative value selects R.id.titleTextView; zero gives R.id.title_close_btn.
    target.titleTextView = Utils.findRequiredViewAsType(source,
        (selector4 >= 0 ? (selector4 != 0 ? R.id.list_view : R.id.title_close_btn) : R.id.titleTextView),
        d_2.get("66"), TextView.class);
    int selector5 = d_2.get(276);
    target.etPinHidden = Utils.findRequiredViewAsType(source,
        (selector5 >= 0 ? (selector5 != 0 ? 1611397315 : R.id.layout_category) : R.id.pin_hidden_edittext),
        d_2.get("67"), EditText.class);
    int selector6 = d_2.get(277);
    // This view's clicks go to onClicked, while the next two go to onKeypadClicked.
    view = Utils.findRequiredView(source,
        (selector6 >= 0 ? (selector6 != 0 ? 1183021799 : R.id.btn_page_back_imageButton) : 426259285),
        d_2.get("68"));
    view7f0900a9 = view;
    // The debouncing base drops rapid repeat clicks before doClick runs. The static block loads
    // the stand-in library, as in the protected build; this class may be the first to need
    // it. Loading the same library again is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // One description string serves both keypad lookups, so a failure message does not say which
    // of the two was missing.
    String clickDescription = d_2.get("69");
    int selector7 = d_2.get(278);
    view = Utils.findRequiredView(source,
        (selector7 >= 0 ? (selector7 != 0 ? R.id.CTRL : R.id.btn_keypad_cancel) : -13750300),
        clickDescription);
    view7f090091 = view;
    // Both keypad views share onKeypadClicked, which receives the tapped view and so can tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.onKeypadClicked(v);
      }
    });
    int selector8 = d_2.get(279);
    view = Utils.findRequiredView(source,
        (selector8 >= 0 ? (selector8 != 0 ? R.id.center_horizontal : R.id.btn_keypad_delete) : -11336683),
        clickDescription);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View v) {
        target.onKeypadClicked(v);
      }
    });
    int selector9 = d_2.get(280);
    // The chosen id is kept in a local because the same key is looked up again below as a TextView
    // for numPads.
    int num01Id = (selector9 >= 0 ? (selector9 != 0 ? R.id.btn_pop_update_textview : R.id.btn_keypad_num_01) : 1065648445);
    // All ten number-key lookups share this description.
    String touchDescription = d_2.get("70");
    view = Utils.findRequiredView(source, num01Id, touchDescription);
    view7f090093 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The handler's result is returned as is; under Android's touch rules, true consumes the
        // event and false lets the view's own handling go on.
        return target.onNumberTouch(v, event);
      }
    });
    int selector10 = d_2.get(281);
    int num02Id = (selector10 >= 0 ? (selector10 != 0 ? -16394588 : R.id.btn_keypad_num_02) : R.id.btn_ble_scan_textview);
    view = Utils.findRequiredView(source, num02Id, touchDescription);
    view7f090094 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onNumberTouch(v, event);
      }
    });
    int selector11 = d_2.get(282);
    int num03Id = (selector11 >= 0 ? (selector11 != 0 ? R.id.cb_share_rke_door_command : R.id.btn_keypad_num_03) : 1943511472);
    view = Utils.findRequiredView(source, num03Id, touchDescription);
    view7f090095 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onNumberTouch(v, event);
      }
    });
    int selector12 = d_2.get(283);
    // Positive and zero both give literals here; only a negative value selects
    // R.id.btn_keypad_num_04.
    int num04Id = (selector12 >= 0 ? (selector12 != 0 ? 1065648358 : 1402314397) : R.id.btn_keypad_num_04);
    view = Utils.findRequiredView(source, num04Id, touchDescription);
    view7f090096 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onNumberTouch(v, event);
      }
    });
    int selector13 = d_2.get(284);
    int num05Id = (selector13 >= 0 ? (selector13 != 0 ? R.id.btn_keypad_num_05 : 1065648294) : R.id.btn_main_menu_linear_layout);
    view = Utils.findRequiredView(source, num05Id, touchDescription);
    view7f090097 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onNumberTouch(v, event);
      }
    });
    int selector14 = d_2.get(285);
    int num06Id = (selector14 >= 0 ? (selector14 != 0 ? R.id.btn_rspa_finish_layout : R.id.btn_keypad_num_06) : R.id.cb_check_access_terms);
    view = Utils.findRequiredView(source, num06Id, touchDescription);
    view7f090098 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onNumberTouch(v, event);
      }
    });
    int selector15 = d_2.get(286);
    int num07Id = (selector15 >= 0 ? (selector15 != 0 ? R.id.btn_keypad_num_07 : R.id.accessibility_custom_action_4) : 29601339);
    view = Utils.findRequiredView(source, num07Id, touchDescription);
    view7f090099 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onNumberTouch(v, event);
      }
    });
    int selector16 = d_2.get(287);
    int num08Id = (selector16 >= 0 ? (selector16 != 0 ? 1235796193 : R.id.btn_keypad_num_08) : 8992811);
    view = Utils.findRequiredView(source, num08Id, touchDescription);
    view7f09009a = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onNumberTouch(v, event);
      }
    });
    int selector17 = d_2.get(288);
    int num09Id = (selector17 >= 0 ? (selector17 != 0 ? 1065648299 : R.id.btn_keypad_num_09) : R.id.btn_door_lock_linearlayout_by_all);
    view = Utils.findRequiredView(source, num09Id, touchDescription);
    view7f09009b = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onNumberTouch(v, event);
      }
    });
    int selector18 = d_2.get(289);
    int num10Id = (selector18 >= 0 ? (selector18 != 0 ? 1358931366 : -62685189) : R.id.btn_keypad_num_10);
    view = Utils.findRequiredView(source, num10Id, touchDescription);
    view7f09009c = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onNumberTouch(v, event);
      }
    });
    int selector19 = d_2.get(290);
    // A zero lookup gives ten slots, one per number key.
    TextView[] views = new TextView[(selector19 >= 0 ? (selector19 != 0 ? -229 : 10) : 1097300271)];
    String numPadDescription = d_2.get("71");
    // The number keys are looked up again by the ids kept above, this time cast to TextView, which
    // throws if a key is not a TextView.
    views[0] = Utils.findRequiredViewAsType(source, num01Id, numPadDescription, TextView.class);
    views[1] = Utils.findRequiredViewAsType(source, num02Id, numPadDescription, TextView.class);
    TextView numPad3 = Utils.findRequiredViewAsType(source, num03Id, numPadDescription, TextView.class);
    int selector20 = d_2.get(291);
    // Each key from the third on gets its slot from its own lookup. For example, key 3 lands at 2
    // on a positive value, key 4 at 3 on a negative one, key 7 at 6 on zero and key 9 at 8 on a
    // negative one.
    views[(selector20 >= 0 ? (selector20 != 0 ? 2 : 455) : 805)] = numPad3;
    TextView numPad4 = Utils.findRequiredViewAsType(source, num04Id, numPadDescription, TextView.class);
    int selector21 = d_2.get(292);
    views[(selector21 >= 0 ? (selector21 != 0 ? 191 : -141) : 3)] = numPad4;
    TextView numPad5 = Utils.findRequiredViewAsType(source, num05Id, numPadDescription, TextView.class);
    int selector22 = d_2.get(293);
    views[(selector22 >= 0 ? (selector22 != 0 ? 4 : -149) : 28)] = numPad5;
    TextView numPad6 = Utils.findRequiredViewAsType(source, num06Id, numPadDescription, TextView.class);
    int selector23 = d_2.get(294);
    views[(selector23 >= 0 ? (selector23 != 0 ? 5 : 38) : 891)] = numPad6;
    TextView numPad7 = Utils.findRequiredViewAsType(source, num07Id, numPadDescription, TextView.class);
    int selector24 = d_2.get(295);
    views[(selector24 >= 0 ? (selector24 != 0 ? 31 : 6) : -17)] = numPad7;
    TextView numPad8 = Utils.findRequiredViewAsType(source, num08Id, numPadDescription, TextView.class);
    int selector25 = d_2.get(296);
    views[(selector25 >= 0 ? (selector25 != 0 ? 127 : 7) : -1)] = numPad8;
    TextView numPad9 = Utils.findRequiredViewAsType(source, num09Id, numPadDescription, TextView.class);
    int selector26 = d_2.get(297);
    views[(selector26 >= 0 ? (selector26 != 0 ? 120 : 263) : 8)] = numPad9;
    TextView numPad10 = Utils.findRequiredViewAsType(source, num10Id, numPadDescription, TextView.class);
    int selector27 = d_2.get(298);
    views[(selector27 >= 0 ? (selector27 != 0 ? 31 : -109) : 9)] = numPad10;
    // ButterKnife's listFilteringNull builds the list from the array and leaves out null slots, so
    // a slot that no lookup filled does not appear in numPads.
    target.numPads = Utils.listFilteringNull(views);
  }

  /**
   * Clears the fields and listeners. The class's static block loads the library before this can be called.
   */
  @Override
  public void unbind() {
    // The field is read into a local and then nulled before anything else, so a repeated call
    // finds null and throws instead of clearing twice.
    ChangePinActivity2 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.ivPinNum01 = null;
    target.ivPinNum02 = null;
    target.ivPinNum03 = null;
    target.ivPinNum04 = null;
    target.titleTextView = null;
    target.etPinHidden = null;
    target.numPads = null;
    // The listeners are detached before the references are dropped, because each anonymous
    // listener holds the activity as target and a view that outlives this binding would otherwise
    // keep the activity reachable.
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    // The number keys carry touch listeners, not click listeners, so they are cleared with
    // setOnTouchListener to match how they were bound.
    view7f090093.setOnTouchListener(null);
    view7f090093 = null;
    view7f090094.setOnTouchListener(null);
    view7f090094 = null;
    view7f090095.setOnTouchListener(null);
    view7f090095 = null;
    view7f090096.setOnTouchListener(null);
    view7f090096 = null;
    view7f090097.setOnTouchListener(null);
    view7f090097 = null;
    view7f090098.setOnTouchListener(null);
    view7f090098 = null;
    view7f090099.setOnTouchListener(null);
    view7f090099 = null;
    view7f09009a.setOnTouchListener(null);
    view7f09009a = null;
    view7f09009b.setOnTouchListener(null);
    view7f09009b = null;
    view7f09009c.setOnTouchListener(null);
    view7f09009c = null;
  }
  static
  {
    System.loadLibrary("mfjava");
  }
}
