/*
 * Handles every message sent to the fragment's main-looper handler, so the lock, hold and sync
 * state it touches only changes on the UI thread. Command end, command time-out and enable
 * messages free the RKE lock. Hold messages send the hold command and start its two timers, and
 * they end the hold when the car stays silent or the cap runs out.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.os.Handler;
import android.os.Message;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.controller.BleController;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;

public class PanelFrament$12 implements Handler.Callback
{
    public final PanelFrament this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$12(PanelFrament fragment) {
        this$0 = fragment;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            // All three end the wait through releaseRkeLock, which also removes a command time-out
            // that is still pending.
            case PanelFrament.WHAT_ENABLE_RKE_BUTTONS:
            case PanelFrament.WHAT_RKE_COMMAND_END:
            case PanelFrament.WHAT_RKE_COMMAND_TIME_OUT:
                this$0.releaseRkeLock();
                return true;
            case PanelFrament.WHAT_REQUEST_BLE_SCAN:
                BleController.bleReconnect_sessionDisconnected(this$0.activity);
                return true;
            case PanelFrament.WHAT_TIMEOUT_BLE_SYNC:
                this$0.btnReqBleSync.setEnabled(true);
                Toast.showToastLong(this$0.activity, this$0.getString(R.string.home_ble_sync_timeout));
                return true;
            case PanelFrament.WHAT_RKE_HOLD_COMMAND:
                // Still held: the command goes, and the car must answer before the hold may go on.
                if (this$0.isButtonPress && this$0.isActiveHoldButton) {
                    // Recorded only when the command is actually sent, so stopRkeHold sends the
                    // trunk release only for a hold that reached the car.
                    this$0.currSubFuncCmd = this$0.subFunctionCmd;
                    BleController.sendRkeHoldCommand(this$0.subFunctionCmd);
                    this$0.isCheckFeedback = false;
                    // Both timers start from this send: no RKE_HOLD_RSPS within 2000 ms ends the
                    // hold early, and the hold ends anyway after 9000 ms.
                    this$0.handler.sendEmptyMessageDelayed(PanelFrament.WHAT_RKE_HOLD_NO_FEEDBACK, PanelFrament.RKE_HOLD_NO_FEEDBACK_TIMEOUT);
                    this$0.handler.sendEmptyMessageDelayed(PanelFrament.WHAT_RKE_HOLD_TIMEOUT, PanelFrament.RKE_HOLD_TIMEOUT);
                }
                return true;
            case PanelFrament.WHAT_RKE_HOLD_NO_FEEDBACK:
                // isCheckFeedback turns true on RKE_HOLD_RSPS, so if it is still false here, no
                // answer came in time.
                if (!this$0.isCheckFeedback) {
                    this$0.isNoFeedback = true;
                    this$0.programmaticallyTouchUpEventTrunkHold();
                }
                return true;
            case PanelFrament.WHAT_RKE_HOLD_TIMEOUT:
                this$0.programmaticallyTouchUpEventTrunkHold();
                return true;
            case PanelFrament.WHAT_ENABLE_RKE_HOLD_BUTTON:
                this$0.isActiveHoldButton = true;
                this$0.releaseRkeLock();
                return true;
            default:
                // Returning false lets Handler fall back to its own handleMessage for any other
                // code.
                return false;
        }
    }
}
