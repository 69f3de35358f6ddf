/*
 * Runs the screen on which the owner shares a phone key for one vehicle. onCreate loads the
 * vehicle named in the intent, sets a default period and starts a worker lookup of a key slot.
 * Checkboxes, date and time pickers and contact fields then edit the functions, period and
 * recipient, and updateInputData copies them into that key. A share passes checkInputData, then
 * PIN authorisation in PinAuthActivity, then a POST built by KeyShareActivity$5 whose answer
 * KeyShareActivity$6 handles. The numbered nested classes reach private state through the static
 * accessors, and a failed lookup other than a network error switches the screen to a key-sync
 * popup.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.storage.EvreZaPermission;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyStatus;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleFeature;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.CustomDialog;
import com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil$1;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import eporwjyzuu.Loader;

import common.UiThreadExecutor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Screen for sharing a phone key. It holds command checkboxes (NFC, RKE and RSPA groups), the
 * recipient's contact fields and a start and end date and time.
 */
public class KeyShareActivity extends BaseActivity {
    /**
     * Filled by initStatics when the class is initialised, as are the request codes and MIN_HOUR;
     * it tags the debug log lines.
     */
    private static String TAG;


    /**
     * onActivityResult tells PIN and contact results apart only by these codes; if PICK_CONTACT
     * equalled REQUEST_CODE_PIN, the PIN branch would take both.
     */
    public static int REQUEST_APP_PERMISSIONS;
    private static int PICK_CONTACT;
    private static int REQUEST_CODE_PIN;
    private static int MIN_HOUR;

    /**
     * Bound by ButterKnife.bind in onCreate, so any method that touches a view has to run after
     * that call.
     */
    @BindView(R.id.btn_back) public Button btnBack;
    @BindView(R.id.content_linear_layout) public LinearLayout contentLinearLayout;

    @BindView(R.id.layout_share_nfc_command) public RelativeLayout layoutShareNfcCommand; //NFC Command의 대분류
    @BindView(R.id.layout_share_nfc_command_list) public LinearLayout layoutShareNfcCommandList;
    @BindView(R.id.layout_share_nfc_command_list2) public LinearLayout layoutShareNfcCommandList2;

    @BindView(R.id.layout_share_rke_command) public RelativeLayout layoutShareRkeCommand; //RKE Command 의 대분류
    @BindView(R.id.layout_share_rke_command_list) public LinearLayout layoutShareRkeCommandList;
    @BindView(R.id.layout_share_rke_command_list2) public LinearLayout layoutShareRkeCommandList2;
    @BindView(R.id.layout_share_command_3) public LinearLayout layoutShareRspaList;
    @BindView(R.id.layout_share_rke_door_command) public RelativeLayout layoutShareRkeDoorCommand; //버튼을 통한 도어 락/언락를 설정하는 KEY
    @BindView(R.id.layout_share_rke_trunk_command) public RelativeLayout layoutShareRkeTrunkCommand;
    @BindView(R.id.layout_share_rke_start_command) public RelativeLayout layoutShareRkeStartCommand;
    @BindView(R.id.layout_share_touch_door_command) public RelativeLayout layoutShareTouchDoorCommand;
    @BindView(R.id.layout_share_touch_start_command) public RelativeLayout layoutShareTouchStartCommand;
    @BindView(R.id.layout_share_rke_panic_command) public RelativeLayout layoutShareRkePanicCommand;

    @BindView(R.id.cb_share_all_command) public CheckBox cbShareAllCommand;
    @BindView(R.id.cb_share_nfc_command) public CheckBox cbShareNfcCommand;
    @BindView(R.id.cb_share_rke_command) public CheckBox cbShareRkeCommand;
    @BindView(R.id.cb_share_rspa_command) public CheckBox cbShareRspaCommand;
    @BindView(R.id.cb_share_rke_door_command) public CheckBox cbShareRkeDoorCommand;
    @BindView(R.id.cb_share_rke_trunk_command) public CheckBox cbShareRkeTrunkCommand;
    @BindView(R.id.cb_share_rke_start_command) public CheckBox cbShareRkeStartCommand;
    @BindView(R.id.cb_share_touch_door_command) public CheckBox cbShareTouchDoorCommand;
    @BindView(R.id.cb_share_touch_start_command) public CheckBox cbShareTouchStartCommand;
    @BindView(R.id.cb_share_rke_panic_command) public CheckBox cbShareRkePanicCommand;
    @BindView(R.id.cb_share_1_year) public CheckBox cbShare1Year;

