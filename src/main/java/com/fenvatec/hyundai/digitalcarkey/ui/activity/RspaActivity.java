package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.RkeCmd;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.RspaHMI;
import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleStatus;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.RspaControlExitDialog;

import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity whose lifecycle, touch and click handlers are native methods, resolved from the mfjava
 * library loaded below.
 */
public class RspaActivity extends BaseActivity {
    public final String TAG = RspaActivity.class.getSimpleName();
    /**
     * Final and assigned only in the constructor: 500 when the flag is negative, 563 when it is
     * zero, 671 when it is positive.
     */
    public final int RQST_RSPA_CMD_MS;
    // Tag strings come from the protected string table
    public final String TAG_SHOW_POPUP = d_2.get("57");
    public final String TAG_PERMITED = d_2.get("58");

    static{ System.loadLibrary("mfjava"); }

    public RspaHMI currHMI;
    public RspaHMI controlHMI;

    @BindView(R.id.img_rspa_car_s)
    public ImageView imgRspaCar;
    @BindView(R.id.btn_rspa_finish_textview)
    public TextView btnRspaFinish;

    @BindView(R.id.iv_vehicle_image)
    public ImageView ivVehicleImage;
    @BindView(R.id.layout_forward_backward_control)
    public RelativeLayout layoutForwardBackwardControl;

    @BindView(R.id.layout_rspa_disable)
    public LinearLayout layoutRspaDisable;

    @BindView(R.id.layout_rspa_error_noti)
    public LinearLayout layoutRspaErrorNoti;

    @BindView(R.id.tv_rspa_disable_text)
    public TextView tvRspaDisableText;

    @BindView(R.id.tv_rspa_error_noti)
    public TextView tvRspaErrorNoti;

    @BindView(R.id.layout_backward_noti)
    public LinearLayout layoutBackwardNoti;

    @BindView(R.id.layout_forward_noti)
    public LinearLayout layoutForwardNoti;

    @BindView(R.id.iv_rspa_status_icon)
    public ImageView ivRspaStatusIcon;

    @BindView(R.id.tv_rspa_status_text)
    public TextView tvRspaStatusText;

    @BindView(R.id.layout_rspa_pause_status)
    public LinearLayout layoutRspaPauseStatus;

    @BindView(R.id.tv_rspa_pause_status)
    public TextView tvRspaPauseStatus;

    @BindView(R.id.icon_forward_arrow)
    public ImageView ivForwardArrow;

    @BindView(R.id.icon_backward_arrow)
    public ImageView ivBackwardArrow;

    @BindView(R.id.iv_slide_forward_arrow)
    public ImageView ivSlideForwardArrow;

    @BindView(R.id.iv_slide_backward_arrow)
    public ImageView ivSlideBackwardArrow;

    @BindView(R.id.tv_rspa_mode_title)
    public TextView tvRspaModeTitle;

    @BindView(R.id.btn_rke_from_rspa)
    public ImageButton btnRkeFromRspa;
    @BindView(R.id.layout_rke_from_rspa)
    public LinearLayout layoutRkeFromRspa;
    @BindView(R.id.btn_door_unlock_linearlayout)
    public LinearLayout btnDoorUnlock;
    @BindView(R.id.btn_door_lock_linearlayout)
    public LinearLayout btnDoorLock;

    public AnimationDrawable animationDrawable;

    public ScheduledExecutorService executorService;
    public ListeningExecutorService listeningExecutorService;

    public VehicleInfo vehicleInfo;

    public boolean isRunning = false;
    public boolean enableControl = false;
    public boolean useEntrySignal = false;
    public boolean ingRkeCmd = false;
    public boolean isParking = false;
    public boolean disableControlLayout = false;
    public boolean isRspaControl = false;
    public boolean isRspaSysStart = false;
    
    
    public int cntRspaCmd_timeout = 0;

    public int topMargin;
    public int _yDelta;
    public int heightVehicleLayout;

