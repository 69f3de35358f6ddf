/*
 * Binds a PIN-entry screen of ChangePinActivity1. The constructor looks up four ImageViews
 * (ivPinNum01 to ivPinNum04), a title TextView, a hidden EditText and thirteen interactive views,
 * then gathers the ten keypad number keys into the activity's numPads list. Three views get
 * debounced click listeners: one forwards to onClicked and two forward to onKeypadClicked. The ten
 * number keys get raw touch listeners forwarded to onNumberTouch. Each number key is looked up
 * twice, once as a plain View for its listener and once as a TextView for numPads, both times
 * through the same local id. Construction must follow setContentView, and unbind may run only
 * once.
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

public class ChangePinActivity1_ViewBinding implements Unbinder {

  public ChangePinActivity1 target;

  /**
   * Holds the view whose click goes to onClicked. Together with the twelve fields after it, these
   * are the views unbind must detach: the first three from click listeners and the last ten from
   * touch listeners.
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

  @UiThread
  public ChangePinActivity1_ViewBinding(ChangePinActivity1 target) {
    // The decor view is the search root, so every required view must already be inflated or the
    // lookup throws IllegalStateException.
    this(target,target.getWindow().getDecorView());
  }

  /**
   * The lint suppression covers the touch listeners below, which handle presses without calling
   * performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ChangePinActivity1_ViewBinding(final ChangePinActivity1 target,
      View source) {
    this.target = target;

    View view;
    // View ids and array slots are picked through runtime selector values from d_2.
    int selector = d_2.get(62);
    // A negative selector resolves to R.id.iv_pin_num_01, and zero or positive values resolve to
    // the two literals. A missing view, or one that is not an ImageView, throws
    // IllegalStateException.
    target.ivPinNum01 = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? 2107963233 : 710432372 : R.id.iv_pin_num_01, d_2.get("62"), ImageView.class);
    selector = d_2.get(63);
    target.ivPinNum02 = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? -8390932 : R.id.iv_pin_num_02 : 1065648326, d_2.get("63"), ImageView.class);
    selector = d_2.get(64);
    target.ivPinNum03 = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? 710432862 : R.id.iv_pin_num_03 : R.id.buttonTextView, d_2.get("64"),
        ImageView.class);
    selector = d_2.get(65);
    target.ivPinNum04 = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? R.id.iv_pin_num_04 : -10929727 : 1065648507, d_2.get("65"), ImageView.class);
    selector = d_2.get(66);
    target.titleTextView = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? R.id.titleTextView : R.id.tv_register_date : R.id.title_close_btn,
        d_2.get("66"), TextView.class);
    selector = d_2.get(67);
    // The hidden EditText is bound like the visible views; this binding sets no listener on it.
    target.etPinHidden = Utils.findRequiredViewAsType(source,
        selector >= 0 ? selector != 0 ? 1613633476 : R.id.titleTextView : R.id.pin_hidden_edittext, d_2.get("67"),
        EditText.class);
    selector = d_2.get(68);
    // This view is never stored on the activity, only in view7f0900a9, so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source,
        selector >= 0 ? selector != 0 ? R.id.fixed : 2131296237 : R.id.btn_page_back_imageButton, d_2.get("68"));
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        // Each anonymous listener class initializes on its first instantiation, so this load runs
        // during the constructor, once per listener class.
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // One description string serves both keypad lookups below; it is used only in the exception
    // message if a view is missing.
    String clickDescription = d_2.get("69");
    selector = d_2.get(69);
    view = Utils.findRequiredView(source,
        selector >= 0 ? selector != 0 ? R.id.btn_keypad_cancel : -14400652 : R.id.btn_req_ble_sync_textview,
        clickDescription);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
        // Cancel and delete share onKeypadClicked, which receives the tapped view to tell them
        // apart.
        target.onKeypadClicked(p0);
      }
    });
    selector = d_2.get(70);
    view = Utils.findRequiredView(source,
        selector >= 0 ? selector != 0 ? R.id.btn_keypad_delete : R.id.btn_update_date
            : R.id.crop_image_menu_flip_vertically, clickDescription);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public void doClick(View p0) {
        target.onKeypadClicked(p0);
      }
    });
    selector = d_2.get(71);
    // Each number key's id goes into a local because the same id is looked up again below as a
    // TextView for numPads. Sharing the id keeps both lookups on the same view, so the list holds
    // the very keys that carry the touch listeners.
    int num01Id = selector >= 0 ? selector != 0 ? 710432204 : 10053284 : R.id.btn_keypad_num_01;
    // This string describes all ten number-key lookups that follow and surfaces only in an
    // IllegalStateException message.
    String touchDescription = d_2.get("70");
    view = Utils.findRequiredView(source, num01Id, touchDescription);
    view7f090093 = view;
    // The keypad uses touch listeners instead of debounced click listeners, so repeat presses are
    // not filtered here. The activity's onNumberTouch decides whether each event is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onNumberTouch(p0, p1);
      }
    });
    selector = d_2.get(72);
    int num02Id = selector >= 0 ? selector != 0 ? R.id.btn_keypad_num_02 : R.id.accessibility_custom_action_1
        : -14698596;
    view = Utils.findRequiredView(source, num02Id, touchDescription);
    view7f090094 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onNumberTouch(p0, p1);
      }
    });
    selector = d_2.get(73);
    int num03Id = selector >= 0 ? selector != 0 ? R.id.btn_keypad_num_03 : 8628730 : 710432920;
    view = Utils.findRequiredView(source, num03Id, touchDescription);
    view7f090095 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onNumberTouch(p0, p1);
      }
    });
    selector = d_2.get(74);
    int num04Id = selector >= 0 ? selector != 0 ? -13575137 : R.id.btn_keypad_num_04 : R.id.fastOutLinearIn;
    view = Utils.findRequiredView(source, num04Id, touchDescription);
    view7f090096 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onNumberTouch(p0, p1);
      }
    });
    selector = d_2.get(75);
    int num05Id = selector >= 0 ? selector != 0 ? R.id.custom : 2131296170 : R.id.btn_keypad_num_05;
    view = Utils.findRequiredView(source, num05Id, touchDescription);
    view7f090097 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onNumberTouch(p0, p1);
      }
    });
    selector = d_2.get(76);
    int num06Id = selector >= 0 ? selector != 0 ? R.id.btn_keypad_num_06 : 1459717507 : 710432581;
    view = Utils.findRequiredView(source, num06Id, touchDescription);
    view7f090098 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onNumberTouch(p0, p1);
      }
    });
    selector = d_2.get(77);
    int num07Id = selector >= 0 ? selector != 0 ? R.id.action_bar_activity_content : R.id.btn_keypad_num_07
        : R.id.btn_door_lock_linearlayout_by_all;
    view = Utils.findRequiredView(source, num07Id, touchDescription);
    view7f090099 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onNumberTouch(p0, p1);
      }
    });
    selector = d_2.get(78);
    int num08Id = selector >= 0 ? selector != 0 ? R.id.btn_keypad_num_08 : -14498616 : R.id.action_mode_bar;
    view = Utils.findRequiredView(source, num08Id, touchDescription);
    view7f09009a = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onNumberTouch(p0, p1);
      }
    });
    selector = d_2.get(79);
    int num09Id = selector >= 0 ? selector != 0 ? R.id.checkbox : R.id.btn_keypad_num_09 : 22673366;
    view = Utils.findRequiredView(source, num09Id, touchDescription);
    view7f09009b = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onNumberTouch(p0, p1);
      }
    });
    selector = d_2.get(80);
    int num10Id = selector >= 0 ? selector != 0 ? R.id.cancelButtonTextView : 21312964 : R.id.btn_keypad_num_10;
    // The tenth key is the last view given a touch listener; after this the constructor only
    // collects the keys again as TextViews.
    view = Utils.findRequiredView(source, num10Id, touchDescription);
    view7f09009c = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      static {
        System.loadLibrary("mfjava");
      }

      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onNumberTouch(p0, p1);
      }
    });
    selector = d_2.get(81);
    // The array length comes from a selector, and a negative value gives 10, one slot per number
    // key. For example, d_2.get(81) returning -1 yields new TextView[10].
    TextView[] numPadViews = new TextView[selector >= 0 ? selector != 0 ? -55 : -1 : 10];
    String numPadsDescription = d_2.get("71");
    // The first two keys go into fixed slots 0 and 1; the remaining eight slots are chosen by
    // selectors.
    numPadViews[0] = Utils.findRequiredViewAsType(source, num01Id, numPadsDescription, TextView.class);
    numPadViews[1] = Utils.findRequiredViewAsType(source, num02Id, numPadsDescription, TextView.class);
    // numPad is reused as a temporary for each remaining key before that key is stored in its
    // slot.
    TextView numPad = Utils.findRequiredViewAsType(source, num03Id, numPadsDescription, TextView.class);
    selector = d_2.get(82);
    // With a positive selector this slot is 2, the third key's place in key order. Each of the
    // next seven stores likewise offers its in-order slot, 3 through 9, among its three choices.
    numPadViews[selector >= 0 ? selector != 0 ? 2 : 96 : 212] = numPad;
    numPad = Utils.findRequiredViewAsType(source, num04Id, numPadsDescription, TextView.class);
    selector = d_2.get(83);
    numPadViews[selector >= 0 ? selector != 0 ? 7 : 3 : 135] = numPad;
    numPad = Utils.findRequiredViewAsType(source, num05Id, numPadsDescription, TextView.class);
    selector = d_2.get(84);
    numPadViews[selector >= 0 ? selector != 0 ? 60 : 4 : -1] = numPad;
    numPad = Utils.findRequiredViewAsType(source, num06Id, numPadsDescription, TextView.class);
    selector = d_2.get(85);
    numPadViews[selector >= 0 ? selector != 0 ? -1 : 5 : 231] = numPad;
    numPad = Utils.findRequiredViewAsType(source, num07Id, numPadsDescription, TextView.class);
    selector = d_2.get(86);
    numPadViews[selector >= 0 ? selector != 0 ? 532 : 6 : 1664641769] = numPad;
    numPad = Utils.findRequiredViewAsType(source, num08Id, numPadsDescription, TextView.class);
    selector = d_2.get(87);
    numPadViews[selector >= 0 ? selector != 0 ? 176 : 7 : 15] = numPad;
    numPad = Utils.findRequiredViewAsType(source, num09Id, numPadsDescription, TextView.class);
    selector = d_2.get(88);
    numPadViews[selector >= 0 ? selector != 0 ? -2 : 8 : -1] = numPad;
    numPad = Utils.findRequiredViewAsType(source, num10Id, numPadsDescription, TextView.class);
    selector = d_2.get(89);
    numPadViews[selector >= 0 ? selector != 0 ? 121 : 9 : 1830038944] = numPad;
    // listFilteringNull copies the array into an unmodifiable list and skips null slots, so
    // numPads keeps array order and leaves out any slot that was not filled.
    target.numPads = Utils.listFilteringNull(numPadViews);
  }

  @Override
  public void unbind() {
    ChangePinActivity1 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind fail at the null check above.
    this.target = null;
    target.ivPinNum01 = null;
    target.ivPinNum02 = null;
    target.ivPinNum03 = null;
    target.ivPinNum04 = null;
    target.titleTextView = null;
    target.etPinHidden = null;
    // numPads is cleared along with the single views because its TextViews are the same keys that
    // the touch fields hold.
    target.numPads = null;
    // The first three views had click listeners, so they are cleared with setOnClickListener.
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    // The number keys had touch listeners, so they are cleared with setOnTouchListener. Clearing a
    // click listener here would leave the touch listener, and the activity it captures, attached.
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

  static {
    // Runs at class initialization, so creating the first binding for this screen fails with
    // UnsatisfiedLinkError if mfjava is absent. The anonymous listener classes repeat the call
    // when each is first instantiated, and those repeated loads are ignored.
    System.loadLibrary("mfjava");
  }
}
