/*
 * Runs the remote parking screen. On creation it loads the car's record by the VIN extra, asks the
 * car over BLE for its parking status, and registers for EventBus events; the status notifications
 * that follow decide, through enableControl, whether dragging the car icon may send commands. A
 * drag picks forward, backward or pause and hands it to the main-thread Handler, which repeats it
 * while the finger stays down; lifting sends one pause and snaps the icon back. Leaving goes
 * through RspaControlExitDialog, whose two Runnables stop parking, optionally turn the remote
 * start off, report the run to the server and finish. onStop pauses a moving car, and onDestroy
 * clears the Handler, EventBus, dialog and executor.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.HmaDKApplication;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.BleConstants;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.RspaCommand;
import com.fenvatec.hyundai.digitalcarkey.controller.BleController;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.RspaType;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.RkeCmd;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.RspaHMI;
import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleStatus;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.RspaControlExitDialog;

import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Remote parking screen: lifecycle, touch and click handlers send the car's parking commands, with the mfjava
 * library loaded below.
 */
public class RspaActivity extends BaseActivity {
    public final String TAG = RspaActivity.class.getSimpleName();
    /**
     * Repeat interval in milliseconds for a held move command. It is set once in the constructor
     * and read by the Handler callback each time it re-posts.
     */
    public final int RQST_RSPA_CMD_MS;
    // Tag strings come from the protected string table
    public final String TAG_SHOW_POPUP = d_2.get("57");
    public final String TAG_PERMITED = d_2.get("58");

    static{ System.loadLibrary("mfjava"); }

    /**
     * currHMI is the last decoded status, with HMI_NONE when the code is unknown. controlHMI keeps
     * the last HMI that reached the ready-or-controlling branch.
     */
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
    /**
     * Set only by status frames and cleared by link failures, errors and timeouts. While false,
     * drags record no direction, release sends no pause, and the repeat loop stops at its next
     * tick.
     */
    public boolean enableControl = false;
    /**
     * Picks which decoder reads byte 1 of a status frame: the entry-signal table or the
     * full-signal table.
     */
    public boolean useEntrySignal = false;
    /**
     * True while a door command is in flight. It takes sendRkeCommand's result and is also set by
     * RKE_COMMAND_START; RKE_COMMAND_END clears it. While true, door taps are ignored.
     */
    public boolean ingRkeCmd = false;
    public boolean isParking = false;
    public boolean disableControlLayout = false;
    /**
     * True while the car is asked to move or reports CONTROL. It decides whether onStop sends a
     * pause and is handed to the exit dialog.
     */
    public boolean isRspaControl = false;
    public boolean isRspaSysStart = false;
    
    
    public int cntRspaCmd_timeout = 0;

    /**
     * topMargin is the icon's resting margin and _yDelta is the finger's offset from the icon's
     * top at touch-down. heightVehicleLayout is the icon's maximum travel, and stays 0 until first
     * measured.
     */
    public int topMargin;
    public int _yDelta;
    public int heightVehicleLayout;

    /**
     * Created in onCreate; the touch, stop and destroy paths all use it after that.
     */
    public Handler handler = null;
    public RspaControlExitDialog dialog;

    /**
     * Message codes shared with the Handler callback; they only need to be distinct from each
     * other.
     */
    public static final int WHAT_RKE_COMMAND_END = 1111;
    public static final int WHAT_RSPA_COMMAND = 1212;
    public static final int WHAT_RSPA_CMD_TIMEOUT = 1313;
    public static final int WHAT_RSPA_CONTROL_TIMEOUT = 1414;

    public RkeCmd rkeCmd;

    public boolean timeoutErrInFob = false;
    /**
     * Cleared by WHAT_RKE_COMMAND_END in the Handler callback. While true, lock and unlock taps
     * are ignored.
     */
    public boolean blockBtnRke = false;
    /**
     * Set just before finish() so that onStop does not send a pause after the stop command already
     * went out.
     */
    public boolean goFinish = false;
    public boolean isTouch = false;

    public RspaActivity() {
        // Thread name and pool size come from the protected string/int tables
        String threadName = d_2.get("56");
        int poolFlag = d_2.get(56);
        executorService = d.a.a.a.CommonUtils.newScheduledExecutor(threadName, poolFlag >= 0 ? poolFlag != 0 ? 2 : -104 : -162);
        // Wraps the same scheduled executor, so reqSyncCarInfo gets both views of one pool, and
        // the shutdown in onDestroy covers both.
        listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
        int intervalFlag = d_2.get(57);
        // Three-way choice on a table value: negative gives 500 ms, zero gives 563 ms and positive
        // gives 671 ms.
        RQST_RSPA_CMD_MS = intervalFlag >= 0 ? intervalFlag != 0 ? 671 : 563 : 500;
    }