    @BindView(R.id.et_sharer_first_name) public EditText etSharerFirstName;
    @BindView(R.id.et_sharer_last_name) public EditText etSharerLastName;
    @BindView(R.id.et_sharer_name) public EditText etSharerName;
    @BindView(R.id.et_sharer_phone) public EditText etSharerPhone;
    @BindView(R.id.et_sharer_email) public EditText etSharerEmail;
    @BindView(R.id.spinner_sharer_relation) public Spinner spinnerSharerRelation;

    @BindView(R.id.iv_drop_icon_nfc) public ImageView ivDropIconNfc;
    @BindView(R.id.iv_drop_icon_rke) public ImageView ivDropIconRke;

    @BindView(R.id.tv_share_start_day) public TextView tvShareStartDay;
    @BindView(R.id.tv_share_start_time) public TextView tvShareStartTime;
    @BindView(R.id.tv_share_end_day) public TextView tvShareEndDay;
    @BindView(R.id.tv_share_end_time) public TextView tvShareEndTime;

    @BindView(R.id.btn_share_key_textview) public TextView btnShareKey;
    @BindView(R.id.btn_connect_contact_textview) public TextView btnConnectContact;

    // Set date button
    @BindView(R.id.btn_set_start_date_linearlayout) public LinearLayout btnSetStartDate;
    @BindView(R.id.btn_set_end_date_linearlayout) public LinearLayout btnSetEndDate;
    @BindView(R.id.view_disable_set_share_date) public View vDisableSetShareDate;

    @BindView(R.id.tv_shared_engine_start) public TextView tvSharedEngineStart;
    @BindView(R.id.tv_shared_trunk) public TextView tvSharedTrunk;

    @BindView(R.id.iv_contact) public ImageView ivContact;

    //날짜 선언부
    private DatePickerDialog.OnDateSetListener startDateSetListener;
    /**
     * These listeners are created in initDate, before the views are bound, and handed to the
     * pickers that OnSetDateClick opens.
     */
    private DatePickerDialog.OnDateSetListener endDateSetListener;
    private TimePickerDialog.OnTimeSetListener startTimeSetListener;
    private TimePickerDialog.OnTimeSetListener endTimeSetListener;
    /**
     * The share period. The accessors hand out these very objects, so the picker listeners change
     * the period by editing them in place.
     */
    private Calendar calShareStartDate;
    private Calendar calShareEndDate;

    /**
     * Read from the intent in onCreate; a uid that VehicleDataList doesn't know closes the screen
     * at once.
     */
    private String vehicleUid;
    private VehicleInfo vehicleInfo;

    /**
     * Null until the lookup started in init succeeds; setUI keeps the share button disabled while
     * it is null, and checkInputData relies on that.
     */
    private PhoneKeyInfo shareableKey;
    /**
     * Copied by applyState from the BaseActivity fields of the same names; these fields hide
     * those, so the copies are what this class uses.
     */
    public ListeningExecutorService listeningExecutorService;
    public UiThreadExecutor uiThreadExecutor;
    public ScheduledExecutorService executorService;

    /**
     * Set by showDkSyncInfoPop and never cleared in this class, so after the first sync popup
     * every share tap shows the popup again.
     */
    public boolean needDkSync = false;
    /**
     * Whether the vehicle has RSPA_TYPE1. It decides whether the RSPA row shows, whether the all
     * box counts RSPA and whether RSPA is granted.
     */
    public boolean enableRspa = false;

    public KeyShareActivity(){
        // The initial state is prepared before the superclass constructor runs.
        this(buildState());
    }

    /**
     * super() runs first, so BaseActivity's field initialisers have run by the time applyState
     * reads its executors.
     */
    private KeyShareActivity(Object[] state){
        super();
        applyState(this, state);
    }

    private static Object[] buildState() {
        return new Object[0];
    }

    private static void applyState(Object instance, Object state) {
        KeyShareActivity activity = (KeyShareActivity) instance;
        // The cast selects BaseActivity's fields, which the same-named fields of this class would
        // otherwise hide.
        activity.listeningExecutorService = ((BaseActivity) activity).listeningExecutorService;
        activity.uiThreadExecutor = ((BaseActivity) activity).uiThreadExecutor;
        activity.executorService = ((BaseActivity) activity).executorService;
    }

    /**
     * Static entry points that take the activity explicitly, so the nested listener classes can
     * call them. The set ones take a value and return one of the same type.
     */
    public static PhoneKeyInfo shareableKeyOf(KeyShareActivity activity) {
        return activity.shareableKey;
    }

