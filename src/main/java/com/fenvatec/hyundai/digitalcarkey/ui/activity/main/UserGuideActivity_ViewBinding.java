/*
 * Binds the user guide screen's title, section labels, divider lines and menu tables into fields
 * of a UserGuideActivity, wires 32 clickable views to it, and undoes all of that in unbind. The
 * constructor picks each view's id from three candidates by the sign of an integer from
 * ValueLookup.get. It then looks that id up under the source view, and ButterKnife throws
 * IllegalStateException if the view is absent or of the wrong type. Eight clickable views forward
 * taps to the activity's onClick and the other 24 to onMenuClick, each through a debouncing
 * listener. The clickable views are also kept in this object's fields so unbind can detach their
 * listeners after clearing the activity's fields, and unbind succeeds only once per binding.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.ValueLookup;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

/**
 * Class name      : UserGuideActivity_ViewBinding
 * Class role      : ButterKnife view binding for User Guide activity
 */
public class UserGuideActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public UserGuideActivity target;

    /**
     * Clickable views kept here so unbind can remove their listeners; the activity gets no field
     * for them. Each is assigned in the constructor and cleared in unbind.
     */
    public View view7f09006c;
    public View view7f09033c;
    public View view7f090338;
    public View view7f090275;
    public View view7f09004e;
    public View view7f0902b8;
    public View view7f09023c;
    public View view7f090245;
    public View view7f090104;
    public View view7f09024a;
    public View view7f090204;
    public View view7f09021c;
    public View view7f090220;
    public View view7f09005c;
    public View view7f09005d;
    public View view7f090278;
    public View view7f09011a;
    public View view7f090345;
    public View view7f090346;
    public View view7f0900e0;
    public View view7f090127;
    public View view7f09033f;
    public View view7f09021e;
    public View view7f09024b;
    public View view7f09024c;
    public View view7f090224;
    public View view7f090223;
    public View view7f09021d;
    public View view7f090239;
    public View view7f09023a;
    public View view7f0900f9;
    public View view7f090126;

    static {
        // Loads the stand-in library, as the protected build did. It runs once, when the class
        // initializes, before any call. Without the library, loadLibrary
        // throws UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    /**
     * UiThread is a lint-checked contract, not a run-time check, and both view lookups and the
     * debouncing listeners assume the main thread.
     */
    @UiThread
    public UserGuideActivity_ViewBinding(UserGuideActivity target) {
        // Searches the activity's whole window, so the content view must already be set; otherwise
        // the first required lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Source is the root searched for every id, so it may be the decor view or any inflated layout
     * that contains them all. If a lookup fails, the exception leaves the constructor and any
     * fields bound before it stay assigned.
     */
    @UiThread
    public UserGuideActivity_ViewBinding(final UserGuideActivity target, View source) {
        // Stored before any lookup; unbind relies on this field being non-null to clear the
        // bindings.
        this.target = target;

        // Each looked-up selector value decides which resource id gets bound.
        int tvPageTitleSelector = ValueLookup.get(444);
        // The nested conditional reads the selector by sign: 3 takes the literal 10346102, 0 takes
        // R.id.tv_page_title, and -2 takes the literal 1593073744. The resolved id must name a
        // TextView under source. The string from ValueLookup.get only appears in ButterKnife's
        // exception message when the lookup fails.
        target.tvPageTitle = Utils.findRequiredViewAsType(source, tvPageTitleSelector >= 0 ? tvPageTitleSelector != 0 ? 10346102 : R.id.tv_page_title : 1593073744, ValueLookup.get("78"), TextView.class);
        int useRegistrationSelector = ValueLookup.get(445);
        // Same three-way choice: a positive selector yields R.id.use_registration and zero yields
        // the literal -9600438. The resolved id goes straight to the lookup, with no check of
        // which branch produced it.
        target.useRegistration = Utils.findRequiredViewAsType(source, useRegistrationSelector >= 0 ? useRegistrationSelector != 0 ? R.id.use_registration : -9600438 : 2131297219, ValueLookup.get("341"), TextView.class);
        int useEvreZaSelector = ValueLookup.get(446);
        // Only a positive selector reaches R.id.use_digital_key; zero and negative values give
        // literals.
        target.useEvreZa = Utils.findRequiredViewAsType(source, useEvreZaSelector >= 0 ? useEvreZaSelector != 0 ? R.id.use_digital_key : -29601349 : 2131297161, ValueLookup.get("342"), TextView.class);
        int shareEvreZaSelector = ValueLookup.get(447);
        // All three outcomes here are resource ids: positive binds iv_vehicle_image, zero binds
        // share_digital_key and negative binds tv_register_date.
        target.shareEvreZa = Utils.findRequiredViewAsType(source, shareEvreZaSelector >= 0 ? shareEvreZaSelector != 0 ? R.id.iv_vehicle_image : R.id.share_digital_key : R.id.tv_register_date, ValueLookup.get("343"), TextView.class);
        int addOnsSelector = ValueLookup.get(448);
        // A positive selector resolves to R.id.ble_remote_control, which the ble_remote_control
        // menu lookup below can also resolve to. In that case this label field and that clickable
        // field hold the same view.
        target.addOns = Utils.findRequiredViewAsType(source, addOnsSelector >= 0 ? addOnsSelector != 0 ? R.id.ble_remote_control : R.id.add_ons : R.id.btn_all_remove_textview, ValueLookup.get("344"), TextView.class);
        int tipsSelector = ValueLookup.get(449);
        // R.id.tips comes from a positive selector and R.id.tv_contact_name from a negative one.
        target.tips = Utils.findRequiredViewAsType(source, tipsSelector >= 0 ? tipsSelector != 0 ? R.id.tips : 1065648701 : R.id.tv_contact_name, ValueLookup.get("345"), TextView.class);
        int precautionsSelector = ValueLookup.get(450);
        // Zero binds R.id.up and a negative selector binds R.id.precautions; a positive one gives
        // the literal 23947155.
        target.precautions = Utils.findRequiredViewAsType(source, precautionsSelector >= 0 ? precautionsSelector != 0 ? 23947155 : R.id.up : R.id.precautions, ValueLookup.get("346"), TextView.class);
        int useRegistrationLineSelector = ValueLookup.get(451);
        // findRequiredView returns a plain View with no cast, so the divider fields accept any
        // view class and only presence is checked.
        target.useRegistrationLine = Utils.findRequiredView(source, useRegistrationLineSelector >= 0 ? useRegistrationLineSelector != 0 ? R.id.use_registration_line : 2131297165 : 29195850, ValueLookup.get("347"));
        int useEvreZaLineSelector = ValueLookup.get(452);
        target.useEvreZaLine = Utils.findRequiredView(source, useEvreZaLineSelector >= 0 ? useEvreZaLineSelector != 0 ? R.id.use_digital_key_line : 1065648704 : 710432560, ValueLookup.get("348"));
        int shareEvreZaLineSelector = ValueLookup.get(453);
        // Every branch is a resource id: share_digital_key_line for positive, standard for zero,
        // versionbox for negative.
        target.shareEvreZaLine = Utils.findRequiredView(source, shareEvreZaLineSelector >= 0 ? shareEvreZaLineSelector != 0 ? R.id.share_digital_key_line : R.id.standard : R.id.versionbox, ValueLookup.get("349"));
        int addOnsLineSelector = ValueLookup.get(454);
        // A negative selector binds glide_custom_view_target_tag, an id from the Glide image
        // library's resources.
        target.addOnsLine = Utils.findRequiredView(source, addOnsLineSelector >= 0 ? addOnsLineSelector != 0 ? R.id.add_ons_line : 1663128517 : R.id.glide_custom_view_target_tag, ValueLookup.get("350"));
        int tipsLineSelector = ValueLookup.get(455);
        // R.id.tips_line is reached only when the selector is exactly 0.
        target.tipsLine = Utils.findRequiredView(source, tipsLineSelector >= 0 ? tipsLineSelector != 0 ? 106564847 : R.id.tips_line : 1065648635, ValueLookup.get("351"));
        int precautionsLineSelector = ValueLookup.get(456);
        // Only a negative selector reaches a resource id here (R.id.precautions_line); both
        // non-negative outcomes are literals.
        target.precautionsLine = Utils.findRequiredView(source, precautionsLineSelector >= 0 ? precautionsLineSelector != 0 ? -14021690 : 8325378 : R.id.precautions_line, ValueLookup.get("352"));
        int useRegistrationMenuSelector = ValueLookup.get(457);
        // Menu tables are cast to TableLayout, and findRequiredViewAsType throws
        // IllegalStateException if the found view is another class.
        target.useRegistrationMenu = Utils.findRequiredViewAsType(source, useRegistrationMenuSelector >= 0 ? useRegistrationMenuSelector != 0 ? R.id.use_registration_menu : -11906688 : 1591650250, ValueLookup.get("353"), TableLayout.class);
        int useEvreZaMenuSelector = ValueLookup.get(458);
        target.useEvreZaMenu = Utils.findRequiredViewAsType(source, useEvreZaMenuSelector >= 0 ? useEvreZaMenuSelector != 0 ? 9108107 : R.id.use_digital_key_menu : -23166273, ValueLookup.get("354"), TableLayout.class);
        int shareEvreZaMenuSelector = ValueLookup.get(459);
        // A negative selector picks share_digital_key_menu, while 1 picks tv_shared_start_date and
        // 0 picks lv_notification_list.
        target.shareEvreZaMenu = Utils.findRequiredViewAsType(source, shareEvreZaMenuSelector >= 0 ? shareEvreZaMenuSelector != 0 ? R.id.tv_shared_start_date : R.id.lv_notification_list : R.id.share_digital_key_menu, ValueLookup.get("355"), TableLayout.class);
        int addOnsMenuSelector = ValueLookup.get(460);
        // Zero picks R.id.add_ons_menu and a positive selector R.id.btn_update_date.
        target.addOnsMenu = Utils.findRequiredViewAsType(source, addOnsMenuSelector >= 0 ? addOnsMenuSelector != 0 ? R.id.btn_update_date : R.id.add_ons_menu : 710432697, ValueLookup.get("356"), TableLayout.class);
        int tipsMenuSelector = ValueLookup.get(461);
        target.tipsMenu = Utils.findRequiredViewAsType(source, tipsMenuSelector >= 0 ? tipsMenuSelector != 0 ? 10710034 : 1065648543 : R.id.tips_menu, ValueLookup.get("357"), TableLayout.class);
        int precautionsMenuSelector = ValueLookup.get(462);
        // R.id.precautions_menu needs a negative selector, and a positive one gives
        // R.id.progressBar.
        target.precautionsMenu = Utils.findRequiredViewAsType(source, precautionsMenuSelector >= 0 ? precautionsMenuSelector != 0 ? R.id.progressBar : 710432511 : R.id.precautions_menu, ValueLookup.get("358"), TableLayout.class);

        // A single local is reused for each clickable view; each value is copied into its field
        // before the listener is attached so unbind can reach the view later.
        View view;
        // One description string is read once here and shared by all eight views of the first
        // group, so any failed lookup among them reports the same text.
        String firstGroupText = ValueLookup.get("359");
        int view7f09006cSelector = ValueLookup.get(463);
        // First group: these views forward clicks to target.onClick, which receives the clicked
        // view and can tell the views apart by its id.
        view = Utils.findRequiredView(source, view7f09006cSelector >= 0 ? view7f09006cSelector != 0 ? R.id.activity_chooser_view_content : R.id.btn_back_imagebutton : R.id.btn_pop_cancel_textview, firstGroupText);
        view7f09006c = view;
        // A new anonymous listener is created per view, and each captures the final target
        // parameter, which the constructor declares final for that reason.
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                // Each listener class loads the library itself, as in the protected build,
                // even if this class is loaded first. Repeat loads of an already loaded library in
                // the same class loader do nothing.
                System.loadLibrary("mfjava");
            }

            // Passes the click to the activity's onClick.
            @Override
            public void doClick(View v) {
                // doClick runs only after DebouncingOnClickListener accepts the click. Its enabled
                // flag is shared by all debounced views, so further taps anywhere are dropped
                // until the re-enable it posts to the main thread has run.
                target.onClick(v);
            }
        });
        int view7f09033cSelector = ValueLookup.get(464);
        // Zero resolves to the literal -48438571; R.id.use_registration_area is reached only
        // through a negative selector.
        view = Utils.findRequiredView(source, view7f09033cSelector >= 0 ? view7f09033cSelector != 0 ? R.id.tv_key_shared_state : -48438571 : R.id.use_registration_area, firstGroupText);
        view7f09033c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        int view7f090338Selector = ValueLookup.get(465);
        // R.id.use_digital_key_area requires a positive selector.
        view = Utils.findRequiredView(source, view7f090338Selector >= 0 ? view7f090338Selector != 0 ? R.id.use_digital_key_area : 2131297307 : 101490337, firstGroupText);
        view7f090338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        int view7f090275Selector = ValueLookup.get(466);
        // Only zero gives R.id.share_digital_key_area; positive gives a literal and negative gives
        // R.id.snackbar_text.
        view = Utils.findRequiredView(source, view7f090275Selector >= 0 ? view7f090275Selector != 0 ? 266412110 : R.id.share_digital_key_area : R.id.snackbar_text, firstGroupText);
        view7f090275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        int view7f09004eSelector = ValueLookup.get(467);
        // A positive selector binds R.id.add_ons_area and zero binds R.id.et_sharer_first_name.
        view = Utils.findRequiredView(source, view7f09004eSelector >= 0 ? view7f09004eSelector != 0 ? R.id.add_ons_area : R.id.et_sharer_first_name : -9108104, firstGroupText);
        view7f09004e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        int view7f0902b8Selector = ValueLookup.get(468);
        // R.id.tips_area is reached only through a negative selector; both other branches are
        // literals.
        view = Utils.findRequiredView(source, view7f0902b8Selector >= 0 ? view7f0902b8Selector != 0 ? 710432367 : 1065648624 : R.id.tips_area, firstGroupText);
        view7f0902b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        int view7f09023cSelector = ValueLookup.get(469);
        // A positive selector binds R.id.precautions_area and zero binds R.id.nav_send.
        view = Utils.findRequiredView(source, view7f09023cSelector >= 0 ? view7f09023cSelector != 0 ? R.id.precautions_area : R.id.nav_send : 1065648511, firstGroupText);
        view7f09023c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        int view7f090245Selector = ValueLookup.get(470);
        // Last view of the first group; only a positive selector yields R.id.quick_guide_area.
        view = Utils.findRequiredView(source, view7f090245Selector >= 0 ? view7f090245Selector != 0 ? R.id.quick_guide_area : 1065648565 : -33830109, firstGroupText);
        view7f090245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Second description string, read once and shared by the 24 views that follow.
        String secondGroupText = ValueLookup.get("360");
        int view7f090104Selector = ValueLookup.get(471);
        // Second group: taps go to onMenuClick instead of onClick, so the activity handles these
        // menu entries in a separate method.
        view = Utils.findRequiredView(source, view7f090104Selector >= 0 ? view7f090104Selector != 0 ? R.id.confirm_vehicle_registration : R.id.layout_no_vehicle : R.id.iv_pin_num_03, secondGroupText);
        view7f090104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                // These clicks pass through the same shared debounce flag as the first group, so a
                // tap here is ignored if a first-group tap was accepted and its re-enable has not
                // yet run.
                target.onMenuClick(v);
            }
        });
        int view7f09024aSelector = ValueLookup.get(472);
        // R.id.registered_vehicle_key needs a negative selector; both non-negative branches are
        // literals.
        view = Utils.findRequiredView(source, view7f09024aSelector >= 0 ? view7f09024aSelector != 0 ? 1065648478 : 710432485 : R.id.registered_vehicle_key, secondGroupText);
        view7f09024a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f090204Selector = ValueLookup.get(473);
        // All three branches are ids: media_actions, main_vehicle_setting or nav_camera.
        view = Utils.findRequiredView(source, view7f090204Selector >= 0 ? view7f090204Selector != 0 ? R.id.media_actions : R.id.main_vehicle_setting : R.id.nav_camera, secondGroupText);
        view7f090204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f09021cSelector = ValueLookup.get(474);
        // A positive selector binds R.id.nfc_access_authentication and a negative one
        // R.id.layout_agreement.
        view = Utils.findRequiredView(source, view7f09021cSelector >= 0 ? view7f09021cSelector != 0 ? R.id.nfc_access_authentication : 19029435 : R.id.layout_agreement, secondGroupText);
        view7f09021c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f090220Selector = ValueLookup.get(475);
        view = Utils.findRequiredView(source, view7f090220Selector >= 0 ? view7f090220Selector != 0 ? R.id.nfc_start_authentication : -15444180 : R.id.scrollIndicatorUp, secondGroupText);
        view7f090220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f09005cSelector = ValueLookup.get(476);
        // A negative selector binds R.id.ble_connection and zero binds R.id.btn_deselect_tv.
        view = Utils.findRequiredView(source, view7f09005cSelector >= 0 ? view7f09005cSelector != 0 ? 125370373 : R.id.btn_deselect_tv : R.id.ble_connection, secondGroupText);
        view7f09005c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f09005dSelector = ValueLookup.get(477);
        // A negative selector resolves to R.id.ble_remote_control, the id the add-ons label may
        // also have used, so both fields can refer to one view.
        view = Utils.findRequiredView(source, view7f09005dSelector >= 0 ? view7f09005dSelector != 0 ? 1480602020 : R.id.btn_reset_textview : R.id.ble_remote_control, secondGroupText);
        view7f09005d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f090278Selector = ValueLookup.get(478);
        view = Utils.findRequiredView(source, view7f090278Selector >= 0 ? view7f090278Selector != 0 ? 10710034 : R.id.share_key : -20895068, secondGroupText);
        view7f090278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f09011aSelector = ValueLookup.get(479);
        // Each branch is an id: delete_shared_key, layout_forward_noti or layout_car_door_1.
        view = Utils.findRequiredView(source, view7f09011aSelector >= 0 ? view7f09011aSelector != 0 ? R.id.delete_shared_key : R.id.layout_forward_noti : R.id.layout_car_door_1, secondGroupText);
        view7f09011a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f090345Selector = ValueLookup.get(480);
        // R.id.vehicle_information_check is reached only through a negative selector.
        view = Utils.findRequiredView(source, view7f090345Selector >= 0 ? view7f090345Selector != 0 ? 1065648556 : 9643878 : R.id.vehicle_information_check, secondGroupText);
        view7f090345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f090346Selector = ValueLookup.get(481);
        view = Utils.findRequiredView(source, view7f090346Selector >= 0 ? view7f090346Selector != 0 ? 8559426 : -26978445 : R.id.vehicle_nickname_image_setting, secondGroupText);
        view7f090346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f0900e0Selector = ValueLookup.get(482);
        view = Utils.findRequiredView(source, view7f0900e0Selector >= 0 ? view7f0900e0Selector != 0 ? R.id.card_key_registration_authentication : 710432575 : 1972100452, secondGroupText);
        view7f0900e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f090127Selector = ValueLookup.get(483);
        // All three outcomes are ids: digital_key_initialization, layout_spare_driving_info or
        // layout_pop_bottom_buttons.
        view = Utils.findRequiredView(source, view7f090127Selector >= 0 ? view7f090127Selector != 0 ? R.id.digital_key_initialization : R.id.layout_spare_driving_info : R.id.layout_pop_bottom_buttons, secondGroupText);
        view7f090127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f09033fSelector = ValueLookup.get(484);
        // Zero binds R.id.user_authentication_setting and a positive selector
        // R.id.tv_contact_name.
        view = Utils.findRequiredView(source, view7f09033fSelector >= 0 ? view7f09033fSelector != 0 ? R.id.tv_contact_name : R.id.user_authentication_setting : 2131297279, secondGroupText);
        view7f09033f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f09021eSelector = ValueLookup.get(485);
        view = Utils.findRequiredView(source, view7f09021eSelector >= 0 ? view7f09021eSelector != 0 ? R.id.nfc_ble_setting : 2106430983 : 710433191, secondGroupText);
        view7f09021e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f09024bSelector = ValueLookup.get(486);
        // Both this lookup and the next-but-one can resolve to R.id.remote_start on a positive
        // selector. Both fields then hold one view, and the later setOnClickListener replaces the
        // earlier one with no change in behaviour, since both call onMenuClick.
        view = Utils.findRequiredView(source, view7f09024bSelector >= 0 ? view7f09024bSelector != 0 ? R.id.remote_start : 1065648505 : R.id.text_5, secondGroupText);
        view7f09024b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f09024cSelector = ValueLookup.get(487);
        // A positive selector picks R.id.not_lock_nfc_door, which the following lookup picks on a
        // negative selector.
        view = Utils.findRequiredView(source, view7f09024cSelector >= 0 ? view7f09024cSelector != 0 ? R.id.not_lock_nfc_door : 1065648489 : R.id.remove_registered_proprietary_car_key, secondGroupText);
        view7f09024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f090224Selector = ValueLookup.get(488);
        view = Utils.findRequiredView(source, view7f090224Selector >= 0 ? view7f090224Selector != 0 ? R.id.remote_start : 1065648612 : R.id.not_lock_nfc_door, secondGroupText);
        view7f090224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f090223Selector = ValueLookup.get(489);
        // A negative selector binds R.id.not_lock_ble_door and a positive one R.id.right.
        view = Utils.findRequiredView(source, view7f090223Selector >= 0 ? view7f090223Selector != 0 ? R.id.right : 1896165581 : R.id.not_lock_ble_door, secondGroupText);
        view7f090223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f09021dSelector = ValueLookup.get(490);
        view = Utils.findRequiredView(source, view7f09021dSelector >= 0 ? view7f09021dSelector != 0 ? R.id.nfc_antenna_location_guide : 1175364041 : -10296120, secondGroupText);
        view7f09021d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f090239Selector = ValueLookup.get(491);
        // All three outcomes are ids: layout_set_panel_mode, tv_progress or please_confirm_1.
        view = Utils.findRequiredView(source, view7f090239Selector >= 0 ? view7f090239Selector != 0 ? R.id.layout_set_panel_mode : R.id.tv_progress : R.id.please_confirm_1, secondGroupText);
        view7f090239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f09023aSelector = ValueLookup.get(492);
        view = Utils.findRequiredView(source, view7f09023aSelector >= 0 ? view7f09023aSelector != 0 ? 1876532648 : -9821645 : R.id.please_confirm_2, secondGroupText);
        view7f09023a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f0900f9Selector = ValueLookup.get(493);
        // R.id.change_phone_remove_app needs a positive selector; zero and negative give literals.
        view = Utils.findRequiredView(source, view7f0900f9Selector >= 0 ? view7f0900f9Selector != 0 ? R.id.change_phone_remove_app : 10986064 : 2005401724, secondGroupText);
        view7f0900f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
        int view7f090126Selector = ValueLookup.get(494);
        // Last binding; once it returns, every view field that unbind dereferences has been
        // assigned.
        view = Utils.findRequiredView(source, view7f090126Selector >= 0 ? view7f090126Selector != 0 ? 1065648521 : R.id.digital_key_compatible_phone : -18861032, secondGroupText);
        view7f090126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                System.loadLibrary("mfjava");
            }

            @Override
            public void doClick(View v) {
                target.onMenuClick(v);
            }
        });
    }

    /**
     * Clears the bindings; a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is
        // nulled.
        UserGuideActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated call stops at the guard instead of reaching
        // the view fields that were nulled by the first call.
        this.target = null;
        // The activity fields are nulled so the activity stops holding these views, and any later
        // read of them in the activity gets null.
        target.tvPageTitle = null;
        target.useRegistration = null;
        target.useEvreZa = null;
        target.shareEvreZa = null;
        target.addOns = null;
        target.tips = null;
        target.precautions = null;
        target.useRegistrationLine = null;
        target.useEvreZaLine = null;
        target.shareEvreZaLine = null;
        target.addOnsLine = null;
        target.tipsLine = null;
        target.precautionsLine = null;
        target.useRegistrationMenu = null;
        target.useEvreZaMenu = null;
        target.shareEvreZaMenu = null;
        target.addOnsMenu = null;
        target.tipsMenu = null;
        target.precautionsMenu = null;
        // The listener is removed before the field is nulled, so taps on a still-attached view no
        // longer reach onClick or onMenuClick and the view drops the listener's captured activity
        // reference.
        view7f09006c.setOnClickListener(null);
        view7f09006c = null;
        view7f09033c.setOnClickListener(null);
        view7f09033c = null;
        view7f090338.setOnClickListener(null);
        view7f090338 = null;
        view7f090275.setOnClickListener(null);
        view7f090275 = null;
        view7f09004e.setOnClickListener(null);
        view7f09004e = null;
        view7f0902b8.setOnClickListener(null);
        view7f0902b8 = null;
        view7f09023c.setOnClickListener(null);
        view7f09023c = null;
        view7f090245.setOnClickListener(null);
        view7f090245 = null;
        view7f090104.setOnClickListener(null);
        view7f090104 = null;
        view7f09024a.setOnClickListener(null);
        view7f09024a = null;
        view7f090204.setOnClickListener(null);
        view7f090204 = null;
        view7f09021c.setOnClickListener(null);
        view7f09021c = null;
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
        view7f09005c.setOnClickListener(null);
        view7f09005c = null;
        view7f09005d.setOnClickListener(null);
        view7f09005d = null;
        view7f090278.setOnClickListener(null);
        view7f090278 = null;
        view7f09011a.setOnClickListener(null);
        view7f09011a = null;
        view7f090345.setOnClickListener(null);
        view7f090345 = null;
        view7f090346.setOnClickListener(null);
        view7f090346 = null;
        view7f0900e0.setOnClickListener(null);
        view7f0900e0 = null;
        view7f090127.setOnClickListener(null);
        view7f090127 = null;
        view7f09033f.setOnClickListener(null);
        view7f09033f = null;
        view7f09021e.setOnClickListener(null);
        view7f09021e = null;
        view7f09024b.setOnClickListener(null);
        view7f09024b = null;
        view7f09024c.setOnClickListener(null);
        view7f09024c = null;
        view7f090224.setOnClickListener(null);
        view7f090224 = null;
        view7f090223.setOnClickListener(null);
        view7f090223 = null;
        view7f09021d.setOnClickListener(null);
        view7f09021d = null;
        view7f090239.setOnClickListener(null);
        view7f090239 = null;
        view7f09023a.setOnClickListener(null);
        view7f09023a = null;
        view7f0900f9.setOnClickListener(null);
        view7f0900f9 = null;
        view7f090126.setOnClickListener(null);
        view7f090126 = null;
    }
}
