package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;

import common.UiThreadExecutor;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Detail screen for one phone key. The generated binding class assigns its views, and the native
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

    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;
    public UiThreadExecutor uiThreadExecutor;

    /**
     * Request codes started from this activity must stay distinct so onActivityResult can tell
     * their results apart.
     */
    public static final int REQUEST_CODE_PIN = 2;

    public String vehicleUid;
    public PhoneKeyInfo phoneKeyInfo;
    public boolean isSharer;

    // The native methods of this class are implemented in libmfjava.
    static {
        // This runs at class initialisation, before any instance exists, so every native method
        // below is linked before first use. If loading fails, the error propagates and the class
        // cannot be used.
        System.loadLibrary("mfjava");
    }

    public DkDetailInfoActivity() {
        String executorArg = d_2.get("334");
        int selector = d_2.get(412);
        // The pool argument depends on the sign of selector: positive gives 162, zero gives 122
        // and negative gives 2. Each activity instance gets its own service.
        executorService = d.a.a.a.CommonUtils.newScheduledExecutor(executorArg, selector >= 0 ? selector != 0 ? 162 : 122 : 2);
        // Tasks submitted through the decorator return ListenableFutures that a FutureCallback can
        // attach to. Shutting down either service shuts down the shared executor.
        listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
        uiThreadExecutor = new UiThreadExecutor();
    }

    public native void a();

    public native void b();

    public native void c();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    /**
     * Under the touch listener contract, returning true consumes the event, so later events in the
     * gesture are not passed on.
     */
    @OnTouch({R.id.btn_dk_delete})
    public native boolean onDeleteTouch(View v, MotionEvent event);

    private native void reqDeletePhoneKey(String authToken, String uid, PhoneKeyInfo selectedPhoneKeyInfo);

    @OnClick({R.id.btn_back_imagebutton})
    public native void onBackClicked(View v);

    @Override
    public native void onActivityResult(final int requestCode, final int resultCode, final Intent data);

    private native int convertDpToPixel(float dp, Context c);

    private native String formatPhone(String tel);

    public static native void d();
}