    /**
     * Cars that give the entry signal: RSPA type ENTRY, or a model of RSPA_ENTRY_SIGNAL_USED_CAR_BRAND.
     */
    private boolean checkUseEntrySignal() {
        // A null vehicleInfo, from no VIN extra or no stored record, selects the full-signal
        // decoder.
        return vehicleInfo != null && (vehicleInfo.rspaType == RspaType.ENTRY
                || java.util.Arrays.asList(BleConstants.RSPA_ENTRY_SIGNAL_USED_CAR_BRAND).contains(vehicleInfo.code));
    }

    /**
     * Hides the notice layouts except view (null hides all).
     */
    public void hideInformationLayout(View view) {
        // At most one notice shows at a time. Passing null, or a view outside this list, hides all
        // five.
        for (View layout : new View[]{layoutRspaErrorNoti, layoutRspaDisable, layoutRspaPauseStatus,
                layoutForwardNoti, layoutBackwardNoti}) {
            layout.setVisibility(layout == view ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    /**
     * Started with the vehicle's VIN as the "vin" extra; asks the car for its parking status.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rspa);
        // Binding must come before hideInformationLayout below, which touches the bound layouts.
        ButterKnife.bind(this);
        String vin = getIntent().getStringExtra("vin");
        // Without the extra, vehicleInfo stays null: the entry signal is off and
        // stopParkingAndFinish skips the server report.
        vehicleInfo = vin == null ? null : DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getVehicleInfo(vin);
        useEntrySignal = checkUseEntrySignal();
        // The Handler runs on the main looper, so the repeat loop and the timeouts touch views on
        // the UI thread.
        handler = new Handler(Looper.getMainLooper(), new RspaActivity$2(this));
        hideInformationLayout(null);
        // Registration comes before the status request so the reply event reaches this screen.
        // Because the subscriber is sticky, a matching event posted earlier also arrives at once.
        EventBus.getDefault().register(this);
        isRspaSysStart = BleController.sendRspaCommand(RspaCommand.STATUS_CHECK.code,
                BleConstants.RSPA_SEL_FUNCTION_INFO_PARKING);
        // A failed send is posted as RSPA_FAIL, so onMessageEvent's link-error branch shows the
        // failure.
        if (!isRspaSysStart) {
            EventBus.getDefault().post(new EventMessage(com.fenvatec.hyundai.digitalcarkey.Event.RSPA_FAIL, false));
        }
    }

    /**
     * reqCmd is what the current drag asks for; currCmd is the last command the Handler actually
     * sent.
     */
    public byte reqCmd = (byte) 0;
    public byte currCmd = (byte) 0;

    public enum ControlArrow { NONE, FORWARD, BACKWARD }
    public ControlArrow controlArrow = ControlArrow.NONE;

    /**
     * Stamps a new RSPA status with the current time and the current status's server data, stores
     * it on the record, then asks DKCWrapper to sync the record using this screen's executors.
     */
    private void reqRspaStatus(VehicleInfo info) {
        VehicleStatus mStatus = new VehicleStatus(
                VehicleStatus.EventType.RSPA,
                System.currentTimeMillis(),
                info.getStatus().getDataForServer(),
                null);

        info.setVehicleStatus(mStatus);

        String msg = d_2.get("59") + info.getStatus().getEventType().toString();

        DKCWrapper.reqSyncCarInfo(DKCWrapper.ReqCode.RSPA_ACTIVITY,this,
                listeningExecutorService, executorService, info);
    }

    private void sendRspaStopcommand() {
        // The pending repeat is removed first, so a queued move cannot go out after the stop.
        handler.removeMessages(WHAT_RSPA_COMMAND);
        BleController.sendRspaCommand(RspaCommand.RSPA_STOP.code, BleConstants.RSPA_SEL_FUNCTION_INFO_PARKING);
    }

    /**
     * The exit dialog's "leave": parking stops and the screen closes; the run's status goes to the server.
     */
    public void stopParkingAndFinish() {
        sendRspaStopcommand();
        // The report needs a current status, because the new status copies its server data.
        if (vehicleInfo != null && vehicleInfo.getStatus() != null) {
            reqRspaStatus(vehicleInfo);
        }
        goFinish = true;
        finish();
    }
    /**
     * The exit dialog's "engine off": the remote start is stopped too.
     */
    public void stopRemoteStartAndFinish() {
        rkeCmd = RkeCmd.REMOTE_START_OFF;
        // The engine-off command goes out before parking stops and the screen finishes; its result
        // is not checked.
        BleController.sendRkeCommand(rkeCmd);
        stopParkingAndFinish();
    }

    @OnTouch(R.id.iv_vehicle_image)
    /**
     * Dragging the car up moves it forward, down backward, while the touch lasts; letting go pauses it.
     */
    public boolean onVehicleTouch(View view, MotionEvent event) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        int y = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isTouch = true;
                // The finger's offset from the icon's top is kept so the icon moves with the
                // finger instead of jumping to it.
                _yDelta = y - params.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                // The margin is clamped to 0..heightVehicleLayout. Example: travel 400 and rest
                // 200; down at y 600 gives _yDelta 400; a move to y 550 gives margin 150, which is
                // below 200, so the direction is FORWARD.
                params.topMargin = Math.max(0, Math.min(heightVehicleLayout, y - _yDelta));
                view.setLayoutParams(params);
                ControlArrow arrow = params.topMargin < topMargin ? ControlArrow.FORWARD
                        : params.topMargin > topMargin ? ControlArrow.BACKWARD : ControlArrow.NONE;
                // Only a change of direction sends anything; a held direction is repeated by the
                // Handler loop. With control disabled the arrow is not recorded, so the first move
                // after control is enabled still sends.
                if (arrow != controlArrow && enableControl) {
                    controlArrow = arrow;
                    // At exactly the resting margin, NONE maps to 0 and the default branch
                    // requests PAUSE.
                    switch (RspaActivity$5.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$ui$activity$RspaActivity$ControlArrow[arrow.ordinal()]) {
                        case 1:
                            reqCmd = RspaCommand.FORWARD.code;
                            hideInformationLayout(layoutForwardNoti);
                            break;
                        case 2:
                            reqCmd = RspaCommand.BACKWARD_PARKING.code;
                            hideInformationLayout(layoutBackwardNoti);
                            break;
                        default:
                            reqCmd = RspaCommand.PAUSE.code;
                            break;
                    }
                    isRspaControl = reqCmd != RspaCommand.PAUSE.code;
                    // Removing first drops the repeat of the old direction. The immediate message
                    // sends the new command at once and restarts the interval.
                    handler.removeMessages(WHAT_RSPA_COMMAND);
                    handler.sendEmptyMessage(WHAT_RSPA_COMMAND);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing isTouch also stops a repeat already queued, because the Handler checks
                // it before sending.
                isTouch = false;
                controlArrow = ControlArrow.NONE;
                handler.removeMessages(WHAT_RSPA_COMMAND);
                if (enableControl) {
                    reqCmd = RspaCommand.PAUSE.code;
                    BleController.sendRspaCommand(reqCmd, BleConstants.RSPA_SEL_FUNCTION_INFO_PARKING);
                }
                // Posted so the snap-back runs after this touch event has been handled.
                view.post(new RspaActivity$4(this, view));
                break;
            default:
                break;
        }
        return true;
    }
    
    @OnClick(R.id.btn_rspa_finish_linearlayout)
    public void onFinishClick(View v) {
        // Stops dialogs stacking on a double tap or repeated back presses.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The first Runnable stops parking; the second also turns the remote start off.
        // isRspaControl tells the dialog whether the car is moving.
        dialog = new RspaControlExitDialog(this, new RspaActivity$1(this), new RspaActivity$3(this), isRspaControl);
        dialog.show();
    }

    @OnClick({R.id.btn_door_lock_linearlayout, R.id.btn_door_unlock_linearlayout, R.id.btn_rke_from_rspa})
    public void onRkeClicked(View v) {
        // The RKE button only toggles the lock and unlock panel.
        if (v.getId() == R.id.btn_rke_from_rspa) {
            layoutRkeFromRspa.setVisibility(layoutRkeFromRspa.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        if (blockBtnRke || ingRkeCmd) {
            return;
        }
        rkeCmd = v.getId() == R.id.btn_door_lock_linearlayout ? RkeCmd.DOOR_LOCK : RkeCmd.DOOR_UNLOCK;
        // A failed send leaves ingRkeCmd false, so the buttons stay usable; on success only
        // RKE_COMMAND_END frees them.
        ingRkeCmd = BleController.sendRkeCommand(rkeCmd);
    }

    
    /**
     * A tap on either of these views closes the lock and unlock panel.
     */
    @OnClick({2131296446, 2131296713})
    public void onClicked(View view) {
        layoutRkeFromRspa.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isRunning is true only between onResume and onPause.
        isRunning = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen while the car moves: the car must not go on without the user.
        if (!goFinish && isRspaControl) {
            // The queued repeat goes first; otherwise the next tick would resend the move after
            // the pause.
            handler.removeMessages(WHAT_RSPA_COMMAND);
            BleController.sendRspaCommand(RspaCommand.PAUSE.code, BleConstants.RSPA_SEL_FUNCTION_INFO_PARKING);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isRunning = false;
    }
    
    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending message and callback, ending the repeat loop and
            // any timeout.
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Queued tasks may still finish, but no new ones are accepted.
        executorService.shutdown();
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the view updates here need no thread switch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eMsg) {
        switch (RspaActivity$5.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$Event[eMsg.getEvent().ordinal()]) {
            case 1: // the car's link is down
            case 5: // the command could not be sent
                enableControl = false;
                isRspaControl = false;
                tvRspaErrorNoti.setText(R.string.ble_connect_fail_text);
                hideInformationLayout(layoutRspaErrorNoti);
                break;
            case 2: {
                // The frame is read from the BLE manager's last notification rather than from the
                // event. Byte 1 holds the HMI code, so frames shorter than two bytes are ignored.
                byte[] frame = BleController.bleManager == null ? null : BleController.bleManager.lastNotified;
                if (frame == null || frame.length < 2) {
                    break;
                }
                RspaHMI hmi = useEntrySignal ? RspaHMI.findEntrySignal(frame[1]) : RspaHMI.findFullSignal(frame[1]);
                currHMI = hmi == null ? RspaHMI.HMI_NONE : hmi;
                // The text is the HMI's own message, or its status description when it has none,
                // with a title line in front when the HMI has a title resource.
                String msg = currHMI.getMsg() == null ? currHMI.getStatus().getDescript() : currHMI.getMsg();
                String text = currHMI.getTitleResourceId() == 0 ? msg : getString(currHMI.getTitleResourceId()) + "\n" + msg;
                switch (RspaActivity$5.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaStatus[currHMI.getStatus().ordinal()]) {
                    case 1: // unknown
                        enableControl = false;
                        tvRspaStatusText.setText(text);
                        hideInformationLayout(null);
                        break;
                    case 2: // finished
                        enableControl = false;
                        isRspaControl = false;
                        isParking = false;
                        tvRspaDisableText.setText(text);
                        hideInformationLayout(layoutRspaDisable);
                        break;
                    case 3:
                    case 4:
                    case 5: // errors: the car stopped and takes no more commands
                        enableControl = false;
                        isRspaControl = false;
                        tvRspaErrorNoti.setText(text);
                        hideInformationLayout(layoutRspaErrorNoti);
                        break;
                    case 6: // paused: doors, trunk, liftgate or surroundings must be seen to first
                        switch (RspaActivity$5.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$bluetooth$RspaHMI[currHMI.ordinal()]) {
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                enableControl = false;
                                break;
                            default:
                                enableControl = true;
                                break;
                        }
                        tvRspaPauseStatus.setText(text);
                        hideInformationLayout(layoutRspaPauseStatus);
                        break;
                    default: // ready or controlling
                        enableControl = true;
                        // Every status not handled above enables control. isRspaControl becomes
                        // true only for CONTROL.
                        isRspaControl = currHMI.getStatus() == com.fenvatec.hyundai.digitalcarkey.bluetooth.RspaStatus.CONTROL;
                        controlHMI = currHMI;
                        tvRspaStatusText.setText(text);
                        break;
                }
                break;
            }
            case 3:
                // Door taps are blocked from the moment the car reports a door command starting.
                ingRkeCmd = true;
                break;
            case 4:
                ingRkeCmd = false;
                // Only a successful door command triggers HmaDKApplication.effect.
                if (eMsg.isSuccess()) {
                    HmaDKApplication.effect(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same exit dialog, so the screen is never left without choosing how
        // parking ends. The null view is never read by onFinishClick.
        onFinishClick(null);
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sizes are known only after layout, so they are taken on first focus; 0 marks the travel
        // as not yet measured. Example: area 500 and icon 100 give travel 400 and a rest margin of
        // 200.
        if (hasFocus && heightVehicleLayout == 0) {
            // The car's icon slides within its control area; it rests in the middle.
            heightVehicleLayout = Math.max(0, layoutForwardBackwardControl.getHeight() - ivVehicleImage.getHeight());
            topMargin = heightVehicleLayout / 2;
        }
    }

}