    public static PhoneKeyInfo setShareableKey(KeyShareActivity activity, PhoneKeyInfo keyInfo) {
        activity.shareableKey = keyInfo;
        return keyInfo;
    }

    public static void updateInputDataOn(KeyShareActivity activity) {
        activity.updateInputData();
    }

    /**
     * Returns a signed count of whole hours from cal1 to cal2, not just a sign; $11 tests it
     * against 0.
     */
    public static int hoursBetween(KeyShareActivity activity, Calendar cal1, Calendar cal2) {
        return activity.compareToCalendar2(cal1, cal2);
    }

    public static void refreshUiOn(KeyShareActivity activity) {
        activity.setUI();
    }

    /**
     * Returns a sign, negative, zero or positive, after both calendars are cut to the minute.
     */
    public static int compareCalendarsToMinute(KeyShareActivity activity, Calendar cal1, Calendar cal2) {
        return activity.compareToCalendar(cal1, cal2);
    }

    public static String formatForLog(KeyShareActivity activity, Date date) {
        return activity.logFormat(date);
    }

    public static void showDkSyncPopupOn(KeyShareActivity activity) {
        activity.showDkSyncInfoPop();
    }

    public static void openContactSearchOn(KeyShareActivity activity) {
        activity.goContactActivity();
    }

    public static void initShareDatesOn(KeyShareActivity activity) {
        activity.initDate();
    }

    public static String vehicleUidOf(KeyShareActivity activity) {
        return activity.vehicleUid;
    }

    public static VehicleInfo vehicleInfoOf(KeyShareActivity activity) {
        return activity.vehicleInfo;
    }

    /**
     * Returns the live field, not a copy, so a caller that calls set on it changes the period
     * directly.
     */
    public static Calendar shareStartDateOf(KeyShareActivity activity) {
        return activity.calShareStartDate;
    }

    /**
     * $8 and $10 pass a fresh Calendar.getInstance(), which carries seconds; $9 and $11 pass a
     * clone of the start.
     */
    public static Calendar setShareStartDate(KeyShareActivity activity, Calendar calendar) {
        activity.calShareStartDate = calendar;
        return calendar;
    }

    public static int compareDatesToMinute(KeyShareActivity activity, Date date1, Date date2) {
        return activity.compareToDate(date1, date2);
    }

    public static Calendar shareEndDateOf(KeyShareActivity activity) {
        return activity.calShareEndDate;
    }