    public Handler handler = null;
    public RspaControlExitDialog dialog;

    /**
     * Handler message codes; keep the four values distinct so a handler can tell the messages
     * apart.
     */
    public static final int WHAT_RKE_COMMAND_END = 1111;
    public static final int WHAT_RSPA_COMMAND = 1212;
    public static final int WHAT_RSPA_CMD_TIMEOUT = 1313;
    public static final int WHAT_RSPA_CONTROL_TIMEOUT = 1414;

    public RkeCmd rkeCmd;

    public boolean timeoutErrInFob = false;
    public boolean blockBtnRke = false;
    public boolean goFinish = false;
    public boolean isTouch = false;

    public RspaActivity() {
        // Thread name and pool size come from the protected string/int tables
        String threadName = d_2.get("56");
        int poolFlag = d_2.get(56);
        // Pool argument by flag sign: negative gives -162, zero gives -104, positive gives 2.
        executorService = d.a.a.a.CommonUtils.newScheduledExecutor(threadName, poolFlag >= 0 ? poolFlag != 0 ? 2 : -104 : -162);
        // The decorator delegates to executorService, so tasks sent through either one run on the
        // same threads.
        listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
        int intervalFlag = d_2.get(57);
        // Example: intervalFlag = -3 gives 500 ms, 0 gives 563 ms, 7 gives 671 ms.
        RQST_RSPA_CMD_MS = intervalFlag >= 0 ? intervalFlag != 0 ? 671 : 563 : 500;
    }

    private native boolean checkUseEntrySignal();

    public native void hideInformationLayout(View view);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    public byte reqCmd = (byte) 0;
    public byte currCmd = (byte) 0;

    /**
     * Switches on this enum go through the map in RspaActivity$5. NONE has no entry there, so it
     * falls to the default branch.
     */
    public enum ControlArrow { NONE, FORWARD, BACKWARD }
    public ControlArrow controlArrow = ControlArrow.NONE;

    /**
     * Replaces the vehicle's status with a new RSPA-type status stamped with the current time,
     * then syncs it. info and its current status must not be null, or this throws.
     */
    private void reqRspaStatus(VehicleInfo info) {
        // getDataForServer() is read from the previous status, because arguments are evaluated
        // before setVehicleStatus replaces it.
        VehicleStatus mStatus = new VehicleStatus(
                VehicleStatus.EventType.RSPA,
                System.currentTimeMillis(),
                info.getStatus().getDataForServer(),
                null);

        info.setVehicleStatus(mStatus);

        String msg = d_2.get("59") + info.getStatus().getEventType().toString();

        // Must run after setVehicleStatus, so the request carries the new RSPA status.
        DKCWrapper.reqSyncCarInfo(DKCWrapper.ReqCode.RSPA_ACTIVITY,this,
                listeningExecutorService, executorService, info);
    }

    private native void sendRspaStopcommand();

    public native void a();
    public native void b();

    @OnTouch(R.id.iv_vehicle_image)
    public native boolean onVehicleTouch(View view, MotionEvent event);
    
    @OnClick(R.id.btn_rspa_finish_linearlayout)
    public native void onFinishClick(View v);

    @OnClick({R.id.btn_door_lock_linearlayout, R.id.btn_door_unlock_linearlayout, R.id.btn_rke_from_rspa})
    public native void onRkeClicked(View v);

    
    /**
     * Bound by raw numeric ids, which must match the generated R values or the clicks never
     * arrive.
     */
    @OnClick({2131296446, 2131296713})
    public native void onClicked(View view);

    @Override
    public native void onResume();

    @Override
    public native void onStop();

    @Override
    public native void onPause();
    
    @Override
    public native void onDestroy();

    /**
     * Sticky, so the last matching event posted before registration is delivered on register. It
     * runs on the main thread, so it may touch views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public native void onMessageEvent(EventMessage eMsg);

    @Override
    public native void onBackPressed();
    
    @Override
    public native void onWindowFocusChanged(boolean hasFocus);
}
