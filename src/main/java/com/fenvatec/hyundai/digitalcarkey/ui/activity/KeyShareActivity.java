package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.JsonElement;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import eporwjyzuu.Loader;

import common.UiThreadExecutor;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Screen for sharing a phone key. It holds command checkboxes (NFC, RKE and RSPA groups), the
 * recipient's contact fields and a start and end date and time. Every method body is native, so a
 * name, parameter type or return type changed here no longer matches the library and fails with
 * UnsatisfiedLinkError when called.
 */
public class KeyShareActivity extends BaseActivity {
    /**
     * Static and non-final with no initializer, so each reads null or 0 until something assigns
     * it. Anything comparing request codes depends on that assignment having happened.
     */
    private static String TAG;


    public static int REQUEST_APP_PERMISSIONS;
    private static int PICK_CONTACT;
    private static int REQUEST_CODE_PIN;
    private static int MIN_HOUR;

    /**
     * ButterKnife cannot bind private fields, so these stay non-private. Each is null until
     * binding has run for this instance.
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

    /**
     * This is a TextView, not a Button, despite its name; clicks reach it through the listed ids.
     */
    @BindView(R.id.btn_share_key_textview) public TextView btnShareKey;
    @BindView(R.id.btn_connect_contact_textview) public TextView btnConnectContact;

    // Set date button
    @BindView(R.id.btn_set_start_date_linearlayout) public LinearLayout btnSetStartDate;
    /**
     * Like btnSetStartDate, this is a LinearLayout acting as a tap target.
     */
    @BindView(R.id.btn_set_end_date_linearlayout) public LinearLayout btnSetEndDate;
    @BindView(R.id.view_disable_set_share_date) public View vDisableSetShareDate;

    @BindView(R.id.tv_shared_engine_start) public TextView tvSharedEngineStart;
    @BindView(R.id.tv_shared_trunk) public TextView tvSharedTrunk;

    @BindView(R.id.iv_contact) public ImageView ivContact;

    //날짜 선언부
    private DatePickerDialog.OnDateSetListener startDateSetListener;
    private DatePickerDialog.OnDateSetListener endDateSetListener;
    private TimePickerDialog.OnTimeSetListener startTimeSetListener;
    private TimePickerDialog.OnTimeSetListener endTimeSetListener;
    /**
     * Calendar is mutable: code holding the same instance sees every change made through either
     * reference.
     */
    private Calendar calShareStartDate;
    private Calendar calShareEndDate;

    private String vehicleUid;
    private VehicleInfo vehicleInfo;

    private PhoneKeyInfo shareableKey;
    /**
     * None of the three executors is created here; each is null until assigned.
     */
    public ListeningExecutorService listeningExecutorService;
    public UiThreadExecutor uiThreadExecutor;
    public ScheduledExecutorService executorService;

    /**
     * Public and writable by any class; both start false.
     */
    public boolean needDkSync = false;
    public boolean enableRspa = false;

    /**
     * Android creates activities through a public no-argument constructor, so this one must stay
     * public and parameterless.
     */
    public KeyShareActivity(){
        // Native state is prepared before the superclass constructor runs.
        this($eporwjyzuu$Bb5606d63());
    }

    /**
     * The state is applied only after super() returns, so BaseActivity's constructor never sees
     * it.
     */
    private KeyShareActivity(Object[] state){
        super();
        $eporwjyzuu$Eb5606d63(this, state);
    }

    private static native Object[] $eporwjyzuu$Bb5606d63();

    private static native void $eporwjyzuu$Eb5606d63(Object instance, Object state);

    /**
     * Static entry points that take the activity explicitly, so the nested listener classes can
     * call them. The ones ending in 2 take a value and return one of the same type.
     */
    public static native PhoneKeyInfo access$000(KeyShareActivity activity);

    public static native PhoneKeyInfo access$002(KeyShareActivity activity, PhoneKeyInfo keyInfo);

    public static native void access$100(KeyShareActivity activity);

    public static native int access$1000(KeyShareActivity activity, Calendar cal1, Calendar cal2);

    public static native void access$1100(KeyShareActivity activity);

    public static native int access$1200(KeyShareActivity activity, Calendar cal1, Calendar cal2);

    public static native String access$1300(KeyShareActivity activity, Date date);

    public static native void access$200(KeyShareActivity activity);

    public static native void access$300(KeyShareActivity activity);

    public static native void access$400(KeyShareActivity activity);

    public static native String access$500(KeyShareActivity activity);