    public static Calendar setShareEndDate(KeyShareActivity activity, Calendar calendar) {
        activity.calShareEndDate = calendar;
        return calendar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_share);
        // The vehicle whose key is shared, and its share period, are known before the views are bound.
        vehicleUid = getIntent().getStringExtra("vehicleUid");
        vehicleInfo = VehicleDataList.getInstance().getByUid(vehicleUid);
        // finish only schedules the close, so the return is what keeps init from running without a
        // vehicle.
        if (vehicleInfo == null) {
            finish();
            return;
        }
        // initDate needs no views and goes first; init reads bound views and so must follow
        // ButterKnife.bind.
        initDate();
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Remote parking can be shared only for a vehicle that has it.
        enableRspa = vehicleInfo.features != null && Arrays.asList(vehicleInfo.features).contains(VehicleFeature.RSPA_TYPE1);
        // Both start texts lead to OnSetDateClick, which tells start from end and day from time by
        // the view.
        tvShareStartDay.setOnClickListener(this::OnSetDateClick);
        tvShareStartTime.setOnClickListener(this::OnSetDateClick);
        // Drawn once before the key is known, so the share button starts out disabled.
        setUI();
        // The key slot to share is looked up on a worker; KeyShareActivity$1 takes the answer.
        showProgressDialog(true);
        // The lookup runs on listeningExecutorService and its callback arrives through
        // uiThreadExecutor; KeyShareActivity$1 hides the progress dialog on every outcome.
        Futures.addCallback(listeningExecutorService.submit(() -> fetchShareableKey(this)), new KeyShareActivity$1(this), uiThreadExecutor);
    }

    private void initDate() {
        // From now (to the minute) for one day; the pickers move either end.
        calShareStartDate = Calendar.getInstance();
        // Example: at 10:15:42.500 the start becomes 10:15:00.000 today and the end 10:15:00.000
        // tomorrow.
        calShareStartDate.setTime(dateFormat(new Date()));
        // A clone, so moving the end never moves the start.
        calShareEndDate = (Calendar) calShareStartDate.clone();
        calShareEndDate.add(Calendar.DAY_OF_MONTH, 1);
        startDateSetListener = new KeyShareActivity$8(this);
        endDateSetListener = new KeyShareActivity$9(this);
        startTimeSetListener = new KeyShareActivity$10(this);
        endTimeSetListener = new KeyShareActivity$11(this);
    }

    @OnClick({2131296553, 2131296388, 2131296402, 2131296483, 2131296485})
    public void OnButtonClick(View v) {
        // The bound views are told apart by identity: their ids are the ones the binding picked.
        if (v == contentLinearLayout) {
            // A tap on the empty content area closes the soft keyboard.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } else if (v == btnConnectContact) {
            // The contacts screen needs READ_CONTACTS; Dexter asks for it, KeyShareActivity$2 hears the answer.
            if (hasPermissions(new String[]{Manifest.permission.READ_CONTACTS})) {
                goContactActivity();
            } else {
                Dexter.withContext(this).withPermissions(Manifest.permission.READ_CONTACTS)
                        .withListener(new PermissionCheckUtil$1(new KeyShareActivity$2(this))).check();
            }
        } else if (v == btnShareKey) {
            // Once the sync popup has been shown, the share is blocked and the popup comes back
            // instead.
            if (needDkSync) {
                showDkSyncInfoPop();
            } else if (checkInputData()) {
                reqKeyShare_Auth();
            }
        } else {
            // Back and cancel.
            finish();
        }
    }
    /**
     * isPressed marks the box the user touched. The setChecked calls below fire this method again
     * for other boxes, which are not pressed, so those nested calls skip the group logic and at
     * most recompute the all box.
     */
    @OnCheckedChanged({R.id.cb_share_all_command, R.id.cb_share_nfc_command,
            R.id.cb_share_rke_command, R.id.cb_share_rke_start_command,
            R.id.cb_share_rke_trunk_command,R.id.cb_share_rspa_command, R.id.cb_share_rke_door_command,
            R.id.cb_share_touch_start_command, R.id.cb_share_touch_door_command,
            R.id.cb_share_rke_panic_command, R.id.cb_share_1_year})
    public void OnCheckBoxChanged(CheckBox cb, boolean checked) {
        if (cb == cbShareAllCommand) {
            if (cb.isPressed()) {
                checkedAllNfcCommand(checked);
                checkedAllRkeCommand(checked);
                cbShareNfcCommand.setChecked(checked);
                cbShareRkeCommand.setChecked(checked);
                // RSPA follows the all box only on vehicles that have it.
                cbShareRspaCommand.setChecked(checked && enableRspa);
            }
        } else if (cb == cbShareNfcCommand) {
            if (cb.isPressed()) {
                checkedAllNfcCommand(checked);
            }
        } else if (cb == cbShareRkeCommand) {
            if (cb.isPressed()) {
                checkedAllRkeCommand(checked);
            }
        } else if (cb == cbShare1Year) {
            // One year from the start; the end can no longer be picked.
            if (checked) {
                // Example: a start at 10:15 on some day gives an end at 10:15 on the same day one
                // year later, unless the owner's own end comes earlier.
                calShareEndDate = (Calendar) calShareStartDate.clone();
                calShareEndDate.add(Calendar.YEAR, 1);
                capShareEndToOwnerPeriod();
            }
            // Unchecking leaves the one-year end in place and only hides vDisableSetShareDate
            // again.
            vDisableSetShareDate.setVisibility(checked ? View.VISIBLE : View.GONE);
        } else if (cb.isPressed()) {
            // One function changed: the group boxes follow what is checked.
            cbShareNfcCommand.setChecked(cbShareTouchDoorCommand.isChecked() && cbShareTouchStartCommand.isChecked());
            // The RKE group counts as checked only when all four RKE boxes are, trunk and start
            // included.
            cbShareRkeCommand.setChecked(cbShareRkeDoorCommand.isChecked() && cbShareRkeTrunkCommand.isChecked()
                    && cbShareRkeStartCommand.isChecked() && cbShareRkePanicCommand.isChecked());
        }
        // Skipped while the all box is being pressed, so its own choice isn't overwritten; RSPA
        // counts only where enableRspa is true.
        if (cb != cbShareAllCommand && !cbShareAllCommand.isPressed()) {
            cbShareAllCommand.setChecked(cbShareNfcCommand.isChecked() && cbShareRkeCommand.isChecked()
                    && (!enableRspa || cbShareRspaCommand.isChecked()));
        }
        // The screen is redrawn after every change, pressed or not.
        setUI();
    }

    @OnClick({2131297248, 2131297249})
    public void OnSetDateClick(View view) {
        // Any view that is not an end text edits the start, and any view that is not a day text
        // opens the time picker.
        boolean end = view == tvShareEndDay || view == tvShareEndTime;
        Calendar cal = end ? calShareEndDate : calShareStartDate;
        if (view == tvShareEndDay || view == tvShareStartDay) {
            new DatePickerDialog(this, end ? endDateSetListener : startDateSetListener, cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
        } else {
            // The last argument asks for a 24-hour picker.
            new TimePickerDialog(this, end ? endTimeSetListener : startTimeSetListener, cal.get(Calendar.HOUR_OF_DAY),
                    cal.get(Calendar.MINUTE), true).show();
        }
    }

    @OnClick(value= {2131296779, 2131296780, 2131296824, 2131296825, 2131296818, 2131296820, 2131296819,
            2131296821})
    public void OnShareButtonClick(View view) {
        // A function's row toggles its box; a group's arrow opens or closes its list.
        if (view == layoutShareTouchDoorCommand) {
            // performClick toggles the box, which fires its checked-change handling.
            cbShareTouchDoorCommand.performClick();
        } else if (view == layoutShareTouchStartCommand) {
            cbShareTouchStartCommand.performClick();
        } else if (view == layoutShareRkeDoorCommand) {
            cbShareRkeDoorCommand.performClick();
        } else if (view == layoutShareRkeTrunkCommand) {
            cbShareRkeTrunkCommand.performClick();
        } else if (view == layoutShareRkeStartCommand) {
            cbShareRkeStartCommand.performClick();
        } else if (view == layoutShareRkePanicCommand) {
            cbShareRkePanicCommand.performClick();
        } else if (view.getId() == R.id.layout_drop_nfc_commads) {
            boolean open = layoutShareNfcCommandList.getVisibility() != View.VISIBLE;
            layoutShareNfcCommandList.setVisibility(open ? View.VISIBLE : View.GONE);
            ivDropIconNfc.setRotation(open ? 180 : 0);
        } else {
            boolean open = layoutShareRkeCommandList.getVisibility() != View.VISIBLE;
            layoutShareRkeCommandList.setVisibility(open ? View.VISIBLE : View.GONE);
            ivDropIconRke.setRotation(open ? 180 : 0);
        }
    }

    private void updateInputData() {
        // The key to share takes what the screen holds: the functions checked, the period and the recipient.
        if (shareableKey == null) {
            return;
        }
        // A fresh set each time, so a function unchecked since the last call drops out.
        EnumSet<EvreZaPermission> permissions = EnumSet.noneOf(EvreZaPermission.class);
        if (cbShareTouchDoorCommand.isChecked()) permissions.add(EvreZaPermission.NFC_DOOR);
        if (cbShareTouchStartCommand.isChecked()) permissions.add(EvreZaPermission.NFC_START);
        if (cbShareRkeDoorCommand.isChecked()) permissions.add(EvreZaPermission.RKE_DOOR);
        if (cbShareRkeTrunkCommand.isChecked()) permissions.add(EvreZaPermission.RKE_TRUNK);
        if (cbShareRkePanicCommand.isChecked()) permissions.add(EvreZaPermission.RKE_PANIC);
        if (cbShareRkeStartCommand.isChecked()) permissions.add(EvreZaPermission.REMOTE_START);
        // The RSPA box is ignored on a vehicle without RSPA, even if it was checked.
        if (enableRspa && cbShareRspaCommand.isChecked()) permissions.add(EvreZaPermission.RSPA);
        shareableKey.permissions = permissions;
        // Both ends go out as 14-digit yyyyMMddHHmmss strings, the same form that getDefaultParse
        // reads for the owner's end.
        shareableKey.permitFromDate = getDefaultFormat(calShareStartDate.getTime());
        shareableKey.permitToDate = getDefaultFormat(calShareEndDate.getTime());
        shareableKey.nomineeFirstName = etSharerFirstName.getText().toString().trim();
        shareableKey.nomineeLastName = etSharerLastName.getText().toString().trim();
        String name = etSharerName.getText().toString().trim();
        // An empty name field falls back to the first and last names. First X with an empty last
        // name gives "X " and then "X" after trim; both empty give an empty name, which
        // checkInputData refuses.
        shareableKey.nomineeName = !name.isEmpty() ? name
                : (shareableKey.nomineeFirstName + " " + shareableKey.nomineeLastName).trim();
        // Only digits and plus signs are kept: "+12 (34) 5-6" becomes "+123456".
        shareableKey.nomineeHP = etSharerPhone.getText().toString().replaceAll("[^0-9+]", "");
        shareableKey.nomineeEmail = etSharerEmail.getText().toString().trim();
        Object relation = spinnerSharerRelation.getSelectedItem();
        // No selection gives an empty relation rather than null.
        shareableKey.nomineeRelation = relation == null ? "" : relation.toString();
    }
    private void setUI() {
        // Redrawn from the Calendars every time, so any change to them shows after the next setUI.
        tvShareStartDay.setText(getFormatDay(calShareStartDate.getTime()));
        tvShareStartTime.setText(getFormatTime(calShareStartDate.getTime()));
        tvShareEndDay.setText(getFormatDay(calShareEndDate.getTime()));
        tvShareEndTime.setText(getFormatTime(calShareEndDate.getTime()));
        layoutShareRspaList.setVisibility(enableRspa ? View.VISIBLE : View.GONE);
        // The trunk row names the vehicle's lid; a vehicle with none has no row.
        switch (KeyShareActivity$13.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$BodyType[vehicleInfo.bodyType.ordinal()]) {
            case 1: // NO_TRUNK
                layoutShareRkeTrunkCommand.setVisibility(View.GONE);
                break;
            case 3: // SUV
                layoutShareRkeTrunkCommand.setVisibility(View.VISIBLE);
                tvSharedTrunk.setText(R.string.key_share_tailgate);
                break;
            // SEDAN (2) lands here, along with any body type the table doesn't list (0).
            default:
                layoutShareRkeTrunkCommand.setVisibility(View.VISIBLE);
                tvSharedTrunk.setText(R.string.key_share_trunk);
                break;
        }
        // Remote start only where the telematics unit can crank the engine.
        boolean remoteStart = KeyShareActivity$13.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$TaType[vehicleInfo.taType.ordinal()] == 2;
        layoutShareRkeStartCommand.setVisibility(remoteStart ? View.VISIBLE : View.GONE);
        tvSharedEngineStart.setText(R.string.key_share_engine_start);
        btnShareKey.setEnabled(shareableKey != null);
    }

    private String getFormatDay(Date date) {
        // Display uses the device locale; the strings sent to the server use Locale.US instead.
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(date);
    }
    private String getFormatTime(Date time) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(time);
    }

    private boolean checkInputData() {
        // Each refusal tells why on the screen (toastNoFunction to toastPeriodTooShort); nothing is sent then.
        updateInputData();
        // The checks run in this order and stop at the first failure, so only one toast shows.
        if (shareableKey.permissions.isEmpty()) {
            uiThreadExecutor.execute(() -> toastNoFunction());
            return false;
        }
        if (TextUtils.isEmpty(shareableKey.nomineeName)) {
            uiThreadExecutor.execute(() -> toastNameMissing());
            return false;
        }
        if (TextUtils.isEmpty(shareableKey.nomineeHP)) {
            uiThreadExecutor.execute(() -> toastPhoneMissing());
            return false;
        }
        // The e-mail is optional: only a non-empty address is checked against
        // Patterns.EMAIL_ADDRESS.
        if (!shareableKey.nomineeEmail.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(shareableKey.nomineeEmail).matches()) {
            uiThreadExecutor.execute(() -> toastEmailInvalid());
            return false;
        }
        // The period lasts at least MIN_HOUR hours.
        if (compareToCalendar2(calShareStartDate, calShareEndDate) < MIN_HOUR) {
            // Hours are whole and truncated: 10:00 to 10:59 gives 0 and is refused here, while
            // 10:00 to 11:00 gives 1 and passes.
            uiThreadExecutor.execute(() -> toastPeriodTooShort());
            return false;
        }
        Log.d(TAG, "share " + logFormat(calShareStartDate.getTime()) + " - " + logFormat(calShareEndDate.getTime()));
        return true;
    }

    private String logFormat(Date date) {
        // Locale.US keeps the digits ASCII whatever the device locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    private void goContactActivity() {
        Intent intent = new Intent(this, ContactSearchActivity.class);
        intent.putExtra("vehicleInfo", vehicleInfo);
        // The result comes back in onActivityResult under PICK_CONTACT and is applied by
        // KeyShareActivity$12.
        startActivityForResult(intent, PICK_CONTACT);
    }
    /**
     * Static wrappers for the five toast helpers, for callers outside the instance; checkInputData
     * calls the private helpers directly.
     */
    public static void toastNoFunctionOn(KeyShareActivity activity) {
        activity.toastNoFunction();
    }
    public static void toastNameMissingOn(KeyShareActivity activity) {
        activity.toastNameMissing();
    }
    public static void toastPhoneMissingOn(KeyShareActivity activity) {
        activity.toastPhoneMissing();
    }
    public static void toastEmailInvalidOn(KeyShareActivity activity) {
        activity.toastEmailInvalid();
    }
    public static void toastPeriodTooShortOn(KeyShareActivity activity) {
        activity.toastPeriodTooShort();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private int compareToDate(Date date1, Date date2) {
        // Both dates are cut to the minute first, so 10:15:59 and 10:15:01 compare equal (0).
        return dateFormat(date1).compareTo(dateFormat(date2));
    }
    private int compareToCalendar2(Calendar cal1, Calendar cal2) {
        // Whole hours from cal1 to cal2 (negative when cal2 is earlier).
        return (int) ((cal2.getTimeInMillis() - cal1.getTimeInMillis()) / (60 * 60 * 1000L));
    }
    private int compareToCalendar(Calendar cal1, Calendar cal2) {
        return compareToDate(cal1.getTime(), cal2.getTime());
    }
    private Date getDefaultParse(String startDate) {
        // A null or unreadable string gives null instead of an exception, and
        // capShareEndToOwnerPeriod then leaves the end alone.
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(startDate);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
    private String getDefaultFormat(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(date);
    }
    /**
     * Integer division drops the seconds and milliseconds: 125,999 ms becomes 120,000 ms.
     */
    private Date dateFormat(Date date) {
        // The date to the minute.
        return new Date(date.getTime() / 60000L * 60000L);
    }

    private void showDkSyncInfoPop() {
        // The keys on this phone differ from the server's: a popup leads to the key sync (KeyShareActivity$4).
        needDkSync = true;
        // KeyShareActivity$4 sets up the dialog's content and buttons when the dialog is created.
        CustomDialog dialog = new CustomDialog(this, new KeyShareActivity$4(this));
        dialog.show();
    }

    /**
     * Runs on the worker thread started in init; anything thrown here reaches
     * KeyShareActivity$1.onFailure.
     */
    public static PhoneKeyInfo fetchShareableKey(KeyShareActivity activity) {
        return activity.getShareableEvreZa();
    }

    private PhoneKeyInfo getShareableEvreZa() {
        // The vehicle's keys, in index order (HmaDKComparator): a spare one is shared, or else a new one; a key can't
        // be shared beyond the owner's own period. A refused list throws (KeyShareActivity$1 then offers the sync).
        JsonObject req = new JsonObject();
        req.addProperty("carVin", vehicleInfo.vin);
        JsonObject res = HttpRequest.post(this, "/dkc/phoneKeyList", req);
        // A refusal throws IllegalStateException carrying the result code; $1 answers it with the
        // sync popup, not a network toast.
        if (!HttpRequest.isSuccess(res)) {
            throw new IllegalStateException(HttpRequest.getString(res, "resultCode"));
        }
        JsonElement list = res.get("phoneKeyList");
        // A missing or non-array list is read as empty, which leads to a new key.
        List<JsonElement> keys = new Gson().fromJson(list != null && list.isJsonArray() ? list : new com.google.gson.JsonArray(),
                new KeyShareActivity$3(this).getType());
        // Sorting first means the spare key with the lowest index is the one taken.
        keys.sort(new HmaDKComparator());
        PhoneKeyInfo shareable = null;
        for (JsonElement key : keys) {
            PhoneKeyInfo info = new PhoneKeyInfo(key.getAsJsonObject());
            if (info.status == PhoneKeyStatus.SPARE) {
                shareable = info;
                break;
            }
        }
        if (shareable == null) {
            shareable = new PhoneKeyInfo();
        }
        // Caps the default end from initDate once the vehicle's owner period is at hand.
        capShareEndToOwnerPeriod();
        return shareable;
    }

    /**
     * A key can't be shared beyond the owner's own period: the end moves back to the owner's end.
     */
    private void capShareEndToOwnerPeriod() {
        Date ownerEnd = getDefaultParse(vehicleInfo.permitToDate);
        // The end only ever moves back, never forward; with no readable owner end it stays as it
        // is.
        if (ownerEnd != null && compareToDate(ownerEnd, calShareEndDate.getTime()) < 0) {
            calShareEndDate.setTime(ownerEnd);
        }
    }

    private void reqKeyShare_Auth() {
        // The owner's PIN authorises the share; its result brings the control token (onActivityResult).
        startActivityForResult(new Intent(this, PinAuthActivity.class), REQUEST_CODE_PIN);
    }
    /**
     * An inner class, so each instance holds the activity; getShareableEvreZa makes one per
     * lookup.
     */
    public class HmaDKComparator implements Comparator<JsonElement> {
        static {
            Loader.l(-2131499768);
        }

        @Override
        public int compare(JsonElement o1, JsonElement o2) {
            // By the key's index as a number (the lookup names the field as PhoneKeyInfo reads it).
            String index = a.d_2.get("23");
            // Integer.compare avoids the overflow that subtracting extreme indexes could hit. A
            // key without the field gives null here, getAsInt then throws, and the lookup fails.
            return Integer.compare(o1.getAsJsonObject().get(index).getAsInt(), o2.getAsJsonObject().get(index).getAsInt());
        }
    }
    private void reqKeyShare(final String controlToken) {
        // The progress dialog stays up until KeyShareActivity$6 hides it on either outcome;
        // KeyShareActivity$5 builds and sends the POST on the worker.
        showProgressDialog(true);
        Futures.addCallback(listeningExecutorService.submit(new KeyShareActivity$5(this, controlToken)),
                new KeyShareActivity$6(this), uiThreadExecutor);
    }

    private void checkedAllNfcCommand(boolean isChecked) {
        cbShareTouchDoorCommand.setChecked(isChecked);
        cbShareTouchStartCommand.setChecked(isChecked);
    }

    private void checkedAllRkeCommand(boolean isChecked) {
        cbShareRkeDoorCommand.setChecked(isChecked);
        // Trunk and start are checked only while their rows are shown, so a group tap never grants
        // a hidden function.
        cbShareRkeTrunkCommand.setChecked(isChecked && layoutShareRkeTrunkCommand.getVisibility() == View.VISIBLE);
        cbShareRkeStartCommand.setChecked(isChecked && layoutShareRkeStartCommand.getVisibility() == View.VISIBLE);
        cbShareRkePanicCommand.setChecked(isChecked);
    }

    @Override
    public boolean hasPermissions(String[] permissions) {
        return super.hasPermissions(permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The contacts screen opens only when every requested permission is now held.
        if (requestCode == REQUEST_APP_PERMISSIONS && hasPermissions(permissions)) {
            goContactActivity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and results without data are ignored, so a cancelled PIN sends
        // nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_PIN) {
            // The control token from PIN authorisation goes into the share request.
            reqKeyShare(data.getStringExtra(PinAuthActivity.EXTRA_CONTROL_TOKEN));
        } else if (requestCode == PICK_CONTACT) {
            // The contact picked on ContactSearchActivity fills the recipient's fields.
            runOnUiThread(new KeyShareActivity$12(this, data.getStringExtra("name"), data.getStringExtra("number"),
                    data.getStringExtra("firstName"), data.getStringExtra("lastName"), data.getStringExtra("email")));
        }
    }

    static {
        // The stand-in library loads first, as in the protected build, before the call two lines
        // down. If loading fails, class initialisation fails and later uses throw
        // NoClassDefFoundError.
        System.loadLibrary("eporwjyzuu");
        // initStatics runs in the same class initialisation, so TAG, the request codes and
        // MIN_HOUR are set before any instance exists.
        Loader.l(1236469261);
        initStatics();
    }

    private static void initStatics() {
        TAG = KeyShareActivity.class.getSimpleName();
        REQUEST_APP_PERMISSIONS = RequestCodeCollection.REQ_CODE_APP_PERMISSIONS;
        PICK_CONTACT = RequestCodeCollection.REQ_CODE_PICK_CONTACT;
        REQUEST_CODE_PIN = RequestCodeCollection.REQ_CODE_PIN_KEY_SHARE;
        // A share lasts one hour at least.
        MIN_HOUR = 1;
    }

    /**
     * Five helpers show checkInputData's refusals; they are private to this class.
     */
    private void toastPeriodTooShort() {
        Toast.makeText(this, R.string.key_share_period_too_short, Toast.LENGTH_SHORT).show();
    }

    private void toastEmailInvalid() {
        Toast.makeText(this, R.string.key_share_email_invalid, Toast.LENGTH_SHORT).show();
    }

    private void toastPhoneMissing() {
        Toast.makeText(this, R.string.key_share_phone_missing, Toast.LENGTH_SHORT).show();
    }

    private void toastNameMissing() {
        Toast.makeText(this, R.string.key_share_name_missing, Toast.LENGTH_SHORT).show();
    }

    private void toastNoFunction() {
        Toast.makeText(this, R.string.key_share_no_function, Toast.LENGTH_SHORT).show();
    }
}
