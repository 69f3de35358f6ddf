/*
 * Shows one shared phone key: onCreate takes the vehicle uid, the PhoneKeyInfo and the isSharer
 * flag from the Intent, binds the views and fills the nominee, command and title sections.
 * Revocation runs in a fixed order: releasing the delete button opens PinAuthActivity, and its OK
 * result reaches onActivityResult. That calls reqDeletePhoneKey, which submits
 * DkDetailInfoActivity$1 on the listening executor and reports back through
 * DkDetailInfoActivity$2. The executors are built per instance in the constructor and shut down in
 * onDestroy.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.EvreZaPermission;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;

import common.UiThreadExecutor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Detail screen for one phone key. The generated binding class assigns its views, and the
 * methods hold its behaviour.
 */
public class DkDetailInfoActivity extends BaseActivity {
    public final String TAG = DkDetailInfoActivity.class.getSimpleName();
    public Context context;
    @BindView(R.id.tv_page_title)
    public TextView tvPageTitle;
    @BindView(R.id.tv_key_shared_state)
    public TextView tvKeySharedState;
    @BindView(R.id.btn_dk_delete)
    public Button btnDkDelete;

    @BindView(R.id.iv_profile_image)
    public ImageView ivProfileImage;
    @BindView(R.id.tv_shared_name)
    public TextView tvSharedName;
    @BindView(R.id.tv_shared_relation)
    public TextView tvSharedRelation;
    @BindView(R.id.tv_shared_email)
    public TextView tvSharedEmail;
    @BindView(R.id.tv_shared_phone)
    public TextView tvSharedPhone;
    @BindView(R.id.tv_shared_start_date)
    public TextView tvSharedStartDate;
    @BindView(R.id.tv_shared_end_date)
    public TextView tvSharedEndDate;
    @BindView(R.id.layout_shared_command_list)
    public LinearLayout layoutSharedCommandList;
    @BindView(R.id.text_nfc_command_title)
    public TextView tvNfcCommandTitle;
    @BindView(R.id.layout_nfc_command_tablelayout)
    public TableLayout tableLayoutNfcCommand;

    @BindView(R.id.text_rke_command_title)
    public TextView tvRkeCommandTitle;
    @BindView(R.id.layout_rke_command_tablelayout)
    public TableLayout tableLayoutRkeCommand;

    @BindView(R.id.text_rspa_command_title)
    public TextView tvRspaCommandTitle;

    /**
     * Created in the constructor; listeningExecutorService wraps executorService so submit returns
     * a ListenableFuture for Futures.addCallback, and only executorService is shut down, in
     * onDestroy.
     */
    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;
    public UiThreadExecutor uiThreadExecutor;

    /**
     * Request code for the PIN screen; onActivityResult acts only on results carrying it.
     */
    public static final int REQUEST_CODE_PIN = 2;

    /**
     * Read from the launching Intent's extras in onCreate; isSharer defaults to false, which hides
     * the delete button.
     */
    public String vehicleUid;
    public PhoneKeyInfo phoneKeyInfo;
    public boolean isSharer;

    // Loads the stand-in libmfjava, as the protected build did.
    static {
        // This runs at class initialisation, before any instance exists, so the library is
        // loaded before first use. If loading fails, the error propagates and the class
        // cannot be used.
        System.loadLibrary("mfjava");
    }

    public DkDetailInfoActivity() {
        String executorArg = d_2.get("334");
        int selector = d_2.get(412);
        // The second argument follows the selector: a positive value gives 162, zero gives 122 and
        // a negative value gives 2.
        executorService = d.a.a.a.CommonUtils.newScheduledExecutor(executorArg, selector >= 0 ? selector != 0 ? 162 : 122 : 2);
        listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
        uiThreadExecutor = new UiThreadExecutor();
    }

    public void showNomineeInfo() {
        // Who holds the key, and for when.
        tvSharedName.setText(phoneKeyInfo.nomineeName);
        tvSharedRelation.setText(phoneKeyInfo.nomineeRelation);
        tvSharedEmail.setText(phoneKeyInfo.nomineeEmail);
        tvSharedPhone.setText(formatPhone(phoneKeyInfo.nomineeHP));
        // The server date is read as fourteen digits, year down to second, and shown to the minute
        // in the device locale.
        SimpleDateFormat server = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        SimpleDateFormat shown = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
        // If either date is null or malformed, both fields fall back to the raw strings, so a
        // formatted start is overwritten when only the end date fails.
        try {
            tvSharedStartDate.setText(shown.format(server.parse(phoneKeyInfo.permitFromDate)));
            tvSharedEndDate.setText(shown.format(server.parse(phoneKeyInfo.permitToDate)));
        } catch (ParseException | NullPointerException e) {
            tvSharedStartDate.setText(phoneKeyInfo.permitFromDate);
            tvSharedEndDate.setText(phoneKeyInfo.permitToDate);
        }
        // A null status leaves the label empty instead of throwing.
        tvKeySharedState.setText(phoneKeyInfo.status == null ? "" : phoneKeyInfo.status.name());
    }

