/*
 * Fills a ViewHolder's view fields from an inflated vehicle card and clears them again in unbind.
 * For each field the constructor asks d_2.get with its own number and picks one of three ids from
 * the sign of the answer. ButterKnife's Utils then finds that view under the card and checks its
 * type. It throws when the view is absent or of another type, naming the field with the text
 * d_2.get returns for the paired string key. unbind may run once and nulls the same fields the
 * constructor set.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.d_2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class VehicleListAdapter$ViewHolder_ViewBinding implements Unbinder {

    static {
        System.loadLibrary("mfjava");
    }


    /**
     * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
     */
    public VehicleListAdapter.ViewHolder target;

    // Each view id is picked through an opaque selector value
    @UiThread
    public VehicleListAdapter$ViewHolder_ViewBinding(VehicleListAdapter.ViewHolder target, View view) {
        this.target = target;
        // Selector pattern used for every field below: a positive value picks the first id, zero
        // the second and a negative value the third. Here that is the number 2131297116,
        // R.id.v_header_space or 1065648752. findRequiredView returns a plain View, so no type is
        // checked for this field.
        int idChoice = d_2.get(557);
        target.vHeaderSpace = Utils.findRequiredView(view,
                idChoice >= 0 ? idChoice != 0 ? 2131297116 : R.id.v_header_space : 1065648752, d_2.get("372"));
        // Positive picks R.id.layout_error_feature, zero a raw number, negative
        // R.id.layout_share_command_3. findRequiredViewAsType also fails if the view found is not
        // a LinearLayout.
        idChoice = d_2.get(558);
        target.layoutErrorFeature = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.layout_error_feature : 2071711633 : R.id.layout_share_command_3,
                d_2.get("409"), LinearLayout.class);
        // Positive picks R.id.layout_no_vehicle, zero a raw number, negative R.id.standard.
        idChoice = d_2.get(559);
        target.layoutNoVehicleView = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.layout_no_vehicle : -8663808 : R.id.standard, d_2.get("374"),
                LinearLayout.class);
        // Positive picks a raw number, zero R.id.tv_no_vehicle, negative R.id.showHome; the view
        // must be a TextView.
        idChoice = d_2.get(560);
        target.tvNoVehicle = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 1065648556 : R.id.tv_no_vehicle : R.id.showHome, d_2.get("375"),
                TextView.class);
        // Positive picks R.id.layout_no_dk, zero a raw number, negative R.id.layout_vehicle_Info,
        // the id that selector 566 also gives on a negative value.
        idChoice = d_2.get(561);
        target.layoutNoDk = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.layout_no_dk : 710432408 : R.id.layout_vehicle_Info, d_2.get("410"),
                LinearLayout.class);
        // Positive picks R.id.tv_add_info_text, zero R.id.textinput_helper_text, negative a raw
        // number.
        idChoice = d_2.get(562);
        target.tvAddInfoText = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_add_info_text : R.id.textinput_helper_text : 710433314,
                d_2.get("385"), TextView.class);
        // Positive picks a raw number, zero R.id.cancelButtonTextView, negative
        // R.id.btn_main_add_imagebutton; the view must be an ImageButton.
        idChoice = d_2.get(563);
        target.btnMainAdd = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 1065648299 : R.id.cancelButtonTextView : R.id.btn_main_add_imagebutton,
                d_2.get("411"), ImageButton.class);
        // Positive picks a raw number, zero R.id.layout_share_key_list, negative
        // R.id.dialog_button. It must be a FrameLayout, since setShareEvreZaList adds the key rows
        // to it.
        idChoice = d_2.get(564);
        target.layoutShareKeyList = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 710432666 : R.id.layout_share_key_list : R.id.dialog_button,
                d_2.get("412"), FrameLayout.class);
        // Positive picks a raw number, zero R.id.never, negative R.id.layout_share_key_container.
        idChoice = d_2.get(565);
        target.layoutShareKeyContainer = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? -13930044 : R.id.never : R.id.layout_share_key_container,
                d_2.get("413"), LinearLayout.class);
        // Positive picks R.id.left, zero R.id.dialog_button, negative R.id.layout_vehicle_Info.
        idChoice = d_2.get(566);
        target.layoutVehicleInfo = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.left : R.id.dialog_button : R.id.layout_vehicle_Info,
                d_2.get("414"), LinearLayout.class);
        // Positive picks R.id.share_digital_key_menu, zero a raw number, negative
        // R.id.iv_main_vehicle_mark. It is an ImageButton whose selected state bindVehicleRow uses
        // to mark the main vehicle.
        idChoice = d_2.get(567);
        target.btnMainVehicleMark = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.share_digital_key_menu : 125370390 : R.id.iv_main_vehicle_mark,
                d_2.get("379"), ImageButton.class);
        // Positive picks a raw number, zero R.id.use_digital_key_area, negative
        // R.id.tv_driver_type.
        idChoice = d_2.get(568);
        target.tvDriverType = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 17614024 : R.id.use_digital_key_area : R.id.tv_driver_type,
                d_2.get("380"), TextView.class);
        // Positive picks R.id.tv_recent_fuel_economy, zero R.id.tv_share_end_date, negative a raw
        // number.
        idChoice = d_2.get(569);
        target.tvShareEndDate = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_recent_fuel_economy : R.id.tv_share_end_date : 710432579,
                d_2.get("381"), TextView.class);
        // Positive and zero both give raw numbers; only a negative value gives
        // R.id.tv_vehicle_model.
        idChoice = d_2.get(570);
        target.tvVehicleModel = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 1065648739 : 1065648649 : R.id.tv_vehicle_model, d_2.get("258"),
                TextView.class);
        // Positive picks R.id.btn_edit_vehicle_model, zero R.id.centerInside, negative
        // R.id.btn_rspa_finish_layout, which selector 582 also gives on a negative value.
        idChoice = d_2.get(571);
        target.btnEditVehicleModel = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.btn_edit_vehicle_model : R.id.centerInside
                        : R.id.btn_rspa_finish_layout, d_2.get("415"), ImageButton.class);
        // Positive and zero give raw numbers; negative gives R.id.tv_vehicle_number.
        idChoice = d_2.get(572);
        target.tvVehicleNumber = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 14597925 : -78936929 : R.id.tv_vehicle_number, d_2.get("259"),
                TextView.class);
        // Positive picks R.id.tv_share_end_date_info; zero and negative give raw numbers.
        idChoice = d_2.get(573);
        target.tvShareEndDateInfo = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_share_end_date_info : 2131297135 : 2027896364, d_2.get("416"),
                TextView.class);
        // Positive picks R.id.iv_ic_vehicle_status, zero R.id.iv_pin_num_02, negative
        // R.id.btn_main_menu_linear_layout. It is bound as a TextView, the type the ViewHolder
        // field declares.
        idChoice = d_2.get(574);
        target.ivIcVehicleStatus = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.iv_ic_vehicle_status : R.id.iv_pin_num_02
                        : R.id.btn_main_menu_linear_layout, d_2.get("382"), TextView.class);
        // Positive picks R.id.iv_ic_cmp_car, zero a raw number, negative R.id.resTextView.
        idChoice = d_2.get(575);
        target.ivIcCmpCar = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.iv_ic_cmp_car : 10100931 : R.id.resTextView, d_2.get("383"),
                ImageView.class);
        // Positive and zero give raw numbers; negative gives R.id.iv_vehicle_image.
        idChoice = d_2.get(576);
        target.ivVehicleImage = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 1438440454 : 96877120 : R.id.iv_vehicle_image, d_2.get("226"),
                ImageView.class);
        // Positive picks R.id.iv_vehicle_no_image; zero and negative give raw numbers.
        idChoice = d_2.get(577);
        target.ivVehicleNoImage = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.iv_vehicle_no_image : 710432675 : -71043222, d_2.get("384"),
                ImageView.class);
        // Positive and negative give raw numbers. The view must be a LinearLayout, since
        // bindVehicleRow sets the $1 safe-click listener on it.
        idChoice = d_2.get(578);
        // A zero selector picks R.id.btnEvreZa.
        target.btnEvreZa = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 2119880932 : R.id.btnEvreZa : 92665058, d_2.get("417"),
                LinearLayout.class);
        // Positive picks a raw number, zero R.id.btn_delete_shared_key_imagebutton, negative
        // R.id.btnCarInfo.
        idChoice = d_2.get(579);
        target.btnCarInfo = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 710432748 : R.id.btn_delete_shared_key_imagebutton : R.id.btnCarInfo,
                d_2.get("418"), LinearLayout.class);
        // Positive picks R.id.tv_share_digital_key, zero a raw number, negative
        // R.id.search_src_text.
        idChoice = d_2.get(580);
        target.tvShareEvreZa = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_share_digital_key : 710432809 : R.id.search_src_text,
                d_2.get("419"), TextView.class);
        // Positive picks R.id.tv_car_info, zero R.id.save_scale_type, negative R.id.tv_no_search.
        idChoice = d_2.get(581);
        target.tvCarInfo = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_car_info : R.id.save_scale_type : R.id.tv_no_search,
                d_2.get("420"), TextView.class);
        // Positive picks a raw number, zero R.id.btn_go_share, negative
        // R.id.btn_rspa_finish_layout.
        idChoice = d_2.get(582);
        target.btnGoShare = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 10986063 : R.id.btn_go_share : R.id.btn_rspa_finish_layout,
                d_2.get("421"), ImageButton.class);
        // Positive picks R.id.btn_update_date; zero and negative give raw numbers. It is bound as
        // the ImageView that gets the $13 refresh listener.
        idChoice = d_2.get(583);
        target.btnUpdateDate = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.btn_update_date : 40986470 : 1065648441, d_2.get("422"),
                ImageView.class);
        // Positive picks R.id.tv_register_date, zero R.id.tv_update_date, negative a raw number.
        idChoice = d_2.get(584);
        target.tvUpdateDate = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_register_date : R.id.tv_update_date : -27324322,
                d_2.get("260"), TextView.class);
        // Zero picks R.id.tv_cumulative_mileage; positive and negative give raw numbers.
        idChoice = d_2.get(585);
        target.tvCumulativeMileage = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? -193754273 : R.id.tv_cumulative_mileage : 710433573, d_2.get("263"),
                TextView.class);
        // Positive picks R.id.tv_contact_name, zero a raw number, negative
        // R.id.tv_recent_fuel_economy.
        idChoice = d_2.get(586);
        target.tvRecentFuelEconomy = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_contact_name : 8807012 : R.id.tv_recent_fuel_economy,
                d_2.get("264"), TextView.class);
        // Positive and zero give raw numbers; negative gives R.id.tv_spare_mileage.
        idChoice = d_2.get(587);
        target.tvSpareMileage = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 16915055 : 2083261559 : R.id.tv_spare_mileage, d_2.get("265"),
                TextView.class);
        // Positive picks R.id.tv_spare_fuel_economy; zero and negative give raw numbers.
        idChoice = d_2.get(588);
        target.tvSpareFuelEconomy = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_spare_fuel_economy : 2131297149 : 1065648772, d_2.get("266"),
                TextView.class);
        // Positive picks a raw number, zero R.id.btn_set_start_date_linearlayout, negative
        // R.id.iv_car_bg.
        idChoice = d_2.get(589);
        target.ivCarBg = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 1065648405 : R.id.btn_set_start_date_linearlayout : R.id.iv_car_bg,
                d_2.get("267"), ImageView.class);
        // Positive picks R.id.layout_car_door, the panel bindVehicleRow shows only for open cards;
        // zero and negative give raw numbers.
        idChoice = d_2.get(590);
        target.layoutCarDoor = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.layout_car_door : 1065648400 : 710433172, d_2.get("268"),
                LinearLayout.class);
        // Positive picks R.id.layout_car_door_1; zero and negative give raw numbers.
        idChoice = d_2.get(591);
        target.layoutCarDoor1 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.layout_car_door_1 : 22434701 : 1694918562, d_2.get("269"),
                LinearLayout.class);
        // Positive picks R.id.layout_car_door_2, zero R.id.layout_noti_rke, negative a raw number.
        idChoice = d_2.get(592);
        target.layoutCarDoor2 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.layout_car_door_2 : R.id.layout_noti_rke : 92665072,
                d_2.get("270"), LinearLayout.class);
        // Positive picks R.id.btn_trunk_open_linearlayout, zero R.id.layout_car_door_3, negative a
        // raw number.
        idChoice = d_2.get(593);
        target.layoutCarDoor3 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.btn_trunk_open_linearlayout : R.id.layout_car_door_3 : 1065648564,
                d_2.get("271"), LinearLayout.class);
        // Only a negative value gives R.id.layout_car_door_4.
        idChoice = d_2.get(594);
        target.layoutCarDoor4 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 1963910207 : 10550973 : R.id.layout_car_door_4, d_2.get("272"),
                LinearLayout.class);
        // Only a negative value gives R.id.tv_car_door_1.
        idChoice = d_2.get(595);
        target.tvCarDoor1 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 710433166 : 1220486837 : R.id.tv_car_door_1, d_2.get("273"),
                TextView.class);
        // Positive picks R.id.tv_car_door_2; zero and negative give raw numbers.
        idChoice = d_2.get(596);
        target.tvCarDoor2 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_car_door_2 : 20106575 : 1730792074, d_2.get("274"),
                TextView.class);
        // Positive picks a raw number, zero R.id.tv_car_door_3, negative R.id.tv_progress.
        idChoice = d_2.get(597);
        target.tvCarDoor3 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 1504818783 : R.id.tv_car_door_3 : R.id.tv_progress, d_2.get("275"),
                TextView.class);
        // Positive picks R.id.tv_car_door_4, zero R.id.tv_essential_mark, negative
        // R.id.tv_page_title.
        idChoice = d_2.get(598);
        target.tvCarDoor4 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_car_door_4 : R.id.tv_essential_mark : R.id.tv_page_title,
                d_2.get("276"), TextView.class);
        // Only a negative value gives R.id.iv_car_door_line_1.
        idChoice = d_2.get(599);
        target.ivCarDoorLine1 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 10764124 : 10498998 : R.id.iv_car_door_line_1, d_2.get("277"),
                ImageView.class);
        // Positive picks R.id.iv_car_door_line_2, zero a raw number, negative
        // R.id.iv_car_door_line_4.
        idChoice = d_2.get(600);
        target.ivCarDoorLine2 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.iv_car_door_line_2 : 710433412 : R.id.iv_car_door_line_4,
                d_2.get("278"), ImageView.class);
        // Only a negative value gives R.id.iv_car_door_line_3.
        idChoice = d_2.get(601);
        target.ivCarDoorLine3 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 1162635313 : 1394975768 : R.id.iv_car_door_line_3, d_2.get("279"),
                ImageView.class);
        // Positive picks R.id.layout_key_info_linearlayout, zero R.id.iv_car_door_line_4, negative
        // a raw number.
        idChoice = d_2.get(602);
        target.ivCarDoorLine4 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.layout_key_info_linearlayout : R.id.iv_car_door_line_4 : 710432952,
                d_2.get("280"), ImageView.class);
        // Positive picks R.id.iv_car_door_1; zero and negative give raw numbers.
        idChoice = d_2.get(603);
        target.ivCarDoor1 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.iv_car_door_1 : 18861032 : 25991422, d_2.get("281"),
                ImageView.class);
        // Positive picks a raw number, zero R.id.iv_car_door_2, negative R.id.logo_animate.
        idChoice = d_2.get(604);
        target.ivCarDoor2 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 8734822 : R.id.iv_car_door_2 : R.id.logo_animate, d_2.get("282"),
                ImageView.class);
        // Positive picks R.id.iv_car_door_3, zero a raw number, negative
        // R.id.btn_cardkey_ble_reg_cancel_textview.
        idChoice = d_2.get(605);
        target.ivCarDoor3 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.iv_car_door_3 : 1189823813 : R.id.btn_cardkey_ble_reg_cancel_textview,
                d_2.get("283"), ImageView.class);
        // Positive picks R.id.iv_car_door_4, zero a raw number, negative R.id.iv_panel_icon.
        idChoice = d_2.get(606);
        target.ivCarDoor4 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.iv_car_door_4 : 1065648442 : R.id.iv_panel_icon, d_2.get("284"),
                ImageView.class);
        // Zero picks R.id.tv_car_psi_unit_1; positive and negative give raw numbers.
        idChoice = d_2.get(607);
        target.tvCarPsiUnit1 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 1065648523 : R.id.tv_car_psi_unit_1 : 10710035, d_2.get("293"),
                TextView.class);
        // Positive picks a raw number, zero R.id.tv_car_psi_unit_2, negative R.id.mini.
        idChoice = d_2.get(608);
        target.tvCarPsiUnit2 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 1065648679 : R.id.tv_car_psi_unit_2 : R.id.mini, d_2.get("294"),
                TextView.class);
        // Zero picks R.id.tv_car_psi_unit_3; positive and negative give raw numbers.
        idChoice = d_2.get(609);
        target.tvCarPsiUnit3 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? -16915056 : R.id.tv_car_psi_unit_3 : 2131297197, d_2.get("295"),
                TextView.class);
        // Positive picks R.id.tv_car_psi_unit_4, zero a raw number, negative R.id.rke_row2_layout.
        idChoice = d_2.get(610);
        target.tvCarPsiUnit4 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_car_psi_unit_4 : 12839138 : R.id.rke_row2_layout,
                d_2.get("296"), TextView.class);
        // Positive picks R.id.layout_car_psi_1, zero R.id.message, negative R.id.homeAsUp.
        idChoice = d_2.get(611);
        target.layoutCarPsi1 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.layout_car_psi_1 : R.id.message : R.id.homeAsUp, d_2.get("285"),
                LinearLayout.class);
        // Positive picks a raw number, zero R.id.layout_car_psi_2, negative
        // R.id.layout_drop_rke_commads.
        idChoice = d_2.get(612);
        target.layoutCarPsi2 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 710432899 : R.id.layout_car_psi_2 : R.id.layout_drop_rke_commads,
                d_2.get("286"), LinearLayout.class);
        // Positive picks a raw number, zero R.id.layout_car_psi_3, negative R.id.direct.
        idChoice = d_2.get(613);
        target.layoutCarPsi3 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 8734822 : R.id.layout_car_psi_3 : R.id.direct, d_2.get("287"),
                LinearLayout.class);
        // Positive picks R.id.layout_car_psi_4, zero R.id.layout_block, negative a raw number.
        idChoice = d_2.get(614);
        target.layoutCarPsi4 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.layout_car_psi_4 : R.id.layout_block : 1065648381,
                d_2.get("288"), LinearLayout.class);
        // Positive picks R.id.tv_result_count, zero R.id.tv_car_psi_1, negative a raw number.
        idChoice = d_2.get(615);
        target.tvCarPsi1 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_result_count : R.id.tv_car_psi_1 : 710432623, d_2.get("289"),
                TextView.class);
        // Positive picks a raw number, zero R.id.tv_car_psi_2, negative R.id.title_back_btn.
        idChoice = d_2.get(616);
        target.tvCarPsi2 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 710432553 : R.id.tv_car_psi_2 : R.id.title_back_btn, d_2.get("290"),
                TextView.class);
        // Positive picks a raw number, zero R.id.tv_title, negative R.id.tv_car_psi_3.
        idChoice = d_2.get(617);
        target.tvCarPsi3 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 1065648504 : R.id.tv_title : R.id.tv_car_psi_3, d_2.get("291"),
                TextView.class);
        // Positive picks R.id.tv_car_psi_4, zero a raw number, negative
        // R.id.tv_recent_fuel_economy.
        idChoice = d_2.get(618);
        target.tvCarPsi4 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_car_psi_4 : 1369252527 : R.id.tv_recent_fuel_economy,
                d_2.get("292"), TextView.class);
        // Positive picks R.id.iv_pin_num_01, zero a raw number, negative R.id.layout_car_tire_1;
        // the view must be a FrameLayout.
        idChoice = d_2.get(619);
        target.layoutCarTire1 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.iv_pin_num_01 : -177608057 : R.id.layout_car_tire_1,
                d_2.get("297"), FrameLayout.class);
        // Positive picks a raw number, zero R.id.sw_sound_effect, negative R.id.layout_car_tire_2.
        idChoice = d_2.get(620);
        target.layoutCarTire2 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 1626654384 : R.id.sw_sound_effect : R.id.layout_car_tire_2,
                d_2.get("298"), FrameLayout.class);
        // Positive picks R.id.rg_btn2, zero R.id.layout_car_tire_3, negative a raw number.
        idChoice = d_2.get(621);
        target.layoutCarTire3 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.rg_btn2 : R.id.layout_car_tire_3 : 2090802867, d_2.get("299"),
                FrameLayout.class);
        // Positive picks R.id.layout_buttons, zero R.id.iv_rke_trunk, negative
        // R.id.layout_car_tire_4.
        idChoice = d_2.get(622);
        target.layoutCarTire4 = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.layout_buttons : R.id.iv_rke_trunk : R.id.layout_car_tire_4,
                d_2.get("300"), FrameLayout.class);
        // Zero picks R.id.layout_car_drunk. It is the FrameLayout whose visibility bindVehicleRow
        // sets from TrunkTg.
        idChoice = d_2.get(623);
        target.layoutCarTrunk = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? 12319633 : R.id.layout_car_drunk : 8843554, d_2.get("301"),
                FrameLayout.class);
        // Positive picks R.id.iv_car_lock, zero a raw number, negative R.id.iv_car_door_line_3.
        idChoice = d_2.get(624);
        target.ivCarLock = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.iv_car_lock : 1065648387 : R.id.iv_car_door_line_3,
                d_2.get("302"), ImageView.class);
        // Positive picks R.id.tv_shared_name, zero R.id.tv_tire_update_date, negative a raw
        // number.
        idChoice = d_2.get(625);
        target.tvTireUpdateDate = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_shared_name : R.id.tv_tire_update_date : 710433527,
                d_2.get("261"), TextView.class);
        // Positive picks R.id.tv_door_update_date; zero and negative give raw numbers.
        idChoice = d_2.get(626);
        target.tvDoorUpdateDate = Utils.findRequiredViewAsType(view,
                idChoice >= 0 ? idChoice != 0 ? R.id.tv_door_update_date : 1986785608 : 32789184, d_2.get("262"),
                TextView.class);
    }

    @Override
    public void unbind() {
        VehicleListAdapter.ViewHolder target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding keeps no reference to the holder even while
        // the fields are being nulled.
        this.target = null;
        // Nulls the same view fields the constructor set, in the same order, so the holder keeps
        // no views after unbind.
        target.vHeaderSpace = null;
        target.layoutErrorFeature = null;
        target.layoutNoVehicleView = null;
        target.tvNoVehicle = null;
        target.layoutNoDk = null;
        target.tvAddInfoText = null;
        target.btnMainAdd = null;
        target.layoutShareKeyList = null;
        target.layoutShareKeyContainer = null;
        target.layoutVehicleInfo = null;
        target.btnMainVehicleMark = null;
        target.tvDriverType = null;
        target.tvShareEndDate = null;
        target.tvVehicleModel = null;
        target.btnEditVehicleModel = null;
        target.tvVehicleNumber = null;
        target.tvShareEndDateInfo = null;
        target.ivIcVehicleStatus = null;
        target.ivIcCmpCar = null;
        target.ivVehicleImage = null;
        target.ivVehicleNoImage = null;
        target.btnEvreZa = null;
        target.btnCarInfo = null;
        target.tvShareEvreZa = null;
        target.tvCarInfo = null;
        target.btnGoShare = null;
        target.btnUpdateDate = null;
        target.tvUpdateDate = null;
        target.tvCumulativeMileage = null;
        target.tvRecentFuelEconomy = null;
        target.tvSpareMileage = null;
        target.tvSpareFuelEconomy = null;
        target.ivCarBg = null;
        target.layoutCarDoor = null;
        target.layoutCarDoor1 = null;
        target.layoutCarDoor2 = null;
        target.layoutCarDoor3 = null;
        target.layoutCarDoor4 = null;
        target.tvCarDoor1 = null;
        target.tvCarDoor2 = null;
        target.tvCarDoor3 = null;
        target.tvCarDoor4 = null;
        target.ivCarDoorLine1 = null;
        target.ivCarDoorLine2 = null;
        target.ivCarDoorLine3 = null;
        target.ivCarDoorLine4 = null;
        target.ivCarDoor1 = null;
        target.ivCarDoor2 = null;
        target.ivCarDoor3 = null;
        target.ivCarDoor4 = null;
        target.tvCarPsiUnit1 = null;
        target.tvCarPsiUnit2 = null;
        target.tvCarPsiUnit3 = null;
        target.tvCarPsiUnit4 = null;
        target.layoutCarPsi1 = null;
        target.layoutCarPsi2 = null;
        target.layoutCarPsi3 = null;
        target.layoutCarPsi4 = null;
        target.tvCarPsi1 = null;
        target.tvCarPsi2 = null;
        target.tvCarPsi3 = null;
        target.tvCarPsi4 = null;
        target.layoutCarTire1 = null;
        target.layoutCarTire2 = null;
        target.layoutCarTire3 = null;
        target.layoutCarTire4 = null;
        target.layoutCarTrunk = null;
        target.ivCarLock = null;
        target.tvTireUpdateDate = null;
        target.tvDoorUpdateDate = null;
    }
}