    public static native VehicleInfo access$600(KeyShareActivity activity);

    public static native Calendar access$700(KeyShareActivity activity);

    public static native Calendar access$702(KeyShareActivity activity, Calendar calendar);

    public static native int access$800(KeyShareActivity activity, Date date1, Date date2);

    public static native Calendar access$900(KeyShareActivity activity);

    public static native Calendar access$902(KeyShareActivity activity, Calendar calendar);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    private native void init();

    private native void initDate();

    /**
     * Raw integers, not R.id references: they must equal the ids of views in the inflated layout.
     * They do not follow if resources are renumbered.
     */
    @OnClick({2131296553, 2131296388, 2131296402, 2131296483, 2131296485})
    public native void OnButtonClick(View v);
    /**
     * ButterKnife installs one OnCheckedChangeListener per id, and setChecked from code also lands
     * here when the state changes. If the handler sets any listed box, it is called again for that
     * box.
     */
    @OnCheckedChanged({R.id.cb_share_all_command, R.id.cb_share_nfc_command,
            R.id.cb_share_rke_command, R.id.cb_share_rke_start_command,
            R.id.cb_share_rke_trunk_command,R.id.cb_share_rspa_command, R.id.cb_share_rke_door_command,
            R.id.cb_share_touch_start_command, R.id.cb_share_touch_door_command,
            R.id.cb_share_rke_panic_command, R.id.cb_share_1_year})
    public native void OnCheckBoxChanged(CheckBox cb, boolean checked);

    /**
     * Raw ids again; keep them in step with the two set-date layouts.
     */
    @OnClick({2131297248, 2131297249})
    public native void OnSetDateClick(View view);

    /**
     * Eight raw ids share one handler, which has to tell them apart from the View it receives.
     */
    @OnClick(value= {2131296779, 2131296780, 2131296824, 2131296825, 2131296818, 2131296820, 2131296819,
            2131296821})
    public native void OnShareButtonClick(View view);

    private native void updateInputData();
    private native void setUI();

    private native String getFormatDay(Date date);
    private native String getFormatTime(Date time);

    private native boolean checkInputData();

    private native String logFormat(Date date);

    private native void goContactActivity();
    public static native void h(KeyShareActivity activity);
    public static native void i(KeyShareActivity activity);
    public static native void j(KeyShareActivity activity);
    public static native void k(KeyShareActivity activity);
    public static native void l(KeyShareActivity activity);

    @Override
    public native void onDestroy();

    private native int compareToDate(Date date1, Date date2);
    private native int compareToCalendar2(Calendar cal1, Calendar cal2);
    private native int compareToCalendar(Calendar cal1, Calendar cal2);
    private native Date getDefaultParse(String startDate);
    private native String getDefaultFormat(Date date);
    private native Date dateFormat(Date date);

    private native void showDkSyncInfoPop();

    public static native PhoneKeyInfo m(KeyShareActivity activity);

    private native PhoneKeyInfo getShareableEvreZa();

    private native void reqKeyShare_Auth();
    /**
     * A non-static inner class, so constructing it needs an enclosing activity. If its ordering is
     * not consistent (sign-symmetric and transitive), List.sort can throw
     * IllegalArgumentException.
     */
    public class HmaDKComparator implements Comparator<JsonElement> {
        static {
            Loader.l(-2131499768);
        }

        @Override
        public native int compare(JsonElement o1, JsonElement o2) ;
    }
    private native void reqKeyShare(final String controlToken);

    private native void checkedAllNfcCommand(boolean isChecked);

    private native void checkedAllRkeCommand(boolean isChecked);

    @Override
    public native boolean hasPermissions(String[] permissions);

    /**
     * grantResults is parallel to permissions. Both arrays can be empty when the request was
     * interrupted.
     */
    @Override
    public native void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults);

    /**
     * data is nullable, which is typical when the user backs out of the launched screen.
     */
    @Override
    public native void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    static {
        // The library must load before any native method here runs, including the call two lines
        // down. If loading fails, class initialisation fails and later uses throw
        // NoClassDefFoundError.
        System.loadLibrary("eporwjyzuu");
        Loader.l(1236469261);
        $eporwjyzuu$COI();
    }

    private static native void $eporwjyzuu$COI();

    /**
     * Five native helpers carry checkInputData's name; they are private to this class.
     */
    private native void lmb$checkInputData$4();

    private native void lmb$checkInputData$3();

    private native void lmb$checkInputData$2();

    private native void lmb$checkInputData$1();

    private native void lmb$checkInputData$0();
}
