/*
 * Binds the PIN entry screen's views to fields of a PinAuthActivity, wires its click and touch
 * handlers, and undoes all of it in unbind. The constructor looks up each view in the source view
 * and stores it on the activity or in one of this class's view fields. It then attaches a listener
 * that forwards to the activity's onClicked, onKeypadClicked or onNumberTouch. The ten keypad ids
 * are computed once and reused, so the touch listeners and the numPads list refer to the same
 * views. unbind may run only once after construction; it clears the activity's fields and detaches
 * every listener.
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

public class PinAuthActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is set to null by the first unbind, which is how a
     * second unbind is detected.
     */
    public PinAuthActivity target;

    /**
     * Each of these keeps a view that received a listener, so unbind can remove that listener
     * later. The first holds the onClicked view and the next two the onKeypadClicked views. The
     * last ten hold the number keys in the order they are bound.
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

    static {
        // Loads the stand-in library, as the protected build did; a missing one would
        // throw UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    @UiThread
    public PinAuthActivity_ViewBinding(PinAuthActivity target) {
        // Uses the activity window's decor view as the root to search, so the activity's content
        // must already be in that window when this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public PinAuthActivity_ViewBinding(PinAuthActivity target, View source) {
        // Stored before any lookup so that unbind can later reach the same activity.
        this.target = target;

        // View ids and array slots are chosen through selector values returned by d_2
        View view;
        // Each lookup picks one of three ids by the sign of its selector: positive takes the
        // first, zero the second and negative the third. For example, a selector of 7 makes
        // tvTitleMsg use R.id.line3. The string from d_2.get is the description that ButterKnife
        // puts in the exception it throws when the view is absent or of the wrong type.
        int sel = d_2.get(380);
        target.tvTitleMsg = Utils.findRequiredViewAsType(source,
                sel >= 0 ? sel != 0 ? R.id.line3 : R.id.titleTextView : 1065648700, d_2.get("333"), TextView.class);
        sel = d_2.get(381);
        target.ivPinNum01 = Utils.findRequiredViewAsType(source,
                sel >= 0 ? sel != 0 ? 1947090177 : R.id.iv_pin_num_01 : R.id.iv_pin_num_03, d_2.get("62"),
                ImageView.class);
        sel = d_2.get(382);
        target.ivPinNum02 = Utils.findRequiredViewAsType(source,
                sel >= 0 ? sel != 0 ? R.id.iv_pin_num_02 : R.id.layout_not_support_ble : 1065648417, d_2.get("63"),
                ImageView.class);
        sel = d_2.get(383);
        target.ivPinNum03 = Utils.findRequiredViewAsType(source,
                sel >= 0 ? sel != 0 ? R.id.iv_pin_num_03 : 1065648385 : 710432362, d_2.get("64"), ImageView.class);
        sel = d_2.get(384);
        target.ivPinNum04 = Utils.findRequiredViewAsType(source,
                sel >= 0 ? sel != 0 ? 36746493 : R.id.iv_pin_num_04 : R.id.logo_animate, d_2.get("65"),
                ImageView.class);
        sel = d_2.get(385);
        target.etPinHidden = Utils.findRequiredViewAsType(source,
                sel >= 0 ? sel != 0 ? R.id.layout_share_rke_panic_command : R.id.pin_hidden_edittext : 1065648509,
                d_2.get("67"), EditText.class);

        sel = d_2.get(386);
        // The found view is kept in the local variable, to attach the listener, and in a field, so
        // that unbind can detach it.
        view = Utils.findRequiredView(source,
                sel >= 0 ? sel != 0 ? -10053286 : 1324087905 : R.id.btn_page_back_imageButton, d_2.get("68"));
        view7f0900a9 = view;
        // Clicks are forwarded to onClicked with the clicked view, through ButterKnife's
        // debouncing listener, which drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                // The anonymous listener is a separate class with its own initialisation, so it
                // does its own load, as the protected build had it.
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View p0) {
              target.onClicked(p0);
            }
        });

        // One description string serves both onKeypadClicked lookups.
        String clickDesc = d_2.get("69");
        sel = d_2.get(387);
        view = Utils.findRequiredView(source,
                sel >= 0 ? sel != 0 ? R.id.btn_keypad_cancel : 1769966505 : -13156151, clickDesc);
        view7f090091 = view;
        // Both of these buttons share onKeypadClicked, which receives the clicked view as its
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View p0) {
              target.onKeypadClicked(p0);
            }
        });

        sel = d_2.get(388);
        view = Utils.findRequiredView(source,
                sel >= 0 ? sel != 0 ? R.id.btn_pop_ok_textview : 1065648228 : R.id.btn_keypad_delete, clickDesc);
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

        sel = d_2.get(389);
        // The id is held in numId01 rather than inlined because the same id is looked up again
        // below to fill numPadViews; the other nine keys follow the same pattern.
        int numId01 = sel >= 0 ? sel != 0 ? 1065648332 : R.id.btn_keypad_num_01 : R.id.btnCarInfo;
        String touchDesc = d_2.get("70");
        view = Utils.findRequiredView(source, numId01, touchDesc);
        view7f090093 = view;
        // The listener returns whatever onNumberTouch returns, and by Android's touch contract a
        // true result consumes the event.
        view.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
              return target.onNumberTouch(p0, p1);
            }
        });

        sel = d_2.get(390);
        int numId02 = sel >= 0 ? sel != 0 ? 710432999 : R.id.btn_keypad_num_02 : 1463274173;
        view = Utils.findRequiredView(source, numId02, touchDesc);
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

        sel = d_2.get(391);
        int numId03 = sel >= 0 ? sel != 0 ? 2131296169 : R.id.btn_keypad_num_03
                : R.id.btn_trunk_open_linearlayout_by_all;
        view = Utils.findRequiredView(source, numId03, touchDesc);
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

        sel = d_2.get(392);
        // Here the zero branch is a literal and the named num_04 id sits in the negative branch.
        // The branch order changes from key to key, so each selector expression has to be read on
        // its own.
        int numId04 = sel >= 0 ? sel != 0 ? R.id.accelerateDecelerate : 710432900 : R.id.btn_keypad_num_04;
        view = Utils.findRequiredView(source, numId04, touchDesc);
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

        sel = d_2.get(393);
        int numId05 = sel >= 0 ? sel != 0 ? -32789176 : R.id.btn_keypad_num_05 : 2131296207;
        view = Utils.findRequiredView(source, numId05, touchDesc);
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

        sel = d_2.get(394);
        // For this key, neither the positive nor the zero branch names a keypad id; only a
        // negative selector yields R.id.btn_keypad_num_06.
        int numId06 = sel >= 0 ? sel != 0 ? -19375422 : 1065648281 : R.id.btn_keypad_num_06;
        view = Utils.findRequiredView(source, numId06, touchDesc);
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

        sel = d_2.get(395);
        int numId07 = sel >= 0 ? sel != 0 ? 2131296195 : R.id.btn_keypad_num_07 : 710432421;
        view = Utils.findRequiredView(source, numId07, touchDesc);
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

        sel = d_2.get(396);
        int numId08 = sel >= 0 ? sel != 0 ? 14114545 : R.id.btn_keypad_num_08 : R.id.checkbox;
        view = Utils.findRequiredView(source, numId08, touchDesc);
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

        sel = d_2.get(397);
        int numId09 = sel >= 0 ? sel != 0 ? R.id.cancel_action : R.id.btn_keypad_num_09
                : R.id.accessibility_custom_action_6;
        view = Utils.findRequiredView(source, numId09, touchDesc);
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

        sel = d_2.get(398);
        int numId10 = sel >= 0 ? sel != 0 ? 710432912 : R.id.btn_keypad_num_10 : 33830101;
        view = Utils.findRequiredView(source, numId10, touchDesc);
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

        sel = d_2.get(399);
        // The array length is chosen by a selector as well: positive gives 59, zero gives 10, and
        // negative gives -1, which makes the allocation throw NegativeArraySizeException.
        TextView[] numPadViews = new TextView[sel >= 0 ? sel != 0 ? 59 : 10 : -1];
        String numPadDesc = d_2.get("71");
        // Slots 0 and 1 are fixed, while each of the other eight keys goes to a slot chosen by its
        // own selector. For example, a positive value from d_2.get(401) stores the fourth key in
        // slot 3. An index outside the array's length throws ArrayIndexOutOfBoundsException.
        numPadViews[0] = Utils.findRequiredViewAsType(source, numId01, numPadDesc, TextView.class);
        numPadViews[1] = Utils.findRequiredViewAsType(source, numId02, numPadDesc, TextView.class);
        TextView numPad = Utils.findRequiredViewAsType(source, numId03, numPadDesc, TextView.class);
        sel = d_2.get(400);
        numPadViews[sel >= 0 ? sel != 0 ? 164 : 2 : 485] = numPad;
        numPad = Utils.findRequiredViewAsType(source, numId04, numPadDesc, TextView.class);
        sel = d_2.get(401);
        numPadViews[sel >= 0 ? sel != 0 ? 3 : 155 : 1201] = numPad;
        numPad = Utils.findRequiredViewAsType(source, numId05, numPadDesc, TextView.class);
        sel = d_2.get(402);
        numPadViews[sel >= 0 ? sel != 0 ? 4 : 248 : 162] = numPad;
        numPad = Utils.findRequiredViewAsType(source, numId06, numPadDesc, TextView.class);
        sel = d_2.get(403);
        numPadViews[sel >= 0 ? sel != 0 ? -1 : 5 : 59] = numPad;
        numPad = Utils.findRequiredViewAsType(source, numId07, numPadDesc, TextView.class);
        sel = d_2.get(404);
        numPadViews[sel >= 0 ? sel != 0 ? 89 : 6 : 92] = numPad;
        numPad = Utils.findRequiredViewAsType(source, numId08, numPadDesc, TextView.class);
        sel = d_2.get(405);
        numPadViews[sel >= 0 ? sel != 0 ? 7 : -119 : -1] = numPad;
        numPad = Utils.findRequiredViewAsType(source, numId09, numPadDesc, TextView.class);
        sel = d_2.get(406);
        numPadViews[sel >= 0 ? sel != 0 ? 8 : 1915634912 : 1245504516] = numPad;
        numPad = Utils.findRequiredViewAsType(source, numId10, numPadDesc, TextView.class);
        sel = d_2.get(407);
        numPadViews[sel >= 0 ? sel != 0 ? 116 : 9 : 1831010639] = numPad;
        // listFilteringNull builds a list that skips null slots. So with a length of 59 and ten
        // distinct in-range slots written, numPads holds ten views, in slot order.
        target.numPads = Utils.listFilteringNull(numPadViews);
    }

    @Override
    public void unbind() {
        PinAuthActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing the activity's fields drops its references to the bound views while the
        // activity itself may live on.
        target.tvTitleMsg = null;
        target.ivPinNum01 = null;
        target.ivPinNum02 = null;
        target.ivPinNum03 = null;
        target.ivPinNum04 = null;
        target.etPinHidden = null;
        target.numPads = null;
        // Removing each listener also drops the anonymous listener's reference to target from the
        // view. Each field is set to null right after its listener is removed, so this object no
        // longer holds the views.
        view7f0900a9.setOnClickListener(null);
        view7f0900a9 = null;
        view7f090091.setOnClickListener(null);
        view7f090091 = null;
        view7f090092.setOnClickListener(null);
        view7f090092 = null;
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
}
