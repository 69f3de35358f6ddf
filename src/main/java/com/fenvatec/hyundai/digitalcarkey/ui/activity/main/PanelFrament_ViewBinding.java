/*
 * Binds the views of a panel layout to fields of a PanelFrament and routes their input to its
 * handlers: onButtonClick, onRkeClick, onBleButtonClick, onRkeTouch and onLongClick. The
 * constructor resolves each view id through a three-way choice on an int read from d_2. It finds
 * the view under source with ButterKnife's Utils, stores it on target and, for interactive views,
 * keeps the view in a view7f… field and attaches a listener. unbind undoes all of this and may run
 * only once, after the constructor has completed. The listeners capture target, so they keep
 * calling it until unbind detaches them.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.d_2;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class PanelFrament_ViewBinding implements Unbinder {
    /**
     * The bound fragment, set by the constructor and set to null by unbind. Its being null is how
     * unbind detects a second call, so nothing else should clear it.
     */
    public PanelFrament target;
    /**
     * Each view7f… field holds one view that got a listener in the constructor. unbind uses these
     * fields to detach exactly the listeners that were attached. All 24 fields are assigned in the
     * constructor and nulled in unbind, so a new listener needs both a field and a matching detach
     * step there.
     */
    public View view7f0900a3;
    public View view7f090186;
    public View view7f090082;
    public View view7f090084;
    public View view7f0900ad;
    public View view7f0900ab;
    public View view7f0900b6;
    public View view7f0900b8;
    public View view7f0900d4;
    public View view7f0900c2;
    public View view7f090087;
    public View view7f090083;
    public View view7f090085;
    public View view7f0900ae;
    public View view7f0900ac;
    public View view7f0900b7;
    public View view7f0900b9;
    public View view7f0900d5;
    public View view7f0900c3;
    public View view7f090088;
    public View view7f090066;
    public View view7f0900ce;
    public View view7f0900bb;
    public View view7f090068;

    static {
        // Loads the stand-in library, as the protected build did. Each anonymous listener
        // class below loads the same library in its own
        // static block; repeat loads of an already loaded library are ignored.
        System.loadLibrary("mfjava");
    }

    /**
     * Must run on the UI thread, after source has inflated the panel layout. Every lookup is
     * required, so a view that is absent or of the wrong class makes ButterKnife throw
     * IllegalStateException, and the constructor stops partway. Fields and listeners set before
     * the failing lookup stay in place, and this binding is never returned.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    @UiThread
    public PanelFrament_ViewBinding(PanelFrament target, View source) {
        // Stored first so the binding holds the fragment before any lookup can fail. unbind
        // depends on this field being non-null.
        this.target = target;
        // View ids and binding descriptions are picked at runtime from values supplied by d_2.
        int mainPanelCardViewFlag = d_2.get(655);
        // findRequiredViewAsType both finds the view and checks it against CardView in one call,
        // so a view with the right id but the wrong type still throws.
        target.mainPanelCardView = Utils.findRequiredViewAsType(source, mainPanelCardViewFlag >= 0 ? (mainPanelCardViewFlag != 0 ? 710433062 : R.id.main_panel_card_view) : R.id.fixed, d_2.get("445"), CardView.class);
        int ivPanelBackgroundFlag = d_2.get(656);
        target.ivPanelBackground = Utils.findRequiredViewAsType(source, ivPanelBackgroundFlag >= 0 ? (ivPanelBackgroundFlag != 0 ? R.id.iv_panel_background : 45346736) : 19918660, d_2.get("446"), ImageView.class);
        int layoutVehicleViewFlag = d_2.get(657);
        target.layoutVehicleView = Utils.findRequiredViewAsType(source, layoutVehicleViewFlag >= 0 ? (layoutVehicleViewFlag != 0 ? R.id.layout_nfc_command_tablelayout : R.id.digital_key_initialization) : R.id.layout_default_vehicle, d_2.get("447"), LinearLayout.class);
        int layoutCategoryNoVehicleViewFlag = d_2.get(658);
        target.layoutCategoryNoVehicleView = Utils.findRequiredViewAsType(source, layoutCategoryNoVehicleViewFlag >= 0 ? (layoutCategoryNoVehicleViewFlag != 0 ? R.id.expand_activities_button : R.id.list_item) : R.id.layout_category_no_vehicle, d_2.get("448"), LinearLayout.class);
        int btnMainVehicleFlag = d_2.get(659);
        // The id is kept in a local variable because it is needed twice. It is the lookup key for
        // findRequiredView, and castView reports it if the cast fails. Using one variable keeps
        // both steps on the same choice.
        int btnMainVehicleId = btnMainVehicleFlag >= 0 ? (btnMainVehicleFlag != 0 ? R.id.btn_main_vehicle_imagebutton : 163945878) : -10006087;
        View mainVehicleView = Utils.findRequiredView(source, btnMainVehicleId, d_2.get("449"));
        // The find and the cast are separate steps here, unlike the plain fields above. This lets
        // the untyped View be kept for the listener while the typed ImageButton goes onto target.
        target.btnMainVehicle = Utils.castView(mainVehicleView, btnMainVehicleId, d_2.get("450"), ImageButton.class);
        // Kept so unbind can remove the click listener set just below.
        this.view7f0900a3 = mainVehicleView;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before it has
        // re-enabled itself on the main thread. The main vehicle button, the share-key buttons and
        // the other debounced controls below therefore cannot fire twice from one quick double
        // tap.
        mainVehicleView.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                // All three debounced general buttons call this one handler: the main vehicle, add
                // share key and share key list buttons. The target therefore has to tell them
                // apart by the view passed in.
                target.onButtonClick(v);
            }
        });
        // From here the lookups fill the vehicle summary fields. These are bound only as fields,
        // and no listener is attached to them here.
        int tvDriverTypeFlag = d_2.get(660);
        target.tvDriverType = Utils.findRequiredViewAsType(source, tvDriverTypeFlag >= 0 ? (tvDriverTypeFlag != 0 ? R.id.tv_register_date : R.id.tv_driver_type) : 16024789, d_2.get("380"), TextView.class);
        int tvVehicleDataStateFlag = d_2.get(661);
        target.tvVehicleDataState = Utils.findRequiredViewAsType(source, tvVehicleDataStateFlag >= 0 ? (tvVehicleDataStateFlag != 0 ? R.id.wrap_content : R.id.use_digital_key_line) : R.id.tv_vehicle_data_state, d_2.get("451"), TextView.class);
        int tvVehicleModelFlag = d_2.get(662);
        target.tvVehicleModel = Utils.findRequiredViewAsType(source, tvVehicleModelFlag >= 0 ? (tvVehicleModelFlag != 0 ? 710433135 : R.id.tv_vehicle_model) : 2131297135, d_2.get("258"), TextView.class);
        int btnEditVehicleModelFlag = d_2.get(663);
        // btnEditVehicleModel is typed as an ImageView rather than a button and gets no listener
        // in this class. Any click handling for it has to be set up elsewhere on target.
        target.btnEditVehicleModel = Utils.findRequiredViewAsType(source, btnEditVehicleModelFlag >= 0 ? (btnEditVehicleModelFlag != 0 ? 1594989814 : R.id.btn_hidden_menu) : R.id.btn_edit_vehicle_model, d_2.get("415"), ImageView.class);
        int tvVehicleNumberFlag = d_2.get(664);
        target.tvVehicleNumber = Utils.findRequiredViewAsType(source, tvVehicleNumberFlag >= 0 ? (tvVehicleNumberFlag != 0 ? R.id.tv_vehicle_number : R.id.tv_user_email) : R.id.submit_area, d_2.get("259"), TextView.class);
        int ivIcVehicleStatusFlag = d_2.get(665);
        target.ivIcVehicleStatus = Utils.findRequiredViewAsType(source, ivIcVehicleStatusFlag >= 0 ? (ivIcVehicleStatusFlag != 0 ? R.id.edtprop : R.id.iv_ic_vehicle_status) : 710432739, d_2.get("382"), ImageView.class);
        int ivIcCmpCarFlag = d_2.get(666);
        target.ivIcCmpCar = Utils.findRequiredViewAsType(source, ivIcCmpCarFlag >= 0 ? (ivIcCmpCarFlag != 0 ? 710432379 : R.id.iv_ic_cmp_car) : R.id.circle_indicator, d_2.get("383"), ImageView.class);
        int ivVehicleImageFlag = d_2.get(667);
        // As with the main vehicle button, the id goes into a local variable because the find and
        // the cast both use it.
        int ivVehicleImageId = ivVehicleImageFlag >= 0 ? (ivVehicleImageFlag != 0 ? R.id.iv_vehicle_image : 18373246) : R.id.fill_horizontal;
        View view = Utils.findRequiredView(source, ivVehicleImageId, d_2.get("452"));
        target.ivVehicleImage = Utils.castView(view, ivVehicleImageId, d_2.get("226"), ImageView.class);
        this.view7f090186 = view;
        // This is the only long-click listener in this class. The boolean from target.onLongClick
        // is returned unchanged to Android, so true consumes the long press and false lets normal
        // click handling go on.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick();
            }
        });
        // The Bluetooth status row is bound as plain fields. btnBleConnect is typed as a TextView
        // and, like the other fields in this stretch, gets no listener here.
        int layoutBleConnectStatusFlag = d_2.get(668);
        target.layoutBleConnectStatus = Utils.findRequiredViewAsType(source, layoutBleConnectStatusFlag >= 0 ? (layoutBleConnectStatusFlag != 0 ? R.id.iv_vehicle_no_image : R.id.media_actions) : R.id.layout_ble_connect_status, d_2.get("453"), LinearLayout.class);
        int ivBleStatusIconFlag = d_2.get(669);
        target.ivBleStatusIcon = Utils.findRequiredViewAsType(source, ivBleStatusIconFlag >= 0 ? (ivBleStatusIconFlag != 0 ? 8917559 : R.id.nav_camera) : R.id.iv_ble_status_icon, d_2.get("454"), ImageView.class);
        int tvBleConnectStatusFlag = d_2.get(670);
        target.tvBleConnectStatus = Utils.findRequiredViewAsType(source, tvBleConnectStatusFlag >= 0 ? (tvBleConnectStatusFlag != 0 ? 24219283 : R.id.title_text) : R.id.tv_ble_connect_status, d_2.get("455"), TextView.class);
        int btnBleConnectFlag = d_2.get(671);
        target.btnBleConnect = Utils.findRequiredViewAsType(source, btnBleConnectFlag >= 0 ? (btnBleConnectFlag != 0 ? 1461616500 : R.id.btn_ble_connect) : 710432796, d_2.get("321"), TextView.class);
        int tvDefaultVehicleImageMarkFlag = d_2.get(672);
        target.tvDefaultVehicleImageMark = Utils.findRequiredViewAsType(source, tvDefaultVehicleImageMarkFlag >= 0 ? (tvDefaultVehicleImageMarkFlag != 0 ? 101490333 : 2035773336) : R.id.tv_default_vehicle_image_mark, d_2.get("456"), TextView.class);
        int layoutMainPanelBottomFlag = d_2.get(673);
        target.layoutMainPanelBottom = Utils.findRequiredViewAsType(source, layoutMainPanelBottomFlag >= 0 ? (layoutMainPanelBottomFlag != 0 ? 710432861 : R.id.icon_5) : R.id.layout_bottom_buttons, d_2.get("457"), RelativeLayout.class);
        int layoutErrorFeatureFlag = d_2.get(674);
        target.layoutErrorFeature = Utils.findRequiredViewAsType(source, layoutErrorFeatureFlag >= 0 ? (layoutErrorFeatureFlag != 0 ? R.id.layout_error_feature : 1381386351) : 8525186, d_2.get("409"), LinearLayout.class);
        int layoutNoDkFlag = d_2.get(675);
        target.layoutNoDk = Utils.findRequiredViewAsType(source, layoutNoDkFlag >= 0 ? (layoutNoDkFlag != 0 ? R.id.layout_not_support_ble : R.id.layout_no_dk) : 1847455477, d_2.get("410"), LinearLayout.class);
        // btnMainAdd is bound as an ImageButton but gets no listener in this binding.
        int btnMainAddFlag = d_2.get(676);
        target.btnMainAdd = Utils.findRequiredViewAsType(source, btnMainAddFlag >= 0 ? (btnMainAddFlag != 0 ? 1828878581 : R.id.btn_main_add_imagebutton) : 1065648213, d_2.get("411"), ImageButton.class);
        int tvAddInfoTextFlag = d_2.get(677);
        target.tvAddInfoText = Utils.findRequiredViewAsType(source, tvAddInfoTextFlag >= 0 ? (tvAddInfoTextFlag != 0 ? 2131297155 : 710432889) : R.id.tv_add_info_text, d_2.get("385"), TextView.class);
        int tvVehicleDataStateBottomFlag = d_2.get(678);
        target.tvVehicleDataStateBottom = Utils.findRequiredViewAsType(source, tvVehicleDataStateBottomFlag >= 0 ? (tvVehicleDataStateBottomFlag != 0 ? 2131297238 : R.id.user_guide_detail_title) : R.id.tv_vehicle_data_state_bottom, d_2.get("458"), TextView.class);
        // Three container fields are bound next: the remote-control button area and its two grid
        // variants, 2by4 and 3by3. The buttons after them are located under the same source, not
        // inside a chosen container, so every button is looked up whichever grid is shown.
        int layoutRkeButtonsFlag = d_2.get(679);
        target.layoutRkeButtons = Utils.findRequiredViewAsType(source, layoutRkeButtonsFlag >= 0 ? (layoutRkeButtonsFlag != 0 ? -34375754 : 1065648488) : R.id.layout_rke_buttons_view, d_2.get("459"), RelativeLayout.class);
        int layoutRkeButtons2by4Flag = d_2.get(680);
        target.layoutRkeButtons_2by4 = Utils.findRequiredViewAsType(source, layoutRkeButtons2by4Flag >= 0 ? (layoutRkeButtons2by4Flag != 0 ? R.id.transition_layout_save : R.id.rke_buttons_layout_two_by_four) : 29601345, d_2.get("460"), LinearLayout.class);
        int layoutRkeButtons3by3Flag = d_2.get(681);
        target.layoutRkeButtons_3by3 = Utils.findRequiredViewAsType(source, layoutRkeButtons3by3Flag >= 0 ? (layoutRkeButtons3by3Flag != 0 ? -266412107 : R.id.rectangle) : R.id.rke_buttons_layout_three_by_three, d_2.get("461"), LinearLayout.class);
        int btnDoorLockFlag = d_2.get(682);
        // The door-lock button starts the group of buttons that carry both a click and a touch
        // listener. Android runs the touch listener first, and when onRkeTouch returns true it
        // consumes the event, so onRkeClick fires only for touches that onRkeTouch returned false
        // for.
        int btnDoorLockId = btnDoorLockFlag >= 0 ? (btnDoorLockFlag != 0 ? R.id.btn_door_lock_linearlayout : 2131296195) : R.id.action_bar_activity_content;
        View view2 = Utils.findRequiredView(source, btnDoorLockId, d_2.get("462"));
        // Cast to LinearLayout because the control is a layout acting as a button. If the found
        // view is of another class, castView throws with the description fetched from d_2.
        target.btnDoorLock = Utils.castView(view2, btnDoorLockId, d_2.get("238"), LinearLayout.class);
        // Stored so unbind can clear both the click and the touch listener set on this view.
        this.view7f090082 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                // All of these remote-control buttons share onRkeClick and are told apart by the
                // view passed in.
                target.onRkeClick(v);
            }
        });
        // This touch listener returns target's result directly, so the target decides for each
        // event whether the view's own click handling runs.
        view2.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnDoorUnlockFlag = d_2.get(683);
        // This button repeats the door-lock wiring: a debounced onRkeClick plus onRkeTouch, with
        // the view kept for unbind.
        int btnDoorUnlockId = btnDoorUnlockFlag >= 0 ? (btnDoorUnlockFlag != 0 ? R.id.btn_door_unlock_linearlayout : R.id.btn_cancel_textview) : R.id.accessibility_custom_action_1;
        View view3 = Utils.findRequiredView(source, btnDoorUnlockId, d_2.get("463"));
        target.btnDoorUnlock = Utils.castView(view3, btnDoorUnlockId, d_2.get("240"), LinearLayout.class);
        this.view7f090084 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onRkeClick(v);
            }
        });
        view3.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnPanicOnFlag = d_2.get(684);
        // Panic on and panic off are bound the same way, each with its own flag and its own
        // view7f… field.
        int btnPanicOnId = btnPanicOnFlag >= 0 ? (btnPanicOnFlag != 0 ? R.id.btn_panic_on_linearlayout : R.id.btn_panic_off_linearlayout) : R.id.btn_rspa_finish_layout;
        View view4 = Utils.findRequiredView(source, btnPanicOnId, d_2.get("464"));
        target.btnPanicOn = Utils.castView(view4, btnPanicOnId, d_2.get("465"), LinearLayout.class);
        this.view7f0900ad = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onRkeClick(v);
            }
        });
        view4.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnPanicOffFlag = d_2.get(685);
        int btnPanicOffId = btnPanicOffFlag >= 0 ? (btnPanicOffFlag != 0 ? -17910055 : R.id.btn_panic_off_linearlayout) : -12109639;
        View view5 = Utils.findRequiredView(source, btnPanicOffId, d_2.get("466"));
        target.btnPanicOff = Utils.castView(view5, btnPanicOffId, d_2.get("467"), LinearLayout.class);
        this.view7f0900ab = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onRkeClick(v);
            }
        });
        view5.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnRemoteStartFlag = d_2.get(686);
        // Remote start and remote start off follow the same pattern as the door buttons: a
        // debounced onRkeClick first, then onRkeTouch.
        int btnRemoteStartId = btnRemoteStartFlag >= 0 ? (btnRemoteStartFlag != 0 ? R.id.circle_indicator : -10100931) : R.id.btn_remote_start_linearlayout;
        View view6 = Utils.findRequiredView(source, btnRemoteStartId, d_2.get("468"));
        target.btnRemoteStart = Utils.castView(view6, btnRemoteStartId, d_2.get("469"), LinearLayout.class);
        this.view7f0900b6 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onRkeClick(v);
            }
        });
        view6.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnRemoteStartOffFlag = d_2.get(687);
        int btnRemoteStartOffId = btnRemoteStartOffFlag >= 0 ? (btnRemoteStartOffFlag != 0 ? R.id.btn_remote_start_off_linearlayout : 14304002) : 710432811;
        View view7 = Utils.findRequiredView(source, btnRemoteStartOffId, d_2.get("470"));
        target.btnRemoteStartOff = Utils.castView(view7, btnRemoteStartOffId, d_2.get("471"), LinearLayout.class);
        this.view7f0900b8 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onRkeClick(v);
            }
        });
        view7.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnTrunkOpenFlag = d_2.get(688);
        // The trunk button is the last one whose click goes to onRkeClick. It is set up like the
        // other buttons in this group.
        int btnTrunkOpenId = btnTrunkOpenFlag >= 0 ? (btnTrunkOpenFlag != 0 ? 1527838451 : R.id.btn_trunk_open_linearlayout) : R.id.design_menu_item_action_area_stub;
        View view8 = Utils.findRequiredView(source, btnTrunkOpenId, d_2.get("472"));
        target.btnTrunkOpen = Utils.castView(view8, btnTrunkOpenId, d_2.get("473"), LinearLayout.class);
        this.view7f0900d4 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onRkeClick(v);
            }
        });
        view8.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnRSPAFlag = d_2.get(689);
        // This parking-assist button is set up like the others, but its click goes to
        // onBleButtonClick while its touches still go to onRkeTouch. A change to either handler
        // has to allow for both paths.
        int btnRSPAId = btnRSPAFlag >= 0 ? (btnRSPAFlag != 0 ? R.id.layout_block : R.id.HyundaiSansTextKRMedium) : R.id.btn_rspa_linearlayout;
        View view9 = Utils.findRequiredView(source, btnRSPAId, d_2.get("474"));
        target.btnRSPA = Utils.castView(view9, btnRSPAId, d_2.get("475"), LinearLayout.class);
        this.view7f0900c2 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onBleButtonClick(v);
            }
        });
        view9.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnEvChargerFlag = d_2.get(690);
        // The EV charger button is cast like the others but gets only a touch listener. Because
        // the view has no click listener, the value onRkeTouch returns only affects whether the
        // touch is consumed.
        int btnEvChargerId = btnEvChargerFlag >= 0 ? (btnEvChargerFlag != 0 ? 710433395 : R.id.btn_ev_charger_door_linearlayout) : 46332530;
        View view10 = Utils.findRequiredView(source, btnEvChargerId, d_2.get("476"));
        target.btnEvCharger = Utils.castView(view10, btnEvChargerId, d_2.get("477"), LinearLayout.class);
        this.view7f090087 = view10;
        // From the EV charger button on, the controls but the full pad's parking-assist button get only a touch
        // listener and no click listener, so all input on them goes through onTouch.
        view10.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnDoorLockByAllFlag = d_2.get(691);
        // The by-all buttons form a second full set of controls, each with a touch listener only.
        // unbind therefore clears just their touch listeners, apart from the by-all parking-assist
        // button.
        int btnDoorLockByAllId = btnDoorLockByAllFlag >= 0 ? (btnDoorLockByAllFlag != 0 ? R.id.forever : R.id.btn_door_lock_linearlayout_by_all) : R.id.btn_hidden_menu;
        View view11 = Utils.findRequiredView(source, btnDoorLockByAllId, d_2.get("478"));
        target.btnDoorLockByAll = Utils.castView(view11, btnDoorLockByAllId, d_2.get("479"), LinearLayout.class);
        this.view7f090083 = view11;
        view11.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnDoorUnlockByAllFlag = d_2.get(692);
        // Door unlock by all repeats the touch-only wiring and is kept for unbind.
        int btnDoorUnlockByAllId = btnDoorUnlockByAllFlag >= 0 ? (btnDoorUnlockByAllFlag != 0 ? -12611222 : 1065648350) : R.id.btn_door_unlock_linearlayout_by_all;
        View view12 = Utils.findRequiredView(source, btnDoorUnlockByAllId, d_2.get("480"));
        target.btnDoorUnlockByAll = Utils.castView(view12, btnDoorUnlockByAllId, d_2.get("481"), LinearLayout.class);
        this.view7f090085 = view12;
        view12.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnPanicOnByAllFlag = d_2.get(693);
        // Panic on by all and panic off by all are each bound with one flag that serves both the
        // find and the cast.
        int btnPanicOnByAllId = btnPanicOnByAllFlag >= 0 ? (btnPanicOnByAllFlag != 0 ? R.id.accessibility_custom_action_9 : R.id.btn_panic_on_linearlayout_by_all) : 2055319374;
        View view13 = Utils.findRequiredView(source, btnPanicOnByAllId, d_2.get("482"));
        target.btnPanicOnByAll = Utils.castView(view13, btnPanicOnByAllId, d_2.get("483"), LinearLayout.class);
        this.view7f0900ae = view13;
        view13.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnPanicOffByAllFlag = d_2.get(694);
        int btnPanicOffByAllId = btnPanicOffByAllFlag >= 0 ? (btnPanicOffByAllFlag != 0 ? 1065648303 : 1065648411) : R.id.btn_panic_off_linearlayout_by_all;
        View view14 = Utils.findRequiredView(source, btnPanicOffByAllId, d_2.get("484"));
        target.btnPanicOffByAll = Utils.castView(view14, btnPanicOffByAllId, d_2.get("485"), LinearLayout.class);
        this.view7f0900ac = view14;
        view14.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnRemoteStartByAllFindFlag = d_2.get(695);
        // From here the find and the cast each read their own flag. The view is located with the
        // first id. The second id is only what castView reports if the type check fails, and the
        // check itself runs on the view already found.
        View view15 = Utils.findRequiredView(source, btnRemoteStartByAllFindFlag >= 0 ? (btnRemoteStartByAllFindFlag != 0 ? 29195841 : R.id.btn_pop_cancel_textview) : R.id.btn_remote_start_linearlayout_by_all, d_2.get("486"));
        int btnRemoteStartByAllCastFlag = d_2.get(696);
        // If the two flags lead to different ids, this assignment still stores the view found
        // above. Only the text of a cast failure changes.
        target.btnRemoteStartByAll = Utils.castView(view15, btnRemoteStartByAllCastFlag >= 0 ? (btnRemoteStartByAllCastFlag != 0 ? -12916949 : R.id.btn_rke_from_rspa) : R.id.btn_remote_start_linearlayout_by_all, d_2.get("487"), LinearLayout.class);
        this.view7f0900b7 = view15;
        view15.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnRemoteStartOffByAllFindFlag = d_2.get(697);
        // Same split flags as remote start by all, with d_2.get(697) for the find and d_2.get(698)
        // for the cast.
        View view16 = Utils.findRequiredView(source, btnRemoteStartOffByAllFindFlag >= 0 ? (btnRemoteStartOffByAllFindFlag != 0 ? R.id.btn_remote_start_off_linearlayout_by_all : R.id.btn_change_pin_relativelayout) : -13156151, d_2.get("488"));
        int btnRemoteStartOffByAllCastFlag = d_2.get(698);
        target.btnRemoteStartOffByAll = Utils.castView(view16, btnRemoteStartOffByAllCastFlag >= 0 ? (btnRemoteStartOffByAllCastFlag != 0 ? R.id.layout_control_finish_buttons : R.id.btn_remote_start_off_linearlayout_by_all) : R.id.HyundaiSansHeadKRLight, d_2.get("489"), LinearLayout.class);
        this.view7f0900b9 = view16;
        view16.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnTrunkOpenByAllFindFlag = d_2.get(699);
        // Trunk open by all uses the split flags and is given a touch listener only.
        View view17 = Utils.findRequiredView(source, btnTrunkOpenByAllFindFlag >= 0 ? (btnTrunkOpenByAllFindFlag != 0 ? 710432926 : 1065648296) : R.id.btn_trunk_open_linearlayout_by_all, d_2.get("490"));
        int btnTrunkOpenByAllCastFlag = d_2.get(700);
        target.btnTrunkOpenByAll = Utils.castView(view17, btnTrunkOpenByAllCastFlag >= 0 ? (btnTrunkOpenByAllCastFlag != 0 ? R.id.btn_trunk_open_linearlayout_by_all : 28417286) : R.id.btn_tel_textview, d_2.get("491"), LinearLayout.class);
        this.view7f0900d5 = view17;
        view17.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnRSPAByAllFindFlag = d_2.get(701);
        // The by-all parking-assist button is the one by-all control that also gets a debounced
        // click, to onBleButtonClick. This matches its counterpart in the first set.
        View view18 = Utils.findRequiredView(source, btnRSPAByAllFindFlag >= 0 ? (btnRSPAByAllFindFlag != 0 ? 1065648377 : R.id.btn_rspa_linearlayout_by_all) : R.id.cb_share_rke_command, d_2.get("492"));
        int btnRSPAByAllCastFlag = d_2.get(702);
        target.btnRSPAByAll = Utils.castView(view18, btnRSPAByAllCastFlag >= 0 ? (btnRSPAByAllCastFlag != 0 ? R.id.btn_rspa_linearlayout_by_all : 710433240) : 710432735, d_2.get("493"), LinearLayout.class);
        this.view7f0900c3 = view18;
        // Here too the touch listener set just after this runs first, so this click reaches
        // onBleButtonClick only when onRkeTouch returns false.
        view18.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onBleButtonClick(v);
            }
        });
        view18.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int btnEvChargerByAllFindFlag = d_2.get(703);
        // EV charger by all is touch-only, and the id used for the find decides which view is
        // stored.
        View view19 = Utils.findRequiredView(source, btnEvChargerByAllFindFlag >= 0 ? (btnEvChargerByAllFindFlag != 0 ? 2131296230 : R.id.btn_ev_charger_door_linearlayout_by_all) : R.id.btn_go_auth_page_linearlayout, d_2.get("494"));
        int btnEvChargerByAllCastFlag = d_2.get(704);
        target.btnEvChargerByAll = Utils.castView(view19, btnEvChargerByAllCastFlag >= 0 ? (btnEvChargerByAllCastFlag != 0 ? 1065648280 : R.id.cancel_action) : R.id.btn_ev_charger_door_linearlayout_by_all, d_2.get("495"), LinearLayout.class);
        this.view7f090088 = view19;
        view19.setOnTouchListener(new View.OnTouchListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRkeTouch(v, event);
            }
        });
        int layoutShareKeyListFlag = d_2.get(705);
        // The shared-key area is bound next: its container, the ListView of keys, and the add and
        // list buttons.
        target.layoutShareKeyList = Utils.findRequiredViewAsType(source, layoutShareKeyListFlag >= 0 ? (layoutShareKeyListFlag != 0 ? R.id.timeText2 : R.id.layout_share_key_list) : -8955029, d_2.get("412"), RelativeLayout.class);
        int lvSharedKeyFlag = d_2.get(706);
        target.lvSharedKey = Utils.findRequiredViewAsType(source, lvSharedKeyFlag >= 0 ? (lvSharedKeyFlag != 0 ? R.id.lv_share_key : R.id.src_atop) : 8390932, d_2.get("496"), ListView.class);
        int btnAddShareKeyFindFlag = d_2.get(707);
        // Split flags again. The add-share-key view is found with the id from d_2.get(707), and
        // the value from d_2.get(708) only feeds a cast-failure message.
        View view20 = Utils.findRequiredView(source, btnAddShareKeyFindFlag >= 0 ? (btnAddShareKeyFindFlag != 0 ? R.id.btn_add_share_key_linearlayout : R.id.delete_shared_key) : 710432469, d_2.get("497"));
        int btnAddShareKeyCastFlag = d_2.get(708);
        target.btnAddShareKey = Utils.castView(view20, btnAddShareKeyCastFlag >= 0 ? (btnAddShareKeyCastFlag != 0 ? 31342593 : 1065648284) : R.id.btn_add_share_key_linearlayout, d_2.get("498"), LinearLayout.class);
        this.view7f090066 = view20;
        // A debounced click only, with no touch listener, so unbind clears just its click
        // listener.
        view20.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
        int btnShareKeyListFindFlag = d_2.get(709);
        // The key-list button also gets a debounced click only, to onButtonClick, the same handler
        // as the add and main-vehicle buttons.
        View view21 = Utils.findRequiredView(source, btnShareKeyListFindFlag >= 0 ? (btnShareKeyListFindFlag != 0 ? R.id.btn_panic_off_linearlayout : R.id.btn_share_key_list_linearlayout) : -48438556, d_2.get("499"));
        int btnShareKeyListCastFlag = d_2.get(710);
        target.btnShareKeyList = Utils.castView(view21, btnShareKeyListCastFlag >= 0 ? (btnShareKeyListCastFlag != 0 ? R.id.layout_recent_search : R.id.btn_share_key_list_linearlayout) : R.id.action_container, d_2.get("500"), LinearLayout.class);
        this.view7f0900ce = view21;
        view21.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onButtonClick(v);
            }
        });
        int tvKeyListButtonTextFlag = d_2.get(711);
        // The key-list button's label is bound as a plain TextView field.
        target.tvKeyListButtonText = Utils.findRequiredViewAsType(source, tvKeyListButtonTextFlag >= 0 ? (tvKeyListButtonTextFlag != 0 ? R.id.tv_share_button_text : 1065648740) : 193754275, d_2.get("501"), TextView.class);
        int btnReqBleSyncFindFlag = d_2.get(712);
        // The sync-request control is found as a plain View and cast to TextView. Its click goes
        // to onBleButtonClick.
        View view22 = Utils.findRequiredView(source, btnReqBleSyncFindFlag >= 0 ? (btnReqBleSyncFindFlag != 0 ? -8734822 : R.id.btn_rspa_finish_layout) : R.id.btn_req_ble_sync_textview, d_2.get("502"));
        int btnReqBleSyncCastFlag = d_2.get(713);
        target.btnReqBleSync = Utils.castView(view22, btnReqBleSyncCastFlag >= 0 ? (btnReqBleSyncCastFlag != 0 ? R.id.btn_req_ble_sync_textview : 1511323334) : 1065648281, d_2.get("503"), TextView.class);
        this.view7f0900bb = view22;
        view22.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onBleButtonClick(v);
            }
        });
        int btnDelteKeysFindFlag = d_2.get(714);
        // The delete-keys control is checked against android.widget.Button. A view of another
        // class found under the chosen id makes castView throw.
        View view23 = Utils.findRequiredView(source, btnDelteKeysFindFlag >= 0 ? (btnDelteKeysFindFlag != 0 ? -25991420 : 10764123) : R.id.btn_all_delete_key, d_2.get("504"));
        int btnDelteKeysCastFlag = d_2.get(715);
        target.btnDelteKeys = Utils.castView(view23, btnDelteKeysCastFlag >= 0 ? (btnDelteKeysCastFlag != 0 ? R.id.invisible : R.id.btn_all_delete_key) : 38750842, d_2.get("505"), Button.class);
        this.view7f090068 = view23;
        // This is the last listener set here, and it pairs with the final detach in unbind.
        view23.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onBleButtonClick(v);
            }
        });
        int layoutRemotStartButtonFlag = d_2.get(716);
        // The trailing fields describe the remote-control rows, the trunk icon and title, and the
        // no-Bluetooth notice. They are bound as plain fields with no listeners.
        target.layoutRemotStartButton = Utils.findRequiredViewAsType(source, layoutRemotStartButtonFlag >= 0 ? (layoutRemotStartButtonFlag != 0 ? 710432826 : R.id.rke_row3_layout) : R.id.tv_car_psi_unit_4, d_2.get("506"), LinearLayout.class);
        int layoutRow4LayoutFlag = d_2.get(717);
        target.layoutRow4Layout = Utils.findRequiredViewAsType(source, layoutRow4LayoutFlag >= 0 ? (layoutRow4LayoutFlag != 0 ? -11042989 : R.id.nfc_ble_setting) : R.id.rke_row4_layout, d_2.get("507"), LinearLayout.class);
        int ivRkeTrunkFlag = d_2.get(718);
        target.ivRkeTrunk = Utils.findRequiredViewAsType(source, ivRkeTrunkFlag >= 0 ? (ivRkeTrunkFlag != 0 ? R.id.iv_rke_trunk : R.id.layout_drop_nfc_commads) : R.id.iv_slide_forward_arrow, d_2.get("508"), ImageView.class);
        int tvRkeTrunkTitleFlag = d_2.get(719);
        target.tvRkeTrunkTitle = Utils.findRequiredViewAsType(source, tvRkeTrunkTitleFlag >= 0 ? (tvRkeTrunkTitleFlag != 0 ? 1814931395 : R.id.tv_rke_trunk_title) : R.id.vehicle_nickname_image_setting, d_2.get("509"), TextView.class);
        int layoutNotsupportBleFlag = d_2.get(720);
        // This is the last required lookup. Only after it succeeds is the binding complete and
        // returned to the caller.
        target.layoutNotsupportBle = Utils.findRequiredViewAsType(source, layoutNotsupportBleFlag >= 0 ? (layoutNotsupportBleFlag != 0 ? 710433284 : 710432894) : R.id.layout_not_support_ble, d_2.get("510"), LinearLayout.class);
    }

    /**
     * Clears the bindings; a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        // A local copy lets the field be cleared at once while the fields of the old target are
        // still nulled below.
        PanelFrament target = this.target;
        // Guards against a second unbind, since the first one leaves the target field null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views, so the guard above trips even if a later step throws.
        this.target = null;
        // Nulling each field the constructor set stops target from holding views after the layout
        // is torn down. Code in target that reads these fields after unbind sees null.
        target.mainPanelCardView = null;
        target.ivPanelBackground = null;
        target.layoutVehicleView = null;
        target.layoutCategoryNoVehicleView = null;
        target.btnMainVehicle = null;
        target.tvDriverType = null;
        target.tvVehicleDataState = null;
        target.tvVehicleModel = null;
        target.btnEditVehicleModel = null;
        target.tvVehicleNumber = null;
        target.ivIcVehicleStatus = null;
        target.ivIcCmpCar = null;
        target.ivVehicleImage = null;
        target.layoutBleConnectStatus = null;
        target.ivBleStatusIcon = null;
        target.tvBleConnectStatus = null;
        target.btnBleConnect = null;
        target.tvDefaultVehicleImageMark = null;
        target.layoutMainPanelBottom = null;
        target.layoutErrorFeature = null;
        target.layoutNoDk = null;
        target.btnMainAdd = null;
        target.tvAddInfoText = null;
        target.tvVehicleDataStateBottom = null;
        target.layoutRkeButtons = null;
        target.layoutRkeButtons_2by4 = null;
        target.layoutRkeButtons_3by3 = null;
        target.btnDoorLock = null;
        target.btnDoorUnlock = null;
        target.btnPanicOn = null;
        target.btnPanicOff = null;
        target.btnRemoteStart = null;
        target.btnRemoteStartOff = null;
        target.btnTrunkOpen = null;
        target.btnRSPA = null;
        target.btnEvCharger = null;
        target.btnDoorLockByAll = null;
        target.btnDoorUnlockByAll = null;
        target.btnPanicOnByAll = null;
        target.btnPanicOffByAll = null;
        target.btnRemoteStartByAll = null;
        target.btnRemoteStartOffByAll = null;
        target.btnTrunkOpenByAll = null;
        target.btnRSPAByAll = null;
        target.btnEvChargerByAll = null;
        target.layoutShareKeyList = null;
        target.lvSharedKey = null;
        target.btnAddShareKey = null;
        target.btnShareKeyList = null;
        target.tvKeyListButtonText = null;
        target.btnReqBleSync = null;
        target.btnDelteKeys = null;
        target.layoutRemotStartButton = null;
        target.layoutRow4Layout = null;
        target.ivRkeTrunk = null;
        target.tvRkeTrunkTitle = null;
        target.layoutNotsupportBle = null;
        // The listeners are detached by kind, matching what the constructor attached. The main
        // vehicle view had only a click listener, and the vehicle image only a long-click
        // listener.
        view7f0900a3.setOnClickListener(null);
        view7f0900a3 = null;
        view7f090186.setOnLongClickListener(null);
        view7f090186 = null;
        // Views that got both a click and a touch listener have both cleared.
        view7f090082.setOnClickListener(null);
        view7f090082.setOnTouchListener(null);
        view7f090082 = null;
        view7f090084.setOnClickListener(null);
        view7f090084.setOnTouchListener(null);
        view7f090084 = null;
        view7f0900ad.setOnClickListener(null);
        view7f0900ad.setOnTouchListener(null);
        view7f0900ad = null;
        view7f0900ab.setOnClickListener(null);
        view7f0900ab.setOnTouchListener(null);
        view7f0900ab = null;
        view7f0900b6.setOnClickListener(null);
        view7f0900b6.setOnTouchListener(null);
        view7f0900b6 = null;
        view7f0900b8.setOnClickListener(null);
        view7f0900b8.setOnTouchListener(null);
        view7f0900b8 = null;
        view7f0900d4.setOnClickListener(null);
        view7f0900d4.setOnTouchListener(null);
        view7f0900d4 = null;
        view7f0900c2.setOnClickListener(null);
        view7f0900c2.setOnTouchListener(null);
        view7f0900c2 = null;
        // The touch-only controls have just their touch listener cleared.
        view7f090087.setOnTouchListener(null);
        view7f090087 = null;
        view7f090083.setOnTouchListener(null);
        view7f090083 = null;
        view7f090085.setOnTouchListener(null);
        view7f090085 = null;
        view7f0900ae.setOnTouchListener(null);
        view7f0900ae = null;
        view7f0900ac.setOnTouchListener(null);
        view7f0900ac = null;
        view7f0900b7.setOnTouchListener(null);
        view7f0900b7 = null;
        view7f0900b9.setOnTouchListener(null);
        view7f0900b9 = null;
        view7f0900d5.setOnTouchListener(null);
        view7f0900d5 = null;
        // The by-all parking-assist view had both listeners, so both are cleared here.
        view7f0900c3.setOnClickListener(null);
        view7f0900c3.setOnTouchListener(null);
        view7f0900c3 = null;
        view7f090088.setOnTouchListener(null);
        view7f090088 = null;
        // The last four views had click listeners only. Each field is nulled after its detach so
        // the binding no longer references the view.
        view7f090066.setOnClickListener(null);
        view7f090066 = null;
        view7f0900ce.setOnClickListener(null);
        view7f0900ce = null;
        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
    }
}