    public void showSharedCommands() {
        // The functions the key opens, one row each under NFC, remote (RKE) or remote parking.
        tableLayoutNfcCommand.removeAllViews();
        tableLayoutRkeCommand.removeAllViews();
        boolean rspa = false;
        if (phoneKeyInfo.permissions != null) {
            for (EvreZaPermission permission : phoneKeyInfo.permissions) {
                int name;
                // Rows default to the RKE table; only the two NFC cases switch it.
                TableLayout table = tableLayoutRkeCommand;
                switch (DkDetailInfoActivity$3.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$storage$EvreZaPermission[permission.ordinal()]) {
                    case 1: name = R.string.dk_detail_nfc_start; table = tableLayoutNfcCommand; break;
                    case 2: name = R.string.dk_detail_nfc_door; table = tableLayoutNfcCommand; break;
                    case 3: name = R.string.key_share_engine_start; break;
                    case 4: name = R.string.dk_detail_rke_door; break;
                    case 5: name = R.string.dk_detail_rke_panic; break;
                    case 6: name = R.string.key_share_trunk; break;
                    // Any other permission, including one whose switch-map slot stayed 0, adds no
                    // row and only reveals the remote parking title.
                    default: rspa = true; continue;
                }
                TableRow row = new TableRow(this);
                TextView text = new TextView(this);
                text.setText(name);
                // The same four dp of padding above and below each row, converted for the screen
                // density.
                text.setPadding(0, convertDpToPixel(4, this), 0, convertDpToPixel(4, this));
                row.addView(text);
                table.addView(row);
            }
        }
        // A section title shows only when its table gained at least one row, so a key with no
        // permissions hides all three titles.
        tvNfcCommandTitle.setVisibility(tableLayoutNfcCommand.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        tvRkeCommandTitle.setVisibility(tableLayoutRkeCommand.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        tvRspaCommandTitle.setVisibility(rspa ? View.VISIBLE : View.GONE);
    }

    public void showTitleAndDeleteButton() {
        // Only the one who shared the key may revoke it.
        tvPageTitle.setText(R.string.dk_detail_title);
        btnDkDelete.setVisibility(isSharer ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dk_detail_info);
        context = this;
        vehicleUid = getIntent().getStringExtra("vehicleUid");
        phoneKeyInfo = (PhoneKeyInfo) getIntent().getSerializableExtra("phoneKeyInfo");
        isSharer = getIntent().getBooleanExtra("isSharer", false);
        // Without PhoneKeyInfo the screen closes before binding, so none of the show methods run
        // against null fields.
        if (phoneKeyInfo == null) {
            finish();
            return;
        }
        // Binding must come before the show methods, which write to the bound views.
        ButterKnife.bind(this);
        showNomineeInfo();
        showSharedCommands();
        showTitleAndDeleteButton();
    }

    @Override
    public void onDestroy() {
        // shutdown accepts no new tasks but lets an already submitted delete finish.
        executorService.shutdown();
        super.onDestroy();
    }

    @OnTouch({R.id.btn_dk_delete})
    public boolean onDeleteTouch(View v, MotionEvent event) {
        // Pressed while held; on release the owner's PIN authorises the revocation.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setPressed(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            v.setPressed(false);
            // Any release, even outside the button, opens the PIN screen; returning true consumes
            // every event, so no click handling runs on this button.
            startActivityForResult(new Intent(this, PinAuthActivity.class), REQUEST_CODE_PIN);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            v.setPressed(false);
        }
        return true;
    }

    private void reqDeletePhoneKey(String authToken, String uid, PhoneKeyInfo selectedPhoneKeyInfo) {
        // The dialog stays up until DkDetailInfoActivity$2 hides it in either branch.
        showProgressDialog(true);
        Futures.addCallback(listeningExecutorService.submit(new DkDetailInfoActivity$1(this, authToken, uid, selectedPhoneKeyInfo)),
                new DkDetailInfoActivity$2(this), uiThreadExecutor);
    }

    @OnClick({R.id.btn_back_imagebutton})
    public void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results do nothing. A missing data Intent passes a null token on to
        // DKCWrapper.
        if (requestCode == REQUEST_CODE_PIN && resultCode == RESULT_OK) {
            reqDeletePhoneKey(data == null ? null : data.getStringExtra(PinAuthActivity.EXTRA_CONTROL_TOKEN), vehicleUid, phoneKeyInfo);
        }
    }

    private int convertDpToPixel(float dp, Context c) {
        // Example: 4 dp at density 2.625 is 10.5, which Math.round turns into 11 px.
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }

    private String formatPhone(String tel) {
        if (tel == null) {
            return "";
        }
        // formatNumber uses the device locale's country as the default region and returns null
        // when it cannot format, in which case the raw number is shown.
        String formatted = PhoneNumberUtils.formatNumber(tel, Locale.getDefault().getCountry());
        return formatted == null ? tel : formatted;
    }

    public static void ignoreNoticeAnswer() {
        // Nothing to do: the answer to a notice that only closes.
    }
}
