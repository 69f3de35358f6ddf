/*
 * Binds an RspaActivity's view fields and its touch and click handlers to views found under a root
 * view, and undoes that binding. Each view is looked up by an id picked through a three-way choice
 * on an integer from d_2.get(int). The description passed with each lookup comes from
 * d_2.get(String). Each view that gets a listener is also kept in one of the view… fields, so
 * unbind can detach one touch listener and six click listeners. The constructor must finish before
 * unbind is called, and unbind may succeed only once: a second call throws IllegalStateException.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class RspaActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. Being null is the only sign unbind checks for a
     * repeated call.
     */
    public RspaActivity target;
    /**
     * Holds the vehicle image that gets the touch listener. The six fields below hold the views
     * that get click listeners. All seven are set in the constructor and read again in unbind.
     */
    public View view7f090186;
    public View view7f0900c1;
    public View view7f0900be;
    public View view7f0901c9;
    public View view7f090082;
    public View view7f090084;
    public View view7f0900d4;

    static {
        // Loaded when the class initializes, as in the protected build, before any of the listeners'
        // callbacks is called.
        System.loadLibrary("mfjava");
    }

    @UiThread
    public RspaActivity_ViewBinding(RspaActivity rspaActivity) {
        // Uses the window's decor view as the root, so every lookup searches the activity's whole
        // window.
        this(rspaActivity, rspaActivity.getWindow().getDecorView());
    }

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public RspaActivity_ViewBinding(RspaActivity target, View view) {
        // Set first because unbind relies on this field both to detect a second call and to reach
        // the activity's fields.
        this.target = target;
        // Each resource id and field description is chosen by a selector value from the hidden lookup.
        int modeTitleSel = d_2.get(240);
        target.tvRspaModeTitle = Utils.findRequiredViewAsType(view,
                modeTitleSel >= 0 ? modeTitleSel != 0 ? 2131297128 : R.id.tv_rspa_mode_title : R.id.topPanel,
                d_2.get("213"), TextView.class);
        int statusIconSel = d_2.get(241);
        target.ivRspaStatusIcon = Utils.findRequiredViewAsType(view,
                statusIconSel >= 0 ? statusIconSel != 0 ? R.id.iv_rspa_status_icon : R.id.layout_recent_search : R.id.layout_dk_register_4,
                d_2.get("214"), ImageView.class);
        int statusTextSel = d_2.get(242);
        target.tvRspaStatusText = Utils.findRequiredViewAsType(view,
                statusTextSel >= 0 ? statusTextSel != 0 ? R.id.tv_rspa_status_text : 1065648631 : 2131297146,
                d_2.get("215"), TextView.class);
        int backwardNotiSel = d_2.get(243);
        target.layoutBackwardNoti = Utils.findRequiredViewAsType(view,
                backwardNotiSel >= 0 ? backwardNotiSel != 0 ? R.id.layout_backward_noti : R.id.layout_share_rke_command_list : -10396570,
                d_2.get("216"), LinearLayout.class);
        int forwardNotiSel = d_2.get(244);
        target.layoutForwardNoti = Utils.findRequiredViewAsType(view,
                forwardNotiSel >= 0 ? forwardNotiSel != 0 ? R.id.layout_forward_noti : 142086446 : R.id.iv_ic_vehicle_status,
                d_2.get("217"), LinearLayout.class);
        int pauseLayoutSel = d_2.get(245);
        target.layoutRspaPauseStatus = Utils.findRequiredViewAsType(view,
                pauseLayoutSel >= 0 ? pauseLayoutSel != 0 ? R.id.dialog_cancel_button : -13575139 : R.id.layout_rspa_pause_status,
                d_2.get("218"), LinearLayout.class);
        int pauseTextSel = d_2.get(246);
        target.tvRspaPauseStatus = Utils.findRequiredViewAsType(view,
                pauseTextSel >= 0 ? pauseTextSel != 0 ? 1362052020 : R.id.tv_rspa_pause_status : 1065648715,
                d_2.get("219"), TextView.class);
        int controlSel = d_2.get(247);
        target.layoutForwardBackwardControl = Utils.findRequiredViewAsType(view,
                controlSel >= 0 ? controlSel != 0 ? R.id.layout_forward_backward_control : 24219280 : -8770769,
                d_2.get("220"), RelativeLayout.class);
        int slideForwardSel = d_2.get(248);
        target.ivSlideForwardArrow = Utils.findRequiredViewAsType(view,
                slideForwardSel >= 0 ? slideForwardSel != 0 ? R.id.layout_car_tire_3 : R.id.iv_slide_forward_arrow : 1065648327,
                d_2.get("221"), ImageView.class);
        int slideBackwardSel = d_2.get(249);
        target.ivSlideBackwardArrow = Utils.findRequiredViewAsType(view,
                slideBackwardSel >= 0 ? slideBackwardSel != 0 ? R.id.menu_settings : R.id.iv_slide_backward_arrow : 16915052,
                d_2.get("222"), ImageView.class);
        int forwardArrowSel = d_2.get(250);
        target.ivForwardArrow = Utils.findRequiredViewAsType(view,
                forwardArrowSel >= 0 ? forwardArrowSel != 0 ? 710432800 : R.id.icon_forward_arrow : R.id.dialog_root_layout,
                d_2.get("223"), ImageView.class);
        int backwardArrowSel = d_2.get(251);
        target.ivBackwardArrow = Utils.findRequiredViewAsType(view,
                backwardArrowSel >= 0 ? backwardArrowSel != 0 ? R.id.icon_backward_arrow : 12178837 : R.id.nav_view,
                d_2.get("224"), ImageView.class);
        // Uses the same three-way choice written as if/else, because the id is needed twice: once
        // for the lookup and once for the cast's error message.
        int vehicleImageSel = d_2.get(252);
        int vehicleImageId;
        if (vehicleImageSel >= 0) {
            if (vehicleImageSel != 0) {
                vehicleImageId = R.id.iv_vehicle_image;
            } else {
                vehicleImageId = -10764125;
            }
        } else {
            vehicleImageId = R.id.crop_image_menu_flip_vertically;
        }
        // The lookup and cast are done as two steps so the untyped View can also be kept in
        // view7f090186 for the listener.
        View vehicleImage = Utils.findRequiredView(view, vehicleImageId, d_2.get("225"));
        target.ivVehicleImage = Utils.castView(vehicleImage, vehicleImageId, d_2.get("226"), ImageView.class);
        // Stored so unbind can remove the touch listener from this exact view.
        view7f090186 = vehicleImage;
        // A touch listener, not a click listener, is used here. Whether a touch is consumed
        // depends on what the activity's onVehicleTouch returns.
        vehicleImage.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The constructor parameter target shadows the field, so this callback holds the
                // activity itself, not this.target. After unbind nulls the field, the callback
                // would still reach the activity, which is why unbind also detaches the listener.
                return target.onVehicleTouch(v, event);
            }
        });
        int errorNotiLayoutSel = d_2.get(253);
        target.layoutRspaErrorNoti = Utils.findRequiredViewAsType(view,
                errorNotiLayoutSel >= 0 ? errorNotiLayoutSel != 0 ? R.id.layout_share_rke_door_command : R.id.layout_rspa_error_noti : 1065648575,
                d_2.get("227"), LinearLayout.class);
        int errorNotiTextSel = d_2.get(254);
        target.tvRspaErrorNoti = Utils.findRequiredViewAsType(view,
                errorNotiTextSel >= 0 ? errorNotiTextSel != 0 ? R.id.tv_rspa_error_noti : R.id.text_5 : 2131297224,
                d_2.get("228"), TextView.class);
        int disableLayoutSel = d_2.get(255);
        target.layoutRspaDisable = Utils.findRequiredViewAsType(view,
                disableLayoutSel >= 0 ? disableLayoutSel != 0 ? -34375754 : 710432948 : R.id.layout_rspa_disable,
                d_2.get("229"), LinearLayout.class);
        int disableTextSel = d_2.get(256);
        target.tvRspaDisableText = Utils.findRequiredViewAsType(view,
                disableTextSel >= 0 ? disableTextSel != 0 ? 1065648720 : R.id.tv_rspa_disable_text : R.id.wrap,
                d_2.get("230"), TextView.class);
        // Example: a negative finishSel gives R.id.btn_agreement_linearlayout and zero gives
        // R.id.btn_rspa_finish_textview. Either way the view must be a TextView, or castView
        // throws.
        int finishSel = d_2.get(257);
        int finishId;
        if (finishSel >= 0) {
            if (finishSel != 0) {
                finishId = R.id.et_sharer_email;
            } else {
                finishId = R.id.btn_rspa_finish_textview;
            }
        } else {
            finishId = R.id.btn_agreement_linearlayout;
        }
        View finishButton = Utils.findRequiredView(view, finishId, d_2.get("231"));
        target.btnRspaFinish = Utils.castView(finishButton, finishId, d_2.get("232"), TextView.class);
        view7f0900c1 = finishButton;
        // ButterKnife's DebouncingOnClickListener drops further clicks until a re-enable it posts
        // to the main thread has run. That gate is shared by all its instances, so a fast second
        // tap on any of these views is ignored.
        finishButton.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onFinishClick(v);
            }
        });
        // The RKE button must be an ImageButton, unlike the other click targets, which are
        // TextView or LinearLayout.
        int rkeButtonSel = d_2.get(258);
        int rkeButtonId;
        if (rkeButtonSel >= 0) {
            if (rkeButtonSel != 0) {
                rkeButtonId = 2002400067;
            } else {
                rkeButtonId = R.id.btn_rke_from_rspa;
            }
        } else {
            rkeButtonId = 14114546;
        }
        View rkeButton = Utils.findRequiredView(view, rkeButtonId, d_2.get("233"));
        target.btnRkeFromRspa = Utils.castView(rkeButton, rkeButtonId, d_2.get("234"), ImageButton.class);
        view7f0900be = rkeButton;
        // This view, the RKE layout, and the lock and unlock buttons all call onRkeClicked. The
        // activity can tell them apart only through the View it receives.
        rkeButton.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onRkeClicked(v);
            }
        });
        int rkeLayoutSel = d_2.get(259);
        int rkeLayoutId;
        if (rkeLayoutSel >= 0) {
            if (rkeLayoutSel != 0) {
                rkeLayoutId = R.id.layout_rspa_error_noti;
            } else {
                rkeLayoutId = R.id.layout_rke_from_rspa;
            }
        } else {
            rkeLayoutId = R.id.layout_backward_noti;
        }
        View rkeLayout = Utils.findRequiredView(view, rkeLayoutId, d_2.get("235"));
        target.layoutRkeFromRspa = Utils.castView(rkeLayout, rkeLayoutId, d_2.get("236"), LinearLayout.class);
        view7f0901c9 = rkeLayout;
        rkeLayout.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onRkeClicked(v);
            }
        });
        int doorLockSel = d_2.get(260);
        int doorLockId;
        if (doorLockSel >= 0) {
            if (doorLockSel != 0) {
                doorLockId = R.id.btn_door_lock_linearlayout;
            } else {
                doorLockId = R.id.btn_panic_off_linearlayout;
            }
        } else {
            doorLockId = -106564820;
        }
        View doorLock = Utils.findRequiredView(view, doorLockId, d_2.get("237"));
        target.btnDoorLock = Utils.castView(doorLock, doorLockId, d_2.get("238"), LinearLayout.class);
        view7f090082 = doorLock;
        doorLock.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onRkeClicked(v);
            }
        });
        // Unlike most choices here, a negative selector picks the named unlock id
        // (R.id.btn_door_unlock_linearlayout), and zero picks a plain number.
        int doorUnlockSel = d_2.get(261);
        int doorUnlockId;
        if (doorUnlockSel >= 0) {
            if (doorUnlockSel != 0) {
                doorUnlockId = R.id.cb_share_all_command;
            } else {
                doorUnlockId = -133206025;
            }
        } else {
            doorUnlockId = R.id.btn_door_unlock_linearlayout;
        }
        View doorUnlock = Utils.findRequiredView(view, doorUnlockId, d_2.get("239"));
        target.btnDoorUnlock = Utils.castView(doorUnlock, doorUnlockId, d_2.get("240"), LinearLayout.class);
        view7f090084 = doorUnlock;
        doorUnlock.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onRkeClicked(v);
            }
        });
        // Found only as an ImageView field. It gets no listener and needs no view… field.
        int carImageSel = d_2.get(262);
        target.imgRspaCar = Utils.findRequiredViewAsType(view,
                carImageSel >= 0 ? carImageSel != 0 ? R.id.iv_noti_rke_command : R.id.btn_hidden_menu : R.id.img_rspa_car_s,
                d_2.get("241"), ImageView.class);
        // This view has no activity field. Its only reference is view7f0900d4, so it is found with
        // the untyped findRequiredView and given a click handler directly.
        int clickableSel = d_2.get(263);
        (view7f0900d4 = Utils.findRequiredView(view,
                clickableSel >= 0 ? clickableSel != 0 ? R.id.btn_trunk_open_linearlayout : 710433201 : R.id.btn_go_share_linearlayout,
                d_2.get("242"))).setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }

        });
    }

    /**
     * Clears the bindings. The view fields above are the only references the binding holds to the
     * listened views.
     */
    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is
        // nulled below.
        RspaActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else, so any later call throws even if clearing stops partway.
        this.target = null;
        target.tvRspaModeTitle = null;
        target.ivRspaStatusIcon = null;
        target.tvRspaStatusText = null;
        target.layoutBackwardNoti = null;
        target.layoutForwardNoti = null;
        target.layoutRspaPauseStatus = null;
        target.tvRspaPauseStatus = null;
        target.layoutForwardBackwardControl = null;
        target.ivSlideForwardArrow = null;
        target.ivSlideBackwardArrow = null;
        target.ivForwardArrow = null;
        target.ivBackwardArrow = null;
        target.ivVehicleImage = null;
        target.layoutRspaErrorNoti = null;
        target.tvRspaErrorNoti = null;
        target.layoutRspaDisable = null;
        target.tvRspaDisableText = null;
        target.btnRspaFinish = null;
        target.btnRkeFromRspa = null;
        target.layoutRkeFromRspa = null;
        target.btnDoorLock = null;
        target.btnDoorUnlock = null;
        target.imgRspaCar = null;
        // Cleared separately from the loop below because it is a touch listener, not a click
        // listener.
        view7f090186.setOnTouchListener(null);
        view7f090186 = null;
        // Each of these six must be non-null. findRequiredView never returns null, so this holds
        // whenever the constructor finished.
        for (View clicked : new View[]{view7f0900c1, view7f0900be, view7f0901c9, view7f090082, view7f090084, view7f0900d4}) {
            clicked.setOnClickListener(null);
        }
        view7f0900c1 = null;
        view7f0900be = null;
        view7f0901c9 = null;
        view7f090082 = null;
        view7f090084 = null;
        view7f0900d4 = null;
    }

}
