/*
 * Exercises two shared UI pieces under Robolectric: a SimpleConfirmDialog whose two buttons each
 * run their own callback, and a BaseActivity subclass that reacts to NETWORK_UNAVAILABLE messages
 * posted on the default EventBus. The network test depends on call order. The first notice is
 * dismissed with no progress dialog up. Then showProgressDialog(true) is called before a second
 * notice, and only that dismissal is expected to finish the screen.
 */
package com.fenvatec.hyundai.digitalcarkey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.event.NetworkStatusEventBus;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.SimpleConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CommonPartsTest {

    /**
     * A BaseActivity with nothing but an empty FrameLayout as content, so the tests see only the
     * base class's own behaviour.
     */
    public static class Screen extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }
    }

    @Test
    public void confirmDialogRunsTheActionOfTheChosenButton() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        List<String> chosen = new ArrayList<>();
        SimpleConfirmDialog dialog = new SimpleConfirmDialog(screen, "Title", "Message", "Yes",
                () -> chosen.add("ok"), "No", () -> chosen.add("cancel"));
        dialog.show();
        assertEquals("Yes", dialog.okButtonTextView.getText().toString());
        // Cancel is clicked first, so the recorded order must be cancel then ok. The dialog is
        // shown again because the cancel click closed it.
        dialog.cancelButtonTextView.performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.okButtonTextView.performClick();
        assertEquals(List.of("cancel", "ok"), chosen);
    }

    @Test
    public void lostNetworkRestrictsTheScreenAndClosesItWhileARequestRuns() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        EventBus.getDefault().post(new NetworkStatusEventBus.Message(NetworkStatusEventBus.Event.NETWORK_UNAVAILABLE));
        // The EventBus delivery lands on the main looper here, so the looper is idled before the
        // latest dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.buttonTextView).performClick();
        // With no progress dialog showing, dismissing the notice leaves the screen open.
        assertFalse(screen.isFinishing());

        // The looper is idled so the progress dialog is up before the second network message
        // arrives.
        screen.showProgressDialog(true);
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().post(new NetworkStatusEventBus.Message(NetworkStatusEventBus.Event.NETWORK_UNAVAILABLE));
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonTextView).performClick();
        assertTrue(screen.isFinishing());
    }
}
